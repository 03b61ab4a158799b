/*
 * Shows a list dialog of budget item titles from a string array and writes the tapped title into
 * the TextView passed to setTextView.
 */
package com.privilio.app.ssp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.privilio.app.R;

public class ItemTitlePickerFragment extends DialogFragment {

    /**
     * Must be set through setTextView before an item is tapped; otherwise onClick fails on null.
     */
    TextView mItemTitleText = null;

    public void setTextView(TextView txtView) {
        mItemTitleText = txtView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final String[] itemTitle = getResources().getStringArray(R.array.budget_items_array);

        builder.setItems(itemTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped position, an index into the same array given to setItems.
                mItemTitleText.setText(itemTitle[which]);
            }
        });

        // Set the dialog title
        builder.setTitle(R.string.select_item_title);
        // Build the dialog and return it
        return builder.create();
    }

}
