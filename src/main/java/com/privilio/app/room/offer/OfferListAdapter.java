/*
 * Feeds a list of Offer objects to a RecyclerView. setCities swaps in the list and refreshes,
 * getItemCount sizes the view from it, and each row is inflated from ssp_city_row with one
 * TextView held by the view holder. A helper saves a city id and url under MyPrefsFile, passes the
 * id to a new FragmentHome in its arguments, and asks the hosting MainActivity to show that
 * fragment in content_frame_content with the tag home.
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

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferViewHolder> {

    private Context mContext;
    private final LayoutInflater mInflater;
    private List<Offer> mOffers; // Cached copy of offers.

    public OfferListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row that parent's layout params.
        View itemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);

        return new OfferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {

        int cityId = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).getInt("city_id", 0);

        if (mOffers != null) {
            final Offer current = mOffers.get(position);

        } else {
            holder.cityItemView.setText("No Word");
        }
    }

    public void setCities(List<Offer> offers){
        // Keeps the given list reference and redraws every row, since notifyDataSetChanged gives
        // no per-item changes; passing null makes getItemCount return 0.
        mOffers = offers;
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mOffers has not been updated (means initially, it's null, and we can't return null).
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


    private void fragmentJump(int cityId, String cityUrl) {

        // store city in shared preferences
        SharedPreferences.Editor editor = mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        editor.putInt("city_id", cityId);
        editor.putString("city_url", cityUrl);
        // commit writes synchronously, so the city id and url are saved before the fragment is
        // created; its boolean result is ignored.
        editor.commit();

        Fragment fragment = new FragmentHome();

        // pass cityId to fragment
        Bundle args = new Bundle();
        args.putInt("city_id", cityId);
        fragment.setArguments(args);

        switchContent(R.id.content_frame_content, fragment);

    }

    @SuppressWarnings("deprecation")
    public void switchContent(int id, Fragment fragment) {

        // Nothing happens when the context is null or is not a MainActivity, so an adapter built
        // with any other context never switches fragments.
        if (mContext == null)
            return;

        if (mContext instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) mContext;
            mainActivity.switchContent(id, fragment, "home");
        }
    }

}
