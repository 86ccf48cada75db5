package com.hr.zdyfy.patient.base.fragment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;

/**
 * What a list fragment (HSwipRefreshFragment, HSmartRefreshFragment) asks of its screen: the layout
 * manager, the adapter, the empty state, and the loading of the data.
 */
public interface ListFragmentConfig {

    RecyclerView.LayoutManager getLayoutManager();

    RecyclerView.Adapter getAdapter();

    void clearData();

    String getEmptyText();

    Drawable getEmptyDrawable();

    void onRefresh();

    boolean isLoadMoreEnabled();
}
