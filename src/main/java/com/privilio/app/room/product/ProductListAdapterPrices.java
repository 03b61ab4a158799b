/*
 * Shows a price table in a RecyclerView, with a header view supplied by the caller at position 0
 * and one row per adult product, paired with its optional child product, at each later position.
 * setProducts turns a flat product list into pairs keyed by parent id, sorts them by listing order
 * and refreshes the list. Until setProducts is called the adapter reports zero items, so even the
 * header stays hidden. onBindViewHolder shifts each position down by one to index the sorted
 * pairs, applies the child discount percentage to the child product, and formats every price with
 * the city currency symbol.
 */
package com.privilio.app.room.product;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

public class ProductListAdapterPrices extends RecyclerView.Adapter<ProductListAdapterPrices.ProductViewHolder>{

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; only position
     * 0 gets the header type.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;

    /**
     * For the header the same lookups run against the header view, so any id it lacks leaves that
     * field null; onBindViewHolder returns before touching them for position 0.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder{
        private final LinearLayout mRow;
        private final TextView mProductTitle;
        private final TextView mAdultPriceFull;
        private final TextView mAdultSaving;
        private final TextView mAdultPriceFinal;
        private final TextView mChildPriceFull;
        private final TextView mChildSaving;
        private final TextView mChildPriceFinal;

        private ProductViewHolder(View itemView) {
            super(itemView);
            mRow = itemView.findViewById(R.id.row);
            mProductTitle = itemView.findViewById(R.id.product_title);
            mAdultPriceFull = itemView.findViewById(R.id.adult_price_full);
            mAdultSaving = itemView.findViewById(R.id.adult_saving);
            mAdultPriceFinal = itemView.findViewById(R.id.adult_price_final);
            mChildPriceFull = itemView.findViewById(R.id.child_price_full);
            mChildSaving = itemView.findViewById(R.id.child_saving);
            mChildPriceFinal = itemView.findViewById(R.id.child_price_final);
        }
    }

    private final LayoutInflater mInflater;
    /**
     * Null until setProducts runs; getItemCount and onBindViewHolder both check for null before
     * using it.
     */
    private List<ProductPair> mPairs; // Cached copy of the sorted product pairs

    class ListingOrderComparator implements Comparator<ProductPair> {
        @Override
        public int compare(ProductPair obj0, ProductPair obj1) {
            // Ascending listing order. Equal orders compare as 0, and Collections.sort is stable,
            // so tied pairs keep the order in which the Hashtable values came out.
            return (obj0.getListingOrder() < obj1.getListingOrder() ? -1 : (obj0.getListingOrder() == obj1.getListingOrder() ? 0 : 1));
        }
    }

    private AppUtils appu;
    private Context mContext;

    private View mHeader;
    /**
     * Percent taken off the child's normal price, for example 25 for a quarter off; 0 or less
     * leaves child prices as stored.
     */
    private float mChildDiscountPercentage;
    private String mCityCurrencySymbol;

    public ProductListAdapterPrices(Context context, View header, float childDiscountPercentage, String cityCurrencySymbol) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        appu = new AppUtils(mContext);
        mHeader = header;
        mChildDiscountPercentage = childDiscountPercentage;
        mCityCurrencySymbol = cityCurrencySymbol;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // if type is header then call an overloaded view holder which accepts a view
        if (viewType == ITEM_VIEW_TYPE_HEADER) {
            // The header type only occurs at position 0, so the single header View is wrapped here
            // rather than inflated.
            return new ProductViewHolder(mHeader);
        }

