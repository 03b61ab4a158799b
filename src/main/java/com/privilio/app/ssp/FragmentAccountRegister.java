/*
 * Shows one customer details form in three modes, chosen by fragment arguments: new-account
 * registration, billing details during a purchase, or editing an existing account. onCreateView
 * inflates the form and reads the logged-in customer id from shared preferences. captureViews then
 * binds the fields, fills the country spinner, sets up each mode and prefills the form from saved
 * billing preferences or the customer view model. onClick dispatches on the clicked view's tag;
 * each submit path validates with getErrors and then starts an ApiCalls3 request with this
 * fragment as receiver. The on...Success callbacks chain further requests (register, login,
 * orderAdd, publishableKeyGet, createPaymentIntent) and finally open the order summary or account
 * screen. One shared progress dialog is shown when a chain starts and dismissed by whichever
 * callback ends it.
 */
package com.privilio.app.ssp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.privilio.app.utils.DomParser;
import com.privilio.app.utils.SpinnerCountry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * mContext, mBundle, mCityId, buildBundle, initialise and setFirebaseScreen are used here without
 * being declared, so they come from FragmentSingleSuper; the fragment is also the click listener
 * for the submit button, the two info icons and the start-date text.
 */
public class FragmentAccountRegister extends FragmentSingleSuper implements View.OnClickListener {

    /**
     * Made visible only in register mode, or in billing mode when no customer is logged in, the
     * two cases where getErrors demands a password.
     */
    private TextInputLayout vPasswordInputLayout;
    private EditText vFirstName;
    private EditText vLastName;
    private EditText vEmailAddress;
    private EditText vPassword;
    private EditText vAddressLine1;
    private EditText vAddressLine2;
    private EditText vCity;
    private EditText vZipPostalCode;
    private EditText vStateRegion;
    /**
     * Holds SpinnerCountry items built from countryList in the same order, so a spinner position
     * is also an index into countryList.
     */
    private Spinner vCountrySpinner;

    /**
     * This group of marketing views is made visible only in billing mode.
     */
    private Spinner vMarketingSpinner;
    private LinearLayout vMarketingLin;
    private View vMarketingDivider;
    private TextView vMarketingHeading;
    private ImageView vMarketingInfo;

    /**
     * This group of start-date views is made visible only in billing mode, the only mode where
     * getErrors requires a start date.
     */
    private LinearLayout vStartDateLin;
    private View vStartDateDivider;
    private TextView vStartDateHeading;
    private ImageView vStartDateInfo;

    /**
     * Its tag, set per mode in captureViews, decides which branch of onClick handles a submit.
     */
    private Button vConfirmButton;

    /**
     * Read once in onCreateView; 0 means nobody is logged in, which decides whether a password is
     * needed, whether the form is prefilled and whether billing goes straight to orderAdd or
     * registers first.
     */
    private int mCustomerId;

    private TextView mToolbarTitle;

    /**
     * Filled from the fragment arguments in captureViews; register is checked first, so it wins if
     * both flags are set.
     */
    boolean isRegister = false;
    boolean isBilling = false;

    private AppUtils appu;

    /**
     * Shared by every request chain: created when a chain starts and dismissed by the callback
     * that ends it, so callbacks null-check it before dismissing.
     */
    private ProgressDialog progDailog;

    private SpinnerCountry[] countryItems;
    private List<Country> countryList;

    /**
     * Set only when customerRegisterBilling answers HTTP 400 with custom error code 21; shown if
     * the login that follows also fails, and empty otherwise.
     */
    private String mRegisterErrorMessage = "";

    /**
     * These city values keep their defaults until getCityCallback supplies a city, and are handed
     * to ApiCalls3 for the order and payment requests.
     */
    private String mAppLang = "en";
    private String mCityCurrency = "USD";
    private String mPaymentPublicKey;
    private String mCityName;

