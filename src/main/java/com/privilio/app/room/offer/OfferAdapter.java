/*
 * Backs a RecyclerView of Offer rows that uses the ssp_city_row layout. setCities swaps in a new
 * list and redraws; until then the adapter reports zero rows. Binding reads a saved city id from
 * the MyPrefsFile preferences. fragmentJump writes a city id and URL to those same preferences,
 * then opens FragmentHome with that id through the hosting MainActivity.
 */
package com.privilio.app.room.offer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentHome;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Held by reference and replaced as a whole by setCities.
     */
    private List<Offer> mOffers; // Cached copy of offers

    public OfferAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);
        return new OfferViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        // Preferences are read on every bind. A missing city_id key yields 0.
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int preference_city_id = sharedpreferences.getInt("city_id", 0);

        if (mOffers != null) {
            Offer current = mOffers.get(position);
        } else {
            // Covers the case of data not being ready yet.
            holder.cityItemView.setText("No Word");
        }



    }

    public void setCities(List<Offer> cities){
        mOffers = cities;
        notifyDataSetChanged();
    }

    // mOffers is null until setCities() has been called.
    @Override
    public int getItemCount() {
        if (mOffers != null)
            return mOffers.size();
        else return 0;
    }


    class OfferViewHolder extends RecyclerView.ViewHolder {
        private final TextView cityItemView;

        private OfferViewHolder(View itemView) {

            super(itemView);
            cityItemView = itemView.findViewById(R.id.textView);

        }
    }

    private void fragmentJump(int city_id, String city_url){
        SharedPreferences sharedpreferences = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("city_id", city_id);
        editor.putString("city_url", city_url);
        // commit writes synchronously, so the new city_id and city_url are stored before the
        // fragment is built and shown.
        editor.commit();

        Fragment fragment = new FragmentHome();
        Bundle args = new Bundle();
        // The city id reaches FragmentHome twice: through preferences and as the city_id argument.
        args.putInt("city_id", city_id);
        fragment.setArguments(args);

        switchContent(R.id.content_frame_content, fragment);
    }

    public void switchContent(int id, Fragment fragment) {

        // Returns without effect if the context is null or is not a MainActivity; otherwise
        // MainActivity swaps the fragment in under the tag home.
        if(mContext == null)
            return;

        if(mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)mContext;
            mainActivity.switchContent(id, fragment, "home");
        }

    }
}
