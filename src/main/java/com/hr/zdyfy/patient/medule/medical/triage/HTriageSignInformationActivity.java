package com.hr.zdyfy.patient.medule.medical.triage;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.waiting.adapter.HWaitingSignAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the triage sign-in queue for one patient: a doctor header, a list filled from dataZD and a
 * paged view of dataHZ. Data is fetched on every resume, on swipe, on the title refresh button and
 * when refreshCallback gets true.
 */
public class HTriageSignInformationActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.viwpager)
    ViewPager viwpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_layout)
    TextView tvLayout;
    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;


    private String patientName;
    private int noonCode;
    private String hospitalId;
    private String idcardCode;
    private String doctCode;
    private String deptCode;
    private String startTime;
    private String schemaId;
    private ArrayList<HTriageModel> triageList;
    private ArrayList<ArrayList<HTriageModel>> triageGroups;
    private HWaitingSignAdapter signAdapter;
    private List<HTriageSignFragment> pageFragments;
    /**
     * Row height in px, used to work out how many rows fit on one pager page.
     */
    private double itemHeight = DensityUtils.dp2px(41.0F);
    private ValueCallback<Boolean> refreshCallback;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_triage_sign_information;
    }

    /**
     * Reads the query keys from the intent and wires the views. The first request is sent from
     * onResume, not here.
     */
    @Override
    protected void initViews() {

        // The close button appears only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(R.string.h_triage_sign_information);
        tvTitleRight.setText(R.string.h_triage_refresh);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvNotice.setText(R.string.h_sign_adapter_notice);

        Intent intent = getIntent();
        // noonCode falls back to 0 when the extra is missing. The string keys stay null and
        // loadData sends them as empty strings.
        noonCode = intent.getIntExtra("noonCode", 0);
        hospitalId = intent.getStringExtra("hospitalId");
        idcardCode = intent.getStringExtra("idcardCode");
        doctCode = intent.getStringExtra("doctCode");
        deptCode = intent.getStringExtra("deptCode");
        patientName = intent.getStringExtra("patientName");
        schemaId = intent.getStringExtra("schemaID");
        // Taken once when the screen opens, so every reload queries the same date even if the
        // screen stays open past midnight.
        startTime = DateUtils.getCurrentDate();

        triageList = new ArrayList<>();
        triageGroups = new ArrayList<>();

        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        signAdapter = new HWaitingSignAdapter(activity, triageList, 1, patientName);
        ry.setAdapter(signAdapter);

        pageFragments = new ArrayList<>();
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_queue));
        flLoading.setReplaceText(getString(R.string.h_replace_triage_queue));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadData hides the content, then showNetError(false) clears the error layer.
                // Content stays hidden until the response sets it.
                loadData();
                showNetError(false);
            }
        });

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once, and the request runs without it.
                swip.setRefreshing(false);
                loadData();
            }
        });

        refreshCallback = new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean isRefresh) {
                // A null result counts as false, so only an explicit true reloads.
                if (null != isRefresh && isRefresh) {
                    loadData();
                }
            }
        };
    }


    /**
     * Only called from onSuccess, when dataZD has entries. Rebuilds the header, the list and the
     * pages from scratch on every call.
     */
    private void renderTriageData(HTriageModel model) {

        HTriageModel row = model.getRow();
        if (null != row) {

            String employeeName = row.getEmployeeName();
            String title1Name = row.getTitle1Name();
            String zsdz = row.getZsdz();
            String num = row.getNum();
            String datac = row.getDatac();
            String emplPic = row.getEmplPic();

            tvDoctorName.setText(StringUtils.nullToEmpty(employeeName));
            tvJobName.setText(StringUtils.nullToEmpty(title1Name));
            tvHospitalName.setText(StringUtils.nullToEmpty(zsdz));
            // INVISIBLE rather than GONE keeps the line's space, so the header does not shift when
            // the address is missing.
            if (TextUtils.isEmpty(zsdz)) {
                tvHospitalName.setVisibility(View.INVISIBLE);
            } else {
                tvHospitalName.setVisibility(View.VISIBLE);
            }
            tvNum.setText(StringUtils.nullToEmpty(num));
            tvMin.setText(StringUtils.nullToEmpty(datac));
            ImageLoader2.loadImage(activity, StringUtils.nullToEmpty(emplPic), R.drawable.no_pic, ivAvatar);
        }

        List<HTriageModel> dataZD = model.getDataZD();
        if (null != dataZD) {
            // Refilled in place, so the list keeps the same instance.
            triageList.clear();
            triageList.addAll(dataZD);
            signAdapter.setSelfSuffix(patientName);
            signAdapter.notifyDataSetChanged();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ImManager.getInstance().setFragmentManager(supportFragmentManager);
        try {
            //移除全部
            viwpager.removeAllViews();
            viwpager.removeAllViewsInLayout();
            pageFragments.clear();
            triageGroups.clear();

            //根据每页能展示的数量进行分页显示
            List<HTriageModel> dataHZ = model.getDataHZ();
            if (dataHZ != null && dataHZ.size() > 0) {
                int dataSize = dataHZ.size();
                // Each page holds as many rows as the pager height allows. Example: a height of
                // 500 px and an itemHeight of 123 px give pageSize 4. Then 10 entries give
                // pageCount 2, plus 1 for the remainder, so the pages hold entries 0-3, 4-7 and
                // 8-9. If the pager has no height yet, pageSize is 0, the division throws and the
                // catch leaves no pages.
                int pageSize = (int) (viwpager.getHeight() / itemHeight);
                //根据数据的多少来分页，以及分多少页
                int pageCount = dataSize / pageSize;
                if (dataSize % pageSize != 0) {
                    pageCount += 1;
                }
                //每页的数据设置到每个fragment中进行分页显示
                for (int index = 0; index < pageCount; index++) {
                    ArrayList<HTriageModel> triageModelArrayList = new ArrayList<>();
                    if (index == pageCount - 1) {//最后一页只显示剩余的
                        for (int _index = pageSize * index; _index < dataSize; _index++) {
                            triageModelArrayList.add(dataHZ.get(_index));
                        }
                    } else {
                        for (int _index = pageSize * index; _index < pageSize * (index + 1); _index++) {
                            triageModelArrayList.add(dataHZ.get(_index));
                        }
                    }

                    // triageGroups and pageFragments are filled in the same loop, so index i in
                    // both refers to the same page. showPage relies on this.
                    triageGroups.add(triageModelArrayList);

                    HTriageSignFragment fragment = new HTriageSignFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("patientName", patientName);
                    bundle.putSerializable("list", triageModelArrayList);
                    fragment.setArguments(bundle);
                    pageFragments.add(fragment);
                }
            }
        } catch (Exception e) {
        }

        // A new adapter is set on every render so the pager picks up the rebuilt fragment list.
        TriagePagerAdapter pagerAdapter = new TriagePagerAdapter(supportFragmentManager);
        viwpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viwpager);
        tabLayout.removeAllTabs();

        // From 10 pages on, a "page x of n" text replaces the dots. Below that, each page gets one
        // dot tab, and the first is drawn as selected.
        if (pageFragments.size() >= 10) {
            tvLayout.setVisibility(View.VISIBLE); //位置信息
        } else {
            tvLayout.setVisibility(View.GONE);
            for (int index = 0; index < pageFragments.size(); index++) {//小圆点
                TabLayout.Tab tab = tabLayout.newTab();
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_tab_item, null, false);
                tab.setCustomView(view);
                ImageView imageView = view.findViewById(R.id.main_tv);
                if (0 == index) {
                    imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
                }
                tabLayout.addTab(tab);
            }
        }

        // Keeps the page's rows and the position text in step with swiping.
        viwpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showPage(position);
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中
                if (null != tab) {
                    View view = tab.getCustomView();
                    if (null != view) {
                        ImageView imageView = view.findViewById(R.id.main_tv);
                        if (null != imageView) {
                            imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_select));
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//没有选中
                if (null != tab) {
                    View view = tab.getCustomView();
                    if (null != view) {
                        ImageView imageView = view.findViewById(R.id.main_tv);
                        if (null != imageView) {
                            imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.drawable_triage_unselect));
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//再次选中

            }
        });

        //展示第一页数据
        if (null != pageFragments && pageFragments.size() > 0) {
            showPage(0);
        }
    }

    /**
     * position is 0-based and the text shows it 1-based. For example, index 2 of 5 pages reads 3
     * and 5. An index outside the lists is swallowed by the catch.
     */
    private void showPage(int position) {
        try {
            HTriageSignFragment triageSignFragment = pageFragments.get(position);
            ArrayList<HTriageModel> triageModels = triageGroups.get(position);
            if (null != triageSignFragment) {
                triageSignFragment.updateList(triageModels, patientName);
            }
            tvLayout.setText(Html.fromHtml(getString(R.string.h_sign_informaton, String.valueOf(position + 1), String.valueOf(pageFragments.size()))));
        } catch (Exception e) {
        }
    }

    /**
     * All three title buttons route here through the view binding.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_right, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:

                resetSession();

                break;
            case R.id.tv_title_right:
                loadData();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * Hides the error layer and the content, then requests the queue. INVISIBLE keeps the views
     * laid out, so the pager keeps its height for page sizing when the result arrives.
     */
    private void loadData() {

        if (null != flLoading) {
            flLoading.setNetErrorVisible(false);
        }

        if (null != llRoot) {
            llRoot.setVisibility(View.INVISIBLE);
        }

        RequestParams params = new RequestParams();
        params.put("noonCode", String.valueOf(noonCode));
        params.put("hospitalId", StringUtils.nullToEmpty(hospitalId));
        params.put("idcardCode", StringUtils.nullToEmpty(idcardCode));
        params.put("doctCode", StringUtils.nullToEmpty(doctCode));
        params.put("deptCode", StringUtils.nullToEmpty(deptCode));
        params.put("startTime", StringUtils.nullToEmpty(startTime));
        params.put("schemaID", StringUtils.nullToEmpty(schemaId));

        HttpObserver<HTriageModel> httpObserver = new HttpObserver<HTriageModel>() {
            @Override
            public void onSubscribe(Disposable value) {
                disposable = value;
            }

            @Override
            public void onSuccess(HTriageModel model) {
                // A response arriving after finish() must not touch the views.
                if (activity.isFinishing()) {
                    return;
                }

                DensityUtils2.getInstance().cancelCountDown();

                if (null != model) {
                    List<HTriageModel> dataZD = model.getDataZD();
                    // A null model or an empty dataZD both show the empty state and hide the
                    // content. Pages are only built when dataZD has entries.
                    if (null != dataZD && dataZD.size() > 0) {
                        renderTriageData(model);//渲染数据的方法
                        showDataEmpty(false, View.VISIBLE);
                        // Called after the views are filled, and passed refreshCallback, whose
                        // true result reloads the screen.
                        ImManager.getInstance().handleTriage(activity, model, refreshCallback);
                    } else {
                        showDataEmpty(true, View.GONE);
                    }
                } else {
                    showDataEmpty(true, View.GONE);
                }
            }

            @Override
            public void onError(Throwable value) {
                if (activity.isFinishing()) {
                    return;
                }

                // An ApiException is shown as empty data. Any other error shows the retry layer.
                if (value instanceof ApiException) {
                    showDataEmpty(true, View.GONE);
                } else {
                    showNetError(true);
                }
            }
        };

        RequestObserver<HTriageModel> requestObserver = new RequestObserver<>(activity, loadingDialog, httpObserver);
        ApiService.getTriageSignInformation(requestObserver, params);
    }

    /**
     * Does nothing once flLoading is null. Otherwise llRoot is hidden whether the error is shown
     * or cleared.
     */
    private void showNetError(boolean isVisible) {
        if (null != flLoading) {
            flLoading.setNetErrorVisible(isVisible);
            llRoot.setVisibility(View.GONE);
        }
    }

    /**
     * visibility goes straight to llRoot, so the caller picks VISIBLE with data and GONE when
     * empty.
     */
    private void showDataEmpty(boolean isVisible, int visibility) {
        if (null != flLoading) {
            flLoading.setDataEmptyVisible(isVisible);
            llRoot.setVisibility(visibility);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, while activity is still usable as a context.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_broadcast_refresh"));

        // Only a receiver that was set is unregistered. Unregistering one that was never
        // registered throws.
        if (null != refreshReceiver) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, including the first show.
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DensityUtils2.getInstance().cancelCountDown();
    }

    /**
     * Serves the fragments built in renderTriageData by index, and its count follows
     * pageFragments.size().
     */
    private class TriagePagerAdapter extends FragmentStatePagerAdapter {

        TriagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns a prebuilt fragment, so pages are never created here.
         */
        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不销毁页面
        }

        @Override
        public int getItemPosition(Object object) {
            //POSITION_NONE：每次刷新都重新创建页面
            return -2;
        }

        /**
         * Titles are empty, so the tabs show dots or nothing, never text.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
