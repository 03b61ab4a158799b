/*
 * Inflates a layout holding one Button into this LinearLayout, then tags and labels the button.
 * Each instance takes an equal share of the row's width, with 5-pixel margins between neighbours;
 * isFirst and isLast drop the outer margin at the row's ends.
 */
package com.privilio.app.ssp;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.privilio.app.R;

public class SchemeButton extends LinearLayout {

	private String title;

	private String tag;

	private boolean isFirst;

	private boolean isLast;

	private Button button;

	public SchemeButton(Context context, String title, String tag, boolean isFirst, boolean isLast) {
		super(context);

		this.title = title;
		this.tag = tag;
		this.isFirst = isFirst;
		this.isLast = isLast;

		init();
	}

	/**
	 * This constructor skips init, so no layout is inflated and getButton returns null.
	 */
	public SchemeButton(Context context) {
		super(context);
	}

	private void init() {

		inflate(getContext(), R.layout.ssp_scheme_button, this);

		button = findViewById(R.id.scheme_button);
		button.setTag(tag);
		button.setText(title);

		// Width 0 with weight 1 makes every button in the row share the width equally.
		LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		if(!isFirst)
			params.leftMargin = 5;
		if(!isLast)
			params.rightMargin = 5;

		this.setLayoutParams(params);
	}

	public Button getButton() {
		return this.button;
	}
}
