package com.hr.zdyfy.patient.medule.medical.checkin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.bean.HCheckInModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one detail page per check-in model in a pager with tabs; models, fragments and pageTitles
 * are filled together so that a page position indexes all of them.
 */
public class HCheckInSignFragment1 extends BaseFragment {
    @BindView(R.id.check_ll_root)
    LinearLayout checkLlRoot;
    @BindView(R.id.check_rl)
    RelativeLayout checkRl;
    @BindView(R.id.check_tab)
    TabLayout checkTab;
    @BindView(R.id.check_vp)
    ViewPager checkVp;

    private HCheckSignNewInformationActivity activity;
    private List<Fragment> fragments;

    /**
     * Stays -1 until a page has been selected; updateDetail and toggleDetailRefresh return early
     * on -1.
     */
    private int currentPosition = -1;
    private List<HCheckInModel> models;
    private ArrayList<String> pageTitles;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_sign1;
    }

    @Override
    protected void initView(final View view, final Bundle savedInstanceState) {
        activity = (HCheckSignNewInformationActivity) getActivity();
        fragments = new ArrayList<>();
        pageTitles = new ArrayList<>();
        models = new ArrayList<>();
        checkVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                selectPage(position);
                LogUtils.log("---HCheckInSignFragment1  -onPageSelected  position== " + position);
            }
        });
    }

    /**
     * Clears the old pages and rebuilds every page from the new list; setting a new adapter below
     * replaces the old pages.
     */
    public void setCheckInList(final List<HCheckInModel> checkInList) {
        checkVp.removeAllViews();
        checkVp.removeAllViewsInLayout();
        fragments.clear();
        models.clear();
        pageTitles.clear();
        Fragment fragment = null;
        for (int i = 0; i < checkInList.size(); i++) {
            final HCheckInModel checkInModel = checkInList.get(i);
            String check = null;
            if (checkInModel != null) {
                // check first holds the room name, which becomes the tab title, and is then set to
                // the exam item, which picks the page type.
                check = checkInModel.getRoomName();
                final String str = checkInModel.getExamItem();
                pageTitles.add(StringUtils.nullToEmpty(check));
                check = str;
            } else {
                pageTitles.add("");
            }
            if (!TextUtils.isEmpty(check)) {
                //CT 超声
                if (check.contains("CT") || check.contains("超声")) {
                    fragment = new HCheckInDetails1Fragment();
                    final Bundle b = new Bundle();
                    b.putInt("type", 1);
                    fragment.setArguments(b);
                }
                //眼科
                else if (check.contains("眼科")) {
                    fragment = new HCheckInDetails1Fragment();
                    final Bundle b = new Bundle();
                    b.putInt("type", 2);
                    fragment.setArguments(b);
                }
                else {
                    fragment = new HCheckInDetails2Fragment();
                }
            } else {
                fragment = new HCheckInDetails2Fragment();
            }
            fragments.add(fragment);
            LogUtils.log("---HCheckInSignFragment1  -creatPager" + fragment.hashCode());
        }
        // Added after the loop in the same order as fragments, so models.get(i) belongs to
        // fragments.get(i).
        models.addAll(checkInList);
        final CheckInPagerAdapter checkPaperAdapter = new CheckInPagerAdapter(getChildFragmentManager());
        checkVp.setAdapter(checkPaperAdapter);
        checkTab.setupWithViewPager(checkVp);

        // The tab strip is shown only when there is more than one page to switch between.
        if (fragments != null && fragments.size() > 1) {
            checkRl.setVisibility(View.VISIBLE);
        } else {
            checkRl.setVisibility(View.GONE);
        }
        checkTab.setTabGravity(TabLayout.GRAVITY_CENTER);
        checkTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Called directly because the page-change listener does not fire for the page that is
        // already showing after setAdapter.
        if (fragments != null && fragments.size() > 0) {
            selectPage(0);
        }
    }

    /**
     * currentPosition is updated before the lookups, so it keeps the new position even when the
     * lookup throws and the exception is swallowed.
     */
    private void selectPage(final int position) {
        try {
            currentPosition = position;
            final HCheckInModel checkInModel = models.get(position);
            final Fragment fragment = fragments.get(position);
            if (fragment instanceof HCheckInDetails1Fragment) {
                if (activity != null) {
                    activity.loadCheckInDetail(checkInModel);
                }
            } else if (fragment instanceof HCheckInDetails2Fragment) {
                if (activity != null) {
                    activity.loadCheckInDetail(checkInModel);
                }
            }
        } catch (final Exception e) {
        }
    }

    /**
     * Reloads the detail of the selected page; with no selection the lookup throws, is swallowed,
     * and nothing is loaded.
     */
    public void refreshCurrentPage() {
        try {
            final HCheckInModel checkInModel = models.get(currentPosition);
            final Fragment fragment = fragments.get(currentPosition);
            if (fragment instanceof HCheckInDetails1Fragment) {
                if (activity != null) {
                    activity.loadCheckInDetail(checkInModel);
                }
            } else if (fragment instanceof HCheckInDetails2Fragment) {
                if (activity != null) {
                    activity.loadCheckInDetail(checkInModel);
                }
            }
        } catch (final Exception e) {
        }
    }

    public void updateDetail(final HCheckInListModel inListModel) {
        if (currentPosition == -1) { return; }
        try {
            final Fragment fragment = fragments.get(currentPosition);
            if (fragment instanceof HCheckInDetails1Fragment) {
                ((HCheckInDetails1Fragment) fragment).setData(inListModel);
            } else if (fragment instanceof HCheckInDetails2Fragment) {
                ((HCheckInDetails2Fragment) fragment).setData(inListModel);
            }
        } catch (final Exception e) {
        }
    }

    /**
     * Needs a selected page: with currentPosition -1 the lookup throws, and the exception is not
     * caught here.
     */
    public void setDetailEnabled(final boolean enabled) {
        final Fragment fragment = fragments.get(currentPosition);
        if (fragment instanceof HCheckInDetails1Fragment) {
            ((HCheckInDetails1Fragment) fragment).setNetErrorState(enabled);
        } else if (fragment instanceof HCheckInDetails2Fragment) {
            ((HCheckInDetails2Fragment) fragment).setNetErrorState(enabled);
        }
    }

    /**
     * Needs a selected page, as in setDetailEnabled; the exception is not caught here either.
     */
    public void setDetailReadOnly(final boolean readOnly) {
        final Fragment fragment = fragments.get(currentPosition);
        if (fragment instanceof HCheckInDetails1Fragment) {
            ((HCheckInDetails1Fragment) fragment).setEmptyState(readOnly);
        } else if (fragment instanceof HCheckInDetails2Fragment) {
            ((HCheckInDetails2Fragment) fragment).setEmptyState(readOnly);
        }
    }

    public void toggleDetailRefresh(final boolean refreshing) {
        if (currentPosition == -1) { return; }
        try {
            final Fragment fragment = fragments.get(currentPosition);
            if (fragment instanceof HCheckInDetails1Fragment) {
                // true shows the content and false hides it.
                if (refreshing) {
                    ((HCheckInDetails1Fragment) fragment).showContent();
                } else {
                    ((HCheckInDetails1Fragment) fragment).hideContent();
                }
            } else if (fragment instanceof HCheckInDetails2Fragment) {
                if (refreshing) {
                    ((HCheckInDetails2Fragment) fragment).showContent();
                } else {
                    ((HCheckInDetails2Fragment) fragment).hideContent();
                }
            }
        } catch (final Exception e) {
        }
    }

    /**
     * Reads pages, titles and count straight from the outer lists, so changes to those lists reach
     * it only when the pager asks again.
     */
    private class CheckInPagerAdapter extends FragmentStatePagerAdapter {

        CheckInPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return pageTitles.get(position);
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // Pages are intentionally never destroyed.
        }

        /**
         * POSITION_NONE reports every page as changed, so a data-set change makes the pager drop
         * all its pages and request them again.
         */
        @Override
        public int getItemPosition(final Object object) {
            return POSITION_NONE;
        }
    }

    public void setRootHidden(final boolean hidden) {
        checkLlRoot.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the root's layout space, while setRootHidden(true) uses GONE, which gives
     * the space up.
     */
    public void hideRoot() {
        checkLlRoot.setVisibility(View.INVISIBLE);
    }
}
