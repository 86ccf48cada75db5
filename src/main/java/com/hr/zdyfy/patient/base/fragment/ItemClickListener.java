package com.hr.zdyfy.patient.base.fragment;

/** A click and a long click on an item of a list. */
public interface ItemClickListener<T> {

    void onItemClick(T t, int position);

    void onItemLongClick(T t, int position);
}
