package com.hr.zdyfy.patient.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.introduce.guidance.fragment.DiseasePagerAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.disease_management.fragment.HChronicDiseaseFragment;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the items from pageSource into pages of getColumnCount() * 2, with one child fragment and
 * one indicator dot per page.
 */
public class HViewPagerFragment<T> extends BaseFragment {
    private   DiseaseListConfig<T> pageSource;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, or this cast throws; setupPages needs it for the
        // fragment manager.
        activity = (BaseActivity) context;
    }

    private List<Fragment> fragments;

    private BaseActivity activity;
    private DiseasePagerAdapter adapter;
    private int pageSize;

    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.vp_disease)
    ViewPager vpDisease;
    @BindView(R.id.vp_ll)
    LinearLayout vpLl;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        setupPages();
        // Dot index i stands for page i, so only the dot at the new position gets the selected
        // width.
        vpDisease.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {       //页面改变了，将其之前的都取消选择，选择选中的
                super.onPageSelected(position);
                int size = llDot.getChildCount();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        View child = llDot.getChildAt(i);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        if (position == i) {
                            child.setSelected(true);
                            if(pageSource != null){
                                lp.width = pageSource.getSelectedDotWidth();
                            }
                        } else {
                            child.setSelected(false);
                            if(pageSource != null){
                                lp.width = pageSource.getDotWidth();
                            }
                        }
                        child.requestLayout();
                    }
                }
            }
        });
    }

    public void setupPages(){
        // Before onAttach there is no activity, so nothing is built; call again after
        // setPageSource to rebuild.
        if(activity == null){
            return;
        }
        if(pageSource != null){
            // getColumnCount() must be positive, or the division below throws ArithmeticException.
            pageSize = pageSource.getColumnCount() * 2;
            // Clears old dots, pages and fragments so a rebuild does not add duplicates.
            llDot.removeAllViews();
            vpDisease.removeAllViews();
            vpDisease.removeAllViewsInLayout();
            fragments.clear();
            ArrayList<T> list = pageSource.getItems();
            if (list != null && list.size() > 0) {
                int size = list.size();
                // Example: 14 items, pageSize 6 gives xSize 2 and remain 2, so 3 pages; the last
                // page holds items 12 and 13.
                int xSize = (size / pageSize);    //倍数
                int remain = size % pageSize;    //余数
                int page;
                if (remain != 0) {
                    page = xSize + 1;
                } else {
                    page = xSize;
                }
                for (int i = 0; i < page; i++) {
                    ArrayList<T> subs = new ArrayList<>();
                    if (i == (page - 1)) {    //最后一页
                        for (int p = i * pageSize; p < size; p++) {
                            subs.add(list.get(p));
                        }
                    } else {
                        for (int p = i * pageSize; p < pageSize * (i + 1); p++) {
                            subs.add(list.get(p));
                        }
                    }
                    HChronicDiseaseFragment subFragment = new HChronicDiseaseFragment();
                    subFragment.setConfig(pageSource, subs);
                    fragments.add(subFragment);
                }
                // 设置底部index指示器
                if (fragments != null && fragments.size() > 0) {
                    for (int i = 0; i < fragments.size(); i++) {
                        // Params are read after addView, which gives the dot
                        // LinearLayout.LayoutParams for the cast below.
                        View nav = pageSource.createDotView();
                        llDot.addView(nav);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) nav.getLayoutParams();
                        lp.height = pageSource.getDotHeight();
                        lp.rightMargin = pageSource.getDotMargin();
                        // The first dot starts selected because the pager opens on page 0.
                        if (i == 0) {
                            nav.setSelected(true);
                            lp.width = pageSource.getSelectedDotWidth();
                        } else {
                            lp.width = pageSource.getDotWidth();
                        }
                        nav.requestLayout();
                    }
                }
                ViewGroup.LayoutParams pagerParams = vpDisease.getLayoutParams();
                // pageSize / 2 is the column count: more items than that gets the 102dp height,
                // otherwise 51dp. Example: 3 columns and 4 items gives 102dp.
                if (list.size() > (pageSize / 2)) {
                    pagerParams.height = DensityUtils2.dp2px(102);
                } else {
                    pagerParams.height = DensityUtils2.dp2px(51);
                }
                vpDisease.requestLayout();
                llDot.setVisibility(View.VISIBLE);
            } else {   //list为空
                llDot.setVisibility(View.GONE);
            }
            // Set even for an empty list, so an empty pager replaces the previous pages.
            adapter = new DiseasePagerAdapter(activity.getSupportFragmentManager(), fragments, null);
            vpDisease.setAdapter(adapter);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.include_swip_view;
    }

    public void setPageSource(DiseaseListConfig<T> pageSource) {
        this.pageSource = pageSource;
    }
}
