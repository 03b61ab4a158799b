/*
 * Binds a list of Attraction rows to RecyclerView cards inflated from the attraction layout. The
 * list arrives through setItems, which swaps in the new list and asks the RecyclerView to rebind
 * every visible row; until then the item count is zero. Each bind copies the entity's decoded text
 * into the card, shows or hides each price line depending on whether its price is positive, and
 * finds the main large image in the attraction's image list. That image's path is turned into an
 * absolute URL and handed to ImageUtils for loading into the card's image view.
 */
package com.privilio.app.room.attraction;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.images.ImageUtils;
import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.utils.AppUtils;

import java.util.List;

/**
 * Prices are formatted through AppUtils with a currency symbol fixed when the adapter is built, so
 * every row uses the same symbol whatever its city.
 */
public class AttractionAdapter extends RecyclerView.Adapter<AttractionAdapter.AttractionViewHolder> {

    /**
     * Looks each child view up once when a card is inflated, so later binds of a recycled card
     * reuse the references rather than searching the view tree again.
     */
    class AttractionViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mAttImage;
        private final TextView mAttTitle;
        private final TextView mSubtitle;
        private final TextView mAttNormalPriceAdultHeading;
        private final TextView mAttNormalPriceAdult;
        private final TextView mAttNormalPriceChildHeading;
        private final TextView mAttNormalPriceChild;
        private final TextView mAttDescription;
        private final TextView mAttWhatYouGetText;
        private final TextView mAttWhatYouGetHeading;
        private final View mAttWhatYouGetDivider;
        private final TextView mAttHowToRedeemText;
        private final TextView mAttOpeningTimesHeading;
        private final TextView mAttOpeningTimesText;
        private final TextView mAattAddressHeading;
        private final TextView mAttAddressText;
        private final TextView mTelephoneHeading;
        private final TextView mTelephoneText;


        private AttractionViewHolder(View itemView) {
            super(itemView);
            mAttImage = itemView.findViewById(R.id.attImage);
            mAttTitle = itemView.findViewById(R.id.attTitle);
            mSubtitle = itemView.findViewById(R.id.subtitle);
            mAttNormalPriceAdultHeading = itemView.findViewById(R.id.attNormalPriceAdultHeading);
            mAttNormalPriceAdult = itemView.findViewById(R.id.attNormalPriceAdult);
            mAttNormalPriceChildHeading = itemView.findViewById(R.id.attNormalPriceChildHeading);
            mAttNormalPriceChild = itemView.findViewById(R.id.attNormalPriceChild);
            mAttDescription = itemView.findViewById(R.id.attDescription);
            mAttWhatYouGetText = itemView.findViewById(R.id.attWhatYouGetText);
            mAttWhatYouGetHeading = itemView.findViewById(R.id.attWhatYouGetHeading);
            mAttWhatYouGetDivider = itemView.findViewById(R.id.attWhatYouGetDivider);
            mAttHowToRedeemText = itemView.findViewById(R.id.attHowToRedeemText);
            mAttOpeningTimesHeading = itemView.findViewById(R.id.attOpeningTimesHeading);
            mAttOpeningTimesText = itemView.findViewById(R.id.attOpeningTimesText);
            mAattAddressHeading = itemView.findViewById(R.id.attAddressHeading);
            mAttAddressText = itemView.findViewById(R.id.attAddressText);
            mTelephoneHeading = itemView.findViewById(R.id.attTelephoneHeading);
            mTelephoneText = itemView.findViewById(R.id.attTelephoneText);
        }


    }

    private final LayoutInflater mInflater;
    /**
     * Kept as the caller's list reference, not a copy; it stays null until setItems is called.
     */
    private List<Attraction> mItems;
    private Context mContext;
    private AppUtils au;
    private String mCityCurrencySymbol;






    /**
     * The currency symbol is fixed to "$" here, and nothing in this class changes it afterwards.
     */
    public AttractionAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        au = new AppUtils(mContext);
        mCityCurrencySymbol = "$";
    }

    @Override
    public AttractionAdapter.AttractionViewHolder onCreateViewHolder(ViewGroup parent,
                                                               int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the item view to the parent
        // itself.
        View itemView = mInflater.inflate(R.layout.ssp_attraction_inner, parent, false);
        return new AttractionAdapter.AttractionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttractionAdapter.AttractionViewHolder holder, int position) {
        if (mItems != null) {
            Attraction current = mItems.get(position);
            holder.mAttTitle.setText(current.getAttTitle());
            // Both branches set visibility because holders are recycled: a card that showed an
            // adult price would otherwise keep it visible when rebound to an attraction priced at
            // 0.
            if (current.getAttNormalPriceAdult() > 0) {
                holder.mAttNormalPriceAdult.setText(au.formatPrice(current.getAttNormalPriceAdult(), mCityCurrencySymbol));
                holder.mAttNormalPriceAdult.setVisibility(View.VISIBLE);
                holder.mAttNormalPriceAdultHeading.setVisibility(View.VISIBLE);
            }
            else {
                holder.mAttNormalPriceAdult.setVisibility(View.GONE);
                holder.mAttNormalPriceAdultHeading.setVisibility(View.GONE);
            }
            if (current.getAttNormalPriceChild() > 0) {
                holder.mAttNormalPriceChild.setText(au.formatPrice(current.getAttNormalPriceChild(), mCityCurrencySymbol));
                holder.mAttNormalPriceChild.setVisibility(View.VISIBLE);
                holder.mAttNormalPriceChildHeading.setVisibility(View.VISIBLE);
            }
            else {
                holder.mAttNormalPriceChild.setVisibility(View.GONE);
                holder.mAttNormalPriceChildHeading.setVisibility(View.GONE);
            }
            // These getters return the HTML-decoded text, except opening times and telephone,
            // which are set as stored.
            holder.mAttDescription.setText(current.getAttDescription());
            holder.mAttWhatYouGetText.setText(current.getAttOfferMessage());
            holder.mAttOpeningTimesText.setText(current.getAttOpeningTimes());
            holder.mAttHowToRedeemText.setText(current.getAttAccess());
            holder.mAttAddressText.setText(current.getAttAddress());
            holder.mTelephoneText.setText(current.getAttTelNo());


            // Both start empty so that, when no image matches, the URL and name passed on below
            // are empty strings rather than null.
            String imageURL = "";
            String imageNameLarge = "";
            // The loop does not stop at the first match, so when several images carry the main
            // large label, the last one in the list wins.
            for (AttractionImage attractionImage : current.getAttImages()) {
                if ("attImgMainLarge".equals(attractionImage.getImageSize())) {
                    imageURL = attractionImage.getImagePath();
                    imageNameLarge = attractionImage.getImageName();
                }
            }

            // Every ".." in the path is replaced by a fixed absolute site prefix. Example:
            // "../img/a.jpg" becomes that prefix followed by "/img/a.jpg".
            imageURL = imageURL.replace("..", "https://www.tourguide.example");
            // A new ImageUtils is created on each bind and given the view, the name and the
            // "large" size tag to load the image.
            ImageUtils imgU = new ImageUtils(mContext);
            imgU.go(imageURL, imageNameLarge, holder.mAttImage,"large");


        } else {
            // Covers the case of data not being ready yet.
            holder.mAttTitle.setText("");
        }
    }

    /**
     * notifyDataSetChanged makes the RecyclerView rebind every visible row, because no finer
     * change information is computed.
     */
    public void setItems(List<Attraction> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mItems has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }


}
