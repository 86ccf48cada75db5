package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of doctor cards on the department's schedule screen.
 */
public class ArrangePagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public ArrangePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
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
