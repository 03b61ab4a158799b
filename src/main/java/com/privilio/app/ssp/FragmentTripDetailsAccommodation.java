/*
 * Edits one accommodation record. onCreateView builds the form, reads "item_id" from mBundle (0
 * means a new record) and wires the date/time fields, the save button and the delete button.
 * Tapping a date field sets dateToSet and opens a DatePickerDialog. Its listener writes the date
 * into the matching Calendar and then opens a TimePickerDialog, whose listener writes the time and
 * calls updateLabel. Save runs getErrors and, only if every field passes, calls saveItem to insert
 * or update through the activity-scoped TDAViewModel before going back. For a positive id,
 * populateItem observes the stored record and copies it into the calendars and fields.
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
import com.privilio.app.room.tripDetailsAccommodation.TDAViewModel;
import com.privilio.app.room.tripDetailsAccommodation.TripDetailsAccommodation;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FragmentTripDetailsAccommodation extends FragmentSingleSuper {

    /**
     * Both calendars start at the current time. For a new item, saving without using the pickers
     * stores that moment as both arrival and departure.
     */
    Calendar myCalendarArrive = Calendar.getInstance();
    Calendar myCalendarDepart = Calendar.getInstance();
    /**
     * Only the two click listeners assign this field, and nothing sets it back to '.'. After any
     * picker has been opened, later updateLabel calls, including the one in populateItem's
     * observer, refresh only that picker's label.
     */
    private char dateToSet = '.';  // 'd' = departure, 'a' = arrival, '.' = update both labels
    protected TextView mDepartDateTimeText;
    protected TextView mArriveDateTimeText;
    protected EditText mHotelNameText;
    protected EditText mBookingRefText;
    protected EditText mAddressText;
    protected EditText mCityText;
    protected EditText mTelNoText;

    private Button itemEditSaveBttn;
    private Button itemEditDeleteBttn;

    /**
     * 0 marks a new record: it hides the delete button, skips loading and makes saveItem insert. A
     * positive value selects update and delete.
     */
    private int mItemId;

    /**
     * Scoped to the activity, so this editor and the list fragment share one instance and its
     * data.
     */
    TDAViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        super.initialise(container, v);

        mViewModel = ViewModelProviders.of(getActivity()).get(TDAViewModel.class);

        LinearLayout mainContentOuter = v.findViewById(R.id.main_content_outer);
        mainContentOuter.setClipToOutline(true);
        LinearLayout mainContent = v.findViewById(R.id.main_content);
        View editView = inflater.inflate(R.layout.ssp_accommodation_edit, mainContent, true);
        mToolbarTitle.setText(R.string.accommodation_details);

        // Applied to the activity window, so the resize-on-keyboard mode stays in effect after
        // this fragment is gone.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Get the data associated (if any)
        try{
            // Any exception here, such as mBundle being null, falls back to 0, the new-record
            // case.
            mItemId = mBundle.getInt("item_id",0);
        } catch (Exception e) {
            mItemId = 0;
        }

        // Date and Time picker fields and listeners
        mDepartDateTimeText = (TextView)editView.findViewById(R.id.depart_date_time_edittext);
        mArriveDateTimeText = (TextView)editView.findViewById(R.id.arrive_date_time_edittext);

        mHotelNameText = (EditText)editView.findViewById(R.id.hotel_name_edittext);
        mBookingRefText = (EditText)editView.findViewById(R.id.booking_ref_edittext);
        mAddressText = (EditText)editView.findViewById(R.id.address_edittext);
        mCityText = (EditText)editView.findViewById(R.id.city_edittext);
        mTelNoText = (EditText)editView.findViewById(R.id.tel_no_edittext);

        mDepartDateTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before the dialog opens, because both date fields share
                // onDateSetListener and onTimeSetListener, which branch on this value.
                dateToSet = 'd';
                new DatePickerDialog(mContext,
                        onDateSetListener,
                        myCalendarDepart.get(Calendar.YEAR),
                        myCalendarDepart.get(Calendar.MONTH),
                        myCalendarDepart.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        mArriveDateTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateToSet = 'a';
                new DatePickerDialog(mContext,
                        onDateSetListener,
                        myCalendarArrive.get(Calendar.YEAR),
                        myCalendarArrive.get(Calendar.MONTH),
                        myCalendarArrive.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        itemEditSaveBttn = editView.findViewById(R.id.confirm);
        itemEditSaveBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The calendars and the trimmed field texts are captured at tap time. getErrors
                // re-reads the fields itself.
                final long departDateTime = myCalendarDepart.getTimeInMillis();
                final long arriveDateTime = myCalendarArrive.getTimeInMillis();
                final String hotelName = mHotelNameText.getText().toString().trim();
                final String bookingRef = mBookingRefText.getText().toString().trim();
                final String address = mAddressText.getText().toString().trim();
                final String city = mCityText.getText().toString().trim();
                final String telNo = mTelNoText.getText().toString().trim();

                // getErrors returns true if any field fails. Saving and leaving happen only when
                // all pass; otherwise the form stays open with the error markers shown.
                if(!getErrors()){
                    saveItem(mItemId, arriveDateTime, departDateTime, hotelName, bookingRef, address, city, telNo);
                    getActivity().onBackPressed();
                }

            }
        });

        itemEditDeleteBttn = editView.findViewById(R.id.delete);
        itemEditDeleteBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(R.string.delete_item_sure)
                        .setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener)
                        .show();
            }
        });

        // A new record has nothing to delete yet.
        if(mItemId == 0){
            itemEditDeleteBttn.setVisibility(View.GONE);
        }

        populateItem();
        setFirebaseScreen("trip-details/accommodation/add-edit");
        return v;
    }

    // Create a little popup that is shown for delete confirmation
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Only the positive button acts: it deletes the row with mItemId and leaves the
            // screen. The negative case just lets the dialog close.
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    mViewModel.delete(mItemId);
                    getActivity().onBackPressed();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    /**
     * Second step of a pick. It applies hour and minute to the calendar chosen by dateToSet, so
     * choosing 2:30 PM while dateToSet is 'd' sets HOUR_OF_DAY 14 and MINUTE 30 on
     * myCalendarDepart. Seconds and milliseconds keep their earlier values.
     */
    final TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener(){
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int min) {

            if('d' == dateToSet){
                myCalendarDepart.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarDepart.set(Calendar.MINUTE, min);
            }else if('a' == dateToSet){
                myCalendarArrive.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarArrive.set(Calendar.MINUTE, min);
            }

            FragmentTripDetailsAccommodation.this.updateLabel();
        }
    };

    /**
     * First step of a pick. monthOfYear is zero-based like Calendar.MONTH and is stored unchanged,
     * so March arrives as 2. No label is refreshed here, so cancelling the following time dialog
     * leaves the new date in the calendar while the field still shows the old text.
     */
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener(){

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                              int dayOfMonth) {
            if('d' == dateToSet){
                myCalendarDepart.set(Calendar.YEAR, year);
                myCalendarDepart.set(Calendar.MONTH, monthOfYear);
                myCalendarDepart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }else if('a' == dateToSet){
                myCalendarArrive.set(Calendar.YEAR, year);
                myCalendarArrive.set(Calendar.MONTH, monthOfYear);
                myCalendarArrive.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            }

            // Then open the time picker
            if('d' == dateToSet ){
                // The final false asks for 12-hour mode, matching the hh and a pattern used by
                // updateLabel.
                new TimePickerDialog(mContext, onTimeSetListener, myCalendarDepart
                        .get(Calendar.HOUR_OF_DAY), myCalendarDepart.get(Calendar.MINUTE), false).show();
            }else if('a' == dateToSet){
                new TimePickerDialog(mContext, onTimeSetListener, myCalendarArrive
                        .get(Calendar.HOUR_OF_DAY), myCalendarArrive.get(Calendar.MINUTE), false).show();
            }
        }
    };

    private void updateLabel() {
        // hh gives a 12-hour value and a gives the AM/PM marker, so 14:30 is shown as 02:30 PM,
        // using the device's default locale.
        String myFormat = "EEE, MMM dd yyyy hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);

        if('d' == dateToSet || '.' == dateToSet){
            mDepartDateTimeText.setText(sdf.format(myCalendarDepart.getTime()));
        }

        if('a' == dateToSet || '.' == dateToSet){
            mArriveDateTimeText.setText(sdf.format(myCalendarArrive.getTime()));
        }
    }

    /**
     * The branch tests the field mItemId, not the itemId parameter. A positive id builds the
     * record with that id and updates it; otherwise the id-less constructor is used and the record
     * is inserted. Arrival is passed before departure, which is the reverse of the order in which
     * the click handler reads them.
     */
    protected void saveItem(final int itemId, final long dateArrive, final long dateDepart, final String hotelName, final String bookingRef, final String address, final String city, final String telNo){

        if(mItemId > 0){
            TripDetailsAccommodation accommodation = new TripDetailsAccommodation(itemId, dateArrive, dateDepart, hotelName, bookingRef, address, city, telNo);
            mViewModel.updateItem(accommodation);
        }else{
            TripDetailsAccommodation accommodation = new TripDetailsAccommodation(dateArrive, dateDepart, hotelName, bookingRef, address, city, telNo);
            mViewModel.insert(accommodation);
        }
    }

    /**
     * Checks each trimmed field: hotel name, booking reference, address and city must be 1 to 100
     * characters, and the telephone number 1 to 20. A 101-character name, or one made only of
     * spaces, fails. There is no early return, so every failing field gets its error at once, and
     * the result is true when at least one failed.
     */
    private boolean getErrors(){
        boolean errors = false;

        Drawable dr = getResources().getDrawable(R.drawable.exclaimation_mark);
        // EditText.setError with an icon needs the drawable's bounds already set. Without this
        // line the icon would not be sized.
        dr.setBounds(new Rect(0, 0, 30, 30));

        if (mHotelNameText.getText().toString().trim().length() > 100 || mHotelNameText.getText().toString().trim().length() < 1) {
            mHotelNameText.setError(getResources().getString(R.string.hotel_name_error), dr);
            errors = true;
        }

        if (mBookingRefText.getText().toString().trim().length() > 100 || mBookingRefText.getText().toString().trim().length() < 1) {
            mBookingRefText.setError(getResources().getString(R.string.booking_ref_error), dr);
            errors = true;
        }

        if (mAddressText.getText().toString().trim().length() > 100 || mAddressText.getText().toString().trim().length() < 1) {
            mAddressText.setError(getResources().getString(R.string.trip_address_error), dr);
            errors = true;
        }

        if (mCityText.getText().toString().trim().length() > 100 || mCityText.getText().toString().trim().length() < 1) {
            mCityText.setError(getResources().getString(R.string.trip_city_error), dr);
            errors = true;
        }

        if (mTelNoText.getText().toString().trim().length() > 20 || mTelNoText.getText().toString().trim().length() < 1) {
            mTelNoText.setError(getResources().getString(R.string.hotel_tel_num_error), dr);
            errors = true;
        }

        return errors;
    }

    /**
     * Loads data only when mItemId is positive. The observer is tied to this fragment and runs
     * again whenever the stored record changes, overwriting anything typed in the fields. A null
     * record is ignored. The calendars are set before updateLabel so the labels show the stored
     * times.
     */
    protected void populateItem() {
        if(mItemId > 0){
            mViewModel.getItem(mItemId).observe(this, new Observer<TripDetailsAccommodation>() {
                @Override
                public void onChanged(@Nullable TripDetailsAccommodation t) {
                    if(t != null){
                        myCalendarArrive.setTimeInMillis(t.getDateArrive());
                        myCalendarDepart.setTimeInMillis(t.getDateDepart());
                        updateLabel();
                        mHotelNameText.setText(t.getHotelName());
                        mBookingRefText.setText(t.getBookingRef());
                        mAddressText.setText(t.getAddress());
                        mCityText.setText(t.getCity());
                        mTelNoText.setText(t.getTelNo());
                    }
                }
            });
        }
    }
}
