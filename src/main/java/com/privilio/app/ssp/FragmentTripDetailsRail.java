/*
 * Provides an add, edit and delete screen for one rail or metro journey, backed by the
 * TripDetailsRailViewModel held at activity scope. An item id of 0 means a new entry: the delete
 * button is hidden and saving inserts a row. A positive id loads the stored record into the form,
 * and saving updates that row. Departure and arrival each live in a Calendar that is changed by a
 * date dialog followed by a time dialog, and dateToSet tells the shared listeners which Calendar
 * to change. Saving validates every field first and leaves the screen only when all of them pass.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.privilio.app.R;
import com.privilio.app.room.tripDetailsRail.TripDetailsRail;
import com.privilio.app.room.tripDetailsRail.TripDetailsRailViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FragmentTripDetailsRail extends FragmentSingleSuper {
    private int mItemId;
    TripDetailsRailViewModel mViewModel;

    protected TextView mDepartDateTimeText;
    protected TextView mArriveDateTimeText;
    protected EditText mFromText;
    protected EditText mToText;
    protected EditText mTrainCompanyText;
    protected EditText mNotesText;

    private Button itemEditDeleteBttn;
    private Button itemEditSaveBttn;

    Calendar myCalendarDepart = Calendar.getInstance();
    Calendar myCalendarArrive = Calendar.getInstance();
    /**
     * The picker listeners and updateLabel all branch on this value, so it is set before a picker
     * opens. It stays '.' until the first picker is opened, and '.' makes updateLabel refresh both
     * labels.
     */
    private char dateToSet = '.';    // d = depart, a for arrive, . for both

    /**
     * Both buttons of the delete prompt share this listener, but only the positive button is
     * handled, so choosing no just closes the dialog. Choosing yes deletes the row with mItemId
     * and pops back.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mViewModel.delete(mItemId);
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    /**
     * Last step of picking a date and time. It writes hour and minute into the Calendar chosen by
     * dateToSet, leaving the date and seconds untouched, then refreshes the label; for example, 14
     * and 30 are shown as 02:30 PM.
     */
    final TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            if ('d' == dateToSet){
                myCalendarDepart.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarDepart.set(Calendar.MINUTE, minute);
            }else if ('a' == dateToSet){
                myCalendarArrive.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarArrive.set(Calendar.MINUTE, minute);
            }
            updateLabel();
        }
    };
    /**
     * First step of picking a date and time. DatePicker months are zero-based like Calendar.MONTH,
     * so monthOfYear is stored unchanged. No label is refreshed here; a time dialog seeded with
     * the same Calendar's hour and minute opens next.
     */
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            if ('d' == dateToSet) {
                myCalendarDepart.set(Calendar.YEAR, year);
                myCalendarDepart.set(Calendar.MONTH, monthOfYear);
                myCalendarDepart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }else if ('a' == dateToSet) {
                myCalendarArrive.set(Calendar.YEAR, year);
                myCalendarArrive.set(Calendar.MONTH, monthOfYear);
                myCalendarArrive.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

            //now get time (of the date that's been selected)
            if ('d' == dateToSet){
                // The final false opens the time dialog in 12-hour mode, matching the hh:mm a
                // label format.
                new TimePickerDialog(mContext,
                        onTimeSetListener,
                        myCalendarDepart.get(Calendar.HOUR_OF_DAY),
                        myCalendarDepart.get(Calendar.MINUTE),
                        false).show();
            }else if ('a' == dateToSet) {
                new TimePickerDialog(mContext,
                        onTimeSetListener,
                        myCalendarArrive.get(Calendar.HOUR_OF_DAY),
                        myCalendarArrive.get(Calendar.MINUTE),
                        false).show();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        super.initialise(container, rootView);
        // Scoped to the activity, so this editor and the journey list obtain the same view model
        // instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(TripDetailsRailViewModel.class);
        final LinearLayout outerLayout = (LinearLayout) rootView.findViewById(R.id.main_content_outer);
        outerLayout.setClipToOutline(true);
        LinearLayout mainLayout = (LinearLayout) rootView.findViewById(R.id.main_content);
        // Attached straight into main_content because the third argument is true, so editView is
        // that container and the lookups below search inside it.
        View editView = inflater.inflate(R.layout.ssp_rail_edit, mainLayout, true);
        TextView fragmentTitle = rootView.findViewById(R.id.toolbar_title);
        fragmentTitle.setText(R.string.journey_details);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        try{
            // 0 marks a new journey, and it is also used when the key is missing or reading the
            // arguments throws, for example when mBundle is null.
            mItemId = mBundle.getInt("item_id",0);
        }catch (Exception e) {
            mItemId = 0;
        }

        mDepartDateTimeText = editView.findViewById(R.id.depart_date_time_edittext);
        mArriveDateTimeText = editView.findViewById(R.id.arrive_date_time_edittext);
        mFromText = editView.findViewById(R.id.from_edittext);
        mToText = editView.findViewById(R.id.to_edittext);
        mTrainCompanyText = editView.findViewById(R.id.train_company_edittext);
        mNotesText = editView.findViewById(R.id.notes_edittext);

        mDepartDateTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the departure Calendar before the dialog opens. The dialog starts at
                // that Calendar's date, which for a new item is the time the fragment was created.
                dateToSet = 'd';
                new DatePickerDialog(mContext, onDateSetListener,
                        myCalendarDepart.get(Calendar.YEAR),
                        myCalendarDepart.get(Calendar.MONTH),
                        myCalendarDepart.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mArriveDateTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateToSet = 'a';
                new DatePickerDialog(mContext, onDateSetListener,
                        myCalendarArrive.get(Calendar.YEAR),
                        myCalendarArrive.get(Calendar.MONTH),
                        myCalendarArrive.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        itemEditSaveBttn = (Button) editView.findViewById(R.id.confirm);
        itemEditSaveBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both times are read straight from the Calendars, so a new item saved without
                // using the pickers gets the creation time for both departure and arrival.
                long dateDepart = myCalendarDepart.getTimeInMillis();
                long dateArrive = myCalendarArrive.getTimeInMillis();
                String from = mFromText.getText().toString().trim();
                String to = mToText.getText().toString().trim();
                String trainCompany = mTrainCompanyText.getText().toString().trim();
                String notes = mNotesText.getText().toString().trim();

                // When any field fails, nothing is saved and the screen stays open with the error
                // markers shown.
                if (!getErrors()) {
                    saveItem(mItemId, dateDepart, dateArrive, from, to, trainCompany, notes);
                    getActivity().onBackPressed();
                }
            }

        });

        itemEditDeleteBttn = (Button) editView.findViewById(R.id.delete);
        itemEditDeleteBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.delete_item_sure).setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener).show();
            }
        });

        // A new entry has nothing to delete, so the button is removed from the layout.
        if(0 == mItemId){
            itemEditDeleteBttn.setVisibility(View.GONE);
        }
        // Does nothing for a new item; for an existing one, the form is filled asynchronously once
        // the record arrives.
        populateItem();
        setFirebaseScreen("trip-details/rail-and-metro/add-edit");

        return rootView;

    }
    private void updateLabel() {
        // 12-hour clock with AM/PM; day and month names follow the device's default locale.
        String myFormat = "EEE, MMM dd yyyy hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Only the label of the Calendar that was just changed is rewritten; '.' rewrites both
        // labels.
        if ('d' == dateToSet || '.' == dateToSet) {
            mDepartDateTimeText.setText(sdf.format(myCalendarDepart.getTime()));
        }
        if ('a' == dateToSet || '.' == dateToSet) {
            mArriveDateTimeText.setText(sdf.format(myCalendarArrive.getTime()));
        }
    }

    protected void saveItem(int itemId, long dateDepart, long dateArrive, String fromStation, String toStation, String trainCompany, String notes) {
        TripDetailsRail tripDetailsRail;
        // A positive id builds a row that keeps its id and updates it; otherwise the id-less
        // constructor builds a new row to insert.
        if (mItemId > 0) {
            tripDetailsRail = new TripDetailsRail(itemId, dateDepart, dateArrive, fromStation, toStation, trainCompany, notes);
            mViewModel.updateItem(tripDetailsRail);
        } else {
            tripDetailsRail = new TripDetailsRail(dateDepart, dateArrive, fromStation, toStation, trainCompany, notes);
            mViewModel.insert(tripDetailsRail);
        }
    }
    /**
     * Every field is checked without stopping at the first failure, so each invalid field gets its
     * own marker. Lengths are measured after trimming, so input made only of whitespace counts as
     * empty.
     */
    private boolean getErrors() {
        boolean hasErrors = false;
        Drawable errorIcon = getResources().getDrawable(R.drawable.exclaimation_mark);
        // setError with a Drawable needs the icon's bounds set beforehand; here they are 30 by 30
        // pixels.
        Rect rect = new Rect(0, 0, 30, 30);
        errorIcon.setBounds(rect);

        // Station names must be 1 to 100 characters long after trimming.
        if (mFromText.getText().toString().trim().length() > 100 || mFromText.getText().toString().trim().length() < 1) {
            mFromText.setError(getResources().getString(R.string.station_error), errorIcon);
            hasErrors = true;
        }
        if (mToText.getText().toString().trim().length() > 100 || mToText.getText().toString().trim().length() < 1) {
            mToText.setError(getResources().getString(R.string.station_error), errorIcon);
            hasErrors = true;
        }
        if (mTrainCompanyText.getText().toString().trim().length() > 100 || mTrainCompanyText.getText().toString().trim().length() < 1) {
            mTrainCompanyText.setError(getResources().getString(R.string.train_company_error), errorIcon);
            hasErrors = true;
        }
        // Notes allow up to 1000 characters and, like the other fields, must not be empty.
        if (mNotesText.getText().toString().trim().length() > 1000 || mNotesText.getText().toString().trim().length() < 1) {
            mNotesText.setError(getResources().getString(R.string.note_error), errorIcon);
            hasErrors = true;
        }

        return hasErrors;
    }

    protected void populateItem() {
        if (mItemId > 0) {
            // The fragment is the lifecycle owner. Every change to the stored row is written back
            // into the form, replacing whatever is on screen.
            mViewModel.getItem(mItemId).observe(this, new Observer<TripDetailsRail>() {
                @Override
                public void onChanged(@Nullable TripDetailsRail tripDetailsRail) {
                    if(null != tripDetailsRail) {
                        myCalendarDepart.setTimeInMillis(tripDetailsRail.getDateDepart());
                        myCalendarArrive.setTimeInMillis(tripDetailsRail.getDateArrive());
                        updateLabel();
                        mFromText.setText(tripDetailsRail.getFromStation());
                        mToText.setText(tripDetailsRail.getToStation());
                        mTrainCompanyText.setText(tripDetailsRail.getTrainCompany());
                        mNotesText.setText(tripDetailsRail.getNotes());
                    }
                }
            });
        }
    }
}
