/*
 * Builds the same parent and child product pairs as ProductListAdapter for use through the
 * ListAdapter interface, and also records each distinct pass scheme id. Unlike the RecyclerView
 * version, a child whose parent is not yet in the map gets a pair of its own, keyed by its own id,
 * with no top-level product. The ListAdapter methods return fixed values: count 0, no items,
 * nothing enabled and one view type, and getView returns null.
 */
package com.privilio.app.room.product;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ProductListAdapter2 implements ListAdapter {

    private final LayoutInflater mInflater;
    private List<Product> mObjects; // Cached copy of products
    private List<ProductPair> mPairs;
    /**
     * Holds distinct pass scheme ids in first-seen order; like pairs, it keeps its contents across
     * setProducts calls.
     */
    private List<Integer> mSchemes = new ArrayList<Integer>();
    private Hashtable<Integer, ProductPair> pairs = new Hashtable<Integer, ProductPair>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductPair currentPair;

        if (mPairs != null ){
            currentPair = mPairs.get(position);
        }

        // data has loaded
        if (mObjects != null) {
            Product current = mObjects.get(position);
        }

        return null;
    }

    class ProductPair {
        private final String title;
        private final Product adultProduct;
        public Product childProduct;

        private ProductPair(Product adultProduct, Product childProduct) {
            this.adultProduct= adultProduct;
            this.childProduct = childProduct;
            // a pair may be created from a child product alone
            this.title = adultProduct != null ? adultProduct.getProductTitle() : null;
        }
    }

    public ProductListAdapter2(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setProducts(List<Product> objects) {
        mObjects = objects;

        for (Product product : objects) {

            if (product.getParentProductId() == 0) {
                // Both branches store a new pair under the product's id, so a top-level product
                // replaces any earlier pair with that id, including one already holding a child.
                if (pairs.containsKey(product.getParentProductId())) {

                    ProductPair pair = new ProductPair(product,null);
                    pairs.put(product.getId(),pair);

                } else {
                    ProductPair pair = new ProductPair(product,null);
                    pairs.put(product.getId(),pair);
                }

            } else {
                // Looks up by parent id: for [id 5 parent 0, id 9 parent 5], product 9 joins pair
                // 5. If product 9 came first, it would get its own pair under key 9 with a null
                // adultProduct and title.
                if (pairs.containsKey(product.getParentProductId())) {
                    ProductPair pair = pairs.get(product.getParentProductId());
                    pair.childProduct = product;
                    pairs.put(product.getParentProductId(),pair);
                } else {
                    ProductPair pair = new ProductPair(null,product);
                    pairs.put(product.getId(),pair);
                }
            }

            // List.contains compares Integer values with equals, so each scheme id is added once;
            // the check scans the whole list for each product.
            if (!mSchemes.contains(product.getPassSchemeId())) {
                mSchemes.add(product.getPassSchemeId());
            }
        }

        // Hashtable iteration order is unspecified, so mPairs order does not follow the input
        // list.
        mPairs = new ArrayList<ProductPair>(pairs.values());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int i) {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // One view type matches getItemViewType returning 0 for every position.
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }


    class ProductViewHolder extends RecyclerView.ViewHolder {

        private final TextView mItemView;

        private ProductViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.textView);
        }
    }
}
