package com.hr.zdyfy.patient.medule.introduce.guidance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.hr.zdyfy.patient.base.fragment.HSearchFragment;
import com.hr.zdyfy.patient.base.fragment.HSmartRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.base.fragment.SearchListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.medule.introduce.department.HDoctorHomePagerActivity;
import com.hr.zdyfy.patient.medule.introduce.guidance.adapter.HDiseaseDeptAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 导诊-病症-更多推荐科室
 */
public class HGuidanceDiseaseMoreDeptActivity extends BaseActivity {

    /**
     * Bound by HGuidanceDiseaseMoreDeptActivity_ViewBinding, so it stays null until binding has
     * run.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    private String symptomCode;//症状编码
    private String diseaseCode;//疾病编码

    private HSearchFragment searchFragment;
    /**
     * Latest search text. It is null until the user types, and it is sent as-is with every
     * request.
     */
    private String deptName;
    private HSmartRefreshFragment smartRefreshFragment;
    private HDiseaseDeptAdapter deptAdapter;
    private List<GuidanceDiseaseModel> deptList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_guidance_more_dept;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is 2 or more. Otherwise the layout's
        // own visibility stands.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.h_guidance_more_dept));

        Intent intent = getIntent();
        if (intent != null) {
            // Both codes are optional. loadData leaves each one out when it is null or empty.
            symptomCode = intent.getStringExtra("?msgId=");
            diseaseCode = intent.getStringExtra("?registerId=");
        }
        // The list and adapter must exist before the refresh fragment is attached, because its
        // provider returns deptAdapter and clears deptList.
        deptList = new ArrayList<>();
        deptAdapter = new HDiseaseDeptAdapter(activity, deptList, new ItemClickListener<GuidanceDiseaseModel>() {
            @Override
            public void onItemClick(GuidanceDiseaseModel guidanceDiseaseModel, int position) {
                if (guidanceDiseaseModel != null) {
                    Intent intent = new Intent(activity, HDoctorHomePagerActivity.class);
                    intent.putExtra("child_department", guidanceDiseaseModel.getDeptName());
                    intent.putExtra("child_dept_code", guidanceDiseaseModel.getDeptCode());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(GuidanceDiseaseModel guidanceDiseaseModel, int position) {

            }
        });

        // The search and refresh fragments are added in this one transaction, which is committed
        // once below.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        searchFragment = new HSearchFragment();
        searchFragment.setCallback(searchCallback);
        searchFragment.setSearchType(0);
        fragmentTransaction.replace(R.id.fl_search, searchFragment);

        smartRefreshFragment = new HSmartRefreshFragment();
        smartRefreshFragment.setProvider(refreshCallback);
        // Sets 60 rows per page for this grid.
        smartRefreshFragment.setPageSize(60);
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
            deptName = key;
        }

        @Override
        public void onSearch() {
            if (smartRefreshFragment != null) {
                // Back to page 1, so onSuccess replaces the list instead of appending to it.
                smartRefreshFragment.pageIndex = 1;
            }
            loadData();
        }

        @Override
        public String getHint() {
            return getString(R.string.filter_guidance_search_dept);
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
            // Four departments per row.
            return new GridLayoutManager(activity, 4);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return deptAdapter;
        }

        @Override
        public void clearData() {
            deptList.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_guidance_no_dept);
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
     * Requests one page of departments for the current hospital, the optional codes and the search
     * text. Page 1 replaces the list and later pages append to it.
     */
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        if (!TextUtils.isEmpty(symptomCode)) {
            params.put("symptomCode", symptomCode);
        }
        if (!TextUtils.isEmpty(diseaseCode)) {
            params.put("diseaseCode", diseaseCode);
        }
        // Sent even when null, unlike the two codes above.
        params.put("deptName", deptName);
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

                // Page 1 means a new search or the first load, so stale rows are dropped first.
                if (smartRefreshFragment != null && smartRefreshFragment.pageIndex == 1) {
                    deptList.clear();
                }

                deptList.addAll(result);
                deptAdapter.notifyDataSetChanged();

                if (smartRefreshFragment != null) {
                    // Checked against the whole list. An empty later page therefore keeps earlier
                    // rows showing rather than switching to the empty view.
                    if (deptList.size() > 0) {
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

        ApiService.getDiseaseDepts(new RequestObserver<List<GuidanceDiseaseModel>>(this, loadingDialog, httpObserver), params);
    }
}
