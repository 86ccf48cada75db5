package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.hr.zdyfy.patient.bean.DepartmentMessage;

import java.util.List;

/**
 * One page per top-level department; the tab shows the department's name.
 */
public class DepartmentPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;
    private List<DepartmentMessage> departments;

    public DepartmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<DepartmentMessage> departments) {
        super(fm);
        this.fragments = fragments;
        this.departments = departments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return departments.get(position).getDeptName();
    }
}
