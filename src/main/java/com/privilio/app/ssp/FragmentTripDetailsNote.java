/*
 * Shows a form for adding or editing one note, with a title and a body, backed by the
 * activity-scoped TripDetailsNoteViewModel. onCreateView reads item_id and wires the save and
 * delete buttons, then populateItem fills the fields from the stored note when the id is positive.
 * Save runs getErrors, stores the trimmed text with the current time, and leaves the screen;
 * delete asks for confirmation first.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.tripDetailsNote.TripDetailsNote;
import com.privilio.app.room.tripDetailsNote.TripDetailsNoteViewModel;

import java.util.Date;

public class FragmentTripDetailsNote extends FragmentSingleSuper {

    TripDetailsNoteViewModel mViewModel;

    protected EditText mTitleText;
    protected EditText mNoteText;

    private Button itemEditSaveBttn;
    private Button itemEditDeleteBttn;

    /**
     * Zero means a new note: delete is hidden, nothing is loaded and save inserts. A positive id
     * edits that note.
     */
    private int mItemId;

    /**
     * Both dialog buttons use this listener; only the positive one deletes and pops back.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == AlertDialog.BUTTON_POSITIVE) {
                mViewModel.delete( mItemId );
                getActivity().onBackPressed();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.ssp_content_area_single, container,false);
        super.initialise( container, view );

        // Activity scope gives this form and the notes list one shared ViewModel.
        mViewModel = ViewModelProviders.of(getActivity()).get(TripDetailsNoteViewModel.class);

        LinearLayout contentOuter = view.findViewById( R.id.main_content_outer);
        contentOuter.setClipToOutline(true);
        LinearLayout content    = view.findViewById( R.id.main_content );
        View childView = inflater.inflate(R.layout.ssp_note_edit, content, true);

        TextView toolbarTitle = view.findViewById( R.id.toolbar_title );
        toolbarTitle.setText( R.string.note );

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A failure reading the id, such as a null mBundle, leaves the form in new-note mode.
        try {
            mItemId = mBundle.getInt("item_id", 0);
        }
        catch (Exception e){
            mItemId = 0;
        }
        mTitleText = childView.findViewById(R.id.title_edittext);
        mNoteText  = childView.findViewById(R.id.note_edittext);

        itemEditSaveBttn = childView.findViewById(R.id.confirm);
        itemEditSaveBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The timestamp is taken at save time, so editing a note replaces its stored time
                // with the moment of the edit.
                Date date           = new Date();
                String title        = mTitleText.getText().toString().trim();
                String noteText     = mNoteText.getText().toString().trim();

                // Saves and leaves only when every field passes; otherwise the errors stay visible
                // on the form.
                if( ! getErrors() ) {
                    saveItem(mItemId,date.getTime(), title, noteText );
                    getActivity().onBackPressed();
                }
            }
        });

        itemEditDeleteBttn = childView.findViewById(R.id.delete);
        itemEditDeleteBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.delete_item_sure).setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener).show();
            }
        });

        if( mItemId == 0 )
            itemEditDeleteBttn.setVisibility( View.GONE );

        populateItem();

        setFirebaseScreen( "trip-details/notes/add-edit" );

        return view;
    }

    /**
     * Picks update when mItemId is positive, passing itemId so updateItem gets the existing id.
     * Otherwise it inserts an entity built without an id.
     */
    protected void saveItem( int itemId, long date, String title, String noteText ) {

        if( mItemId > 0 ) {
            TripDetailsNote noteItem = new TripDetailsNote(itemId, date, title, noteText);
            mViewModel.updateItem(noteItem);
        }
        else {
            TripDetailsNote noteItem = new TripDetailsNote(date, title, noteText);
            mViewModel.insert(noteItem);
        }
    }

    /**
     * Reports all failures together. After trimming, the title must be 1 to 100 characters and the
     * note 1 to 1000, so a blank field fails. The icon needs bounds set for setError to draw it.
     */
    private boolean getErrors() {
        boolean bErrors         = false;
        Drawable dExclaimationMark = getResources().getDrawable(R.drawable.exclaimation_mark);
        dExclaimationMark.setBounds(new Rect(0, 0, 30, 30));

        if( mTitleText.getText().toString().trim().length() > 100 || mTitleText.getText().toString().trim().length() < 1 ) {
            mTitleText.setError(getResources().getString(R.string.title_error), dExclaimationMark);
            bErrors = true;
        }
        if( mNoteText.getText().toString().trim().length() > 1000 || mNoteText.getText().toString().trim().length() < 1 ) {
            mNoteText.setError(getResources().getString(R.string.note_error), dExclaimationMark);
            bErrors = true;
        }
        return bErrors;
    }

    /**
     * Only a positive id is loaded. The observer refills both fields on each non-null emission,
     * replacing anything typed.
     */
    protected void populateItem() {

        if( mItemId > 0 ) {
            LiveData<TripDetailsNote> item = mViewModel.getItem(mItemId);

            item.observe(this, new Observer<TripDetailsNote>() {
                @Override
                public void onChanged(@Nullable TripDetailsNote data) {
                    if( data != null ) {
                        mTitleText.setText(data.getTitle());
                        mNoteText.setText(data.getNote());
                    }
                }
            });
        }
    }
}
