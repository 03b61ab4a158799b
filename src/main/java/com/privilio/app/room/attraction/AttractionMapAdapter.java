/*
 * Renders full Attraction detail cards from a list supplied by setItems. Each card shows the
 * title, adult and child prices, description, offer text, opening times, redemption text, address,
 * phone number and one main image. Prices are formatted with AppUtils.formatPrice using a currency
 * symbol set once in the constructor. The image is chosen by scanning the attraction's image list
 * for a specific size label.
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

public class AttractionMapAdapter extends RecyclerView.Adapter<AttractionMapAdapter.AttractionViewHolder> {

    private Context mContext;

    /**
     * Looks up every child view once when a row is inflated, so later binds avoid findViewById.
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
        private final View      mAttWhatYouGetDivider;
        private final TextView mAttHowToRedeemText;
        private final TextView mAttOpeningTimesHeading;
        private final TextView mAttOpeningTimesText;
        private final TextView mAattAddressHeading;
        private final TextView mAttAddressText;
        private final TextView mTelephoneHeading;
        private final TextView mTelephoneText;

        private AttractionViewHolder (View itemView) {
            super(itemView);
            mAttImage = (ImageView) itemView.findViewById(R.id.attImage);
            mAttTitle = (TextView) itemView.findViewById(R.id.attTitle);
            mSubtitle = (TextView) itemView.findViewById(R.id.subtitle);
            mAttNormalPriceAdultHeading = (TextView) itemView.findViewById(R.id.attNormalPriceAdultHeading);
            mAttNormalPriceAdult = (TextView) itemView.findViewById(R.id.attNormalPriceAdult);
            mAttNormalPriceChildHeading = (TextView) itemView.findViewById(R.id.attNormalPriceChildHeading);
            mAttNormalPriceChild = (TextView) itemView.findViewById(R.id.attNormalPriceChild);
            mAttDescription = (TextView) itemView.findViewById(R.id.attDescription);
            mAttWhatYouGetText = (TextView) itemView.findViewById(R.id.attWhatYouGetText);
            mAttWhatYouGetHeading = (TextView) itemView.findViewById(R.id.attWhatYouGetHeading);
            mAttWhatYouGetDivider = itemView.findViewById(R.id.attWhatYouGetDivider);
            mAttHowToRedeemText = (TextView) itemView.findViewById(R.id.attHowToRedeemText);
            mAttOpeningTimesHeading = (TextView) itemView.findViewById(R.id.attOpeningTimesHeading);
            mAttOpeningTimesText = (TextView) itemView.findViewById(R.id.attOpeningTimesText);
            mAattAddressHeading = (TextView) itemView.findViewById(R.id.attAddressHeading);
            mAttAddressText = (TextView) itemView.findViewById(R.id.attAddressText);
            mTelephoneHeading = (TextView) itemView.findViewById(R.id.attTelephoneHeading);
            mTelephoneText = (TextView) itemView.findViewById(R.id.attTelephoneText);
        }
    }

    private final LayoutInflater mInflater;
    private List<Attraction> mItems; // Cached copy of attractions
    private AppUtils au;
    /**
     * Set to "$" in the constructor and not changed anywhere else in this class, so every price
     * shows that symbol.
     */
    private String mCityCurrencySymbol;

    public AttractionMapAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        au = new AppUtils(context);
        mCityCurrencySymbol = "$";
    }

    @Override
    public AttractionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.ssp_attraction_inner, parent, false);
        return new AttractionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AttractionViewHolder holder, int position) {
        // getItemCount reports zero while mItems is null.
        if (mItems != null) {
            final Attraction current = mItems.get(position);
            holder.mAttTitle.setText(current.getAttTitle());

            // A price of zero or less hides both the value and its heading, and GONE also frees
            // their space. The positive branch must set VISIBLE again because holders are
            // recycled. Otherwise a card reused from a zero-price attraction would keep its price
            // hidden.
            if (current.getAttNormalPriceAdult() > 0) {
                holder.mAttNormalPriceAdult.setText(au.formatPrice(current.getAttNormalPriceAdult(), mCityCurrencySymbol));
                holder.mAttNormalPriceAdult.setVisibility(View.VISIBLE);
                holder.mAttNormalPriceAdultHeading.setVisibility(View.VISIBLE);
            } else {
                holder.mAttNormalPriceAdult.setVisibility(View.GONE);
                holder.mAttNormalPriceAdultHeading.setVisibility(View.GONE);
            }

            // The child price follows the same rule and needs the same reset on reuse.
            if (current.getAttNormalPriceChild() > 0) {
                holder.mAttNormalPriceChild.setText(au.formatPrice(current.getAttNormalPriceChild(), mCityCurrencySymbol));
                holder.mAttNormalPriceChild.setVisibility(View.VISIBLE);
                holder.mAttNormalPriceChildHeading.setVisibility(View.VISIBLE);
            } else {
                holder.mAttNormalPriceChild.setVisibility(View.GONE);
                holder.mAttNormalPriceChildHeading.setVisibility(View.GONE);
            }

            // These fields are set on every bind, overwriting whatever a recycled holder last
            // showed.
            holder.mAttDescription.setText(current.getAttDescription());
            holder.mAttWhatYouGetText.setText(current.getAttOfferMessage());
            holder.mAttOpeningTimesText.setText(current.getAttOpeningTimes());
            holder.mAttHowToRedeemText.setText(current.getAttAccess());
            holder.mAttAddressText.setText(current.getAttAddress());
            holder.mTelephoneText.setText(current.getAttTelNo());

            // If no image carries the size label, both path and name stay empty and are still
            // passed to ImageUtils.
            String imagePath = "";
            String imageName = "";

            // use the last large main image
            for (AttractionImage listImage : current.getAttImages()) {
                if ("attImgMainLarge".equals(listImage.getImageSize())) {
                    imagePath = listImage.getImagePath();
                    imageName = listImage.getImageName();
                }
            }

            // Replaces every ".." in the path with the site's base address, so a relative path
            // such as "../images/a.jpg" becomes an absolute address ending in "/images/a.jpg".
            imagePath = imagePath.replace("..", "https://www.privilio.com");
            ImageUtils imageUtils = new ImageUtils(mContext);
            imageUtils.go(imagePath, imageName, holder.mAttImage, "large");

        } else {
            // Covers the case of data not being ready yet.
            holder.mAttTitle.setText("No Att Title");
        }
    }

    /**
     * Replaces the whole list and rebinds every visible card.
     */
    public void setItems(List<Attraction> attractions) {
        mItems = attractions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mItems != null)
            return mItems.size();
        else return 0;
    }

}
