/*
 * Shows a list of Customer objects in a RecyclerView, one TextView per row filled from
 * getDetails(). setCities hands over the whole list and refreshes every row; before that call the
 * adapter reports zero rows.
 */
package com.privilio.app.room.customer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privilio.app.R;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.CustomerViewHolder> {

    /**
     * Keeps the row's TextView, found once when the row is created, so binding doesn't search the
     * view tree again.
     */
    class CustomerViewHolder extends RecyclerView.ViewHolder {
        private final TextView mItemView;

        private CustomerViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView.findViewById(R.id.textView);
        }
    }

    private final LayoutInflater mInflater;
    private List<Customer> mObjects; // Cached copy of customers

    public CustomerListAdapter(Context context) { mInflater = LayoutInflater.from(context); }

    @Override
    public CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row use the parent's layout params while
        // RecyclerView adds the view itself.
        View itemView = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new CustomerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        if (mObjects != null) {
            Customer category = mObjects.get(position);
            holder.mItemView.setText(category.getDetails());
        } else {
            holder.mItemView.setText("No Budget");
        }
    }

    public void setCities(List<Customer> objects){
        // Keeps the caller's list itself, so later changes to that list show only after another
        // notify.
        mObjects = objects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mObjects != null)
            return mObjects.size();
        else return 0;
    }
}
