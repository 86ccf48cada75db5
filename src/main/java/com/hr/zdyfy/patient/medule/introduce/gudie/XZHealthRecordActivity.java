package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.view.XSMyHealthRecordView;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Read-only view of a patient's health record, fetched by the "patientId" intent extra. It can be
 * reloaded by pull-to-refresh or by tapping the network-error view.
 */
public class XZHealthRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.marriage)
    XSMyHealthRecordView marriage;
    @BindView(R.id.bear)
    XSMyHealthRecordView bear;
    @BindView(R.id.occupation)
    XSMyHealthRecordView occupation;
    @BindView(R.id.illness)
    XSMyHealthRecordView illness;
    @BindView(R.id.trauma)
    XSMyHealthRecordView trauma;
    @BindView(R.id.contagion)
    XSMyHealthRecordView contagion;
    @BindView(R.id.FamilyIllness)
    XSMyHealthRecordView FamilyIllness;
    @BindView(R.id.masculine)
    XSMyHealthRecordView masculine;
    @BindView(R.id.allergy)
    XSMyHealthRecordView allergy;
    @BindView(R.id.transfusion)
    XSMyHealthRecordView transfusion;
    @BindView(R.id.smoke)
    XSMyHealthRecordView smoke;
    @BindView(R.id.drink)
    XSMyHealthRecordView drink;
    @BindView(R.id.poison)
    XSMyHealthRecordView poison;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.xz_activity_health_record;
    }

    @Override
    protected void initViews() {

        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.GONE);
        tvTitleCenter.setText("健康档案");

        // final so the refresh and retry listeners reuse the id read when the screen opened.
        final String patientId = this.getIntent().getStringExtra("patientId");

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once and is not tied to when the request
                // finishes.
                mSwipeRefreshLayout.setRefreshing(false);
                loadHealthRecord(patientId);
            }
        });

        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the error makes the list visible again, but loadHealthRecord hides it
                // again before requesting.
                showNetError(false);
                loadHealthRecord(patientId);
            }
        });

        loadHealthRecord(patientId);

    }

    private void loadHealthRecord(String patientId) {

        // The list stays hidden during every load. It reappears only through showEmptyState(false)
        // after a record arrives.
        mLinearLayout.setVisibility(View.GONE);

        RequestParams params = new RequestParams();
        // Null and empty both send an empty value, so the "patientId" key is always present.
        if (patientId == null || patientId.equals("")) {
            params.put("patientId", "");
        } else {
            params.put("patientId", patientId);
        }

        HttpObserver<QueryPersonHealthRecordBean> httpObserver = new HttpObserver<QueryPersonHealthRecordBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
                // Callbacks can arrive after finish(); views are left alone then.
                if (XZHealthRecordActivity.this.activity.isFinishing()) {
                    return;
                }
                // A record counts only if its id is non-null and non-empty. Otherwise the empty
                // state shows even if other fields are filled.
                if (queryPersonHealthRecordBean.getId() != null && !queryPersonHealthRecordBean.getId().equals("")) {
                    showRecord(queryPersonHealthRecordBean);
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (XZHealthRecordActivity.this.activity.isFinishing()) {
                    return;
                }
                // A response that fails to parse as JSON is shown as "no record", not as a network
                // error.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
            }

        };
        ApiService.queryHealthRecord(new RequestObserver<QueryPersonHealthRecordBean>(this, loadingDialog, httpObserver, true), params);
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left://返回
                finish();
                break;
        }
    }

    private void showNetError(boolean visible) {
        // Guard for when the bound view field has been cleared. mLinearLayout is touched only
        // inside this guard.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(visible);
            // The error overlay and the list are mutually exclusive: showing one hides the other.
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean visible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each null field becomes "" so setResult never receives null and missing values appear blank.
     * Views follow their ids: masculine shows the obstetrical history, transfusion the metachysis
     * history.
     */
    public void showRecord(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
        String marriageName = queryPersonHealthRecordBean.getPatientMarryName() == null ? "" : queryPersonHealthRecordBean.getPatientMarryName();
        marriage.setResult(marriageName);
        String bearName = queryPersonHealthRecordBean.getPatientBearName() == null ? "" : queryPersonHealthRecordBean.getPatientBearName();
        bear.setResult(bearName);
        String occupationName = queryPersonHealthRecordBean.getPatientOccupationName() == null ? "" : queryPersonHealthRecordBean.getPatientOccupationName();
        occupation.setResult(occupationName);
        String diseaseHistory = queryPersonHealthRecordBean.getDiseaseHistoryName() == null ? "" : queryPersonHealthRecordBean.getDiseaseHistoryName();
        illness.setResult(diseaseHistory);
        String surgicalHistory = queryPersonHealthRecordBean.getSurgicalHistoryName() == null ? "" : queryPersonHealthRecordBean.getSurgicalHistoryName();
        trauma.setResult(surgicalHistory);
        String infectionHistory = queryPersonHealthRecordBean.getInfectionHistoryName() == null ? "" : queryPersonHealthRecordBean.getInfectionHistoryName();
        contagion.setResult(infectionHistory);
        String familyHistory = queryPersonHealthRecordBean.getFamilyHistoryName() == null ? "" : queryPersonHealthRecordBean.getFamilyHistoryName();
        FamilyIllness.setResult(familyHistory);
        String obstetricalHistory = queryPersonHealthRecordBean.getObstetricalHistory() == null ? "" : queryPersonHealthRecordBean.getObstetricalHistory();
        masculine.setResult(obstetricalHistory);
        String drugAllergyHistory = queryPersonHealthRecordBean.getDrugAllergyHistoryName() == null ? "" : queryPersonHealthRecordBean.getDrugAllergyHistoryName();
        allergy.setResult(drugAllergyHistory);
        String metachysisHistory = queryPersonHealthRecordBean.getMetachysisHistory() == null ? "" : queryPersonHealthRecordBean.getMetachysisHistory();
        transfusion.setResult(metachysisHistory);
        String smokingHistory = queryPersonHealthRecordBean.getSmokingHistory() == null ? "" : queryPersonHealthRecordBean.getSmokingHistory();
        smoke.setResult(smokingHistory);
        String drinkingHistory = queryPersonHealthRecordBean.getDrinkingHistory() == null ? "" : queryPersonHealthRecordBean.getDrinkingHistory();
        drink.setResult(drinkingHistory);
        String narcoticsHistory = queryPersonHealthRecordBean.getNarcoticsHistory() == null ? "" : queryPersonHealthRecordBean.getNarcoticsHistory();
        poison.setResult(narcoticsHistory);

    }
}
