/*
 * Shows the account screen for the customer whose id is stored in preferences. It starts a
 * "customers" API call when that id is positive and fills the address block from a view-model row
 * observed for the same id. Every time the view is built, the stored billing_* preference keys are
 * cleared. Taps on edit address or log out go through fragmentJump, which adds arguments, then
 * switchContent, which passes the stored id and mAppLang to MainActivity before swapping
 * fragments. mAppLang starts as "en" and is replaced by the city callback.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customer.Customer;
import com.privilio.app.room.customer.CustomerViewModel;
import com.privilio.app.utils.AppUtils;

public class FragmentAccount extends FragmentSingleSuper
        implements View.OnClickListener {

    private Button logOutButton;
    private AppUtils appu;
    private String mAppLang = "en";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass result is discarded; this fragment inflates and returns its own root
        // view.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout ll = rootView.findViewById(R.id.main_content_outer);
        ll.setClipToOutline(true);

        // With attachToRoot true, inflate returns the parent passed in, so itemView is the
        // main_content container holding the inflated account layout, not the layout's own root.
        final View itemView = inflater.inflate(R.layout.ssp_account,
                rootView.findViewById(R.id.main_content), true);

        TextView editAddress = rootView.findViewById(R.id.edit_address);
        editAddress.setOnClickListener(this);
        logOutButton = rootView.findViewById(R.id.log_out);
        logOutButton.setOnClickListener(this);

        // mToolbarTitle and mContext are superclass fields, and they are only used after this
        // call.
        super.initialise(container, rootView, this);

        appu = new AppUtils(getActivity());

        mToolbarTitle.setText(R.string.my_account);

        SharedPreferences sp = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // Defaults to 0 when no id is stored; log-out also writes 0, so any value of 0 or below
        // means nobody is signed in.
        int customerId = sp.getInt("logged_in_customer_id", 0);

        // Call the Webservice GET Method
        if (customerId > 0) {
            ApiCalls3 apiCall = new ApiCalls3(getActivity());
            apiCall.startApiCall(getActivity(), "customers");
        }

        CustomerViewModel customerViewModel =
                ViewModelProviders.of(getActivity()).get(CustomerViewModel.class);
        // The observer is registered even when customerId is 0 and no network call was made; it is
        // tied to this fragment's lifecycle and refills itemView on each change.
        customerViewModel.getRow(customerId).observe(this, new Observer<Customer>() {
            @Override
            public void onChanged(@Nullable final Customer m) {
                appu.populateCustomerAddress(mContext, itemView, m);
            }
        });

        setFirebaseScreen("account/my-account");

        // Remove stored billing data
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("billing_title");
        editor.remove("billing_first_name");
        editor.remove("billing_last_name");
        editor.remove("billing_email_address");
        editor.remove("billing_address_line_1");
        editor.remove("billing_address_line_3");
        editor.remove("billing_country");
        editor.remove("billing_country_name");
        editor.remove("billing_postcode");
        editor.remove("billing_address_line_2");
        editor.remove("billing_region");
        editor.remove("billing_start_date");

        // commit writes synchronously, so the keys are already gone when the view is returned.
        editor.commit();

        return rootView;
    }

    @Override
    protected void getCityCallback(String city_id, City city, City city_non_default,
                                   boolean isCurrentLocation) {
        super.getCityCallback(city_id, city, city_non_default, isCurrentLocation);

        // The city id is what gets passed to updateLogin as the language on the next switch.
        mAppLang = city_id;
    }

    @Override
    public void onClick(View v) {
        // The action is chosen by the clicked view's tag text rather than its id, so the layout
        // tags must read exactly "edit_address" and "log_out".
        if ("edit_address".equals(v.getTag().toString())) {
            fragmentJump(new FragmentAccountRegister(), "account_register");
        } else if ("log_out".equals(v.getTag().toString())) {
            SharedPreferences sp = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Writing 0 instead of removing the key has the same effect for readers, because they
            // also default to 0.
            editor.putInt("logged_in_customer_id", 0);
            editor.commit();

            Crashlytics.setUserIdentifier("");

            fragmentJump(new FragmentAccountLogin(), "account_logout");
        }
    }

    private void fragmentJump(Fragment fragment, String tag) {
        if (fragment != null) {
            // is_register is forced to false here, while the login screen sets it to true when it
            // opens the register fragment.
            Bundle args = super.buildBundle();
            args.putBoolean("is_register", false);
            fragment.setArguments(args);
        }
        switchContent(R.id.content_frame_content, fragment, tag);
    }

    public void switchContent(int id, Fragment fragment, String fragment_tag) {
        // Returns without doing anything when the fragment has no context.
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAct = (MainActivity) mContext;
            // Runs before every switch from this screen with the stored id: 0 after log-out, the
            // customer's own for edit-address. Nothing happens unless the context is MainActivity.
            mainAct.updateLogin(mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                    .getInt("logged_in_customer_id", 0), mAppLang);
            mainAct.switchContent(id, fragment, fragment_tag);
        }
    }
}
