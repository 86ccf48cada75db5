package com.hr.zdyfy.patient.medule.medical.checkin;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Header with the department and total count, up to three exam names, and a ViewPager that splits
 * the item list into pages sized to the pager height. Each page is an HCheckInDetails3Fragment
 * with its own tab indicator.
 */
public class HCheckInDetails1Fragment extends BaseFragment {


    private BaseActivity activity;

    private List<HCheckInDetails3Fragment> fragments;
    private ArrayList<ArrayList<HCheckInListModel>> pageItems;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    /**
     * Set in initView and cleared in onDestroyView. The public setters return early while it is
     * false, so calls made before the view exists or after it is torn down are ignored.
     */
    private boolean initialized = false;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viwpager)
    ViewPager viwpager;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    @BindView(R.id.tv_ophthalmology1)
    TextView tvOphthalmology1;
    @BindView(R.id.tv_ophthalmology2)
    TextView tvOphthalmology2;
    @BindView(R.id.tv_ophthalmology3)
    TextView tvOphthalmology3;
    @BindView(R.id.ll_ophthalmology1)
    LinearLayout llOphthalmology1;
    /**
     * 来自参数 "type", 为1时隐藏检查名称
     */
    private int checkInType;
    /**
     * 每个item所占高度
     */
    private  double pageHeightDp=DensityUtils.dp2px(41f);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, or attaching fails with a ClassCastException.
        // It is kept for inflating tab views and loading drawables.
        this.activity = (BaseActivity) context;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkin_details1_sign;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // INVISIBLE rather than GONE, so the pager is still measured. buildPages reads
        // viwpager.getHeight(), and with GONE that height would stay 0.
        llRoot.setVisibility(View.INVISIBLE);
        initialized = true;

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryFromParent();
            }
        });

        // With no arguments at all, checkInType stays 0, which is not 1, so the exam-name row is
        // shown. Arguments without "type" default to 1 and hide it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            checkInType = bundle.getInt("type", 1);
        }
        if (checkInType == 1) {
            llOphthalmology1.setVisibility(View.GONE);
        } else {
            llOphthalmology1.setVisibility(View.VISIBLE);
        }

        // Created here, and setData returns early until initialized is true, so buildPages never
        // sees these lists as null.
        fragments = new ArrayList<>();
        pageItems = new ArrayList<>();
    }

    /**
     * 网络异常点击重试, 交给父fragment处理
     */
    private void retryFromParent() {
        // The parent must be an HCheckInSignFragment1. With no parent fragment, the retry does
        // nothing.
        HCheckInSignFragment1 parent = (HCheckInSignFragment1) getParentFragment();
        if (parent != null) {
            parent.refreshCurrentPage();
        }
    }

    /**
     * Also clears the empty overlay, so an earlier empty state does not show while new data loads.
     */
    public void hideContent() {
        if (!initialized) {
            return;
        }
        llRoot.setVisibility(View.INVISIBLE);
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(false);
        }
    }

    public void showContent() {
        if (!initialized) {
            return;
        }
        llRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored before initView, after onDestroyView, and for a null model. Exam names are only
     * filled when checkInType is 2; other types keep the row as initView set it.
     */
    public void setData(HCheckInListModel model) {
        if (!initialized) {
            return;
        }
        if (model != null) {
            tvDeptName.setText(StringUtils.nullToEmpty(model.getFlag()));
            tvNum.setText(StringUtils.nullToEmpty(String.valueOf(model.getTotal())));
            if (checkInType == 2) {
                String disease = model.getExamName();
                if (!TextUtils.isEmpty(disease)) {
                    llOphthalmology1.setVisibility(View.VISIBLE);
                    // Example: "A,B" fills two labels. "A,B,C,D" shows only the first three. "A,"
                    // splits to one element. "," splits to zero elements, which hides the whole
                    // row.
                    if (disease.contains(",")) {
                        String[] diseases = disease.split(",");
                        if (diseases.length == 1) {
                            tvOphthalmology1.setVisibility(View.VISIBLE);
                            tvOphthalmology2.setVisibility(View.GONE);
                            tvOphthalmology3.setVisibility(View.GONE);
                            tvOphthalmology1.setText(diseases[0]);
                        } else if (diseases.length == 2) {
                            tvOphthalmology1.setVisibility(View.VISIBLE);
                            tvOphthalmology2.setVisibility(View.VISIBLE);
                            // The third slot stays INVISIBLE, keeping its space, unlike the
                            // one-name case, which uses GONE.
                            tvOphthalmology3.setVisibility(View.INVISIBLE);
                            tvOphthalmology1.setText(diseases[0]);
                            tvOphthalmology2.setText(diseases[1]);
                        } else if (diseases.length >= 3) {
                            tvOphthalmology1.setVisibility(View.VISIBLE);
                            tvOphthalmology2.setVisibility(View.VISIBLE);
                            tvOphthalmology3.setVisibility(View.VISIBLE);
                            tvOphthalmology1.setText(diseases[0]);
                            tvOphthalmology2.setText(diseases[1]);
                            tvOphthalmology3.setText(diseases[2]);
                        }else {
                            llOphthalmology1.setVisibility(View.GONE);
                        }
                    } else {
                        // No comma: the whole string goes in the first label.
                        tvOphthalmology1.setVisibility(View.VISIBLE);
                        tvOphthalmology2.setVisibility(View.GONE);
                        tvOphthalmology3.setVisibility(View.GONE);
                        tvOphthalmology1.setText(disease);
                    }
                } else {
                    llOphthalmology1.setVisibility(View.GONE);
                }

            }
            buildPages(model.getJcdl());
        }
    }

    /**
     * 分页
     */
    private void buildPages(ArrayList<HCheckInListModel> jcdls) {
        try {
            // Old pages are dropped first, so a repeated setData replaces the pages instead of
            // appending to them.
            viwpager.removeAllViews();
            viwpager.removeAllViewsInLayout();

            fragments.clear();
            pageItems.clear();
            if (jcdls != null && jcdls.size() > 0) {
                int total = jcdls.size();
                double viewHeight=viwpager.getHeight();
                // If the pager is not measured yet (height 0), or is shorter than one row
                // (pageSize 0), no pages are built and the pager ends up empty.
                if (viewHeight != 0) {
                    // Rows per page = pager height / row height, truncated. Example: 600px high,
                    // 41dp = 123px at density 3, so 600/123 = 4.87 gives 4 rows. 10 items then
                    // make 10/4 = 2 pages, plus 1 for the remainder: [0-3], [4-7], [8-9].
                    int pageSize=(int)((double) viewHeight/pageHeightDp);
                    if (pageSize != 0) {
                        int pageCount = total / pageSize;
                        if (total % pageSize != 0) {
                            ++pageCount;
                        }
                        for (int i = 0; i < pageCount; i++) {
                            final List<HCheckInListModel> items = new ArrayList<>();
                            // The last page takes whatever is left, from pageSize * i to the end.
                            if (i == (pageCount - 1)) {
                                for (int j = pageSize * i; j < total; j++) {
                                    items.add(jcdls.get(j));
                                }
                            } else {
                                for (int j = pageSize * i; j < pageSize * (i + 1); j++) {
                                    items.add(jcdls.get(j));
                                }
                            }
                            // The cast holds because items is created as an ArrayList. pageItems
                            // and fragments are filled in step, so the same index addresses both.
                            pageItems.add((ArrayList<HCheckInListModel>) items);
                            HCheckInDetails3Fragment fragment = new HCheckInDetails3Fragment();
                            final Bundle bundle = new Bundle();
                            bundle.putSerializable("list", (ArrayList<HCheckInListModel>) items);
                            fragment.setArguments(bundle);
                            fragments.add(fragment);
                        }
                    }
                }

            }
        } catch (Exception e) {

        }
        // Runs even if paging above failed, so the pager and tabs always match whatever pages were
        // built, possibly none.
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager());
        viwpager.setAdapter(pageAdapter);

        // setupWithViewPager creates tabs from the adapter. They are then removed and replaced
        // with one custom indicator per page, and only the first starts out selected.
        tabLayout.setupWithViewPager(viwpager);
        tabLayout.removeAllTabs();
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item, null, false);
            tab.setCustomView(view);
            ImageView imageView = view.findViewById(R.id.main_tv);
            if (i == 0) {
                imageView.setBackground(android.support.v4.content.ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
            }
            tabLayout.addTab(tab);
        }
        // This setter replaces any earlier listener, so repeated builds do not stack listeners.
        viwpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pushes the page's items on every selection. A page whose view is not created yet
                // ignores this and reads its "list" argument in initView.
                selectPage(position);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        ImageView imageView = view.findViewById(R.id.main_tv);
                        if (imageView != null) {
                            imageView.setBackground(android.support.v4.content.ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        ImageView imageView = view.findViewById(R.id.main_tv);
                        if (imageView != null) {
                            imageView.setBackground(android.support.v4.content.ContextCompat.getDrawable(activity, R.drawable.drawable_triage_unselect));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first page is not reported through onPageSelected when the adapter is set, so it is
        // pushed here.
        if (fragments != null && fragments.size() > 0) {
            selectPage(0);
        }
    }

    /**
     * position indexes both fragments and pageItems, which buildPages fills together.
     */
    private void selectPage(int position) {
        try {
            HCheckInDetails3Fragment fragment = fragments.get(position);
            ArrayList<HCheckInListModel> arrayList = pageItems.get(position);
            if (fragment != null) {
                fragment.updateItems(arrayList);
            }

        } catch (Exception e) {

        }

    }

    /**
     * Not guarded by initialized; does nothing only once flLoading is null. GONE takes the content
     * out of the layout, unlike hideContent.
     */
    public void setEmptyState(boolean empty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(empty);
            llRoot.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    public void setNetErrorState(boolean error) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(error);
            llRoot.setVisibility(error ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }

    /**
     * Reads fragments live, so buildPages must finish filling the list before setAdapter. Titles
     * are empty because the tabs use custom views.
     */
    private class PageAdapter extends FragmentStatePagerAdapter {


        PageAdapter(FragmentManager fm) {
            super(fm);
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
            return "";
        }
    }
}
