package com.hr.zdyfy.patient.medule.xsmodule.xrdoctor;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XRQueryDoctorEvaluateBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of a doctor's evaluations, filtered by up to eight tags picked in flowlayoutOne; the
 * result decides which of fl's three states shows.
 */
public class XRDoctorAppraiseActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    /**
     * Each filter field goes out as its own request parameter: "" while its tag is unselected, "1"
     * once selected, or a name set by initSelectedNames.
     */
    private String emplCode = "", timelyResponse = "", professionalAnswer = "", patience = "", highEthics = "", experienced = "", friendly = "", excellent = "", responsible = "";
    private XRDoctorAppraiseAdapter adapter;
    private List<XRQueryDoctorEvaluateBean> evaluateList = new ArrayList<>();
    /**
     * Passed to the flow layout as its initial selection; onSelect maps only indexes 0–7 to filter
     * fields.
     */
    private int[] defaultSelects = {8};
    /**
     * One-based page number; advanced only when a page comes back non-empty.
     */
    private int pageIndex = 1;
    private boolean loadingMore = false;
    /**
     * Starts true so the first load replaces evaluateList instead of appending to it.
     */
    private boolean refreshing = true;
    /**
     * These three flags tell onNext how to merge a page; each branch clears its own flag once
     * handled.
     */
    private boolean filterChanged = false;

    @BindView(R.id.or_doctor_appraise_rcv)
    RecyclerView orDoctorAppraiseRcv;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.flowlayout_one)
    XRFlowLayoutTwo flowlayoutOne;
    private List<XSAddPatientTyPeBean.MarryBean> marryBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.xr_activity_doctor_appraise;
    }

    @BindView(R.id.fl)
    FrameLayout fl;

    private List<XSAddPatientTyPeBean.MarryBean> doctorList;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("医生评价");

        emplCode = getIntent().getStringExtra("emplCode");
        doctorList = (List<XSAddPatientTyPeBean.MarryBean>) getIntent().getSerializableExtra("xr_doctor_one");
        marryBeans = (List<XSAddPatientTyPeBean.MarryBean>) getIntent().getSerializableExtra("doctor_appraise_bean_list");
        adapter = new XRDoctorAppraiseAdapter(this, evaluateList);
        orDoctorAppraiseRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orDoctorAppraiseRcv.setAdapter(adapter);
        adapter.setListener(new XRDoctorAppraiseAdapter.OnAppraiseClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                loadEvaluates();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                pageIndex = 1;
                loadEvaluates();
                adapter.showEmptyState = false;
                mSwipeRefreshLayout.setEnableLoadMore(true);
            }
        });

        flowlayoutOne.setFlowData(doctorList);
        // The defaults and names are applied before the listener is attached, so they cannot go
        // through onSelect and trigger a second load.
        flowlayoutOne.setDefaultSelectsModify(defaultSelects);
        initSelectedNames();
        setupFlowListener();
        loadEvaluates();
    }


    private void setupFlowListener() {
        flowlayoutOne.setOnSelectListener(new XRFlowLayoutTwo.OnSelectListener() {
            @Override
            public void onSelect(int index, boolean isSelect) {
                // Index i matches encode "i" in initSelectedNames, so 0–7 must stay in the same
                // order in both places.
                if (!isSelect) {
                    if (index == 0) {
                        timelyResponse = "";
                    } else if (index == 1) {
                        professionalAnswer = "";
                    } else if (index == 2) {
                        patience = "";
                    } else if (index == 3) {
                        highEthics = "";
                    } else if (index == 4) {
                        experienced = "";
                    } else if (index == 5) {
                        friendly = "";
                    } else if (index == 6) {
                        excellent = "";
                    } else if (index == 7) {
                        responsible = "";
                    }
                } else {
                    if (index == 0) {
                        timelyResponse = "1";
                    } else if (index == 1) {
                        professionalAnswer = "1";
                    } else if (index == 2) {
                        patience = "1";
                    } else if (index == 3) {
                        highEthics = "1";
                    } else if (index == 4) {
                        experienced = "1";
                    } else if (index == 5) {
                        friendly = "1";
                    } else if (index == 6) {
                        excellent = "1";
                    } else if (index == 7) {
                        responsible = "1";
                    }
                }
                // A new filter starts again from page 1 and replaces the list rather than
                // appending.
                pageIndex = 1;
                filterChanged = true;
                loadEvaluates();
            }
        });
    }

    private void initSelectedNames() {
        if (marryBeans != null) {
            for (int i = 0; i < marryBeans.size(); i++) {
                // Stores the bean's name, not "1"; if two beans share an encode, the later one
                // wins.
                if (marryBeans.get(i).getEncode().equals("0")) {
                    timelyResponse = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("1")) {
                    professionalAnswer = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("2")) {
                    patience = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("3")) {
                    highEthics = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("4")) {
                    experienced = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("5")) {
                    friendly = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("6")) {
                    excellent = marryBeans.get(i).getName();
                } else if (marryBeans.get(i).getEncode().equals("7")) {
                    responsible = marryBeans.get(i).getName();
                }
            }
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                // Retry reuses the current pageIndex and flags.
                loadEvaluates();
                break;
        }
    }

    private void loadEvaluates() {
        // Shows fl with neither message while the request runs.
        showLoadingState();
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("emplCode", emplCode);
        params.put("timelyResponse", timelyResponse);
        params.put("professionalAnswer", professionalAnswer);
        params.put("patience", patience);
        params.put("highEthics", highEthics);
        params.put("experienced", experienced);
        params.put("friendly", friendly);
        params.put("excellent", excellent);
        params.put("responsible", responsible);
        params.put("page", pageIndex);
        // Page size; a page shorter than this counts as the last, e.g. 37 rows sets
        // showEmptyState.
        params.put("rows", 50);
        HttpObserver<List<XRQueryDoctorEvaluateBean>> observer = new HttpObserver<List<XRQueryDoctorEvaluateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XRQueryDoctorEvaluateBean> evaluateBeans) {
                // No views are touched once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // A null or empty page leaves pageIndex unchanged, so the next load asks for the
                // same page.
                if (evaluateBeans != null && evaluateBeans.size() > 0) {
                    pageIndex++;
                    if (refreshing) {
                        refreshing = false;
                        // If refreshing and filterChanged are both set, both branches clear and
                        // refill from the same page, with the same result.
                        evaluateList.clear();
                        evaluateList.addAll(evaluateBeans);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishRefresh();

                        if (evaluateBeans.size() < 50) {
                            adapter.showEmptyState = true;
                            mSwipeRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                    if (loadingMore) {
                        loadingMore = false;
                        evaluateList.addAll(evaluateBeans);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.finishLoadMore();
                        mSwipeRefreshLayout.setNoMoreData(false);
                    }
                    if (filterChanged) {
                        filterChanged = false;
                        evaluateList.clear();
                        evaluateList.addAll(evaluateBeans);
                        adapter.notifyDataSetChanged();
                        if (evaluateBeans.size() < 50) {
                            adapter.showEmptyState = true;
                            mSwipeRefreshLayout.setEnableLoadMore(false);
                        }
                    }
                    // Hides the fl overlay so the list shows.
                    showContentState();
                } else {
                    if (refreshing) {
                        refreshing = false;
                        mSwipeRefreshLayout.finishRefresh();
                        showDataEmptyState();
                    }
                    if (loadingMore) {
                        adapter.showEmptyState = true;
                        adapter.notifyDataSetChanged();
                        loadingMore = false;
                        mSwipeRefreshLayout.finishLoadMoreWithNoMoreData();
                        mSwipeRefreshLayout.setNoMoreData(false);
                        mSwipeRefreshLayout.setEnableLoadMore(false);
                        showContentState();
                    }
                    if (filterChanged) {
                        filterChanged = false;
                        showDataEmptyState();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // The view fields become null after unbind.
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.finishRefresh();
                    mSwipeRefreshLayout.finishLoadMore();
                    mSwipeRefreshLayout.setNoMoreData(false);
                }
                // An unparseable response shows the empty state. Other errors show the
                // network-error text, and tapping it retries.
                if (e instanceof JsonSyntaxException) {
                    showDataEmptyState();
                } else {
                    showNetErrorState();
                }
                e.getMessage();
            }
        };
        ApiService.queryDoctorEvaluate(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * Network-error state: also hides the filter tags.
     */
    private void showNetErrorState() {
        // Null once bindings are cleared, so late callbacks skip all view changes.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.VISIBLE);
            flowlayoutOne.setVisibility(View.GONE);

        }
    }

    /**
     * Empty state: keeps the filter tags visible so another filter can be picked.
     */
    private void showDataEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.VISIBLE);
            tvNetError.setVisibility(View.GONE);
            flowlayoutOne.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Content state: hides fl and both messages.
     */
    private void showContentState() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
            flowlayoutOne.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
            tvDataEmpty.setVisibility(View.GONE);
            tvNetError.setVisibility(View.GONE);
            flowlayoutOne.setVisibility(View.VISIBLE);
        }
    }
}
