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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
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

/**
 * 已经评价
 */

public class XZAlreadyEvaluateFragment extends BaseFragment {
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    private HMyEvaluationTwoActivity activity;
    private ArrayList<HMyEvaluateModelTwo> evaluateItems = new ArrayList<>();
    private HMyEvaluationTwoAdapter adapter;
    private RegisterPatientMessageBean patient;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HMyEvaluationTwoActivity, or this cast throws ClassCastException.
        activity = (HMyEvaluationTwoActivity) context;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HMyEvaluationTwoAdapter(activity, evaluateItems);
        ry.setAdapter(adapter);
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_appraise));
        flLoading.setReplaceText(getString(R.string.h_replace_evaluation));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadEvaluatedList();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped right away. Progress is shown instead by the loading
                // frame and LoadingDialog.
                swip.setRefreshing(false);
                loadEvaluatedList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xz_fragment_already_evaluate;
    }

    /* 加载已经评价的数据  */
    private void loadEvaluatedList() {
        // With no patient or no patient id, no request is sent. The loading state stays on screen
        // after handleNoPatient runs.
        if (patient == null || patient.getId() == null) {
            XsModuleManager.getInstance().handleNoPatient(activity);
            showLoading();
            return;
        }

        showLoading();
        RequestParams params = new RequestParams();
        // Null card number and name are sent as empty strings, not omitted.
        params.put("cardno", patient.getIdcardCode() == null ? "" : patient.getIdcardCode());
        params.put("patientname",patient.getPatientName() == null ? "" : patient.getPatientName());
        params.put("isEvaluated", 2);

        HttpObserver<List<HMyEvaluateModelTwo>> observer = new HttpObserver<List<HMyEvaluateModelTwo>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XZAlreadyEvaluateFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<HMyEvaluateModelTwo> bean) {
                if(activity.isFinishing()) return;
                // A null response keeps the previous items, and the empty state is judged from
                // that old list.
                if (bean != null) {
                    evaluateItems.clear();
                    evaluateItems.addAll(bean);
                    adapter.notifyDataSetChanged();
                }
                if(evaluateItems.size() > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }

            }

            @Override
            public void onError(Throwable e) {
                if(activity.isFinishing()) return;
                // An ApiException shows the empty state. Any other error shows the network-error
                // view, whose click retries the load.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };

        ApiService.getMyEvaluationList(new RequestObserver<List<HMyEvaluateModelTwo>>(activity, new LoadingDialog(activity, activity),
                observer), params);
    }

    /**
     * Stores the patient and reloads at once. The activity calls this on tab switches and patient
     * changes.
     */
    public void setPatient(RegisterPatientMessageBean patient) {
        this.patient = patient;
        loadEvaluatedList();
    }

    /**
     * flLoading is null-checked because the bound views may not exist yet, or may already be
     * cleared.
     */
    private void showNetError(boolean isNetError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isNetError);
            flLoading.setVisibility(isNetError ? View.VISIBLE : View.GONE);
            ry.setVisibility(isNetError ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean isEmptyState) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmptyState);
            flLoading.setVisibility(isEmptyState ? View.VISIBLE : View.GONE);
            ry.setVisibility(isEmptyState ? View.GONE : View.VISIBLE);
        }
    }

    private void showLoading() {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(false);
            flLoading.setVisibility(View.VISIBLE);
            ry.setVisibility(View.GONE);
        }
    }
}
