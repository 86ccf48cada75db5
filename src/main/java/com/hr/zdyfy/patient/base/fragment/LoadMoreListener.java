package com.hr.zdyfy.patient.base.fragment;

/** Asked for the next page of a list. */
public interface LoadMoreListener {

    void onLoadMore();
}
