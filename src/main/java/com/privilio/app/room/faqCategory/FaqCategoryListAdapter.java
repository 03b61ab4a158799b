/*
 * Shows FAQ categories as RecyclerView rows and opens the FAQ items screen for the category a user
 * taps. The list arrives through setItems; each row shows the title in the app language and gets a
 * click listener that captures the category id. A tap builds a FragmentFaqItems carrying the city
 * id, the inner city id and the category id. It hands that fragment to the hosting MainActivity;
 * any other context ignores the tap.
 */
package com.privilio.app.room.faqCategory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.ssp.FragmentFaqItems;
import com.privilio.app.ssp.MainActivity;

import java.util.List;

public class FaqCategoryListAdapter extends
        RecyclerView.Adapter<FaqCategoryListAdapter.FaqCategoryViewHolder> {

    private int mCityId;
    private int mCityInnerId;
    private Context mContext;
    private String mAppLang;
    private final LayoutInflater mInflater;
    /**
     * Stays null until setItems is called; getItemCount returns 0 meanwhile, so no rows are bound.
     */
    private List<FaqCategory> mObjects; // Cached copy of objects

    class FaqCategoryViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;

        private FaqCategoryViewHolder(View itemView) {
            super(itemView);
            // Each row view must contain a TextView with id textView; it shows the title and
            // receives the click.
            mItemView = itemView.findViewById(R.id.textView);
        }
    }

    public FaqCategoryListAdapter(Context context, int mCityId, int mCityInnerId, String appLang) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mCityId = mCityId;
        this.mCityInnerId = mCityInnerId;
        this.mAppLang = appLang;
    }

    @Override
    public FaqCategoryViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_city_row, parent, false);
        return new FaqCategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FaqCategoryViewHolder holder, final int position) {
        if (mObjects != null) {
            // Only es, de, it, fr and pt pick a translated title; a language such as cn gets the
            // English title even though a Cn title is stored.
            FaqCategory current = mObjects.get(position);
            // title in the app language, English for any other language
            if("es".equals(mAppLang)){
                holder.mItemView.setText(current.getCategoryTitleEs());
            }else if("de".equals(mAppLang)){
                holder.mItemView.setText(current.getCategoryTitleDe());
            }else if("it".equals(mAppLang)){
                holder.mItemView.setText(current.getCategoryTitleIt());
            }else if("fr".equals(mAppLang)){
                holder.mItemView.setText(current.getCategoryTitleFr());
            }else if("pt".equals(mAppLang)){
                holder.mItemView.setText(current.getCategoryTitlePt());
            }else{
                holder.mItemView.setText(current.getCategoryTitleEn());
            }
            // Assigning to int unboxes the category id, so binding a category whose id is null
            // throws; the final copy is what the click listener captures.
            final int catId = current.getId();
            holder.mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragmentJump(catId);
                }
            });
        } else {
            holder.mItemView.setText("");
        }
    }

    public void setItems(List<FaqCategory> aObjects) {
        mObjects = aObjects;
        // Replaces the whole list and rebinds every row; no diffing is done, and passing null
        // shows an empty list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mObjects != null)
            return mObjects.size();
        else return 0;
    }

    /**
     * Passes the city id and inner city id given to the constructor plus the tapped category id,
     * under the keys city_id, city_inner_id and faq_category_id.
     */
    private void fragmentJump(int categoryId){
        Fragment newFragment = new FragmentFaqItems();
        Bundle args = new Bundle();
        args.putInt("city_id", this.mCityId);
        args.putInt("city_inner_id", this.mCityInnerId);
        args.putInt("faq_category_id", categoryId);
        newFragment.setArguments(args);
        switchContent(R.id.content_frame_content, newFragment);
    }

    public void switchContent(int id, Fragment fragment) {
        // A null context or one that is not MainActivity makes the tap do nothing; the fragment
        // replaces the content of content_frame_content under the tag faq_items_fragment.
        if(this.mContext == null)
            return;
        if(this.mContext instanceof MainActivity){
            //switch fragment in the parent activity
            ((MainActivity)this.mContext).switchContent(id, fragment, "faq_items_fragment");
        }

    }
}
