package com.hr.zdyfy.patient.widget.refresh.listener;

import android.support.annotation.NonNull;

import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;

/**
 * 下拉刷新
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
