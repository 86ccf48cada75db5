package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.medule.main.cdactivity.fragment.GuidePagesFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.adapter.ChartPagerAdapter;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.widget.statusbar.StatusBarUtils;

import java.util.ArrayList;

/**
 * 首次引导页
 */

public class GuidePagesActivity extends BaseActivity {

    /**
     * Each entry yields one pager fragment and one indicator dot. Only the last entry is flagged
     * as the final page.
     */
    private Integer[] guideImages = new Integer[]{
            R.drawable.guide_page1,
            R.drawable.guide_page2,
            R.drawable.guide_page3,
    };
    private ArrayList<String> pageTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private ChartPagerAdapter pagerAdapter;

    @BindView(R.id.ll_dot)
    LinearLayout llDot;

    private int dotSize;
    private int dotSpacing;

    public GuidePagesActivity() {
        dotSize = DensityUtils2.dp2px(20);
        dotSpacing = DensityUtils2.dp2px(6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_pages;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarColor(GuidePagesActivity.this, ContextCompat.getColor(GuidePagesActivity.this, R.color.grey_fbfcff), true, false);
        if (guideImages != null && guideImages.length > 0) {
            for (int i = 0; i < guideImages.length; i++) {
                Integer imageRes = guideImages[i];
                GuidePagesFragment fragment = new GuidePagesFragment();
                if (i == guideImages.length - 1) {
                    fragment.setPageInfo(imageRes, true);
                } else {
                    fragment.setPageInfo(imageRes, false);
                }
                fragment.setListener(responseListener);
                fragments.add(fragment);
                // An empty title per page keeps pageTitles the same length as fragments for
                // ChartPagerAdapter.
                pageTitles.add("");

                View view = new View(activity, null);
                view.setBackground(activity.getResources().getDrawable(R.drawable.guide_pages_circle_selector2));
                // The view must be added first. Only then does getLayoutParams return the
                // LinearLayout.LayoutParams that the cast below needs.
                llDot.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // Each dot is 9dp square with an 8dp gap on its right. requestLayout applies the
                // edited params.
                layoutParams.width = DensityUtils2.dp2px(9);
                layoutParams.height = DensityUtils2.dp2px(9);
                layoutParams.rightMargin = DensityUtils2.dp2px(8);

                // The first dot starts selected to match setCurrentItem(0).
                if (i == 0) {
                    view.setSelected(true);
                }
                view.requestLayout();
            }
        }

        pagerAdapter = new ChartPagerAdapter(getSupportFragmentManager(), pageTitles, fragments);
        vpPager.setAdapter(pagerAdapter);
        vpPager.setCurrentItem(0);

        vpPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Dot i is matched to page i, which holds only while there is exactly one dot per
                // fragment.
                int dotCount = llDot.getChildCount();
                if (dotCount > 0) {
                    for (int i = 0; i < dotCount; i++) {
                        View view = llDot.getChildAt(i);
                        if (position == i) {
                            view.setSelected(true);
                        } else {
                            view.setSelected(false);
                        }
                    }
                }
            }
        });
    }

    public ItemClickListener responseListener = new ItemClickListener<NullResponse>() {
        @Override
        public void onItemClick(NullResponse nullResponse, int position) {
            // Only a callback reporting position 0 opens the main screen. Other positions are
            // ignored.
            if (position == 0) {
                startMainActivity();
            }
        }

        @Override
        public void onItemLongClick(NullResponse nullResponse, int position) {

        }
    };

    //引导页跳转主页面
    public void startMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        // finish() keeps Back on the main screen from returning to the guide.
        finish();
    }
}
