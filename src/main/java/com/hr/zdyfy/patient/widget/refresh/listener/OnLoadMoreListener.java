package com.hr.zdyfy.patient.widget.refresh.listener;

import android.support.annotation.NonNull;

import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;

/**
 * 上拉加载
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
