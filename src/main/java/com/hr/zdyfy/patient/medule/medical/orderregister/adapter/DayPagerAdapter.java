package com.hr.zdyfy.patient.medule.medical.orderregister.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hr.zdyfy.patient.medule.medical.orderregister.DayDoctorFragment;

import java.util.List;

/**
 * One page per day of the doctor selection screen.
 */
public class DayPagerAdapter extends FragmentPagerAdapter {
    private List<DayDoctorFragment> fragments;

    public DayPagerAdapter(FragmentManager fm, List<DayDoctorFragment> fragments) {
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
