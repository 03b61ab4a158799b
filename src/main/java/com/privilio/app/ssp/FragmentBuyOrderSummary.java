/*
 * Shows the order summary for a pass purchase, using values stored earlier in the "MyPrefsFile"
 * preferences, and takes a card payment through Stripe. The views are not filled in onCreateView:
 * once getCityCallback receives the city, the fragment binds its views, rebuilds the billing
 * customer from stored fields, fills the price rows and creates the Stripe client. Tapping pay
 * turns the card widget's input into a Stripe payment method, saves its id and hands the fragment
 * to ApiCalls3 to run "completePaymentIntent". onCompletePaymentIntentSuccess then parses a
 * returned payment intent and branches on its status. A "requires_action" status starts Stripe
 * authentication, whose result comes through onActivityResult into handleAfterAuthenticate. The
 * progress dialog opened for a payment attempt is shared by all these callbacks, and it is closed
 * wherever a path ends in success or an error message.
 */
package com.privilio.app.ssp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.network.Result;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.order.PaymentIntent;
import com.privilio.app.utils.AppUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

/**
 * Registers itself as the click listener for the pay button and the privacy-policy link. mContext,
 * mCityId, mCityInnerId and mToolbarTitle are used below but not declared here, so they come from
 * FragmentSingleSuper.
 */
public class FragmentBuyOrderSummary extends FragmentSingleSuper implements View.OnClickListener {

    private String mBillingFullName;
    private String mBillingPostcode;
    /**
     * Filled field by field from preferences in getCityCallback, then converted into Stripe
     * billing details when the payment method is created.
     */
    private Customer billingCustomer = new Customer();

    /**
     * The currency code goes to ApiCalls3, and the symbol goes to every formatPrice call on this
     * screen.
     */
    private String mCityCurrency;
    private String mCityCurrencySymbol;

    /**
     * Read from preferences with an empty default. It builds each Stripe client and ApiCalls3, and
     * it also forms the suffix of the payment-intent keys removed after a successful payment.
     */
    private String mPaymentPublicKey;
    private CardInputWidget mCardInputWidget;
    private View mRootView;
    /**
     * Assigned in onCreateView; populateSelectedItems reads through this field, so it depends on
     * onCreateView having run first.
     */
    private SharedPreferences settings;

    private TextView vViewPricyPolicy;
    private TextView editAddress;

    private Button payButton;

    private LinearLayout selectedItemsLinAdult;
    private TextView itemTitleAdult;
    private TextView itemTotalAdult;

    private LinearLayout selectedItemsLinChild;
    private TextView itemTitleChild;
    private TextView itemTotalChild;

    private LinearLayout vInsuranceTotalLin;
    private LinearLayout vDiscountTotalLin;
    private LinearLayout vOrderTotalLin;

    private TextView vOrderTotal;
    private TextView vInsuranceTotal;
    private TextView vDiscountTotal;

    private String mAppLang;

