package com.hr.zdyfy.patient.medule.mine.quick.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Tab pages of the order screens; the titles line up with the fragments by position. The same
 * pager as ChartPagerAdapter, for callers that hand the titles over as a fixed array.
 */
public class OrderPagerAdapter extends ChartPagerAdapter {

    public OrderPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, Arrays.asList(titles), fragments);
    }
}
