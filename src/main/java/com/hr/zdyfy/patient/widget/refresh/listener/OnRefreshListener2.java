package com.hr.zdyfy.patient.widget.refresh.listener;

/**
 * 下拉刷新 + 上拉加载
 */
public interface OnRefreshListener2 extends OnRefreshListener, OnLoadMoreListener {
}