    /**
     * Created at the end of getCityCallback; the card flow and onActivityResult both use this
     * instance.
     */
    Stripe stripe;
    private AppUtils appu;
    float mOrderTotal;
    /**
     * Created again for each card payment attempt and shown as non-cancelable. It stays up across
     * the API call and authentication until a callback that ends the attempt dismisses it.
     */
    private ProgressDialog progDailog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The generic single-content frame is inflated first. The order summary layout is then
        // inflated into its main_content container and attached right away, so captureViews can
        // later find all views through mRootView.
        mRootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);
        ((LinearLayout) mRootView.findViewById(R.id.main_content_outer)).setClipToOutline(true);

        inflater.inflate(R.layout.ssp_buy_order_summary, (LinearLayout) mRootView.findViewById(R.id.main_content), true);

        settings = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        // View binding and price display do not happen here; they wait for getCityCallback, which
        // needs the city's currency.
        super.initialise(container, mRootView, this);

        appu = new AppUtils(mContext);

        mToolbarTitle.setText(R.string.order_summary);
        setFirebaseScreen("buy/order-summary");

        return mRootView;
    }

    @Override
    protected void getCityCallback(String appLang, City city, City combo, boolean getActivity) {
        super.getCityCallback(appLang, city, combo, getActivity);

        try{
            // we need the app language for the api call
            mAppLang = appLang;
            mCityCurrency = city.getCityCurrency();
            mCityCurrencySymbol = city.getCityCurrencySymbol();

            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

            mPaymentPublicKey = settings.getString("payment_publishable_key", "");

            captureViews(mRootView);

            // get from storage
            // create billing customer
            billingCustomer.setTitle(settings.getInt("billing_title", 0));
            // Each field falls back to 0 or an empty string when its key was never written, so a
            // missing billing entry shows as blank instead of throwing.
            billingCustomer.setCustTitleDesc(settings.getString("billing_title_desc", ""));
            billingCustomer.setFirstName(settings.getString("billing_first_name", ""));
            billingCustomer.setLastName(settings.getString("billing_last_name", ""));
            billingCustomer.setEmailAddress(settings.getString("billing_email_address", ""));
            billingCustomer.setAddressLine1(settings.getString("billing_address_line_1", ""));
            billingCustomer.setAddressLine2(settings.getString("billing_address_line_2", ""));
            billingCustomer.setAddressLine3(settings.getString("billing_address_line_3", ""));
            billingCustomer.setRegion(settings.getString("billing_region", ""));
            billingCustomer.setCompany(settings.getString("billing_company", ""));
            billingCustomer.setCountry(settings.getString("billing_country", ""));
            billingCustomer.setCountryName(settings.getString("billing_country_name", ""));
            billingCustomer.setPostcode(settings.getString("billing_postcode", ""));
            billingCustomer.setTelNum(settings.getString("billing_telephone", ""));

            // Writes the rebuilt customer's address into the views under mRootView.
            appu.populateCustomerAddress(mContext, mRootView, billingCustomer);

            mBillingFullName = billingCustomer.getFullName();
            mBillingPostcode = billingCustomer.getPostcode();

            populateSelectedItems();

            // The client uses the publishable key read above; if that key was never stored, the
            // empty default is passed.
            stripe = new Stripe(mContext, mPaymentPublicKey);


        } catch(Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Opens FragmentOrderConfirmation with the bundle built by the base class. It is called from
     * each path that ends in a successful payment.
     */
    private void fragmentJump(int id) {
        FragmentOrderConfirmation nextFragment = new FragmentOrderConfirmation();
        nextFragment.setArguments(super.buildBundle());
        switchContent(R.id.content_frame_content, nextFragment);
    }

    /**
     * Navigation only happens when the host is MainActivity. A null context returns early, and any
     * other host type does nothing.
     */
    public void switchContent(int id, Fragment fragment) {
        if (mContext == null) {
            return;
        }
        // if we have the main activity class, we can use our nav method
        if (mContext instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity) mContext;
            // The tag names the confirmation fragment in the activity's navigation.
            mainActivity.switchContent(id, fragment, "order_confirmation_fragment");
        }
    }

    /**
     * Binds the summary views and registers click listeners. onClick tells views apart by their
     * tag, so the pay button and privacy link need the layout tags "pay" and "PrivacyPolicy".
     */
    private void captureViews(View view)
    {

        vViewPricyPolicy = (TextView) view.findViewById(R.id.view_privacy_policy);

        editAddress = (TextView) view.findViewById(R.id.edit_address);
        // The edit-address view is reused as a plain heading: its text is replaced, and passing
        // zeros clears all four compound drawables.
        editAddress.setText(R.string.billing_details);
        editAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        mCardInputWidget = (CardInputWidget) view.findViewById(R.id.card_input_widget);

        payButton = (Button) view.findViewById(R.id.pay);
        payButton.setOnClickListener(this);

        selectedItemsLinAdult = (LinearLayout) view.findViewById(R.id.selected_items_lin_adult);
        itemTitleAdult = (TextView) view.findViewById(R.id.item_title_adult);
        itemTotalAdult = (TextView) view.findViewById(R.id.item_total_adult);

        selectedItemsLinChild = (LinearLayout) view.findViewById(R.id.selected_items_lin_child);
        itemTitleChild = (TextView) view.findViewById(R.id.item_title_child);
        itemTotalChild = (TextView) view.findViewById(R.id.item_total_child);

        vInsuranceTotalLin = (LinearLayout) view.findViewById(R.id.insurance_total_lin);
        vDiscountTotalLin = (LinearLayout) view.findViewById(R.id.discount_total_lin);
        vOrderTotalLin = (LinearLayout) view.findViewById(R.id.order_total_lin);

        vInsuranceTotal = (TextView) view.findViewById(R.id.insurance_total);
        vOrderTotal = (TextView) view.findViewById(R.id.order_total);
        vDiscountTotal = (TextView) view.findViewById(R.id.discount_total);

        vViewPricyPolicy.setOnClickListener(this);
    }

    /**
     * Builds the price rows from stored purchase values instead of computing them. A product row
     * is shown only when both its product id and its quantity are above zero. For example,
     * quantity_adult 2 with product_title_adult "Pass" gives the title "2 x Pass", followed by the
     * stored product_total_adult.
     */
    private void populateSelectedItems()
    {
        float mInsuranceTotal = 0;
        float mDiscountTotal = 0;


        int mProductIdAdult = settings.getInt("product_id_adult", 0);
        int mProductIdChild = settings.getInt("product_id_child", 0);
        int mQuantityAdult = settings.getInt("quantity_adult", 0);
        int mQuantityChild = settings.getInt("quantity_child", 0);
        boolean insurance = settings.getBoolean("insurance", false);

        // we need to check which items they bought - this page supports both adult and child passes
        if(mProductIdAdult > 0 && mQuantityAdult > 0)
        {
            selectedItemsLinAdult.setVisibility(View.VISIBLE);

            String itemTitleText =  mQuantityAdult + " x " + settings.getString("product_title_adult", "");
            itemTitleAdult.setText(itemTitleText);

            // The stored total is shown as is; it is not multiplied by the quantity here.
            float mProductTotalAdult = settings.getFloat("product_total_adult", 0);

            itemTotalAdult.setText("" + (appu.formatPrice(mProductTotalAdult, mCityCurrencySymbol)));
        }
        else
        {
            selectedItemsLinAdult.setVisibility(View.GONE);
        }

        if(mProductIdChild > 0 && mQuantityChild > 0)
        {
            selectedItemsLinChild.setVisibility(View.VISIBLE);

            String itemTitleText =  mQuantityChild + " x " + settings.getString("product_title_child", "");
            itemTitleChild.setText(itemTitleText);

            float mProductTotalChild = settings.getFloat("product_total_child", 0);

            itemTotalChild.setText("" + (appu.formatPrice(mProductTotalChild, mCityCurrencySymbol)));
        }
        else
        {
            selectedItemsLinChild.setVisibility(View.GONE);
        }

        // The insurance, discount and order totals all default to 0 when missing.
        mInsuranceTotal = settings.getFloat("insurance_total", 0);
        mDiscountTotal = settings.getFloat("discount_total", 0);

        // The order total is taken from storage, not summed from the rows above.
        mOrderTotal = settings.getFloat("order_total", 0);

        // Both conditions are needed: for example, insurance_total 5 with the insurance flag false
        // still hides the row.
        if((mInsuranceTotal > 0 && insurance))
        {
            vInsuranceTotalLin.setVisibility(View.VISIBLE);
        }
        else
        {
            vInsuranceTotalLin.setVisibility(View.GONE);
        }

        if((mDiscountTotal > 0))
        {
            vDiscountTotalLin.setVisibility(View.VISIBLE);
        }
        else
        {
            vDiscountTotalLin.setVisibility(View.GONE);
        }

        // Texts are set even for hidden rows, so a row later made visible already shows its
        // formatted amount.
        vInsuranceTotal.setText(""+appu.formatPrice(mInsuranceTotal, mCityCurrencySymbol));
        vDiscountTotal.setText(""+appu.formatPrice(mDiscountTotal, mCityCurrencySymbol));


        vOrderTotal.setText(""+appu.formatPrice(mOrderTotal, mCityCurrencySymbol));
    }

    /**
     * With true, reads the card widget, creates a Stripe payment method, stores its id and then
     * runs completePaymentIntent. With false, it runs completePaymentIntent straight away;
     * handleAfterAuthenticate uses this after authentication when the intent still needs
     * confirmation.
     */
    private void attemptCompleteOrder(boolean bGetCardFromWidget)
    {
        final ApiCalls3 apiCall3 = new ApiCalls3(getActivity(), mCityId, mAppLang, mCityCurrency, mPaymentPublicKey);

        if(bGetCardFromWidget) {

            // Returns null when the widget's input does not form a valid card; in that case only a
            // toast is shown and no dialog or network call starts.
            Card cardToSave = mCardInputWidget.getCard();

            if (cardToSave == null) {
                Toast.makeText(getContext(), R.string.payment_card_error, Toast.LENGTH_LONG).show();
            } else {

                ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // A network that is still connecting counts as connected.
                boolean isConnected = (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());

                if (!isConnected) {
                    Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
                }

                try {
                    progDailog = new ProgressDialog(mContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Crashlytics.logException(ex);
                }

                progDailog.setMessage(getResources().getString(R.string.processing));
                progDailog.setIndeterminate(false);
                progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                // Non-cancelable so the user cannot close it while the payment runs; only the
                // callbacks dismiss it.
                progDailog.setCancelable(false);
                progDailog.show();

                // Read from preferences with an empty default.
                String paymentIntentClientSecret = settings.getString("payment_intent_client_secret", "");

                PaymentMethodCreateParams.Card paymentMethodcard = mCardInputWidget.getCard().toPaymentMethodParamsCard();
                // The billing details come from billingCustomer as it was rebuilt in
                // getCityCallback.
                PaymentMethodCreateParams paymentMethodCreateParams = PaymentMethodCreateParams.create(paymentMethodcard, billingCustomer.toBillingDetails());

                ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams, paymentIntentClientSecret, "");

                // Inside the anonymous callback, this refers to the callback, so the fragment is
                // captured here for ApiCalls3.
                final FragmentBuyOrderSummary thisFragment = this;

                stripe.createPaymentMethod(
                        paymentMethodCreateParams,
                        new ApiResultCallback<PaymentMethod>() {
                            @Override
                            public void onSuccess(@NonNull PaymentMethod result) {
                                SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putString("payment_method_id", result.id);
                                // commit writes synchronously, so the payment method id is already
                                // stored when completePaymentIntent starts.
                                editor.commit();

                                apiCall3.startApiCall(mContext, "completePaymentIntent", thisFragment);
                            }

                            @Override
                            public void onError(@NonNull Exception e) {
                                // Display the error to your user.
                                try{
                                    // The null and isShowing checks guard against a dialog that
                                    // was never created or is already closed.
                                    if (progDailog != null && progDailog.isShowing()) {
                                        progDailog.dismiss();
                                    }

                                }catch (Exception ex) {
                                    Crashlytics.logException(ex);
                                }
                                Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                                Crashlytics.logException(e);
                            }
                        }
                );
            }
        }
        else
        {
            // No new dialog is created on this path; the one from the first attempt is still
            // showing.
            apiCall3.startApiCall(mContext, "completePaymentIntent", this);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks are told apart by view tag; any tag other than these two is ignored.
        if ("pay".equals(v.getTag().toString())) {

            attemptCompleteOrder(true);
        }
        else if ("PrivacyPolicy".equals(v.getTag().toString())) {
            fragmentJump2(279, v.getTag().toString());
        }
    }

    /**
     * The Result message is parsed as a PaymentIntent. The status is read from the response
     * object, or else from the payment intent inside the Stripe error. If parsing fails or neither
     * source exists, the status stays "" and reaches the final else branch, which shows an error.
     */
    public void onCompletePaymentIntentSuccess(Result result)
    {
        Gson gson = new Gson();
        PaymentIntent mPaymentIntent = null;

        try {
            // On a parse failure the exception is logged and mPaymentIntent stays null.
            mPaymentIntent = gson.fromJson(result.getMessage(), PaymentIntent.class);
        } catch(Exception e) {
            Crashlytics.logException(e);
        }

        String paymentIntentStatus = "";

        if(mPaymentIntent != null)
        {
            if(mPaymentIntent.getResponseObject() != null)
            {
                paymentIntentStatus = mPaymentIntent.getResponseObject().getStatus();
            }
            else if(mPaymentIntent.getException() != null && mPaymentIntent.getException().getStripeError() != null && mPaymentIntent.getException().getStripeError().getPaymentIntent() != null)
            {
                paymentIntentStatus = mPaymentIntent.getException().getStripeError().getPaymentIntent().getStatus();
            }
        }


        // DEBUG
        Slog.d("+SSP", "STATUS: "+paymentIntentStatus);

        // The progress dialog stays open here. authenticatePayment is given this fragment, and its
        // outcome is handled in onActivityResult.
        if("requires_action".equals(paymentIntentStatus))
        {
            Stripe stripe = new Stripe(mContext, mPaymentPublicKey);

            // get the payment intent client secret
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            String paymentIntentClientSecret = settings.getString("payment_intent_client_secret", "");

            stripe.authenticatePayment(this, paymentIntentClientSecret);
        }
        else if("requires_payment_method".equals(paymentIntentStatus))
        {
            // the payment method was rejected
            try{
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }

            }catch (Exception ex) {
                Crashlytics.logException(ex);
            }
            Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
        else if("succeeded".equals(paymentIntentStatus))
        {

            // Only this branch clears the stored payment-intent entries, so a failed attempt keeps
            // them for the next try.
            SharedPreferences settings = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            // each payment public key has its own entries
            editor.remove("payment_intent_id_"+mPaymentPublicKey);
            editor.remove("payment_intent_client_secret_"+mPaymentPublicKey);
            editor.remove("payment_intent_status_"+mPaymentPublicKey);
            editor.remove("payment_method_id_"+mPaymentPublicKey);
            // commit writes synchronously, before the dialog closes and navigation starts.
            editor.commit();

            try{
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }

            }catch (Exception ex) {
                Crashlytics.logException(ex);
            }

            // we have succeeded!
            fragmentJump(0);

        }
        else if("requires_capture".equals(paymentIntentStatus))
        {
            // An intent waiting for capture is not treated as success here; the user sees the same
            // error as for a rejected card.
            try{
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }

            }catch (Exception ex) {
                Crashlytics.logException(ex);
            }

            Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
        else
        {
            // Covers every other status, including the empty string left by a failed parse.
            try{
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }

            }catch (Exception ex) {
                Crashlytics.logException(ex);
            }
            Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the Stripe client, which delivers the authenticated
        // intent to handleAfterAuthenticate.
        stripe.onPaymentResult(requestCode, data,
                new ApiResultCallback<PaymentIntentResult>() {
                    @Override
                    public void onSuccess(@NonNull PaymentIntentResult result) {
                        Slog.d("SSP", result.getIntent().getId());
                        handleAfterAuthenticate(result.getIntent());
                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        Slog.d("SSP", e.getMessage());

                        // The error is logged before the dialog is dismissed and the user is told.
                        Crashlytics.logException(e);

                        try{
                            if (progDailog != null && progDailog.isShowing()) {
                                progDailog.dismiss();
                            }

                        }catch (Exception ex) {
                            Crashlytics.logException(ex);
                        }

                        Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    /**
     * Sorts the authenticated intent by status. An intent that needs confirmation reruns
     * completePaymentIntent with the dialog still open. A succeeded intent closes the dialog and
     * opens the confirmation screen. Anything else, including an intent that still requires an
     * action or a new payment method, closes the dialog and shows an error.
     */
    private void handleAfterAuthenticate(StripeIntent stripeIntent)
    {

        Stripe stripe = new Stripe(mContext, mPaymentPublicKey);



        // The checks are ordered so that an intent still needing an action, or needing a new
        // payment method, always lands in the outer else.
        if (!stripeIntent.requiresAction() && stripeIntent.getStatus() != StripeIntent.Status.RequiresPaymentMethod)
        {
            if (stripeIntent.requiresConfirmation())
            {
                // Passing false skips the card widget and payment-method creation.
                attemptCompleteOrder(false);

            } else if (stripeIntent.getStatus() == StripeIntent.Status.Succeeded) {
                // Payment complete!
                if (stripeIntent instanceof PaymentIntent)
                {
                }
                try{
                    if (progDailog != null && progDailog.isShowing()) {
                        progDailog.dismiss();
                    }

                }catch (Exception ex) {
                    Crashlytics.logException(ex);
                }
                fragmentJump(0);
            } else {
                // Payment failed - allow retrying using a different payment method
                try{
                    if (progDailog != null && progDailog.isShowing()) {
                        progDailog.dismiss();
                    }

                }catch (Exception ex) {
                    Crashlytics.logException(ex);
                }

                // Reached for the remaining statuses, such as processing, canceled or requires
                // capture.
                Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            // authentication failed or another payment method is needed
            try{
                if (progDailog != null && progDailog.isShowing()) {
                    progDailog.dismiss();
                }

            }catch (Exception ex) {
                Crashlytics.logException(ex);
            }
            Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts "chargeTokenCard" with the three-argument ApiCalls3, which takes no currency or
     * publishable key. The dialog stays open while it runs.
     */
    public void onLinkSourceToProfileSuccess()
    {

        // now charge the token card
        final ApiCalls3 apiCall3 = new ApiCalls3(getActivity(), mCityId, mAppLang);
        apiCall3.startApiCall(mContext, "chargeTokenCard", this);
    }

    /**
     * The user is told first, then the dialog is closed.
     */
    public void onLinkSourceToProfileFailure()
    {
        Toast.makeText(mContext, R.string.error, Toast.LENGTH_SHORT).show();
        try{
            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }

        }catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }


    /**
     * The dialog closes before navigating to the confirmation screen.
     */
    public void onChargeTokenCardSuccess()
    {
        try{
            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }

        }catch (Exception ex) {
            Crashlytics.logException(ex);
        }
        fragmentJump(0);
    }

    public void onChargeTokenCardFailure()
    {
        Toast.makeText(mContext, R.string.error, Toast.LENGTH_SHORT).show();
        try{
            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }

        }catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    /**
     * The positive button keeps the user on this screen; the negative button leaves through the
     * activity's back handling.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    /**
     * Opens FragmentUsefulInfo with the current city ids. terms_privacy_refund_only is set to
     * true, and the bundle is built here rather than by the base class.
     */
    private void fragmentJump2(int id, String tag) {

        Bundle nextArgs = new Bundle();
        nextArgs.putInt("city_id", mCityId);
        nextArgs.putInt("city_inner_id", mCityInnerId);
        nextArgs.putBoolean("terms_privacy_refund_only", true);

        FragmentUsefulInfo nextFragment = new FragmentUsefulInfo();
        nextFragment.setArguments(nextArgs);

        switchContent2(R.id.content_frame_content, nextFragment);
    }

    /**
     * Behaves the same as switchContent, except that the fragment is given an empty tag.
     */
    public void switchContent2(int id, Fragment fragment) {
        if (mContext == null)
            return;

        // if we have the main activity class, we can use our nav method
        if (mContext instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "");
        }
    }

}
