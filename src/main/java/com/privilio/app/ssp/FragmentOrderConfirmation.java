package com.privilio.app.ssp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.city.City;

/**
 * Shown after a card payment succeeded: thanks the customer with the order id, fetches the new
 * passes (the drawer then offers "My passes") and links to the passes list.
 */
public class FragmentOrderConfirmation extends FragmentSingleSuper implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout ll = rootView.findViewById(R.id.main_content_outer);
        ll.setClipToOutline(true);

        inflater.inflate(R.layout.ssp_order_confirmation, (LinearLayout) rootView.findViewById(R.id.main_content), true);

        TextView text = rootView.findViewById(R.id.order_confirmation_text);
        Button passesButton = rootView.findViewById(R.id.order_confirmation_passes);
        passesButton.setOnClickListener(this);

        super.initialise(container, rootView, this);

        mToolbarTitle.setText(R.string.order_confirmation);

        // order_id is the order the payment was for, stored by the orderAdd call.
        SharedPreferences sp = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int orderId = sp.getInt("order_id", 0);
        text.setText(getResources().getString(R.string.order_confirmation_thanks).replace("#order_id#", "" + orderId));

        setFirebaseScreen("buy/order-confirmation");

        return rootView;
    }

    @Override
    protected void getCityCallback(String appLanguage, City city, City innerCity, boolean isCombo) {
        super.getCityCallback(appLanguage, city, innerCity, isCombo);
        // When the passes are stored, ApiCalls3 calls MainActivity.updatePasses, which switches the
        // drawer to its "My passes" row.
        new ApiCalls3(getActivity(), mCityId, appLanguage).startApiCall(getActivity(), "passesGet");
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = new FragmentPasses();
        fragment.setArguments(super.buildBundle());
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).switchContent(R.id.content_frame_content, fragment, "");
        }
    }
}
