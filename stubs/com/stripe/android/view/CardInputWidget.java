// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

/**
 * A row of three fields: card number, expiry as MM/YY and CVC.
 */
public class CardInputWidget extends LinearLayout {

    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = addField(context, "1234 1234 1234 1234", InputType.TYPE_CLASS_NUMBER, 3);
        expiryField = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME, 1);
        cvcField = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1);
    }

    private EditText addField(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    /**
     * The typed card, or null while a field is incomplete: 12 to 19 digits, a month 01-12 with a
     * two-digit year, and 3 or 4 CVC digits.
     */
    public Card getCard() {
        String number = numberField.getText().toString().replaceAll("[^0-9]", "");
        String expiry = expiryField.getText().toString().replaceAll("[^0-9]", "");
        String cvc = cvcField.getText().toString().replaceAll("[^0-9]", "");
        if (number.length() < 12 || number.length() > 19 || expiry.length() != 4
                || cvc.length() < 3 || cvc.length() > 4) {
            return null;
        }
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(2));
        if (month < 1 || month > 12) {
            return null;
        }
        return new Card(number, month, year, cvc);
    }
}
