/*
 * Puts 2dp above and below each drawer row, converted to whole pixels once for the screen density.
 */
package com.privilio.app.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical spacing between the rows of the drawer list.
 */
public class MarginDecorationNav extends RecyclerView.ItemDecoration {

    private int mMargin;

    public MarginDecorationNav(Context context) {
        // At density 3 this gives 6px, so two neighbouring rows sit 12px (4dp) apart.
        mMargin = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The left and right insets are zero, so the rows keep their full width.
        outRect.set(0, mMargin, 0, mMargin);
    }
}
