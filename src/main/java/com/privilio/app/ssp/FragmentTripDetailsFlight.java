/*
 * Shows a form for adding or editing one flight, and saves, updates or deletes it through the
 * activity-scoped TripDetailsFlightViewModel. onCreateView reads item_id, wires the views and
 * buttons, then calls populateItem, which for a positive id observes the stored flight and copies
 * it into the form. Departure and arrival times live in two Calendar fields. Tapping either label
 * sets dateToSet and opens a DatePickerDialog; its listener writes the date and then opens a
 * TimePickerDialog for the same calendar, and updateLabel redraws the label. Save validates the
 * text fields with getErrors, stores the calendars' millisecond values with the trimmed text, and
 * leaves the screen.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.privilio.app.R;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlight;
import com.privilio.app.room.tripDetailsFlight.TripDetailsFlightViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FragmentTripDetailsFlight extends FragmentSingleSuper {

    private TripDetailsFlightViewModel mViewModel;

    /**
     * Both calendars start at the instant the fragment is created, so the pickers open on the
     * current date, and a flight saved without opening a picker stores that creation time.
     */
    Calendar myCalendarDepart = Calendar.getInstance();
    Calendar myCalendarArrive = Calendar.getInstance();

    protected TextView mDepartDateTimeText;
    protected TextView mArriveDateTimeText;
    protected EditText mFromText;
    protected EditText mToText;
    protected EditText mAirlineText;
    protected EditText mFlightNoText;
    private Button itemEditSaveBttn;
    private Button itemEditDeleteBttn;
    /**
     * Zero means a new flight: the delete button is hidden, populateItem loads nothing and
     * saveItem inserts. A positive id edits that stored flight.
     */
    private int mItemId;

    // 'd' = departure, 'a' = arrival, '.' = both
    private char dateToSet = '.';

    /**
     * Both buttons of the delete dialog share this listener; only the positive button deletes the
     * row and pops back, and the negative one just lets the dialog close.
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

        LinearLayout contentOuter = view.findViewById( R.id.main_content_outer);
        contentOuter.setClipToOutline(true);
        LinearLayout content    = view.findViewById( R.id.main_content );
        View childView = inflater.inflate(R.layout.ssp_flight_edit, content, true);

        TextView toolbarTitle = view.findViewById( R.id.toolbar_title );
        toolbarTitle.setText( R.string.flight_details );

        // Resizes the window when the keyboard shows so the lower fields stay reachable; the mode
        // is set on the activity's window, not only on this fragment.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Scoped to the activity, so this form and the flight list get the same ViewModel
        // instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(TripDetailsFlightViewModel.class);

        // Any failure reading the id, such as a null mBundle, falls back to 0 and the form opens
        // as a new flight.
        try {
            mItemId = mBundle.getInt("item_id", 0);
        }
        catch (Exception e){
            mItemId = 0;
        }

        mDepartDateTimeText = childView.findViewById(R.id.depart_date_time_edittext);
        mArriveDateTimeText = childView.findViewById(R.id.arrive_date_time_edittext);

        mFromText    = childView.findViewById(R.id.from_edittext);
        mToText    = childView.findViewById(R.id.to_edittext);
        mAirlineText    = childView.findViewById(R.id.airline_edittext);
        mFlightNoText = childView.findViewById(R.id.flight_no_edittext);

        mDepartDateTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the departure calendar as the one both picker listeners will write; the
                // dialog opens on that calendar's current date.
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
                // Same flow as the departure label, but targeting myCalendarArrive.
                dateToSet = 'a';
                new DatePickerDialog(mContext, onDateSetListener,
                        myCalendarArrive.get(Calendar.YEAR),
                        myCalendarArrive.get(Calendar.MONTH),
                        myCalendarArrive.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        itemEditSaveBttn = childView.findViewById(R.id.confirm);
        itemEditSaveBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The values are read before validation, but they are only used if getErrors finds
                // nothing, after which onBackPressed leaves the form.
                long dateDepart    = myCalendarDepart.getTimeInMillis();
                long dateArrive    = myCalendarArrive.getTimeInMillis();
                String fromLocation    = mFromText.getText().toString().trim();
                String toLocation    = mToText.getText().toString().trim();
                String airline    = mAirlineText.getText().toString().trim();
                String flightNo    = mFlightNoText.getText().toString().trim();

                if( ! getErrors() ) {
                    saveItem(mItemId,dateDepart, dateArrive, fromLocation, toLocation, airline, flightNo);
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

        // There is no stored row to remove when adding, so delete is hidden.
        if( mItemId == 0 )
            itemEditDeleteBttn.setVisibility( View.GONE );

        populateItem();

        setFirebaseScreen( "trip-details/flights/add-edit" );

        return view;
    }

    /**
     * Runs after the date dialog. It overwrites only the hour (0 to 23 via HOUR_OF_DAY) and minute
     * of the calendar picked by dateToSet, and keeps the seconds and milliseconds the calendar
     * already held.
     */
    final TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {

            if( 'd' == dateToSet ) {
                myCalendarDepart.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarDepart.set(Calendar.MINUTE, minute);
            }
            else if( 'a' == dateToSet ) {
                myCalendarArrive.set(Calendar.HOUR_OF_DAY, hour);
                myCalendarArrive.set(Calendar.MINUTE, minute);
            }
            updateLabel();
        }
    };

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so the values go in unchanged. The
     * label is redrawn with the new date and the old time, then a 12-hour TimePickerDialog opens
     * seeded with that calendar's current time.
     */
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            if( 'd' == dateToSet ) {
                myCalendarDepart.set(Calendar.YEAR, year);
                myCalendarDepart.set(Calendar.MONTH, month);
                myCalendarDepart.set(Calendar.DAY_OF_MONTH, day);
            }
            else if( 'a' == dateToSet ) {
                myCalendarArrive.set(Calendar.YEAR, year);
                myCalendarArrive.set(Calendar.MONTH, month);
                myCalendarArrive.set(Calendar.DAY_OF_MONTH, day);
            }
            updateLabel();

            // after the date, ask for the time
            if( 'd' == dateToSet ) {
                new TimePickerDialog(mContext, onTimeSetListener, myCalendarDepart.get(Calendar.HOUR_OF_DAY),
                        myCalendarDepart.get(Calendar.MINUTE), false).show();
            }
            else if( 'a' == dateToSet )
            {
                new TimePickerDialog(mContext, onTimeSetListener, myCalendarArrive.get(Calendar.HOUR_OF_DAY),
                        myCalendarArrive.get(Calendar.MINUTE), false).show();
            }
        }
    };

    /**
     * Formats with a 12-hour clock and an AM/PM marker, so a calendar at 14:05 shows its time as
     * 02:05 PM. The pattern takes day and month names from the default locale.
     */
    private void updateLabel() {
        String sFormat = "EEE, MMM dd yyyy hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(sFormat);

        if( 'd' == dateToSet || '.' == dateToSet )
            mDepartDateTimeText.setText(sdf.format(myCalendarDepart.getTime()));

        if( 'a' == dateToSet || '.' == dateToSet)
            mArriveDateTimeText.setText(sdf.format(myCalendarArrive.getTime()));
    }

    /**
     * Chooses update or insert by mItemId > 0. For updateItem it builds the entity with itemId;
     * for insert it builds the entity without an id.
     */
    protected void saveItem( int itemId, long dateDepart, long dateArrive,
                             String fromLocation,   String toLocation,
                             String airline, String flightNo ) {

        if( mItemId > 0 ) {
            Slog.i( "SSP", "updateItem" );
            TripDetailsFlight item = new TripDetailsFlight(itemId, dateDepart, dateArrive, fromLocation, toLocation, airline, flightNo);
            mViewModel.updateItem(item);
        }
        else {
            Slog.i( "SSP", "insertItem" );
            TripDetailsFlight item = new TripDetailsFlight(dateDepart, dateArrive, fromLocation, toLocation, airline, flightNo);
            mViewModel.insert(item);
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all bad fields show their
     * error at once, and lengths are measured after trimming. Locations and airline must be 1 to
     * 100 characters and the flight number 1 to 10, so a field holding only spaces trims to 0 and
     * fails.
     */
    private boolean getErrors() {
        boolean bErrors = false;

        Drawable dExclaimationMark = getResources().getDrawable(R.drawable.exclaimation_mark);
        // setError only draws a custom icon that has bounds set, here a 30 by 30 pixel square.
        dExclaimationMark.setBounds(new Rect(0, 0, 30, 30));

        if( mFromText.getText().toString().trim().length() > 100 || mFromText.getText().toString().trim().length() < 1 ) {
            mFromText.setError(getResources().getString(R.string.location_error), dExclaimationMark);
            bErrors = true;
        }
        if( mToText.getText().toString().trim().length() > 100 || mToText.getText().toString().trim().length() < 1 ) {
            mToText.setError(getResources().getString(R.string.location_error), dExclaimationMark);
            bErrors = true;
        }
        if( mAirlineText.getText().toString().trim().length() > 100 || mAirlineText.getText().toString().trim().length() < 1 ) {
            mAirlineText.setError(getResources().getString(R.string.airline_error), dExclaimationMark);
            bErrors = true;
        }
        if( mFlightNoText.getText().toString().trim().length() > 10 || mFlightNoText.getText().toString().trim().length() < 1 ) {
            mFlightNoText.setError(getResources().getString(R.string.flight_num_error), dExclaimationMark);
            bErrors = true;
        }
        return bErrors;
    }

    /**
     * Observes with the fragment as owner. Each emission with a non-null flight resets both
     * calendars and all four fields, and null emissions are ignored.
     */
    protected void populateItem() {

        if( mItemId > 0 ) {
            LiveData<TripDetailsFlight> item = mViewModel.getItem(mItemId);

            item.observe(this, new Observer<TripDetailsFlight>() {
                @Override
                public void onChanged(@Nullable TripDetailsFlight data) {
                    if( data != null ) {
                        // The calendars are set before updateLabel so the labels show the loaded
                        // times; updateLabel fills both labels only while dateToSet is still '.'.
                        myCalendarDepart.setTimeInMillis(data.getDateDepart());
                        myCalendarArrive.setTimeInMillis( data.getDateArrive());
                        updateLabel();

                        mFromText.setText(data.getFromLocation());
                        mToText.setText(data.getToLocation());
                        mAirlineText.setText(data.getAirline());
                        mFlightNoText.setText(data.getFlightNo());
                    }
                }
            });
        }
    }
}
