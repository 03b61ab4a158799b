/*
 * Shows one pass of the signed-in customer. onCreateView builds the shared single-content frame,
 * fills its inner area with the pass layout and keeps the text views and WebView in fields. It
 * then asks PassViewModel for the pass matching the stored customer id and the voucher_id
 * argument. Every non-null pass the LiveData delivers goes to populate, which writes the texts and
 * loads the pass page. The fields are set before observe is called because populate reads them.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.pass.Pass;
import com.privilio.app.room.pass.PassViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One pass of the signed-in customer, chosen by the voucher_id argument: the product, pass
 * number, purchase date, order reference and city, with the pass page below.
 */
public class FragmentPass extends FragmentSingleSuper {

    private TextView mProductTitle;
    private TextView mPassNumber;
    private TextView mDate;
    private TextView mOrderRef;
    private TextView mCity;
    private WebView mWebview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout ll = rootView.findViewById(R.id.main_content_outer);
        ll.setClipToOutline(true);

        inflater.inflate(R.layout.ssp_pass, (LinearLayout) rootView.findViewById(R.id.main_content), true);

        mProductTitle = rootView.findViewById(R.id.pass_product_title);
        mPassNumber = rootView.findViewById(R.id.pass_number);
        mDate = rootView.findViewById(R.id.pass_date);
        mOrderRef = rootView.findViewById(R.id.pass_order_ref);
        mCity = rootView.findViewById(R.id.pass_city);
        mWebview = rootView.findViewById(R.id.pass_webview);
        // Links on the pass page stay inside this WebView.
        mWebview.setWebViewClient(new WebViewClient());

        // Comes before mToolbarTitle is set and before mBundle and mContext are read below.
        super.initialise(container, rootView);

        mToolbarTitle.setText(R.string.pass_details);

        String voucherId;
        // A missing voucher_id key, or any exception such as one from a null mBundle, leaves
        // voucherId empty rather than failing the screen.
        try {
            voucherId = mBundle.getString("voucher_id", "");
        } catch (Exception e) {
            voucherId = "";
        }

        SharedPreferences sp = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        // 0 when no customer id is stored, and the lookup still runs with it.
        int customerId = sp.getInt("logged_in_customer_id", 0);

        PassViewModel passViewModel = ViewModelProviders.of(getActivity()).get(PassViewModel.class);
        // The observer is tied to this fragment's lifecycle, so it stops with the fragment.
        // onChanged can fire again when the stored pass changes, and then populate rewrites the
        // views.
        passViewModel.getPass(customerId, voucherId).observe(this, new Observer<Pass>() {
            @Override
            public void onChanged(@Nullable Pass pass) {
                // Null, for example no matching pass, leaves the views as inflated.
                if (pass != null) {
                    populate(pass);
                }
            }
        });

        setFirebaseScreen("my-passes/pass");

        return rootView;
    }

    private void populate(Pass pass) {
        mProductTitle.setText(pass.getProduct().getProductTitle());
        mPassNumber.setText(getResources().getString(R.string.pass_no) + " " + pass.getVoucherId());

        // The same date handling as the pass list: stored as dd/MM/yyyy HH:mm:ss, shown in the
        // device locale.
        Date purchaseDate;
        try {
            // Uses the default locale. For example, "05/03/2019 14:30:00" parses as 5 March 2019.
            // A null or unparsable date falls back to the current time instead of failing.
            purchaseDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(pass.getOrderDate());
        } catch (Exception e) {
            purchaseDate = new Date();
        }
        // Asks the platform to arrange weekday, day, short month and year in the order the device
        // locale uses.
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMMyyyy");
        mDate.setText(getResources().getString(R.string.date_purchased) + " "
                + new SimpleDateFormat(pattern, Locale.getDefault()).format(purchaseDate));

        mOrderRef.setText(pass.getOrderRef());
        mCity.setText(pass.getCityTitle());

        // A null or empty URL leaves the WebView blank.
        if (pass.getPassURL() != null && !pass.getPassURL().isEmpty()) {
            mWebview.loadUrl(pass.getPassURL());
        }
    }
}
