/*
 * Wraps a menu row view and keeps its title TextView, found by the id title inside whatever view
 * is passed in.
 */
package com.privilio.app.room.navItem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privilio.app.R;

public class NavItemHolder extends RecyclerView.ViewHolder {

    // Members
    public TextView textViewTitle;

    public NavItemHolder(View itemView) {
        super(itemView);

        textViewTitle = (TextView) itemView.findViewById(R.id.title);
    }
}
