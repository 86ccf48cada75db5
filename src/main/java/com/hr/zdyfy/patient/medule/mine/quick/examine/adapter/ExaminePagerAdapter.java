package com.hr.zdyfy.patient.medule.mine.quick.examine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of my examinations: questionnaires, orders and reports. The header above the pager
 * stands for the tabs, so the pages have no titles.
 */
public class ExaminePagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public ExaminePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