        View itemView = mInflater.inflate(R.layout.row_price_table_row, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        // if the item at position is header return from here
        if(isHeader(position)) {
            return;
        }

        if (mPairs != null) {
            // Position 1 maps to pair 0, position 2 to pair 1, and so on.
            ProductPair pair = mPairs.get(position-1); // we subtract one as we want to skip first item as it's a header view.

            // Colour is chosen by pair index, not adapter position, so the first row after the
            // header always gets the even colour.
            if((position - 1) %2 == 0) {
                holder.mRow.setBackgroundColor(mContext.getResources().getColor(R.color.colorpricesEven));
            } else {
                holder.mRow.setBackgroundColor(mContext.getResources().getColor(R.color.colorpricesOdd));
            }

            if(mChildDiscountPercentage > 0 && pair.getProductChild() != null) {
                // Example: normal price 20 with 25 percent gives 20 * (1 - 0.25) = 15 as the price
                // and 20 - 15 = 5 as the discount. Both values are recomputed from the normal
                // price, so binding the same row again yields the same figures, but they overwrite
                // the child product's stored price and discount.
                float childDiscountList    = pair.getProductChild().getPriceNormal() * (1 - mChildDiscountPercentage / 100);
                float childDiscountAmount  = pair.getProductChild().getPriceNormal() - childDiscountList;
                pair.getProductChild().setPrice(childDiscountList);
                pair.getProductChild().setDiscountTotal(childDiscountAmount);
            }

            String textSave = mContext.getResources().getString(R.string.save);

            // Populate row
            holder.mProductTitle.setText(pair.getProductAdult().getPassDurationTitle());
            holder.mAdultPriceFull.setText(appu.formatPrice(pair.getProductAdult().getPriceNormal(), mCityCurrencySymbol));
            holder.mAdultSaving.setText(textSave + " " + appu.formatPrice(pair.getProductAdult().getDiscountTotal(), mCityCurrencySymbol));
            holder.mAdultPriceFinal.setText(appu.formatPrice(pair.getProductAdult().getPrice(), mCityCurrencySymbol));
            if (pair.getProductChild() != null) {
                holder.mChildPriceFull.setText(appu.formatPrice(pair.getProductChild().getPriceNormal(), mCityCurrencySymbol));
                holder.mChildSaving.setText(textSave + " " + appu.formatPrice(pair.getProductChild().getDiscountTotal(), mCityCurrencySymbol));
                holder.mChildPriceFinal.setText(appu.formatPrice(pair.getProductChild().getPrice(), mCityCurrencySymbol));
            } else {
                // Rows are recycled, so the child cells must be blanked or they would keep the
                // previous pair's prices.
                holder.mChildPriceFull.setText("");
                holder.mChildSaving.setText("");
                holder.mChildPriceFinal.setText("");
            }

            // The full price is struck through because it is shown beside the lower final price.
            holder.mAdultPriceFull.setPaintFlags(holder.mAdultPriceFull.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mChildPriceFull.setPaintFlags(holder.mAdultPriceFull.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

            // Exact float comparison: with no discount the saving and struck-through price are
            // hidden and only the final price shows. Visibility is set in both branches because a
            // recycled row may carry the other state.
            if(pair.getProductAdult().getDiscountTotal() == 0) {
                holder.mAdultSaving.setVisibility(View.GONE);
                holder.mAdultPriceFull.setVisibility(View.GONE);
            } else {
                holder.mAdultSaving.setVisibility(View.VISIBLE);
                holder.mAdultPriceFull.setVisibility(View.VISIBLE);
            }
            if(pair.getProductChild() == null || pair.getProductChild().getDiscountTotal() == 0) {
                holder.mChildSaving.setVisibility(View.GONE);
                holder.mChildPriceFull.setVisibility(View.GONE);
            } else {
                holder.mChildSaving.setVisibility(View.VISIBLE);
                holder.mChildPriceFull.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // if header is true set view type as header or else set it as item.
        if(isHeader(position)) {
            return ITEM_VIEW_TYPE_HEADER;
        } else {
            return ITEM_VIEW_TYPE_ITEM;
        }
    }

    /**
     * Keyed by adult product id and never cleared, so pairs from earlier setProducts calls stay in
     * the list alongside new ones.
     */
    private Hashtable<Integer, ProductPair> pairs = new Hashtable<>(); // Key=ProductId

    public void setProducts(List<Product> mProducts) {
        for(Product product : mProducts) {
            // Parent id 0 marks an adult product. An adult whose id is already present replaces
            // the old pair, which drops any child attached to it.
            if(product.getParentProductId() == 0) {
                ProductPair pair = new ProductPair(product, null);
                pairs.put(product.getId(), pair);
            } else {
                // A child is attached only if its parent appeared earlier in the list; otherwise
                // it is skipped. A later child for the same parent replaces an earlier one.
                if (pairs.containsKey(product.getParentProductId())) {
                    ProductPair pair = pairs.get(product.getParentProductId());
                    pair.cp = product;
                    pairs.put(product.getParentProductId(), pair);
                }
            }
        }
        // Copies the pairs into a list so they can be sorted and indexed by position.
        mPairs = new ArrayList<ProductPair>(pairs.values());
        Collections.sort(mPairs, new ListingOrderComparator()); // Sort based on ListingOrder
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
    //     We add 1 to the length of list as we have a heading item in recyclerview.
        if (mPairs != null) {
            // One extra slot holds the header at position 0.
            return mPairs.size() + 1;
        } else {
            return 0;
        }
    }

    public boolean isHeader(int position) {
        // Header is at 0 position so we return true if position is 0
        return position == 0;
    }
}
