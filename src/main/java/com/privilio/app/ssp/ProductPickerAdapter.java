/*
 * Lists product pairs, one row each, for a picker. The title is the adult product's description,
 * and the subtitle gives the adult and child prices formatted with the city currency symbol. Rows
 * are recycled by keeping a ViewHolder in each row view's tag, and the currency symbol can be
 * replaced after construction.
 */
package com.privilio.app.ssp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privilio.app.R;
import com.privilio.app.room.product.Product;
import com.privilio.app.room.product.ProductPair;
import com.privilio.app.utils.AppUtils;

import java.util.List;

public class ProductPickerAdapter extends ArrayAdapter<ProductPair> implements View.OnClickListener {

    /**
     * The same list is passed to ArrayAdapter, so getItem reads from it.
     */
    private List<ProductPair> dataSet;
    private Context mContext;
    private String mCityCurrencySymbol;

    /**
     * Caches the row's two TextViews, so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView txtTitle;
        TextView txtSubtitle;
    }

    public ProductPickerAdapter(List<ProductPair> data,Context context, String cityCurrencySymbol) {
        super(context, R.layout.ssp_product_row, data);
        this.dataSet = data;
        this.mContext=context;
        this.mCityCurrencySymbol = cityCurrencySymbol;
    }
    /**
     * Affects only rows drawn after the call; rows already on screen keep their old text until
     * they are redrawn.
     */
    public void setCityCurrencySymbol(String cityCurrencySymbol) {
        mCityCurrencySymbol = cityCurrencySymbol;
    }
    @Override
    public void onClick(View v) {
        int position=(Integer) v.getTag();
        ProductPair object=(ProductPair) getItem(position);
    }

    private int lastPosition = -1;

    /**
     * Each pair must have both an adult and a child product, because both prices are read. A null
     * convertView inflates a new row and stores a holder in its tag; a recycled row reuses the
     * holder from its tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ProductPair pair = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag
        final View result;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // attachToRoot false applies the parent's layout params but leaves adding the row to
            // the list.
            convertView = inflater.inflate(R.layout.ssp_product_row, parent, false);
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.title);
            viewHolder.txtSubtitle = (TextView) convertView.findViewById(R.id.subtitle);
            result=convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }

        lastPosition = position;
        AppUtils au = new AppUtils(mContext);
        mContext.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);

        String description = pair.getProductAdult().getProductDescription();
        pair.getProductAdult();
        pair.getProductAdult().getPrice();
        pair.getProductChild();
        pair.getProductChild().getPrice();
        viewHolder.txtTitle.setText(description);

        String adult = mContext.getResources().getString(R.string.adult);
        String child = mContext.getResources().getString(R.string.child);
        // Produces text shaped like "Adult: <price> | Child: <price>", with localized labels and
        // prices formatted by AppUtils.formatPrice.
        String subtitle = adult+": "+au.formatPrice(pair.getProductAdult().getPrice(),mCityCurrencySymbol)+" | "+
                            child+": "+au.formatPrice(pair.getProductChild().getPrice(),mCityCurrencySymbol);
        viewHolder.txtSubtitle.setText(subtitle);
        return result;
    }
}
