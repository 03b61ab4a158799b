/*
 * Shows a login form, checks the email and password locally, then posts them with the device IP, a
 * date format and the language through an API call that reports back to callback. While the call
 * runs, a spinner that cannot be cancelled is shown. callback closes the spinner and then either
 * opens the account screen or toasts the server's message. Register opens the registration
 * fragment. Forgot password opens a browser page whose path is built from the language and city
 * URL. mAppLang and mCityUrl stay null until getCityCallback sets them.
 */
package com.privilio.app.ssp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.network.Result;
import com.privilio.app.room.city.City;
import com.privilio.app.utils.AppUtils;

import java.util.Hashtable;

public class FragmentAccountLogin extends FragmentSingleSuper
        implements View.OnClickListener {

    private Button vRegisterButton, vSignInButton;
    private EditText vEmailAddress, vPassword;
    private TextView vForgotPassword;
    private ProgressDialog progDailog;
    private AppUtils appu;
    private String mCityUrl;
    private String mAppLang;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Unlike the account screen, this method does not call super.onCreateView.
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout ll = rootView.findViewById(R.id.main_content_outer);
        ll.setClipToOutline(true);

        inflater.inflate(R.layout.ssp_account_login,
                rootView.findViewById(R.id.main_content), true);

        super.initialise(container, rootView, this);

        appu = new AppUtils(mContext);

        mToolbarTitle.setText(R.string.account_login);

        captureViews(rootView);

        setFirebaseScreen("account/login");

        return rootView;
    }

    /**
     * Every target gets item_id. Only FragmentAccountRegister also gets is_register true;
     * FragmentAccount opened after login gets no flag.
     */
    private void fragmentJump(int item,
                              Fragment fragment) {
        Bundle args = super.buildBundle();
        args.putInt("item_id", item);

        if (fragment instanceof FragmentAccountRegister) {
            args.putBoolean("is_register", true);
        }
        fragment.setArguments(args);
        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {
        if (mContext == null)
            return;
        if (mContext instanceof MainActivity) {
            MainActivity mainAct = (MainActivity) mContext;
            // Every switch from this screen uses the fixed tag "account_fragment" and, unlike the
            // account screen, does not call updateLogin.
            mainAct.switchContent(id, fragment, "account_fragment");
        }
    }

    private void captureViews(View rootView) {
        vEmailAddress = rootView.findViewById(R.id.email_address_edittext);
        vPassword = rootView.findViewById(R.id.password_edittext);

        vSignInButton = rootView.findViewById(R.id.sign_in);
        vSignInButton.setOnClickListener(this);
        vRegisterButton = rootView.findViewById(R.id.register);
        vRegisterButton.setOnClickListener(this);
        vForgotPassword = rootView.findViewById(R.id.forgot_password);
        vForgotPassword.setOnClickListener(this);
    }

    private boolean getErrors() {
        Drawable exclaimation = getResources().getDrawable(R.drawable.exclaimation_mark);
        // The icon is drawn at a fixed 30×30 bounds next to each error.
        exclaimation.setBounds(new Rect(0, 0, 30, 30));
        boolean errors = false;

        if (vEmailAddress.getText().toString().trim().length() > 150 ||
                vEmailAddress.getText().toString().trim().length() < 1) {
            vEmailAddress.setError(getResources().getString(R.string.email_error), exclaimation);
            errors = true;
        } else if (!appu.isValidEmail(vEmailAddress.getText().toString().trim())) {
            vEmailAddress.setError(getResources().getString(R.string.email_error), exclaimation);
            errors = true;
        }

        if (vPassword.getText().toString().trim().length() < 1) {
            vPassword.setError(
                    getResources().getString(R.string.password_not_entered_error), exclaimation);
            errors = true;
        }

        // This is not an else-if, but lengths below 1 and above 50 cannot both be true, so at most
        // one password message is set.
        if (vPassword.getText().toString().trim().length() > 50) {
            vPassword.setError(getResources().getString(R.string.password_too_long_error),
                    exclaimation);
            errors = true;
        }

        return errors;
    }

    @Override
    protected void getCityCallback(String city_id, City city, City city_non_default,
                                   boolean isCurrentLocation) {
        super.getCityCallback(city_id, city, city_non_default, isCurrentLocation);

        if (city != null)
            mCityUrl = city.getWebsiteUrl();

        mAppLang = city_id;
    }

    @Override
    public void onClick(View v) {
        // The tag object is compared directly, with no toString as on the account screen; this
        // works because String.equals accepts any Object.
        if ("forgot_password".equals(v.getTag())) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.privilio.com/" +
                            mAppLang +
                            "/" +
                            mCityUrl +
                            "/account-home/password-reset?aid=1177"));
            startActivity(browserIntent);
        } else if ("sign_in".equals(v.getTag())) {
            if (!getErrors()) {
                Hashtable<String, String> additionalData = new Hashtable<String, String>();
                String userName = vEmailAddress.getText().toString().trim();
                String password = vPassword.getText().toString().trim();

                WifiManager wm = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

                additionalData.put("user_name", userName);
                additionalData.put("password", password);
                additionalData.put("ip_address", ipAddress);
                additionalData.put("date_format", "dd/MM/yyyy HH:mm:ss");
                additionalData.put("language", mAppLang);

                // mCityId comes from the superclass; together with mAppLang it sets the call's
                // city and language.
                ApiCalls3 apiCall = new ApiCalls3(getActivity(), mCityId,
                        mAppLang);
                apiCall.mPostData = additionalData;
                // A false return means the call did not start, so only a no-network toast is
                // shown. On true the spinner is shown and callback is expected to dismiss it.
                if (!apiCall.startApiCall(getActivity(), "login", this)) {
                    Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
                } else {
                    // Show loading dialog message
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
        } else if ("register".equals(v.getTag())) {
            fragmentJump(0, new FragmentAccountRegister());
        }
    }

    public void callback(Result result) {
        try {
            // Dismissal is guarded and wrapped, so a missing dialog or a failure while dismissing
            // is logged and does not stop navigation.
            if (progDailog != null && progDailog.isShowing()) {
                progDailog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // A null result takes the same path as success and opens the account screen. Only a
        // non-null unsuccessful result keeps this screen and shows its message.
        if (result == null) {
            fragmentJump(0, new FragmentAccount());
        } else if (result.isSuccess()) {
            fragmentJump(0, new FragmentAccount());
        } else {
            Toast.makeText(mContext, result.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
