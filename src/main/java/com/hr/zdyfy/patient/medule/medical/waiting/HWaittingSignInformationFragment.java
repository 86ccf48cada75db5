package com.hr.zdyfy.patient.medule.medical.waiting;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.medule.medical.waiting.adapter.HWaitingSignAdapter;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.LogUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the doctor header and the getDataZD list. It also splits getDataHZ into pager pages, each
 * sized to fill the pager's height.
 */
public class HWaittingSignInformationFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    ImageView        ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView         tvDoctorName;
    @BindView(R.id.tv_job_name)
    TextView         tvJobName;
    @BindView(R.id.tv_hospital_name)
    TextView         tvHospitalName;
    @BindView(R.id.tv_num)
    TextView         tvNum;
    @BindView(R.id.tv_min)
    TextView         tvMin;
    @BindView(R.id.tv_notice)
    TextView         tvNotice;
    @BindView(R.id.viwpager)
    ViewPager        viwpager;
    @BindView(R.id.tab_layout)
    TabLayout        tabLayout;
    @BindView(R.id.tv_layout)
    TextView         tvLayout;
    @BindView(R.id.ry)
    RecyclerView     recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout     llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    private HWaitingSignAdapter         adapter;
    private ArrayList<HTriageModel>         triageList;
    private List<HWaittingSignFragment> fragments;
    private ArrayList<ArrayList<HTriageModel>>  fragmentDataLists;
    private BaseActivity activity;
    private String patientName = "";
    /**
     * Height of one row in pixels. The pager height is divided by it to get the number of rows per
     * page.
     */
    private double itemHeight = DensityUtils.dp2px(41.0F);
    /**
     * True between initView and onDestroyView. hideContent and bindData do nothing outside that
     * window.
     */
    private boolean isInit = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, otherwise attaching throws ClassCastException.
        this.activity = (BaseActivity) context;
        LogUtils.log("---HWaittingSignInformationFragment  -onAttach"+hashCode());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_waitting_sign;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tvNotice.setText(R.string.h_sign_adapter_notice);
        // Stays hidden until data is bound or a page is selected.
        llRoot.setVisibility(View.INVISIBLE);
        triageList = new ArrayList<>();
        fragments = new ArrayList<>();
        fragmentDataLists = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HWaitingSignAdapter(activity, triageList, 1,patientName);
        recyclerView.setAdapter(adapter);
        // Every page change pushes that page's rows into its fragment again.
        viwpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPage(position);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab != null){
                    View view = tab.getCustomView();
                    if(view != null){
                        ImageView main_iv = ( ImageView ) view.findViewById(R.id.main_tv);
                        if(main_iv != null){
                            main_iv.setBackground(ContextCompat.getDrawable(activity,R.drawable.drawable_triage_select));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab != null){
                    View view = tab.getCustomView();
                    if(view != null){
                        ImageView main_iv = ( ImageView ) view.findViewById(R.id.main_tv);
                        if(main_iv != null){
                            main_iv.setBackground(ContextCompat.getDrawable(activity,R.drawable.drawable_triage_unselect));
                        }

                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        isInit = true;
        LogUtils.log("---HWaittingSignInformationFragment  -initView"+hashCode());

    }

    public void hideContent(){
        if(!isInit) {
            return;
        }
        llRoot.setVisibility(View.INVISIBLE);
    }

    /**
     * Entry point for new data. A null moduleData or an empty getDataZD shows the empty state;
     * otherwise the header, list and pages are rebuilt. Calls made before initView are dropped.
     */
    public void bindData(HTriageModel moduleData,String patientName) {
        LogUtils.log("---HWaittingSignInformationFragment  -initData"+hashCode());
        if(!isInit) {
            return;
        }
        this.patientName = patientName;
        if (moduleData != null) {
            List<HTriageModel> triage = moduleData.getDataZD();
            if (triage != null && triage.size() > 0) {
                bindInfoAndPages(moduleData, patientName);
                showEmpty(false);
            } else {
                showEmpty(true);
            }
        } else {
            showEmpty(true);
        }

    }

    private void bindInfoAndPages(final HTriageModel moduleData, final String patientName) {
        try {
            HTriageModel row = moduleData.getRow();
            if (row != null) {
                String name = row.getEmployeeName();
                String jobTitle = row.getTitle1Name();
                String hospitalName = row.getZsdz();
                String position = row.getNum();
                String min = row.getDatac();
                String imageUrl = row.getEmplPic();

                tvDoctorName.setText(StringUtils.nullToEmpty(name));
                tvJobName.setText(StringUtils.nullToEmpty(jobTitle));
                tvHospitalName.setText(StringUtils.nullToEmpty(hospitalName));
                // INVISIBLE rather than GONE, so the row keeps its space when there is no hospital
                // name.
                if(TextUtils.isEmpty(hospitalName)){
                    tvHospitalName.setVisibility(View.INVISIBLE);
                }else{
                    tvHospitalName.setVisibility(View.VISIBLE);
                }
                tvNum.setText(StringUtils.nullToEmpty(position));
                tvMin.setText(StringUtils.nullToEmpty(min));
                ImageLoader2.loadImage(getActivity(), StringUtils.nullToEmpty(imageUrl), R.drawable.no_pic, ivAvatar);
            }
            List<HTriageModel> triageList = moduleData.getDataZD();
            if (triageList != null) {
                this.triageList.clear();
                this.triageList.addAll(triageList);
                adapter.setSelfSuffix(patientName);
                adapter.notifyDataSetChanged();
            }
            // Deferred until after layout, because the page size depends on the pager's measured
            // height. A height of 0 builds no pages.
            viwpager.post(new Runnable() {
                @Override
                public void run() {
                   if(viwpager != null){
                       viwpager.removeAllViews();
                       viwpager.removeAllViewsInLayout();
                   }
                    // Pages are rebuilt from scratch on each bind. fragments and fragmentDataLists
                    // are parallel lists and must stay index-aligned.
                    fragments.clear();
                    fragmentDataLists.clear();
                    List<HTriageModel> triage = moduleData.getDataHZ();
                    if (triage != null && triage.size() > 0) {
                        int dataSize = triage.size();
                        double listViewHeight = viwpager.getHeight();
                        if (listViewHeight != 0) {
                            // Example: a 500px pager and 123px rows (41dp at density 3.0) give 4
                            // rows per page. Then 10 rows give 10/4 = 2 with remainder 2, so 3
                            // pages of 4, 4 and 2. A pager shorter than one row gives a page size
                            // of 0, and no pages are built.
                            int fragmentPageSize = ( int ) (listViewHeight / itemHeight);
                            if (fragmentPageSize != 0) {
                                int fragmentSize = dataSize / fragmentPageSize;
                                if (dataSize % fragmentPageSize != 0) {
                                    fragmentSize = fragmentSize + 1;
                                }
                                for (int i = 0; i < fragmentSize; i++) {
                                    ArrayList<HTriageModel> dataList = new ArrayList<>();
                                    // The last page takes whatever rows remain, which may be fewer
                                    // than fragmentPageSize.
                                    if (i == fragmentSize - 1) {
                                        for (int ii = i * fragmentPageSize; ii < dataSize; ii++) {
                                            dataList.add(triage.get(ii));
                                        }
                                    } else {
                                        for (int ii = i * fragmentPageSize; ii < (i + 1) * fragmentPageSize; ii++) {
                                            dataList.add(triage.get(ii));
                                        }
                                    }
                                    fragmentDataLists.add(dataList);
                                    HWaittingSignFragment fragment = new HWaittingSignFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("patientName",patientName);
                                    bundle.putSerializable("list",dataList);
                                    fragment.setArguments(bundle);
                                    fragments.add(fragment);
                                }
                            }

                        }
                    }
                    // A new adapter is created on each bind. Because getItemPosition returns
                    // POSITION_NONE, pages from the previous bind are not kept.
                    SignPagerAdapter pagerAdapter = new SignPagerAdapter(getChildFragmentManager());
                    viwpager.setAdapter(pagerAdapter);
                    tabLayout.setupWithViewPager(viwpager);
                    // The tabs made by setupWithViewPager are replaced with custom-view tabs. The
                    // first tab starts with the selected drawable.
                    tabLayout.removeAllTabs();
                    int size = fragments.size();
                    // With 10 or more pages, no tabs are added, and tvLayout shows the page
                    // position as text instead.
                    if (size >= 10) {
                        tvLayout.setVisibility(View.VISIBLE);
                    } else {
                        tvLayout.setVisibility(View.GONE);
                        for(int i = 0 ;i<size;i++){
                            TabLayout.Tab tab =  tabLayout.newTab();
                            View view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item, null, false);
                            tab.setCustomView(view);
                            ImageView main_iv = ( ImageView ) view.findViewById(R.id.main_tv);
                            if(i == 0){
                                main_iv.setBackground(ContextCompat.getDrawable(activity,R.drawable.drawable_triage_select));
                            }
                            tabLayout.addTab(tab);
                        }
                    }
                    // setAdapter does not report page 0 through onPageSelected, so the first page
                    // is pushed here explicitly.
                    if (fragments != null && fragments.size() > 0) {
                        selectPage(0);
                    }
                }
            });



        } catch (Exception e) {
            LogUtils.log("---HWaittingSignInformationFragment  -Exception == "+e.getMessage());
        }
    }

    /**
     * Sends the rows at this position to its fragment, shows the content, and sets a one-based
     * "current of total" text. For example, position 1 of 3 pages shows 2 and 3. A position with
     * no page leaves the views unchanged.
     */
    private void selectPage(int position) {
        try {
            HWaittingSignFragment fragment = fragments.get(position);
            ArrayList<HTriageModel> dataList = fragmentDataLists.get(position);
            if (fragment != null) {
                fragment.refreshData(dataList, patientName);
                llRoot.setVisibility(View.VISIBLE);
            }
            tvLayout.setText(Html.fromHtml(getString(R.string.h_sign_informaton, String.valueOf(position + 1), String.valueOf(fragments.size()))));
        } catch (Exception e) {

        }
    }

    /**
     * 根据参数显示空布局
     * @param isShow
     */
    private void showEmpty(boolean isShow){
        // Does nothing while flLoading is unbound. Otherwise the content is GONE while the empty
        // view is shown.
        if(flLoading != null){
            flLoading.setDataEmptyVisible(isShow);
            llRoot.setVisibility(isShow?View.GONE:View.VISIBLE);
        }

    }



    /**
     * Serves the fragments built in bindInfoAndPages. Titles are empty because the tabs use custom
     * views.
     */
    private class SignPagerAdapter extends FragmentStatePagerAdapter {

        SignPagerAdapter(FragmentManager fm) {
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
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager treat every page as changed, so its pages are fetched again from
            // fragments.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        LogUtils.log("---HWaittingSignInformationFragment  -onDestroyView"+hashCode());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.log("---HWaittingSignInformationFragment  -onDetach"+hashCode());
    }
}
