package com.hr.zdyfy.patient.base.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * What a paged grid of items (HViewPagerFragment and its pages) asks of its screen: the items and
 * columns, the page dots, the binding and clicks of an item.
 */
public interface DiseaseListConfig<T> {

    ArrayList<T> getItems();

    int getColumnCount();

    View createDotView();

    int getDotWidth();

    int getSelectedDotWidth();

    int getDotHeight();

    int getDotMargin();

    void onBindItem(RecyclerView.ViewHolder holder, T t);

    void onItemClick(T t);

    Fragment getFragment();

    void onPageChanged();
}
