package com.privilio.app.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing around the cells of the home grid.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int mMargin;

    public MarginDecoration(Context context) {
        // 4dp on each side, so neighbouring tiles sit 8dp apart.
        mMargin = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
