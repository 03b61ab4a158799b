/*
 * Lets the user create, rename, re-date or delete one custom itinerary. Once the superclass hands
 * over the resolved city, the itinerary id is read from the arguments and the form views are
 * wired. For an existing itinerary, its title and use date are then loaded into the form through
 * LiveData. The chosen day lives in myCalendar, which the date picker, the label and the save step
 * all share. Saving validates the form, writes a new or updated row with a local and a UTC
 * timestamp, and goes back; delete asks for confirmation, discontinues the row and asks
 * MainActivity to switch content.
 */
package com.privilio.app.ssp;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customItinerary.CustomItinerary;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;
import com.privilio.app.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FragmentItineraryEdit extends FragmentSingleSuper {

    /**
     * Set only once the stored itinerary has loaded; saveItem needs it to update an existing
     * itinerary and returns without saving while it is null.
     */
    private CustomItinerary mCustomItinerary;

    protected EditText etItineraryTitleText;
    protected TextView etUseDateText;

    protected TextView tvSuggestedItineraryHeading;
    protected Spinner spSuggestedItinerary;
    protected View vSuggestedItineraryDivider;

    /**
     * When true, saveItem stores the inner city id in place of the city id.
     */
    private boolean mIsComboCity;

    /**
     * 0 means a new itinerary, so the delete button is hidden and nothing is loaded; a positive id
     * edits that stored itinerary.
     */
    private int mItineraryLocalId;

    private int mCustomerId = 0;

    private View mRootView;

    /**
     * Holds the chosen use date and starts at the current moment; the time of day it carries is
     * kept when the picker changes only year, month and day.
     */
    private Calendar myCalendar = Calendar.getInstance();

    private Button saveBttn;
    private Button deleteBttn;

    private String mAppLang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        LinearLayout llMainContent = (LinearLayout) mRootView.findViewById(R.id.main_content_outer);
        llMainContent.setClipToOutline(true);
        LinearLayout llMain = (LinearLayout) mRootView.findViewById(R.id.main_content);
        // attachToRoot is true, so the edit form becomes a child of main_content inside the shared
        // single-item layout.
        inflater.inflate(R.layout.ssp_itinerary_edit, llMain, true);

        super.initialise(container, mRootView, this);

        mToolbarTitle.setText(R.string.itinerary_details);

        // Resize the layout when the keyboard is shown
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return mRootView;
    }

    @Override
    protected void getCityCallback(String appLang, City city, City combo, boolean isComboCity) {
        super.getCityCallback(appLang, city, combo, isComboCity);
        // Any exception, such as one from a missing argument bundle, leaves the id at 0, which is
        // the same as creating a new itinerary.
        try {
            mItineraryLocalId = this.mBundle.getInt("itinerary_local_id", 0);
        } catch (Exception e) {
            mItineraryLocalId = 0;
        }

        mCustomerId = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("logged_in_customer_id", 0);

        // Both values are kept for saveItem, which runs later from the save button.
        mIsComboCity = isComboCity;
        mAppLang = appLang;

        String mContentCityWebsiteUrl = "";
        boolean getData = false;

        // Views are wired and data is loaded only when a combo or plain city is present; otherwise
        // the form gets no listeners.
        if (combo != null) {
            mContentCityWebsiteUrl = combo.getWebsiteUrl();
            getData = true;
        } else if (city != null) {
                mContentCityWebsiteUrl = city.getWebsiteUrl();
                getData = true;
        } else {
            mContentCityWebsiteUrl = "";
        }

        if(getData) {
            setFirebaseScreen("itineraries/itinerary/add-edit", mContentCityWebsiteUrl);
            // captureViews must run before populateItem, because the loader's observer writes into
            // the title field and the date label that captureViews looks up.
            captureViews();
            populateItem();
        }
    }

    private void captureViews() {
        etItineraryTitleText = (EditText) mRootView.findViewById(R.id.itinerary_title_edittext);
        etUseDateText = (TextView) mRootView.findViewById(R.id.use_date_edittext);
        tvSuggestedItineraryHeading = (TextView) mRootView.findViewById(R.id.suggested_itinerary_heading);
        spSuggestedItinerary = (Spinner) mRootView.findViewById(R.id.suggested_itinerary_spinner);
        vSuggestedItineraryDivider = (View) mRootView.findViewById(R.id.suggested_itinerary_divider);

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only year, month and day change; hour, minute and second stay as they were and
                // go into the saved timestamp.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        etUseDateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens on the date currently held in myCalendar.
                new DatePickerDialog(mContext, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }

        });

        saveBttn = (Button) mRootView.findViewById(R.id.confirm);
        saveBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = etItineraryTitleText.getText().toString().trim();
                String use_date = etUseDateText.getText().toString().trim();
                // Both fields are checked before anything is saved, and the suggested-attractions
                // count is passed as 0.
                if(!getErrors()) {
                    saveItem(title, 0);
                }
            }
        });

        deleteBttn = (Button) mRootView.findViewById(R.id.delete);
        deleteBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // Both buttons share dialogClickListener, which tells them apart by its which
                // argument.
                builder.setMessage(R.string.delete_itinerary_sure).setPositiveButton(R.string.yes, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener).show();
            }
        });

        // A new itinerary has nothing to delete, while an existing one hides the
        // suggested-itinerary heading, spinner and divider.
        if(mItineraryLocalId == 0) {
            deleteBttn.setVisibility(View.GONE);
        } else {
            tvSuggestedItineraryHeading.setVisibility(View.GONE);
            spSuggestedItinerary.setVisibility(View.GONE);
            vSuggestedItineraryDivider.setVisibility(View.GONE);
        }
    }

    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    //Yes button clicked
                    CustomItineraryViewModel customItineraryViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);
                    // The row is discontinued by its local id before leaving the screen.
                    customItineraryViewModel.discontinueItineraryLocal(mItineraryLocalId);

                    // Leaves the screen through MainActivity under the delete_itinerary tag.
                    fragmentJump(0);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    private void updateLabel() {
        // The pattern is chosen for the default locale from weekday, day, abbreviated month and
        // year, so the label's layout follows the device locale.
        String myFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

        etUseDateText.setText(sdf.format(myCalendar.getTime()));
    }

    protected void saveItem(String title, int suggestedAttractions) {

        CustomItineraryViewModel customItineraryViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);

        // LOCAL TIME STAMP
        String use_date = DateFormat.format("dd/MM/yyyy HH:mm:ss", myCalendar.getTime()).toString();

        //UTC TIME STAMP
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK);
        // A fixed locale and UTC make this string independent of the device's settings.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        AppUtils appu = new AppUtils();
        Date date = new Date();
        long unix = appu.getUnixTime(date);
        // Multiplying by 1000 reads unix as whole seconds, so the UTC string and the stored unix
        // value describe the same second.
        date.setTime(unix * 1000L);
        String utcDate = sdf.format(date);

        int customerId = this.mCustomerId;
        int cityId = this.mCityId;
        int innerCityId = this.mCityInnerId;

        if(this.mIsComboCity) {
            cityId = innerCityId;
        }

        // A positive id updates the row, keeping the local id and the loaded itinerary's stored
        // id, and passes it to insert just like a new row; otherwise a new row is built without a
        // local id.
        if (mItineraryLocalId > 0) {
            if (mCustomItinerary == null) {
                return;
            }
            CustomItinerary UpdatedItineraryItem;

            UpdatedItineraryItem = new CustomItinerary(mItineraryLocalId, mCustomItinerary.getId(), cityId, customerId, title, use_date, utcDate, unix, null, mAppLang);
            customItineraryViewModel.insert(UpdatedItineraryItem);
        } else {
            CustomItinerary NewItineraryItem = new CustomItinerary(0, cityId, customerId, title, use_date, utcDate, unix, null, mAppLang);
            customItineraryViewModel.insert(NewItineraryItem);
        }

        // Leaves the form once the row has been handed to the view model.
        getActivity().onBackPressed();
    }

    protected void populateItem() {

        // Nothing is loaded for a new itinerary, so the title stays empty and myCalendar keeps the
        // current moment.
        if(mItineraryLocalId > 0) {
            CustomItineraryViewModel customItineraryViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);
            // The fragment itself is the owner; each change refills the title and date, replacing
            // whatever is typed in those fields.
            customItineraryViewModel.getItinerary(mItineraryLocalId).observe(this, new Observer<CustomItinerary>() {
                @Override
                public void onChanged(@Nullable CustomItinerary customItineraryView) {
                    if (customItineraryView != null) {
                        etItineraryTitleText.setText(customItineraryView.getItineraryTitle());

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        Date date;
                        try {
                            // Parsed in the default locale and time zone; a null or unreadable
                            // value falls back to the current moment.
                            date = sdf.parse(customItineraryView.getDateUse());
                        } catch (Exception ex){
                            date = new Date();
                        }

                        String myFormat = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
                        SimpleDateFormat sdf2 = new SimpleDateFormat(myFormat, Locale.getDefault());
                        // The loaded date, time of day included, replaces myCalendar, so a later
                        // save keeps it unless the picker changes the day.
                        myCalendar.setTimeInMillis(date.getTime());

                        mCustomItinerary = customItineraryView;
                        updateLabel();
                    }
                }
            });
        }
    }

    private boolean getErrors(){
        // The error icon is drawn at 30 by 30 pixels beside each failing field.
        Drawable drawable = getResources().getDrawable(R.drawable.exclaimation_mark);
        drawable.setBounds(new Rect(0,0, 30,30));

        boolean isError = false;

        // The title must be 1 to 500 characters after trimming; a title of only spaces trims to
        // length 0 and fails.
        if (etItineraryTitleText.getText().toString().trim().length() > 500 || etItineraryTitleText.getText().toString().trim().length() < 1) {
            etItineraryTitleText.setError(getResources().getString(R.string.title_error), drawable);
            isError = true;
        }

        // Fails when the date label is empty after trimming; both checks always run, so both
        // errors can show at once.
        if(etUseDateText.getText().toString().trim().length() < 1){
            etUseDateText.setError(getResources().getString(R.string.itinerary_date_error), drawable);
            isError = true;
        }

        return isError;
    }

    private void fragmentJump(int position) {
        switchContent(R.id.content_frame_content, null);
    }

    public void switchContent(int resId, Fragment fragment) {
        // With no context, or with a context that isn't MainActivity, nothing happens.
        if(mContext == null)
            return;

        if (mContext instanceof MainActivity){
            MainActivity main = (MainActivity)mContext;
            // MainActivity is given null in place of a fragment, together with the
            // delete_itinerary tag.
            main.switchContent(resId, null, "delete_itinerary");
        }

    }
}
