package com.hr.zdyfy.patient.medule.xsmodule.xpservice;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The service pager's pages: one article list (ViewPagerTab2RecyclerViewFragment) per column, titled
 * with the column's name and loading the column's code. getFragment gives the page now held at a
 * position, or null.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> names = new ArrayList<>();
    private final List<String> codes = new ArrayList<>();
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTabs(List<String> names, List<String> codes) {
        this.names.clear();
        this.names.addAll(names);
        this.codes.clear();
        this.codes.addAll(codes);
    }

    @Override
    public Fragment getItem(int position) {
        ViewPagerTab2RecyclerViewFragment fragment = new ViewPagerTab2RecyclerViewFragment();
        fragment.setMenuId(codes.get(position));
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pages.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int position) {
        return pages.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }

    @Override
    public int getCount() {
        return names.size();
    }
}