    //start date
    Calendar myCalendarStartDate = Calendar.getInstance();
    private TextView vStartDateTextView;
    /**
     * getErrors rejects billing mode while this is false; it is set by the picker or by restoring
     * a saved date that is not older than a day.
     */
    private boolean mStartDateSet = false;
    /**
     * Copies the picked date into the calendar and shows it as weekday, month, day and year,
     * clearing the red error look that getErrors may have applied.
     */
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view,
                              int year, int monthOfYear, int dayOfMonth) {

            myCalendarStartDate.set(Calendar.YEAR, year);
            myCalendarStartDate.set(Calendar.MONTH, monthOfYear);
            myCalendarStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd yyyy");
            vStartDateTextView.setText(sdf.format(myCalendarStartDate.getTime()));
            mStartDateSet = true;
            vStartDateTextView.setError(null, null);
            vStartDateTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    };

    /**
     * Builds the outer single-content shell, puts the register form inside it and binds everything
     * in captureViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout lv = v.findViewById(R.id.main_content_outer);
        lv.setClipToOutline(true);

        LinearLayout fragView = v.findViewById(R.id.main_content);
        // With attachToRoot true the form is added to main_content and the returned view is
        // main_content itself, so lookups on it or on v both reach the form fields.
        View view = inflater.inflate(R.layout.ssp_account_register, fragView, true);

        // Runs before mContext is first used below.
        super.initialise(container, v, this);

        appu = new AppUtils(mContext);

        SharedPreferences mSharedPrefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Falls back to 0 when no customer id is stored, the value the rest of the class treats as
        // not logged in.
        mCustomerId = mSharedPrefs.getInt("logged_in_customer_id", 0);

        // The condensed font is applied only to the first-name input layout.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "robotocondensed-regular.ttf");
        TextInputLayout tvFirstNameTitle = view.findViewById(R.id.input_layout_first_name);
        tvFirstNameTitle.setTypeface(font);


        // Binds against the outer view so toolbar_title, which sits outside the form, is also
        // found.
        captureViews(v);
        return v;
    }

    /**
     * Always keeps the language; the currency, payment key and city name are replaced only when a
     * city is given, otherwise the defaults stay.
     */
    @Override
    protected void getCityCallback(String appLang, City city, City oldCity, boolean isNewCity){
        super.getCityCallback(appLang, city, oldCity, isNewCity);
        mAppLang = appLang;
        if(city != null) {
            mCityCurrency = city.getCityCurrency();
            mPaymentPublicKey = city.getPaymentPublicKey();
            mCityName = city.getCityTitle();
        }
    }

    /**
     * Declares that this fragment contributes to the options menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    /**
     * Opens the order summary with the base bundle plus item_id; the payment and customer-profile
     * callbacks pass 0.
     */
    private void fragmentJump(int productId) {//buy steps controller
        Fragment nextFrag = new FragmentBuyOrderSummary();
        Bundle bundle = super.buildBundle();
        bundle.putInt("item_id", productId);
        nextFrag.setArguments(bundle);

        switchContent(R.id.content_frame_content, nextFrag);
    }

    /**
     * Adds is_register only when the target is another FragmentAccountRegister; onLoginSuccess
     * uses it with FragmentAccount and id 0.
     */
    private void fragmentJumpLogin(int catId, Fragment fragment) {
        Bundle bundle = super.buildBundle();
        bundle.putInt("item_id", catId);
        if(fragment instanceof FragmentAccountRegister){
            bundle.putBoolean("is_register", true);
        }
        fragment.setArguments(bundle);

        switchContent(R.id.content_frame_content, fragment);
    }

    /**
     * Does nothing unless the context is MainActivity; both jump methods go through here with the
     * same transaction tag.
     */
    public void switchContent(int view, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity main = (MainActivity) mContext;
            main.switchContent(view, fragment, "buy_order_summary_fragment");
        }
    }

    /**
     * Binds every field, fills the country spinner and shapes the form for the current mode before
     * prefilling it.
     */
    private void captureViews(View view) {

        // getBoolean gives false for a missing key; if mBundle is null the call throws, and the
        // catch logs it and falls back to false.
        try{
            isRegister = mBundle.getBoolean("is_register");
        }
        catch(Exception e){
            isRegister = false;
            Crashlytics.logException(e);
        }

        try{
            isBilling = mBundle.getBoolean("is_billing");
        }
        catch(Exception e){
            isBilling = false;
            Crashlytics.logException(e);
        }

        mToolbarTitle = view.findViewById(R.id.toolbar_title);
        // The title starts as register and is overwritten by the mode branches below.
        mToolbarTitle.setText(R.string.register);



        vFirstName = view.findViewById(R.id.first_name_edittext);
        vLastName = view.findViewById(R.id.last_name_edittext);
        vEmailAddress = view.findViewById(R.id.email_address_edittext);
        vPasswordInputLayout = view.findViewById(R.id.input_layout_password);
        vPassword = view.findViewById(R.id.password_edittext);
        vAddressLine2 = view.findViewById(R.id.address_line_2_edittext);
        vAddressLine1 = view.findViewById(R.id.address_edittext);
        vCity = view.findViewById(R.id.city_edittext);
        vZipPostalCode = view.findViewById(R.id.zip_code_edittext);
        vStateRegion = view.findViewById(R.id.state_region_edittext);

        vCountrySpinner = view.findViewById(R.id.country_spinner);

        vConfirmButton = view.findViewById(R.id.submit);
        vConfirmButton.setOnClickListener(this);

        // The country list comes from DomParser; its order fixes the spinner positions matched
        // later by country code.
        DomParser domParser = new DomParser((Activity)mContext, "countries");
        domParser.runExample();
        countryList = domParser.getCountries();

        String menuTitle = "";
        String menuValue = "";

        // One spinner item per country, with the country name as text and the code as value.
        countryItems = new SpinnerCountry[countryList.size()];
        for (int i=0; i<countryList.size(); i++) {
            menuTitle = countryList.get(i).getName();
            menuValue = countryList.get(i).getCode();
            countryItems[i] = new SpinnerCountry(menuTitle, menuValue);
        }
        ArrayAdapter<SpinnerCountry> adapter = new ArrayAdapter<>(mContext,
                R.layout.spinner_item, countryItems);
        vCountrySpinner = view.findViewById(R.id.country_spinner);
        vCountrySpinner.setAdapter(adapter);




        vMarketingLin = view.findViewById(R.id.marketing_lin);
        vMarketingHeading = view.findViewById(R.id.marketing_heading);
        vMarketingSpinner = view.findViewById(R.id.marketing_spinner);
        vMarketingDivider = view.findViewById(R.id.marketing_divider);
        vMarketingInfo = view.findViewById(R.id.marketing_info);
        // onClick recognises this icon and the start-date views by their tags, not by their ids.
        vMarketingInfo.setOnClickListener(this);



        vStartDateLin = view.findViewById(R.id.start_date_lin);
        vStartDateHeading = view.findViewById(R.id.start_date_heading);
        vStartDateTextView = view.findViewById(R.id.start_date_textview);
        vStartDateTextView.setOnClickListener(this);
        vStartDateDivider = view.findViewById(R.id.start_date_divider);
        vStartDateInfo = view.findViewById(R.id.start_date_info);
        vStartDateInfo.setOnClickListener(this);

        // Register shows the password field, tags the button "register" and turns it into a
        // create-account button.
        if(isRegister){
            vPasswordInputLayout.setVisibility(View.VISIBLE);
            vConfirmButton.setTag("register");
            vConfirmButton.setText(R.string.create_account);
            mToolbarTitle.setText(R.string.register);
            setFirebaseScreen("account/register");
        }
        else if (isBilling){

            // A guest in billing mode also needs a password, because continuing registers an
            // account for them.
            if(mCustomerId == 0){
                vPasswordInputLayout.setVisibility(View.VISIBLE);
            }

            // The "billing_continue" tag sends clicks to saveBillingDetails and then to orderAdd
            // or registration.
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
        }
        else{
            mToolbarTitle.setText(R.string.account_details);
            vEmailAddress.setEnabled(false);
            vEmailAddress.setTextColor(getResources().getColor(R.color.grey));
            setFirebaseScreen("account/update");
        }



        // Only a logged-in customer outside register mode is prefilled; otherwise the spinner
        // starts at a fixed position in the parsed list.
        if(!isRegister && mCustomerId > 0){
            populateAccountDetails();
        }
        else{
            vCountrySpinner.setSelection(224);
        }


    }

    /**
     * Fills the form from the billing details saved in preferences or from the stored customer
     * row.
     */
    private void populateAccountDetails(){


        SharedPreferences mSharedPrefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int customerId = mSharedPrefs.getInt("logged_in_customer_id", 0);
        String firstName = mSharedPrefs.getString("billing_first_name", "");
        String lastName = mSharedPrefs.getString("billing_last_name", "");
        String emailAddress = mSharedPrefs.getString("billing_email_address", "");
        String addressLine1 = mSharedPrefs.getString("billing_address_line_1", "");
        String addressLine2 = mSharedPrefs.getString("billing_address_line_2", "");
        String addressLine3 = mSharedPrefs.getString("billing_address_line_3", "");
        String region = mSharedPrefs.getString("billing_region", "");
        String country = mSharedPrefs.getString("billing_country", "");
        String postcode = mSharedPrefs.getString("billing_postcode", "");
        long startDate = mSharedPrefs.getLong("billing_start_date", 0);


        // Saved preferences are used only in billing mode when a non-blank billing email was
        // stored; every other case, including billing with nothing saved, reads the customer row.
        if(isBilling && emailAddress.trim().length() > 0){ //billing details were saved before
            vFirstName.setText(firstName);
            vLastName.setText(lastName);
            vEmailAddress.setText(emailAddress);
            vAddressLine1.setText(addressLine1);
            vAddressLine2.setText(addressLine2);
            vCity.setText(addressLine3);
            vZipPostalCode.setText(postcode);
            vStateRegion.setText(region);

            // A date older than 24 hours ago (86,400,000 ms) counts as unset, as does the default
            // 0 when nothing was saved, so the customer must pick again.
            if(startDate < (System.currentTimeMillis() - (24 * 60 * 60 * 1000))){
                mStartDateSet = false;
            }
            else {
                myCalendarStartDate.setTimeInMillis(startDate);
                mStartDateSet = true;
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM dd yyyy");
                vStartDateTextView.setText(sdf.format(myCalendarStartDate.getTime()));
                vStartDateTextView.setError(null, null);
                vStartDateTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            // Selects the entry whose code matches the saved one; if none matches, the selection
            // stays where it was.
            for (int i=0; i<countryList.size(); i++) {
                if(country.equals(countryList.get(i).getCode())) {
                    vCountrySpinner.setSelection(i);
                }
            }
        }
        else {
            // The observer is tied to this fragment's lifecycle, and onChanged runs again on every
            // change to the row, refilling the fields each time.
            CustomerViewModel customerViewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
            customerViewModel.getRow(customerId).observe(this, new Observer<Customer>() {
                @Override
                public void onChanged(@Nullable Customer customer) {
                    if (customer != null) {

                        vFirstName.setText(customer.getFirstName());
                        vLastName.setText(customer.getLastName());
                        vEmailAddress.setText(customer.getEmailAddress());

                        vAddressLine1.setText(customer.getAddressLine1());
                        vAddressLine2.setText(customer.getAddressLine2());
                        vCity.setText(customer.getAddressLine3());
                        vZipPostalCode.setText(customer.getPostcode());
                        vStateRegion.setText(customer.getRegion());
                        for (int i = 0; i < countryList.size(); i++) {
                            if (customer.getCountry().equals(countryList.get(i).getCode())) {
                                vCountrySpinner.setSelection(i);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Returns true when validation fails, in which case nothing is written; otherwise it stores
     * the trimmed form under the billing_ keys that populateAccountDetails reads back, and returns
     * false.
     */
    private boolean saveBillingDetails(){
        if (!getErrors()) {
            SharedPreferences mSharedPrefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            int customerId = mSharedPrefs.getInt("logged_in_customer_id", 0);
            String firstName = vFirstName.getText().toString().trim();
            String lastName = vLastName.getText().toString().trim();
            String email = vEmailAddress.getText().toString().trim();
            String addressLine1 = vAddressLine1.getText().toString().trim();
            String addressLine3 = vCity.getText().toString().trim();
            String country = ((SpinnerCountry) vCountrySpinner.getSelectedItem()).getValue();
            String countryName = ((SpinnerCountry) vCountrySpinner.getSelectedItem()).getSpinnerText();
            String postcode = vZipPostalCode.getText().toString().trim();
            String password = vPassword.getText().toString().trim();
            String addressLine2 = vAddressLine2.getText().toString().trim();
            String region = vStateRegion.getText().toString().trim();
            // Stores the start date as epoch millis, the same form that populateAccountDetails
            // compares against the current time.
            long startDate = myCalendarStartDate.getTime().getTime();
            int title = 0;

            SharedPreferences.Editor breakpointer = mSharedPrefs.edit();
            breakpointer.putInt("billing_title", title);
            breakpointer.putString("billing_first_name", firstName);
            breakpointer.putString("billing_last_name", lastName);
            breakpointer.putString("billing_email_address", email);
            breakpointer.putString("billing_address_line_1", addressLine1);
            breakpointer.putString("billing_address_line_3", addressLine3);
            breakpointer.putString("billing_country", country);
            breakpointer.putString("billing_country_name", countryName);
            breakpointer.putString("billing_postcode", postcode);
            breakpointer.putString("billing_address_line_2", addressLine2);
            breakpointer.putString("billing_region", region);
            breakpointer.putLong("billing_start_date", startDate);
            // commit writes synchronously, so the stored billing details exist before onClick
            // moves on to orderAdd or registration.
            breakpointer.commit();
            return false;

        } else {
            return true;
        }
    }

    /**
     * Validates the form, saves the changes to the local customer row, then posts them to the
     * customer_update API method.
     */
    private void sendToApiUpdate() {

            if (!getErrors()) {

                SharedPreferences mSharedPrefs = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                int customerId = mSharedPrefs.getInt("logged_in_customer_id", 0);


                String email = vEmailAddress.getText().toString().trim();
                String firstName = vFirstName.getText().toString().trim();
                String lastName = vLastName.getText().toString().trim();
                String addressLine1 = vAddressLine1.getText().toString().trim();
                String addressLine3 = vCity.getText().toString().trim();
                String country = ((SpinnerCountry) vCountrySpinner.getSelectedItem()).getValue();
                String postcode = vZipPostalCode.getText().toString().trim();
                String password = vPassword.getText().toString().trim();
                String addressLine2 = vAddressLine2.getText().toString().trim();
                String region = vStateRegion.getText().toString().trim();
                String phoneNumber = "";
                int title = 0;

                // Phone number and the last argument are sent as empty strings and the title as 0;
                // the row keeps the logged-in customer id.
                CustomerUpdate customerUpdate = new CustomerUpdate(customerId, title, firstName, lastName, email, phoneNumber, addressLine1, addressLine2, addressLine3, region, postcode, country, "");

                CustomerViewModel mCustomerViewModel = ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
                // The local row is written before the request starts, so it changes even when
                // there is no network or the server rejects the update.
                mCustomerViewModel.insertUpdate(customerUpdate);

                //create the data for the API call
                java.util.Hashtable<String, String> postData = new java.util.Hashtable<String, String>();

                try {
                    postData.put("email", customerUpdate.getEmailAddress());
                    postData.put("first_name", customerUpdate.getFirstName());
                    postData.put("last_name", customerUpdate.getLastName());
                    postData.put("address_line_1", customerUpdate.getAddressLine1());
                    postData.put("address_line_2", customerUpdate.getAddressLine2());
                    postData.put("address_line_3", customerUpdate.getAddressLine3());
                    postData.put("region", customerUpdate.getRegion());
                    postData.put("post_code", customerUpdate.getPostcode());
                    postData.put("country", customerUpdate.getCountry());
                    // This date format has its space written as %20, while the login requests send
                    // a plain space.
                    postData.put("date_format", "dd/MM/yyyy%20HH:mm:ss");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String apiMethod = "customer_update";

                ApiCalls3 apiCalls = new ApiCalls3(getActivity());
                apiCalls.mPostData = postData;
                // A false return means the call did not start, so only the no-network toast
                // appears and no dialog is shown.
                if (!apiCalls.startApiCall(getActivity(), apiMethod, this)) {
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
     * Dispatches on the view's tag; any view whose tag matches none of the known values, such as
     * the button in update mode, falls through to sendToApiUpdate.
     */
    @Override
    public void onClick(View v) {


        if("billing_continue".equals(v.getTag())){

            // Here true means the form failed validation; the fields already show their errors and
            // nothing else happens.
            boolean errors = saveBillingDetails();

            if(!errors){
                // A logged-in customer goes straight to orderAdd; a guest is registered first, and
                // the login after that leads to orderAdd.
                if(mCustomerId > 0) {
                    orderAdd();
                }
                else{
                    sendToApiRegister();
                }

            }
        }
        else if("register".equals(v.getTag())){
            sendToApiRegister();
        }
        else if("marketing_info".equals(v.getTag())) {

            String mToast = getResources().getString(R.string.marketing_preference);
            mToast+= "\n\n";
            mToast+= getResources().getString(R.string.marketing_preference_msg);
            Toast.makeText(mContext, mToast, Toast.LENGTH_LONG).show();

        }
        else if("start_date_info".equals(v.getTag())){
            String mToast = getResources().getString(R.string.when_arrive);
            // The #cityName# placeholder is replaced with the current city, or removed when no
            // city title is known.
            mToast = mToast.replace("#cityName#", mCityName != null ? mCityName : "");
            mToast+= "\n\n";
            mToast+= getResources().getString(R.string.start_date_msg);
            Toast.makeText(mContext, mToast, Toast.LENGTH_LONG).show();
        }
        else if ("start_date_textview".equals(v.getTag())){
            DatePickerDialog dpd = new DatePickerDialog(mContext, onDateSetListener,
                    myCalendarStartDate.get(Calendar.YEAR),
                    myCalendarStartDate.get(Calendar.MONTH),
                    myCalendarStartDate.get(Calendar.DAY_OF_MONTH));
            // The minimum is one day before now, so today stays selectable; this matches the
            // 24-hour cutoff used when restoring a saved date.
            long now = System.currentTimeMillis() - 86400000L;
            dpd.getDatePicker().setMinDate(now);
            dpd.show();
        }
        else{
                sendToApiUpdate();
        }
    }

    /**
     * Starts the purchase chain for a logged-in customer; the dialog shown here stays up until
     * onCreatePaymentIntentSuccess or a failing callback dismisses it.
     */
    private void orderAdd() {//save the new order

        ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);

        if(!apiCalls.startApiCall(getActivity(), "orderAdd", this)) {
            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
        else {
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
     * handle callback for {@link com.privilio.app.network.ApiCalls3}
     */
    public void onOrderAddSuccess(final Result r) {
        // On success the dialog stays open and the chain continues with the publishable-key
        // request; on failure the chain stops with the server message.
        if (r.isSuccess()) {
            ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency);

            apiCalls.startApiCall(getActivity(), "publishableKeyGet", this);

        } else {
            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Reads the key from preferences instead of from the result, and continues to
     * createPaymentIntent only when it is not empty.
     */
    public void onPublishableKeyGetSuccess(final Result r) {
        if (r.isSuccess()) {

            SharedPreferences sp = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            mPaymentPublicKey = sp.getString("payment_publishable_key", "");

            if(mPaymentPublicKey.length() > 0) {

                ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency, mPaymentPublicKey);

                apiCalls.startApiCall(getActivity(), "createPaymentIntent", this);
            }
            else{
                Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
                try {
                    if (progDailog != null && progDailog.isShowing()) {
                        progDailog.dismiss();
                    }
                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }

        } else {
            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Ends the purchase chain: the dialog is dismissed first, then success opens the order
     * summary.
     */
    public void onCreatePaymentIntentSuccess(final Result r) {
        if(progDailog != null && progDailog.isShowing()) {
            progDailog.dismiss();
        }
        if (r.isSuccess()) {
            fragmentJump(0);

        } else {
            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dismisses the dialog and opens the order summary on success, or shows the server message.
     */
    public void onCreateCustomerProfileSuccess(final Result r) {
        if(progDailog != null && progDailog.isShowing()) {
            progDailog.dismiss();
        }
        if (r.isSuccess()) {
            fragmentJump(0);
        } else {
            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks every rule without stopping at the first failure, marks each failing field with its
     * message and icon, and returns true if any rule failed.
     */
    private boolean getErrors(){

        boolean errors = false;

        Drawable dr = getResources().getDrawable(R.drawable.exclaimation_mark);
        // Fixes the error icon at 30 by 30 pixels, since setError with a drawable needs bounds
        // set.
        dr.setBounds(new Rect(0, 0, 30, 30));

        if(vFirstName.getText().toString().trim().length() > 150 || vFirstName.getText().toString().trim().length() < 1) {
            vFirstName.setError(getResources().getString(R.string.first_name_error), dr);
            errors = true;
        }

        if(vLastName.getText().toString().trim().length() > 150 || vLastName.getText().toString().trim().length() < 1) {
            vLastName.setError(getResources().getString(R.string.last_name_error), dr);
            errors = true;
        }

        if(vEmailAddress.getText().toString().trim().length() > 150 || vEmailAddress.getText().toString().trim().length() < 1) {
            vEmailAddress.setError(getResources().getString(R.string.email_error), dr);
            errors = true;
        }
        else if(!appu.isValidEmail(vEmailAddress.getText().toString().trim())){
            vEmailAddress.setError(getResources().getString(R.string.email_error), dr);
            errors = true;
        }

        // A password is required in register mode, and in billing mode only for a guest (customer
        // id 0).
        boolean passwordRequired = false;

        if(isRegister){
            passwordRequired = true;
        }
        else if(mCustomerId == 0 && isBilling){
            passwordRequired = true;
        }


        if(passwordRequired){
            // The password must have 6 to 50 characters after trimming; a value of 5 characters
            // gets the too-short message.
            if(vPassword.getText().toString().trim().length() < 6) {
                vPassword.setError(getResources().getString(R.string.password_too_short_error), dr);
                errors = true;
            }

            if(vPassword.getText().toString().trim().length() > 50){
                vPassword.setError(getResources().getString(R.string.password_too_long_error), dr);
                errors = true;
            }
        }

        if(vAddressLine1.getText().toString().trim().length() > 150 || vAddressLine1.getText().toString().trim().length() < 1) {
            vAddressLine1.setError(getResources().getString(R.string.address_error), dr);
            errors = true;
        }

        if(vCity.getText().toString().trim().length() > 150 || vCity.getText().toString().trim().length() < 1) {
            vCity.setError(getResources().getString(R.string.city_error), dr);
            errors = true;
        }

        if(vZipPostalCode.getText().toString().trim().length() > 100 || vZipPostalCode.getText().toString().trim().length() < 1) {
            vZipPostalCode.setError(getResources().getString(R.string.zip_error), dr);
            errors = true;
        }

        // In billing mode a missing start date shows "please select" in red, which the picker
        // listener later clears.
        if(isBilling && mStartDateSet == false){
            vStartDateTextView.setError(getResources().getString(R.string.start_date), dr);
            vStartDateTextView.setText(R.string.please_select);
            vStartDateTextView.setTextColor(Color.RED);
            errors = true;
        }


        return errors;
    }

    /**
     * Validates and posts the registration, password included; billing mode calls
     * customerRegisterBilling instead of customerRegister.
     */
    private void sendToApiRegister() {


        if (!getErrors()) {

            String firstName = vFirstName.getText().toString().trim();
            String lastName = vLastName.getText().toString().trim();
            String email = vEmailAddress.getText().toString().trim();
            String addressLine1 = vAddressLine1.getText().toString().trim();
            String addressLine3 = vCity.getText().toString().trim();
            String country = ((SpinnerCountry) vCountrySpinner.getSelectedItem()).getValue();
            String postcode = vZipPostalCode.getText().toString().trim();
            String password = vPassword.getText().toString().trim();
            String addressLine2 = vAddressLine2.getText().toString().trim();
            String region = vStateRegion.getText().toString().trim();

            //create the data for the API call
            java.util.Hashtable<String, String> postData = new java.util.Hashtable<String, String>();

            try {
                postData.put("email", email);
                postData.put("first_name", firstName);
                postData.put("last_name", lastName);
                postData.put("password", password);
                postData.put("address_line_1", addressLine1);
                postData.put("address_line_2", addressLine2);
                postData.put("address_line_3", addressLine3);
                postData.put("region", region);
                postData.put("post_code", postcode);
                postData.put("country", country);
                postData.put("date_format", "dd/MM/yyyy%20HH:mm:ss");
            } catch (Exception e) {
                e.printStackTrace();
            }

           String apiMethod = "customerRegister";

           if(isBilling){
               apiMethod = "customerRegisterBilling";
           }

            ApiCalls3 apiCalls = new ApiCalls3(getActivity());
            apiCalls.mPostData = postData;
            if(!apiCalls.startApiCall(getActivity(), apiMethod, this)) {
                Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
            }
            else {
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
     * On success logs the new customer in with the given credentials and the device's Wi-Fi
     * address; the dialog stays open until onLoginSuccess.
     */
    public void onRegisterSuccess(final Result r, String username, String password) {
        if (r != null && r.isSuccess()) {
            //log the new customer in

            java.util.Hashtable<String, String> postData = new java.util.Hashtable<String, String>();

            WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Converts the Wi-Fi interface address from an integer into a dotted IPv4 string.
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            postData.put("user_name", username);
            postData.put("password", password);
            postData.put("ip_address", ip);
            postData.put("date_format", "dd/MM/yyyy HH:mm:ss");

            ApiCalls3 apiCall;
            apiCall = new ApiCalls3(getActivity(), mCityId, mAppLang);
            apiCall.mPostData = postData;

            apiCall.startApiCall(getActivity(), "login", this);
        } else {

            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Goes on to loginBilling either on success or on HTTP 400 with custom code 21; any other
     * failure shows the message and ends the chain.
     */
    public void onRegisterBillingSuccess(final Result r, String username, String password) {
        boolean runLoginbilling = false;
        if (r != null && r.isSuccess()) {
            runLoginbilling = true;
        }
        else if(r.getHttpResponseCode() == 400 && r.getCustomErrorCode() == 21){
            //keep the message in case the login fails too
            mRegisterErrorMessage = r.getMessage();
            runLoginbilling = true;
        }

        if(runLoginbilling) {

            java.util.Hashtable<String, String> postData = new java.util.Hashtable<String, String>();

            WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            postData.put("user_name", username);
            postData.put("password", password);
            postData.put("ip_address", ip);
            postData.put("date_format", "dd/MM/yyyy HH:mm:ss");

            ApiCalls3 apiCall;
            apiCall = new ApiCalls3(getActivity(), mCityId, mAppLang);
            apiCall.mPostData = postData;

            apiCall.startApiCall(getActivity(), "loginBilling", this);
        } else {

            Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
            try {
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }


    /**
     * After a billing login, success places the order with the current payment key and continues
     * at onOrderAddSuccess; failure shows the message saved in onRegisterBillingSuccess, which is
     * empty unless code 21 occurred.
     */
    public void onLoginBillingSuccess(final Result r) {

        if (r.isSuccess()) {
            ApiCalls3 apiCalls = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency, mPaymentPublicKey);
            apiCalls.startApiCall(getActivity(), "orderAdd", this);
        } else {
            Toast.makeText(mContext, mRegisterErrorMessage, Toast.LENGTH_SHORT).show();
            try {
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }




    /**
     * Ends the registration chain: dismisses the dialog, then on success opens FragmentAccount
     * with id 0 and confirms the registration.
     */
    public void onLoginSuccess(final Result r) {

        try {

            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        if (r.isSuccess()) {

            int catId = 0;

            fragmentJumpLogin(catId, new FragmentAccount());
            Toast.makeText(mContext, R.string.account_registered_successfully, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, mRegisterErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Dismisses the dialog and returns to the previous screen when the update succeeds or when the
     * result is null; for any other failure it stays and shows the message.
     */
    public void onCustomerUpdateSuccess(final Result r) {
        try {

            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        FragmentManager fm = ((FragmentActivity) mContext).getSupportFragmentManager();

                if(r == null){
                    fm.popBackStack();
                }
                else {
                    if (r.isSuccess()) {
                        fm.popBackStack();

                        Toast.makeText(mContext, R.string.account_updated_successfully, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, r.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
    }
}
