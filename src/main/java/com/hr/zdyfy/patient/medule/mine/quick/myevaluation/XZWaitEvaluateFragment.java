package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.bean.HMyEvaluateModelTwo;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.adapter.HMyEvaluationTwoAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class XZWaitEvaluateFragment extends BaseFragment {

    @BindView(R.id.swip)
    VpSwipeRefreshLayout            swip;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout              flLoading;
    @BindView(R.id.ry)
    RecyclerView                    ry;
    private HMyEvaluationTwoActivity activity;
    private ArrayList<HMyEvaluateModelTwo> evaluateList = new ArrayList<>();
    private HMyEvaluationTwoAdapter        adapter;
    private RegisterPatientMessageBean     patientInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if this fragment is attached to any other
        // activity, so it is only usable inside HMyEvaluationTwoActivity.
        activity = (HMyEvaluationTwoActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xz_fragment_wait_evaluate;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HMyEvaluationTwoAdapter(activity, evaluateList);
        ry.setAdapter(adapter);
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_appraise));
        flLoading.setReplaceText(getString(R.string.h_replace_evaluation));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; progress is shown by the loading layout
                // and the request's dialog instead.
                swip.setRefreshing(false);
                loadData();
            }
        });

    }

    private void loadData() {
        // With no patient, or a patient with no id, no request is sent: the patient picker opens
        // and the loading state stays shown until setPatientInfo supplies a patient.
        if (patientInfo == null || patientInfo.getId() == null) {
            XsModuleManager.getInstance().handleNoPatient(activity);
            showLoading();
            return;
        }
        showLoading();
        // A missing id card or name is sent as an empty string rather than null.
        String idcard = patientInfo.getIdcardCode() == null ? "" : patientInfo.getIdcardCode();
        String userName = patientInfo.getPatientName() == null ? "" : patientInfo.getPatientName();
        RequestParams requestParams = new RequestParams();
        requestParams.put("cardno", idcard);
        requestParams.put("patientname", userName);
        requestParams.put("isEvaluated", 1);
        HttpObserver httpObserver = new HttpObserver<List<HMyEvaluateModelTwo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(List<HMyEvaluateModelTwo> beans) {
                // Results can arrive after the host activity has begun finishing, so views are not
                // touched then.
                if (activity.isFinishing()) {
                    return;
                }
                // A null result keeps the previous items, and the empty state below is judged on
                // that retained list.
                if (beans != null) {
                    evaluateList.clear();
                    evaluateList.addAll(beans);
                    adapter.notifyDataSetChanged();
                }
                if (evaluateList.size() > 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException from the server shows the empty state; any other failure shows
                // the network-error view, whose click retries loadData.
                if (e instanceof ApiException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
            }
        };
        RequestObserver<List<HMyEvaluateModelTwo>> requestObserver = new RequestObserver<>(activity, new LoadingDialog(activity, activity), httpObserver);
        ApiService.getMyEvaluationList(requestObserver, requestParams);
    }

    /**
     * Every call starts a new request, even when the same patient is passed again.
     */
    public void setPatientInfo(RegisterPatientMessageBean patientInfo) {
        this.patientInfo = patientInfo;
        loadData();
    }

    private void showNetError(boolean isShow) {
        // flLoading is null before binding and after unbind, and this method then does nothing.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isShow);
            flLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
            ry.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean isShow) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isShow);
            flLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
            ry.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The list is hidden while loading, and the empty text is turned off so it does not show under
     * the loading state.
     */
    private void showLoading() {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(false);
            flLoading.setVisibility(View.VISIBLE);
            ry.setVisibility(View.GONE);
        }
    }
}
