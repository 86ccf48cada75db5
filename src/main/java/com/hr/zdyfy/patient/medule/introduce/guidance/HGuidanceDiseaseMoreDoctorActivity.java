package com.hr.zdyfy.patient.medule.introduce.guidance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.base.fragment.HFilterFragment;
import com.hr.zdyfy.patient.base.fragment.HSearchFragment;
import com.hr.zdyfy.patient.base.fragment.HSmartRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.FilterListener;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.base.fragment.SearchListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.guidance.adapter.HDiseaseDoctorAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 导诊-病症-更多推荐医生
 */
public class HGuidanceDiseaseMoreDoctorActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    /**
     * Both codes come from the intent and are optional.
     */
    private String symptomCode;//症状编码
    private String diseaseCode;//疾病编码

    private HSearchFragment searchFragment;
    /**
     * Latest doctor search text. It is null until the user types, and it is sent as-is with every
     * request.
     */
    private String emplName;
    private HFilterFragment filterFragment;
    private String deptCode;
    /**
     * Filled only through filterCallback. Each of these is null until the filter reports a value.
     */
    private String titleId;
    private String synthesisRank;
    private HSmartRefreshFragment smartRefreshFragment;
    private HDiseaseDoctorAdapter doctorAdapter;
    private List<GuidanceDiseaseModel> doctorList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_guidance_more_doctor;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more. Otherwise the layout's
        // own visibility stands.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.h_guidance_more_doctor));

        Intent intent = getIntent();
        if (intent != null) {
            symptomCode = intent.getStringExtra("?msgId=");
            // The same extra keys as the department list. loadData leaves each code out when it is
            // null or empty.
            diseaseCode = intent.getStringExtra("?registerId=");
        }
        // The list and adapter must exist before the refresh fragment is attached, because its
        // provider returns doctorAdapter and clears doctorList.
        doctorList = new ArrayList<>();
        doctorAdapter = new HDiseaseDoctorAdapter(activity, doctorList, new ItemClickListener<GuidanceDiseaseModel>() {
            @Override
            public void onItemClick(GuidanceDiseaseModel guidanceDiseaseModel, int position) {
                if (guidanceDiseaseModel != null) {
                    // Tapping a doctor opens a chat keyed by the formatted emplCode rather than a
                    // profile page.
                    ImManager.getInstance().openChat(activity, StringUtils.nullToEmpty(guidanceDiseaseModel.getEmplCode()));
                }
            }

            @Override
            public void onItemLongClick(GuidanceDiseaseModel guidanceDiseaseModel, int position) {

            }
        });

        // The search, filter and refresh fragments are added in this one transaction, which is
        // committed once below.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        searchFragment = new HSearchFragment();
        searchFragment.setCallback(searchCallback);
        searchFragment.setSearchType(0);
        fragmentTransaction.replace(R.id.fl_search, searchFragment);

        filterFragment = new HFilterFragment();
        filterFragment.setFilterType(1);
        filterFragment.setListener(filterCallback);
        // The department choice is hidden, so deptCode stays null unless the filter still reports
        // one.
        filterFragment.setDeptVisible(false);
        fragmentTransaction.replace(R.id.fl_filter, filterFragment);

        smartRefreshFragment = new HSmartRefreshFragment();
        smartRefreshFragment.setProvider(refreshCallback);
        // No page size is set here, unlike the department list, so rows is whatever the fragment
        // holds.
        fragmentTransaction.replace(R.id.fl_smart_refresh, smartRefreshFragment);

        fragmentTransaction.commit();

        // The first request goes out right after the commit. smartRefreshFragment is already
        // assigned by then, so page and rows are read from it.
        loadData();
    }

    @OnClick({R.id.tv_title_close,
            R.id.tv_title_left,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     */
    public SearchListener searchCallback = new SearchListener() {
        @Override
        public void onTextChanged(String key) {
            // Only stores the text. Nothing is requested until onSearch.
            emplName = key;
        }

        @Override
        public void onSearch() {
            // Back to page 1 so onSuccess replaces the list. Unlike onFilter, the fragment is not
            // reset here.
            if (smartRefreshFragment != null) {
                smartRefreshFragment.pageIndex = 1;
            }
            loadData();
        }

        @Override
        public String getHint() {
            return getString(R.string.filter_guidance_search_doctor);
        }

        @Override
        public String getDefaultText() {
            return null;
        }
    };

    /**
     * 刷新
     */
    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            // One doctor per row, scrolling vertically.
            return new LinearLayoutManager(HGuidanceDiseaseMoreDoctorActivity.this.activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return doctorAdapter;
        }

        @Override
        public void clearData() {
            doctorList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_guidance_no_doctor);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.load_nothing);
        }

        @Override
        public void onRefresh() {
            loadData();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            // Always true, so more pages are requested whenever the fragment asks. The end of the
            // data is not tracked here.
            return true;
        }
    };

    /**
     * 筛选
     */
    public FilterListener filterCallback = new FilterListener() {
        @Override
        public void onDeptChanged(String deptCode) {
            // The setters below only record the choice. The request is sent in onFilter.
            HGuidanceDiseaseMoreDoctorActivity.this.deptCode = deptCode;
        }

        @Override
        public void onJobTitleChanged(String titleId) {
            HGuidanceDiseaseMoreDoctorActivity.this.titleId = titleId;
        }

        @Override
        public void onSynthesisChanged(String synthesisRank) {
            HGuidanceDiseaseMoreDoctorActivity.this.synthesisRank = synthesisRank;
        }

        @Override
        public void onFilterChanged() {
            if (smartRefreshFragment != null) {
                // The page is set to 1 and the list scrolled to the top, both before loadData, so
                // the request asks for the first page under the new filter.
                smartRefreshFragment.pageIndex = 1;
                smartRefreshFragment.scrollToTop();
            }
            loadData();
        }
    };


    /**
     * Requests one page of doctors for the current hospital, the optional codes, the filter
     * choices and the search text. Page 1 replaces the list and later pages append to it.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(HGuidanceDiseaseMoreDoctorActivity.this.activity).getHospitalId());
        if (!TextUtils.isEmpty(symptomCode)) {
            params.put("symptomCode", symptomCode);
        }
        if (!TextUtils.isEmpty(diseaseCode)) {
            params.put("diseaseCode", diseaseCode);
        }
        // The filter values and name are sent even when null, unlike the two codes above.
        params.put("deptCode", deptCode);
        // The field is titleId but the parameter key is title1Id.
        params.put("title1Id", titleId);
        params.put("synthesisRank", synthesisRank);
        params.put("emplName", emplName);
        if (smartRefreshFragment != null) {
            params.put("page", smartRefreshFragment.pageIndex);
            params.put("rows", smartRefreshFragment.pageSize);
        }

        HttpObserver<List<GuidanceDiseaseModel>> httpObserver = new HttpObserver<List<GuidanceDiseaseModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<GuidanceDiseaseModel> result) {
                // The response can arrive after the activity has begun finishing. In that case the
                // list and views are left untouched.
                if (activity.isFinishing()) {
                    return;
                }

                // Page 1 means a new search, a new filter or the first load, so stale rows are
                // dropped first.
                if (smartRefreshFragment != null && smartRefreshFragment.pageIndex == 1) {
                    doctorList.clear();
                }

                doctorList.addAll(result);
                doctorAdapter.notifyDataSetChanged();

                if (smartRefreshFragment != null) {
                    // Checked against the whole list. An empty later page therefore keeps earlier
                    // rows showing rather than switching to the empty view.
                    if (doctorList.size() > 0) {
                        smartRefreshFragment.setEmptyVisible(false);
                    } else {
                        smartRefreshFragment.setEmptyVisible(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                if (smartRefreshFragment != null) {
                    // An ApiException shows the empty state. Any other throwable shows the error
                    // state.
                    if (e instanceof ApiException) {
                        smartRefreshFragment.setEmptyVisible(true);
                    } else {
                        smartRefreshFragment.setNetErrorVisible(true);
                    }
                }
            }
        };

        ApiService.getDiseaseDoctors(new RequestObserver<List<GuidanceDiseaseModel>>(this, loadingDialog, httpObserver), params);
    }
}
