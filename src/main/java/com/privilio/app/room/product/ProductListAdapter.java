/*
 * Feeds a RecyclerView from a list of products. setProducts caches the list, groups each child
 * product under its top-level parent into pairs, and asks the view to redraw. Row count and row
 * text both come from the cached product list, one row per product, while the pair list is built
 * alongside it.
 */
package com.privilio.app.room.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    class ProductViewHolder extends RecyclerView.ViewHolder {

        private final TextView mItemView;

        private ProductViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Holds a top-level product and at most one child. The title comes from the top-level product,
     * so adultProduct must not be null here.
     */
    class ProductPair {
        private final String title;
        private final Product adultProduct;
        public Product childProduct;

        private ProductPair(Product adultProduct, Product childProduct) {
            this.adultProduct= adultProduct;
            this.childProduct = childProduct;
            this.title = adultProduct.getProductTitle();
        }
    }

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<Product> mObjects; // Cached copy of products
    private List<ProductPair> mPairs; // Cached copy of product pairs

    /**
     * Maps a top-level product id to its pair. It is never cleared, so pairs from earlier
     * setProducts calls stay in it and reappear in mPairs.
     */
    private Hashtable<Integer, ProductPair> pairs = new Hashtable<Integer, ProductPair>();

    public ProductListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        View itemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductPair currentPair;

        // pairs are fewer than products once child products are merged in
        if (mPairs != null && position < mPairs.size()){
            currentPair = mPairs.get(position);
        }

        // get the prefs
        mContext.getSharedPreferences("MyPrefsFile", 0); // 0 - for private mode

        // data has loaded
        if (mObjects != null) {
            // Indexes the product list rather than the pairs, so it matches the count getItemCount
            // reports.
            Product current = mObjects.get(position);

            String english2 = current.getProductDescription();
            holder.mItemView.setText(english2);

        } else {
            // Covers the case of data not being ready yet.
            holder.mItemView.setText("");
        }
    }

    public void setProducts(List<Product> objects) {
        mObjects = objects;

        // Order matters: a child is attached only if its parent appeared earlier in the list. For
        // [id 5 parent 0, id 9 parent 5] the map ends as {5: (5, 9)}; if the order is reversed,
        // product 9 finds no key 5 and is left out of the pairs.
        for (Product product : objects) {

            if (product.getParentProductId() == 0) {
                ProductPair pair = new ProductPair(product,null);
                // Hashtable rejects null keys, so a product with a null id throws here.
                pairs.put(product.getId(),pair);
            } else {
                if (pairs.containsKey(product.getParentProductId())) {
                    ProductPair pair = pairs.get(product.getParentProductId());
                    // A second child with the same parent replaces the first, because a pair holds
                    // only one child.
                    pair.childProduct = product;
                    pairs.put(product.getParentProductId(),pair);
                }
            }
        }

        // Hashtable iteration order is unspecified, so mPairs follows neither the product list
        // order nor id order.
        mPairs = new ArrayList<ProductPair>(pairs.values());
        notifyDataSetChanged();
    }

    // getItemCount() is called many times, and when it is first called,
    // mObjects has not been updated (means initially, it's null, and we can't return null).
    @Override
    public int getItemCount() {
        if (mObjects != null)
            return mObjects.size();
        else return 0;
    }
}
