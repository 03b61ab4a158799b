/*
 * Runs one form screen in three modes, chosen from fragment arguments: new-account registration,
 * billing details before a purchase, and editing the stored account. captureViews binds the form,
 * fills a country spinner from DomParser and applies the mode. populateAccountDetails pre-fills
 * the form from shared preferences or from the CustomerViewModel row. onClick routes each submit
 * by the view's tag through getErrors, then starts ApiCalls3 requests with this fragment as
 * listener. The on...Success handlers chain the next request (register, login, and in billing mode
 * orderAdd, publishableKeyGet, createPaymentIntent) and share progDailog, which is dismissed where
 * a chain fails or finishes.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.network.Result;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.customer.CustomerUpdate;
import com.privilio.app.room.customer.CustomerViewModel;
import com.privilio.app.utils.AppUtils;
import com.privilio.app.utils.Country;
import com.privilio.app.utils.CountryState;
import com.privilio.app.utils.DomParser;
import com.privilio.app.utils.SpinnerCountry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * Implements the click listener itself, so the confirm button, both info icons and the start-date
 * text all arrive in onClick and are told apart by their view tags.
 */
public class FragmentAccountRegisterBK extends FragmentSingleSuper
        implements android.view.View.OnClickListener {

    /**
     * Read from the is_register argument in captureViews. It shows the password field, takes
     * precedence over isBilling when the layout is set up, and makes getErrors require a password.
     */
    boolean isRegister = false;
    /**
     * Read from the is_billing argument. If both flags are true, the layout follows register mode,
     * but getErrors still requires a start date and sendToApiRegister still picks the billing
     * endpoint.
     */
    boolean isBilling = false;
    private TextView mToolbarTitle;
    private EditText vFirstName;
    private EditText vLastName;
    private EditText vEmailAddress;
    private TextInputLayout vPasswordInputLayout;
    private EditText vPassword;
    private EditText vAddressLine2;
    private EditText vAddressLine1;
    private EditText vCity;
    private EditText vZipPostalCode;
    private EditText vStateRegion;
    private Spinner vCountrySpinner;
    private ArrayAdapter<SpinnerCountry> adStates;
    private SpinnerCountry[] countryItems;
    private Button vConfirmButton;
    private String stateToUse;
    private LinearLayout vMarketingLin;
    private TextView vMarketingHeading;
    private Spinner vMarketingSpinner;
    private View vMarketingDivider;
    private ImageView vMarketingInfo;
    private LinearLayout vStartDateLin;
    private TextView vStartDateHeading;
    private TextView vStartDateTextView;
    private View vStartDateDivider;
    private ImageView vStartDateInfo;
    /**
     * Set only when billing registration answers HTTP 400 with custom code 21. The login handlers
     * show it on failure, so on any other path it is still the empty initial value.
     */
    private String mRegisterErrorMessage = "";
    /**
     * Defaults that stay in force until getCityCallback supplies a city.
     */
    private String mAppLang = "en";
    private String mCityCurrency = "USD";
    /**
     * First taken from the city, then replaced from shared preferences in
     * onPublishableKeyGetSuccess before the payment-intent request.
     */
    private String mPaymentPublicKey;
    private String mCityName;
    private AppUtils appu;
    /**
     * Logged-in customer id, read once in onCreateView; 0 means no customer is logged in. The
     * submit methods read the preference again instead of using this copy.
     */
    private int mCustomerId;
    /**
     * Parsed country list. Spinner positions match its indexes one for one, which
     * populateAccountDetails relies on when it selects a country by code.
     */
    private List<Country> countryList;
    private List<CountryState> stateList;
    /**
     * Shared by every request chain: created when a request starts and dismissed by whichever
     * handler ends the chain.
     */
    private ProgressDialog progDailog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The outer container layout is inflated first, and the form is placed inside its
        // main_content area.
        View v = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        LinearLayout mainContentOuter = (LinearLayout)v.findViewById(R.id.main_content_outer);
        // Clips the container's children to the outline of its background.
        mainContentOuter.setClipToOutline(true);

        LinearLayout mainContent = (LinearLayout)v.findViewById(R.id.main_content);

        // With attachToRoot true, inflate returns mainContent itself. The form's views are now
        // children of it, so lookups on registerView still find them.
        View registerView = inflater.inflate(R.layout.ssp_account_register, mainContent, true);
        // Superclass set-up runs before anything below, because the following lines and
        // captureViews use mContext and mBundle.
        super.initialise(container, v, this);
        appu = new AppUtils(mContext);
        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Defaults to 0 when no customer id has been stored, which later code treats as not logged
        // in.
        mCustomerId = prefs.getInt("logged_in_customer_id", 0);
        AssetManager am = mContext.getAssets();
        Typeface font = Typeface.createFromAsset(am, "robotocondensed-regular.ttf");
        TextInputLayout afnameLayout = (TextInputLayout) registerView.findViewById(R.id.input_layout_first_name);
        afnameLayout.setTypeface(font);
        // Receives the outer root v rather than registerView, so the lookup also reaches
        // toolbar_title.
        captureViews(v);
        return v;
    }

    /**
     * Always stores the language, even when it is null. Currency, payment key and city name change
     * only for a non-null city; otherwise "USD" and the earlier values remain.
     */
    @Override
    protected void getCityCallback(String appLang, City city, City cityAlt, boolean shouldReload) {
        super.getCityCallback(appLang, city, cityAlt, shouldReload);
        mAppLang = appLang;

        if (city != null) {
            mCityCurrency = city.getCityCurrency();
            mPaymentPublicKey = city.getPaymentPublicKey();
            mCityName = city.getCityTitle();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment take part in the host activity's options menu.
        setHasOptionsMenu(true);
    }

    /**
     * Opens the order summary with item_id in the superclass bundle. Its callers pass 0 once a
     * payment intent or customer profile step has succeeded.
     */
    private void fragmentJump(int id) {
        Bundle b;
        Fragment newFragment;

        newFragment = new FragmentBuyOrderSummary();
        b = super.buildBundle();
        b.putInt("item_id", id);
        newFragment.setArguments(b);
        switchContent(R.id.content_frame_content, newFragment);
    }

    /**
     * Builds the superclass bundle for the target. When the target is this form class it also sets
     * is_register, so the new instance opens in register mode.
     */
    private void fragmentJumpLogin(int id, Fragment newFragment) {
        Bundle b;

        b = super.buildBundle();
        b.putInt("item_id", id);
        if(newFragment instanceof FragmentAccountRegisterBK) {
            b.putBoolean("is_register", true);
        }
        newFragment.setArguments(b);
        switchContent(R.id.content_frame_content, newFragment);
    }

    /**
     * Does nothing unless mContext is a MainActivity. Every replacement is given the tag
     * buy_order_summary_fragment, whatever the fragment is.
     */
    public void switchContent(int id, Fragment fragment) {

        if(mContext == null) {
            return;
        }

        if (mContext instanceof MainActivity) {
            MainActivity fca = (MainActivity) mContext;
            fca.switchContent(id, fragment, "buy_order_summary_fragment");
        }

    }

    /**
     * Sets the screen mode from arguments, binds views and listeners, loads countries, then either
     * selects a default country or pre-fills saved details. Each mode changes the button tag, and
     * the tag decides what onClick does.
     */
    private void captureViews(View view) {
        // Get arguments passed in
        try {
            Bundle arguments = mBundle;
            // getBoolean returns false for a missing key. The catch covers a null mBundle, which
            // throws NullPointerException: the flag stays false and the exception is sent to
            // Crashlytics.
            isRegister = arguments.getBoolean("is_register");
        } catch (Exception e) {
            isRegister = false;
            Crashlytics.logException(e);
        }
        try {
            Bundle arguments = mBundle;
            isBilling = arguments.getBoolean("is_billing");
        } catch (Exception e) {
            isBilling = false;
            Crashlytics.logException(e);
        }

        mToolbarTitle = (TextView)view.findViewById(R.id.toolbar_title);
        mToolbarTitle.setText(R.string.register);

        vFirstName = (EditText)view.findViewById(R.id.first_name_edittext);
        vLastName = (EditText)view.findViewById(R.id.last_name_edittext);
        vEmailAddress = (EditText)view.findViewById(R.id.email_address_edittext);
        vPasswordInputLayout = (TextInputLayout)view.findViewById(R.id.input_layout_password);
        vPassword = (EditText)view.findViewById(R.id.password_edittext);
        vAddressLine2 = (EditText)view.findViewById(R.id.address_line_2_edittext);
        vAddressLine1 = (EditText)view.findViewById(R.id.address_edittext);
        vCity = (EditText)view.findViewById(R.id.city_edittext);
        vZipPostalCode = (EditText)view.findViewById(R.id.zip_code_edittext);
        vStateRegion = (EditText)view.findViewById(R.id.state_region_edittext);
        vCountrySpinner = (Spinner)view.findViewById(R.id.country_spinner);
        vConfirmButton = (Button)view.findViewById(R.id.submit);
        vConfirmButton.setOnClickListener(this);

        String tag = "countries";
        // The parser needs the hosting Activity, and runExample must run before getCountries,
        // because that call fills the list.
        DomParser parser = new DomParser((Activity) mContext, tag);
        parser.runExample();
        countryList = parser.getCountries();

        countryItems = new SpinnerCountry[countryList.size()];

        // Copies each country's name and code into a SpinnerCountry at the same index. The spinner
        // shows the name, and submit methods send the code from getValue.
        for(int i = 0; i < countryList.size(); i++) {
            String countryName = countryList.get(i).getName();
            String countryCode = countryList.get(i).getCode();
            countryItems[i] = new SpinnerCountry(countryName, countryCode);
        }

        ArrayAdapter<SpinnerCountry> adapter = new ArrayAdapter<SpinnerCountry>(
                mContext, R.layout.spinner_item, countryItems);
        vCountrySpinner = (Spinner) view.findViewById(R.id.country_spinner);
        vCountrySpinner.setAdapter(adapter);
        vCountrySpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

        vMarketingLin = (LinearLayout) view.findViewById(R.id.marketing_lin);
        vMarketingHeading = (TextView) view.findViewById(R.id.marketing_heading);
        vMarketingSpinner = (Spinner) view.findViewById(R.id.marketing_spinner);
        vMarketingDivider = (View) view.findViewById(R.id.marketing_divider);
        vMarketingInfo = (ImageView) view.findViewById(R.id.marketing_info);
        vMarketingInfo.setOnClickListener(this);

        vStartDateLin = (LinearLayout) view.findViewById(R.id.start_date_lin);
        vStartDateHeading = (TextView) view.findViewById(R.id.start_date_heading);
        vStartDateTextView = (TextView) view.findViewById(R.id.start_date_textview);
        vStartDateTextView.setOnClickListener(this);
        vStartDateDivider = view.findViewById(R.id.start_date_divider);
        vStartDateInfo = (ImageView) view.findViewById(R.id.start_date_info);
        vStartDateInfo.setOnClickListener(this);

        // Register mode shows the password field and tags the button "register". Billing mode also
        // shows the marketing and start-date rows. Update mode leaves the button tag as the layout
        // defines it.
        if(isRegister) {
            vPasswordInputLayout.setVisibility(View.VISIBLE);
            vConfirmButton.setTag("register");
            vConfirmButton.setText(R.string.create_account);
            mToolbarTitle.setText(R.string.register);
            setFirebaseScreen("account/register");
        } else if(isBilling) {
            // A guest checking out has to create an account, so the password field is shown only
            // when no customer is logged in.
            if(mCustomerId == 0) {
                vPasswordInputLayout.setVisibility(View.VISIBLE);
            }
            vConfirmButton.setTag("billing_continue");
            vConfirmButton.setText(R.string.cont);
            vMarketingLin.setVisibility(View.VISIBLE);
            vMarketingSpinner.setVisibility(View.VISIBLE);
            vMarketingDivider.setVisibility(View.VISIBLE);
            vStartDateLin.setVisibility(View.VISIBLE);
            vStartDateTextView.setVisibility(View.VISIBLE);
            vStartDateDivider.setVisibility(View.VISIBLE);
            mToolbarTitle.setText(R.string.billing_details);
            setFirebaseScreen("buy/billing-details");
        } else {
            mToolbarTitle.setText(R.string.account_details);
            setFirebaseScreen("account/update");
        }

        // New registrations and guests start with spinner position 224; logged-in customers get
        // their saved details instead, including the country.
        if(isRegister || mCustomerId <= 0)  {
            vCountrySpinner.setSelection(224);
        } else {
            populateAccountDetails();
        }

    }

    /**
     * Fills the form from the billing details saved by saveBillingDetails when a non-blank email
     * was stored. Otherwise it waits for the customer row from the view model. The loops select
     * the spinner entry whose code matches; with repeated codes the last match wins, and with none
     * the selection is unchanged.
     */
    private void populateAccountDetails() {

        SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int customerId = prefs.getInt("logged_in_customer_id", 0);
        String fName = prefs.getString("billing_first_name", "");
        String lName = prefs.getString("billing_last_name", "");
        String emailAddress = prefs.getString("billing_email_address", "");
        String addr1 = prefs.getString("billing_address_line_1", "");
        String addr2 = prefs.getString("billing_address_line_2", "");
        String city = prefs.getString("billing_address_line_3", "");
        String state = prefs.getString("billing_region", "");
        String country = prefs.getString("billing_country", "");
        String postcode = prefs.getString("billing_postcode", "");
        long startDate = prefs.getLong("billing_start_date", 0L);

        if(emailAddress.trim().length() >  0) {
            vFirstName.setText(fName);
            vLastName.setText(lName);
            vEmailAddress.setText(emailAddress);
            vAddressLine1.setText(addr1);
            vAddressLine2.setText(addr2);
            vCity.setText(city);
            vZipPostalCode.setText(postcode);
            vStateRegion.setText(state);
            // 24*60*60*1000 = 86,400,000 ms fits in int arithmetic. A start date stored two days
            // ago is older than this cutoff, so it is dropped and must be picked again; one from
            // earlier today is kept.
            long dayAgoTimeStamp = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
            if(startDate < dayAgoTimeStamp) {
                mStartDateSet = false;
            } else {
                myCalendarStartDate.setTimeInMillis(startDate);
                mStartDateSet = true;
                String format = "EEE, MMM dd yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                // Uses the same pattern as onDateSetListener, e.g. "Mon, Mar 04 2024" in an
                // English locale, and clears any earlier error on the field.
                vStartDateTextView.setText(sdf.format(myCalendarStartDate.getTime()));
                vStartDateTextView.setError(null, null);
            }

            for(int i = 0; i < countryList.size(); i++) {
                if(country.equals(countryList.get(i).getCode())) {
                    vCountrySpinner.setSelection(i);
                }
            }

        } else {

            // Runs whenever the LiveData row emits. A null customer leaves the form untouched, and
            // the country match relies on getCountry being non-null.
            Observer<Customer> obs = new Observer<Customer>() {
                @Override
                public void onChanged(@Nullable Customer customer) {
                    if(customer != null) {
                        vFirstName.setText(customer.getFirstName());
                        vLastName.setText(customer.getLastName());
                        vEmailAddress.setText(customer.getEmailAddress());
                        vAddressLine1.setText(customer.getAddressLine1());
                        vAddressLine2.setText(customer.getAddressLine2());
                        vCity.setText(customer.getAddressLine3());
                        vZipPostalCode.setText(customer.getPostcode());
                        vStateRegion.setText(customer.getRegion());
                        for(int i = 0; i < countryList.size(); i++) {
                            if(customer.getCountry().equals(countryList.get(i).getCode())) {
                                vCountrySpinner.setSelection(i);
                            }
                        }
                    }
                }
            };

            // Scoped to the activity, so this fragment shares the same CustomerViewModel instance
            // with other fragments in that activity.
            CustomerViewModel vm = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
            // Observing with this fragment as lifecycle owner stops updates once the fragment is
            // destroyed.
            vm.getRow(customerId).observe(this, obs);

        }
    }

    /**
     * Both handlers are empty. The chosen country is read only at submit time through
     * getSelectedItem.
     */
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?>parent, View view, int pos, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }


    }

    /**
     * Returns true when validation failed, matching getErrors, and false after saving. commit
     * writes synchronously, so the saved values exist before onClick goes on to the order or the
     * registration. The password is read but never written.
     */
    private boolean saveBillingDetails() {
        boolean errors;

        errors = getErrors();
        if(!errors) {
            SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int customerId = prefs.getInt("logged_in_customer_id", 0);
            String newFirstName = vFirstName.getText().toString().trim();
            String newLastName = vLastName.getText().toString().trim();
            String newEmailAddress = vEmailAddress.getText().toString().trim();
            String newAddressLine1 = vAddressLine1.getText().toString().trim();
            String newAddressLine3 = vCity.getText().toString().trim();

            SpinnerCountry selectedSc = (SpinnerCountry) vCountrySpinner.getSelectedItem();
            String newCountryCode = selectedSc.getValue();
            String newCountryName = selectedSc.getSpinnerText();
            String newPostcode = vZipPostalCode.getText().toString().trim();
            String newPassword = vPassword.getText().toString().trim();
            String newAddressLine2 = vAddressLine2.getText().toString().trim();
            String newRegion = vStateRegion.getText().toString().trim();
            // Calendar time in milliseconds. In billing mode getErrors has already required
            // mStartDateSet, so this is a date the user picked or restored.
            long newStartDate = myCalendarStartDate.getTime().getTime();

            SharedPreferences.Editor editor = prefs.edit();
            // The title is always stored as 0; no form field supplies it.
            editor.putInt("billing_title", 0);
            editor.putString("billing_first_name", newFirstName);
            editor.putString("billing_last_name", newLastName);
            editor.putString("billing_email_address", newEmailAddress);
            editor.putString("billing_address_line_1", newAddressLine1);
            editor.putString("billing_address_line_3", newAddressLine3);
            editor.putString("billing_country", newCountryCode);
            editor.putString("billing_country_name", newCountryName);
            editor.putString("billing_postcode", newPostcode);
            editor.putString("billing_address_line_2", newAddressLine2);
            editor.putString("billing_region", newRegion);
            editor.putLong("billing_start_date", newStartDate);
            editor.commit();
            return false;

        } else {
            return true;
        }

    }

    /**
     * Validates, saves the edited profile locally through the view model, then sends the same
     * values to customer_update. The local row is written whether or not the request later
     * succeeds or can even start.
     */
    private void sendToApiUpdate() {
        boolean errors;

        errors = getErrors();
        if (!errors) {

            SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int customerId = prefs.getInt("logged_in_customer_id", 0);
            String emailAddress = vEmailAddress.getText().toString().trim();
            String newFirstName = vFirstName.getText().toString().trim();
            String newLastName = vLastName.getText().toString().trim();
            String newAddressLine1 = vAddressLine1.getText().toString().trim();
            String newAddressLine3 = vCity.getText().toString().trim();

            SpinnerCountry selectedSc = (SpinnerCountry) vCountrySpinner.getSelectedItem();
            String newCountryCode = selectedSc.getValue();
            String newPostcode = vZipPostalCode.getText().toString().trim();
            String newPassword = vPassword.getText().toString().trim();
            String newAddressLine2 = vAddressLine2.getText().toString().trim();
            String newRegion = vStateRegion.getText().toString().trim();

            // Arguments are positional. The id comes from preferences, and the 0 and the two empty
            // strings fill fields this form does not edit.
            CustomerUpdate cu = new CustomerUpdate(

                    customerId,
                    0,
                    newFirstName,
                    newLastName,
                    emailAddress,
                    "",
                    newAddressLine1,
                    newAddressLine2,
                    newAddressLine3,
                    newRegion,
                    newPostcode,
                    newCountryCode,
                    ""
            );

            CustomerViewModel vm = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
            vm.insertUpdate(cu);

            // Hashtable.put throws NullPointerException on a null value. The catch only prints it,
            // so every parameter after the failing one is left out.
            Hashtable<String, String> params = new Hashtable<String, String>();
            try {
                params.put("email", cu.getEmailAddress());
                params.put("first_name", cu.getFirstName());
                params.put("last_name", cu.getLastName());
                params.put("address_line_1", cu.getAddressLine1());
                params.put("address_line_2", cu.getAddressLine2());
                params.put("address_line_3", cu.getAddressLine3());
                params.put("region", cu.getRegion());
                params.put("post_code", cu.getPostcode());
                params.put("country", cu.getCountry());
                // The space in the date pattern is sent as %20 here and in sendToApiRegister,
                // while the login calls send a literal space.
                params.put("date_format", "dd/MM/yyyy%20HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }

            ApiCalls3 taskAC = new ApiCalls3(getActivity());
            taskAC.mPostData = params;

            // startApiCall returning false means the request did not start, and only a toast is
            // shown. When it starts, the spinner dialog stays until a result handler dismisses it.
            boolean apiCallSuccess = taskAC.startApiCall(getActivity(), "customer_update", this);
            if(!apiCallSuccess) {
                Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    progDailog = new ProgressDialog(mContext);
                    progDailog.setMessage(getResources().getString(R.string.loading));
                    progDailog.setIndeterminate(false);
                    progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progDailog.setCancelable(false);
                    progDailog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        // In billing mode, saveBillingDetails validates and stores first. A logged-in customer
        // goes straight to orderAdd; a guest is registered first, and sendToApiRegister runs
        // getErrors again.
        if("billing_continue".equals(v.getTag())) {
            boolean errors = saveBillingDetails();
            if(!errors) {
                if(mCustomerId > 0) {
                    orderAdd();
                } else {
                    sendToApiRegister();
                }
            }
        } else if("register".equals(v.getTag())) {
            sendToApiRegister();
        } else if("marketing_info".equals(v.getTag())) {
            // Shows the marketing heading and explanation together in one long toast, separated by
            // a blank line.
            String msg = getResources().getString(R.string.marketing_preference) + "\n\n";
            msg += getResources().getString(R.string.marketing_preference_msg);
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
        } else if("start_date_info".equals(v.getTag())) {
            // Replaces the #cityName# placeholder with the current city title, or with an empty
            // string before any city has arrived.
            String msg = getResources().getString(R.string.when_arrive).replace("#cityName#", mCityName != null ? mCityName : "") + "\n\n";
            msg += getResources().getString(R.string.start_date_msg);
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
        } else if("start_date_textview".equals(v.getTag())) {
            // The picker opens at the calendar's current value: the last picked or restored date,
            // or otherwise the time this fragment was created.
            DatePickerDialog dateDialog = new DatePickerDialog(mContext, this.onDateSetListener,
                    myCalendarStartDate.get(Calendar.YEAR), myCalendarStartDate.get(Calendar.MONTH), myCalendarStartDate.get(Calendar.DAY_OF_MONTH));
            long minDate = System.currentTimeMillis() - (24 * 60 * 60 * 1000);
            // Only dates from 24 hours ago onward can be picked, the same cutoff
            // populateAccountDetails uses.
            dateDialog.getDatePicker().setMinDate(minDate);
            dateDialog.show();
        } else {
            // Any tag not matched above is treated as a profile update.
            sendToApiUpdate();
        }
    }

    /**
     * Checks every field without stopping at the first failure, so each invalid field shows its
     * own error. Returns true if any check failed. Lengths are measured after trim, so "   "
     * counts as 0 and fails the 1-character minimum.
     */
    private boolean getErrors() {
        boolean errors = false;
        Drawable errorIcon = getResources().getDrawable(R.drawable.exclaimation_mark);
        // setError with a drawable needs explicit bounds; here the icon is 30×30 pixels.
        errorIcon.setBounds(new Rect(0, 0, 30, 30));

        if(vFirstName.getText().toString().trim().length() > 150 || vFirstName.getText().toString().trim().length() < 1) {
            vFirstName.setError(getResources().getString(R.string.first_name_error), errorIcon);
            errors = true;
        }
        if(vLastName.getText().toString().trim().length() > 150 || vLastName.getText().toString().trim().length() < 1) {
            vLastName.setError(getResources().getString(R.string.last_name_error), errorIcon);
            errors = true;
        }
        if(vEmailAddress.getText().toString().trim().length() > 150 || vEmailAddress.getText().toString().trim().length() < 1) {
            vEmailAddress.setError(getResources().getString(R.string.email_error), errorIcon);
            errors = true;
        } else if(!appu.isValidEmail(vEmailAddress.getText().toString().trim())) {
            vEmailAddress.setError(getResources().getString(R.string.email_error), errorIcon);
            errors = true;
        }
        boolean validPassword = false;
        // A password is required when registering, or in billing mode with no logged-in customer;
        // those are the same cases in which captureViews shows the field.
        if(isRegister || (mCustomerId == 0 && isBilling)) {
            validPassword = true;
        }
        // Example: "abc" has trimmed length 3, which is below 6, so it gets the too-short error;
        // 51 or more characters gets the too-long error instead.
        if(validPassword && vPassword.getText().toString().trim().length() < 6) {
            vPassword.setError(getResources().getString(R.string.password_too_short_error), errorIcon);
            errors = true;
        }
        if(validPassword && vPassword.getText().toString().trim().length() > 50) {
            vPassword.setError(getResources().getString(R.string.password_too_long_error), errorIcon);
            errors = true;
        }
        if(vAddressLine1.getText().toString().trim().length() > 150 || vAddressLine1.getText().toString().trim().length() < 1) {
            vAddressLine1.setError(getResources().getString(R.string.address_error), errorIcon);
            errors = true;
        }
        if(vCity.getText().toString().trim().length() > 150 || vCity.getText().toString().trim().length() < 1) {
            vCity.setError(getResources().getString(R.string.city_error), errorIcon);
            errors = true;
        }

        // The postcode allows up to 100 characters, where the other required text fields allow
        // 150.
        if(vZipPostalCode.getText().toString().trim().length() > 100 || vZipPostalCode.getText().toString().trim().length() < 1) {
            vZipPostalCode.setError(getResources().getString(R.string.zip_error), errorIcon);
            errors = true;
        }
        // Billing mode requires a start date chosen through the picker or restored from
        // preferences.
        if(isBilling && !mStartDateSet) {
            vStartDateTextView.setError(getResources().getString(R.string.zip_error), errorIcon);
            errors = true;
        }
        return errors;
    }

    /**
     * Validates, then posts the form, including the password, to the plain or the billing
     * registration endpoint. The replies are handled by onRegisterSuccess or
     * onRegisterBillingSuccess, which log in with the same credentials.
     */
    private void sendToApiRegister() {

        boolean errors;

        errors = getErrors();
        if(!errors) {

            String emailAddress = vEmailAddress.getText().toString().trim();
            String newFirstName = vFirstName.getText().toString().trim();
            String newLastName = vLastName.getText().toString().trim();
            String newAddressLine1 = vAddressLine1.getText().toString().trim();
            String newAddressLine3 = vCity.getText().toString().trim();

            SpinnerCountry selectedSc = (SpinnerCountry) vCountrySpinner.getSelectedItem();
            String newCountryCode = selectedSc.getValue();
            String newCountryName = selectedSc.getSpinnerText();
            String newPostcode = vZipPostalCode.getText().toString().trim();
            String newPassword = vPassword.getText().toString().trim();
            String newAddressLine2 = vAddressLine2.getText().toString().trim();
            String newRegion = vStateRegion.getText().toString().trim();

            Hashtable<String, String> params = new Hashtable<String, String>();
            try {
                params.put("email", emailAddress);
                params.put("first_name", newFirstName);
                params.put("last_name", newLastName);
                params.put("password", newPassword);
                params.put("address_line_1", newAddressLine1);
                params.put("address_line_2", newAddressLine2);
                params.put("address_line_3", newAddressLine3);
                params.put("region", newRegion);
                params.put("post_code", newPostcode);
                params.put("country", newCountryCode);
                params.put("date_format", "dd/MM/yyyy%20HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String apiUrl = "customerRegister";
            // Guest checkout uses the billing endpoint, whose handler continues into the order
            // chain instead of the account screen.
            if(isBilling) {
                apiUrl = "customerRegisterBilling";
            }

            ApiCalls3 taskAC = new ApiCalls3(getActivity());
            taskAC.mPostData = params;

            boolean apiCallSuccess = taskAC.startApiCall(getActivity(), apiUrl, this);
            if(!apiCallSuccess) {
                Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    progDailog = new ProgressDialog(mContext);
                    progDailog.setMessage(getResources().getString(R.string.loading));
                    progDailog.setIndeterminate(false);
                    progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progDailog.setCancelable(false);
                    progDailog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
            }
        }
    }

    /**
     * Result handler for plain registration. On success it logs in with the same email and
     * password and keeps the dialog open for onLoginSuccess. On failure it shows the server
     * message, if there is a result, and dismisses the dialog.
     */
    public void onRegisterSuccess(Result result, String emailAddress, String password) {
        boolean registerSuccess = false;
        if(result != null) {
            if(result.isSuccess()) {
                registerSuccess = true;
            }
        }
        if (registerSuccess) {
            Hashtable<String, String> params = new Hashtable<String, String>();
            Context appContext = (Context) getActivity().getApplicationContext();
            // formatIpAddress turns the int from the Wi-Fi connection into dotted form; when not
            // connected over Wi-Fi, the int is 0 and the text is 0.0.0.0.
            WifiManager wm = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            params.put("user_name", emailAddress);
            params.put("password", password);
            params.put("ip_address", ip);
            params.put("date_format", "dd/MM/yyyy HH:mm:ss");
            // Unlike the registration calls, this login request also passes the city id and
            // language.
            ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang);
            taskAC.mPostData = params;
            taskAC.startApiCall(getActivity(), "login", this);
        } else {
            if(result != null) {
                Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                if(progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Same flow as onRegisterSuccess, but leading to loginBilling. HTTP 400 with custom code 21 is
     * also treated as success: the login is still attempted, and the server message is kept for
     * display if that login fails.
     */
    public void onRegisterBillingSuccess(Result result, String emailAddress, String password) {
        boolean registerSuccess = false;
        if(result != null) {
            if(result.isSuccess()) {
                registerSuccess = true;
            } else if(result.getHttpResponseCode() == 400 && result.getCustomErrorCode() == 21) {
                registerSuccess = true;
                mRegisterErrorMessage = result.getMessage();
            }
        }
        if (registerSuccess) {
            Hashtable<String, String> params = new Hashtable<String, String>();
            Context appContext = (Context) getActivity().getApplicationContext();
            WifiManager wm = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            params.put("user_name", emailAddress);
            params.put("password", password);
            params.put("ip_address", ip);
            params.put("date_format", "dd/MM/yyyy HH:mm:ss");
            ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang);
            taskAC.mPostData = params;
            taskAC.startApiCall(getActivity(), "loginBilling", this);
        } else {
            if(result != null) {
                Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                if(progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * On successful billing login it starts orderAdd with currency and payment key. On failure it
     * shows mRegisterErrorMessage and dismisses the dialog. A null result is not checked here.
     */
    public void onLoginBillingSuccess(Result result) {
        if (result.isSuccess()) {
            ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency, mPaymentPublicKey);
            taskAC.startApiCall(getActivity(), "orderAdd", this);
        } else {
            Toast.makeText(mContext, mRegisterErrorMessage, Toast.LENGTH_SHORT).show();
            try {
                if(progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Ends the plain registration chain: the dialog is dismissed first, then on success the
     * account screen opens without the is_register flag.
     */
    public void onLoginSuccess(Result result) {
        try {
            if(progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        if (result.isSuccess()) {
            Fragment newFragment;
            newFragment = new FragmentAccount();
            fragmentJumpLogin(0, newFragment);
            Toast.makeText(mContext, R.string.account_registered_successfully, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, mRegisterErrorMessage, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A null result or a success pops back to the previous screen; a failure keeps the form open
     * with the server message. The cast assumes the context is a FragmentActivity.
     */
    public void onCustomerUpdateSuccess(Result result) {
        try {
            if(progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        FragmentManager fg = ((FragmentActivity) mContext).getSupportFragmentManager();

        if(result == null) {
            fg.popBackStack();
            return;
        }
        if (result.isSuccess()) {
            fg.popBackStack();
            Toast.makeText(mContext, R.string.account_updated_successfully, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Final step of the billing chain: on success it opens the order summary with item id 0.
     */
    public void onCreatePaymentIntentSuccess(Result result) {
        if(progDailog != null && progDailog.isShowing()) {
            progDailog.dismiss();
        }

        if (result.isSuccess()) {
            fragmentJump(0);
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Behaves exactly like onCreatePaymentIntentSuccess.
     */
    public void onCreateCustomerProfileSuccess(Result result) {
        if(progDailog != null && progDailog.isShowing()) {
            progDailog.dismiss();
        }

        if (result.isSuccess()) {
            fragmentJump(0);
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step after login: a successful order leads to publishableKeyGet, keeping the dialog
     * open; a failure ends the chain.
     */
    public void onOrderAddSuccess(Result result) {
        if (result.isSuccess()) {
            ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
            taskAC.startApiCall(getActivity(), "publishableKeyGet", this);
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if(progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Starts the order chain for a logged-in customer. This request passes no payment key, unlike
     * the one in onLoginBillingSuccess. The dialog is created here because this path has no
     * earlier request to show one.
     */
    private void orderAdd() {
        ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);
        boolean apiCallSuccess = taskAC.startApiCall(getActivity(), "orderAdd", this);
        if(!apiCallSuccess) {
            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
        } else {
            try {
                progDailog = new ProgressDialog(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.logException(e);
            }

            progDailog.setMessage(getResources().getString(R.string.loading));
            progDailog.setIndeterminate(false);
            progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDailog.setCancelable(false);
            progDailog.show();

        }
    }

    /**
     * Uses the key from shared preferences under payment_publishable_key rather than from the
     * result. An empty key ends the chain as a failure, even when the result reports success.
     */
    public void onPublishableKeyGetSuccess(Result result) {
        if (result.isSuccess()) {
            SharedPreferences prefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            mPaymentPublicKey = prefs.getString("payment_publishable_key", "");
            if(mPaymentPublicKey.length() > 0) {
                ApiCalls3 taskAC = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency, mPaymentPublicKey);
                taskAC.startApiCall(getActivity(), "createPaymentIntent", this);
            } else {
                Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
                try {
                    if(progDailog != null && progDailog.isShowing()) {
                        progDailog.dismiss();
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if(progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Initially holds the time the fragment was created. It is changed only by the picker or by a
     * restored start date, and saveBillingDetails stores its millisecond value.
     */
    Calendar myCalendarStartDate = Calendar.getInstance();
    /**
     * True once a date has been picked or a recent one restored; getErrors requires it in billing
     * mode.
     */
    private boolean mStartDateSet = false;
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker's month is zero-based, the same as Calendar.MONTH, so it is stored
            // without adjustment. Hour and minute keep their earlier values.
            myCalendarStartDate.set(Calendar.YEAR, year);
            myCalendarStartDate.set(Calendar.MONTH, monthOfYear);
            myCalendarStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "EEE, MMM dd yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            vStartDateTextView.setText(sdf.format(myCalendarStartDate.getTime()));
            // Marks the date as chosen and clears the error getErrors may have set on the field.
            mStartDateSet = true;
            vStartDateTextView.setError(null, null);
        }

    };


}
