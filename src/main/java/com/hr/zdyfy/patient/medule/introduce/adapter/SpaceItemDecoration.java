package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap between the cells of a grid: 10dp to the right of and above every item. The lists that use
 * it give themselves a 10dp left padding, so the columns are evenly spaced.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration() {
        this.space = (int) (10 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.top = space;
    }
}
