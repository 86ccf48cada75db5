package com.hr.zdyfy.patient.base.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What HSwipRefresh2Fragment asks of its screen: the content view, the empty state, and the
 * clearing and reloading of the data.
 */
public interface EmptyStateCallback {

    View getContentView();

    void clearData();

    String getEmptyText();

    Drawable getEmptyImage();

    void onRetry();

    boolean isRetryVisible();
}
