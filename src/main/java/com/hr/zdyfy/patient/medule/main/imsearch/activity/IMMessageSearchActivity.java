package com.hr.zdyfy.patient.medule.main.imsearch.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;
import com.hr.zdyfy.patient.medule.main.imsearch.fragment.IMMessageSearchConditionFragment;
import com.hr.zdyfy.patient.medule.main.imsearch.fragment.IMMessageSearchFragment;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

import java.util.ArrayList;

/**
 * Search screen with two drawer panes: the message search fragment goes in the left pane and the
 * search condition fragment in the right.
 */
public class IMMessageSearchActivity extends BaseActivity {
    @BindView(R.id.drawer_left)
    FrameLayout drawerLeft;
    @BindView(R.id.drawer_right)
    FrameLayout drawerRight;
    @BindView(R.id.drawerlaout)
    DrawerLayout drawerlaout;


    private FragmentManager fragmentManager;

    @Override
    protected void initViews() {
        initFragments();
    }

    private void initFragments() {
        IMMessageSearchFragment searchFragment = new IMMessageSearchFragment();
        IMMessageSearchConditionFragment conditionFragment = new IMMessageSearchConditionFragment();

        fragmentManager = getSupportFragmentManager();
        // After a recreate the system has already put back the panes it had, under these tags.
        if (fragmentManager != null && fragmentManager.findFragmentByTag(AppConstants.MESSAGE_SEARCH_FRAGMENT_TAG) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // These are the tags showSearchResults uses to find the search fragment again.
            transaction.add(R.id.drawer_left, searchFragment, AppConstants.MESSAGE_SEARCH_FRAGMENT_TAG);
            transaction.add(R.id.drawer_right, conditionFragment, AppConstants.MESSAGE_SEARCH_CONDITION_FRAGMENT_TAG);
            transaction.commit();
        }
        drawerlaout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Runs on every slide callback, so DensityUtils2 stays in step with the drawer
                // while it moves.
                DensityUtils2.getInstance().syncWithDrawer(activity, drawerlaout);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

        });
        StatusBarUtils.setTranslucent(activity, true);
        StatusBarUtils.setColor(activity, ContextCompat.getColor(activity, R.color.white_trans), 0.2f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_search;
    }

    /**
     * Does nothing if initFragments has not run yet or no fragment carries the search tag.
     */
    public void showSearchResults(ArrayList<String> allKeywords) {
        if (fragmentManager != null) {
            IMMessageSearchFragment fragment = (IMMessageSearchFragment) fragmentManager.findFragmentByTag(AppConstants.MESSAGE_SEARCH_FRAGMENT_TAG);
            if (fragment != null) {
                fragment.setKeywords(allKeywords);
            }
        }
    }

    /**
     * 打开右侧栏
     */
    public void openRightDrawer() {
        // Skips the drawer call once the activity is destroyed. Gravity.END is the right edge in
        // left-to-right layouts.
        if (activity != null && !activity.isDestroyed()) {
            drawerlaout.openDrawer(Gravity.END);
        }
    }

    /**
     * 关闭右侧栏
     */
    public void closeRightDrawer() {
        if (activity != null && !activity.isDestroyed()) {
            drawerlaout.closeDrawer(Gravity.END);
        }
    }
}
