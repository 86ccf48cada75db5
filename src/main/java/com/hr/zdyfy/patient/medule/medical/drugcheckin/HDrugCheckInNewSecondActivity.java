package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HDrugPrescriptionModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter.HDrugCheckInSecondAdapter;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the prescriptions for one clinic code and opens the check-in code screen for the one
 * tapped. The list object is created once and shared with the adapter, so it is only cleared and
 * refilled, never replaced.
 */
public class HDrugCheckInNewSecondActivity extends BaseActivity {
    private ArrayList<HDrugPrescriptionModel> prescriptions;
    private HDrugCheckInSecondAdapter adapter;
    private String clinicCode;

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
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_new;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more; below that its visibility is
        // left as the layout sets it.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_drug_in);
        tvTitleRight.setVisibility(View.GONE);
        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_data_check_in));
        flLoading.setReplaceText(getString(R.string.h_replace_drug_checkin));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view is hidden before reloading so that a request that fails again can
                // show it anew.
                showNetError(false);
                refreshData();
            }
        });

        prescriptions = new ArrayList<>();
        Intent intent = getIntent();
        // Without the intent bundle, no patient line is filled and clinicCode stays null, but the
        // request is still sent.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                RegisterPatientMessageBean bean = (RegisterPatientMessageBean) bundle.getSerializable("recharge_success_save_result_bean");
                showPatientInfo(bean);
                clinicCode = bundle.getString("pay_register_res_msg");
            }
        }

        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HDrugCheckInSecondAdapter(activity, prescriptions, new ValueCallback<HDrugPrescriptionModel>() {
            @Override
            public void onResult(HDrugPrescriptionModel value) {
                // A null item is ignored. The tapped recipe number is passed on under the same
                // "pay_register_res_msg" key this screen read its clinic code from.
                if (value != null) {
                    Intent codeIntent = new Intent(activity, HDrugCheckInCodeNewActivity.class);
                    codeIntent.putExtra("pay_register_res_msg", StringUtils.nullToEmpty(value.getRECIPE_NO()));
                    startActivity(codeIntent);
                }
            }
        });
        ry.setAdapter(adapter);
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once rather than when the response arrives.
                swip.setRefreshing(false);
                refreshData();
            }
        });
        refreshData();
    }

    //刷新数据
    private void refreshData() {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Clearing before the request means a null response leaves the list empty, which onNext
        // then shows as the empty state.
        prescriptions.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadData();
    }

    private void showNetError(boolean isNetError) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isNetError);
            llRoot.setVisibility(isNetError ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean isEmpty) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isEmpty);
            llRoot.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    //补充用户数据
    private void showPatientInfo(RegisterPatientMessageBean bean) {
        if (bean != null) {
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(bean.getPatientName())));
            // Sex code 1 reads as man, 2 as woman, and any other value as unknown. Name and ID
            // card are masked before display.
            tvSex.setText(getString(R.string.order_check_sex_visit_no
                    , bean.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man)
                            : bean.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman)
                            : getString(R.string.guide_diagnose_sex_unknown)
                    , PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(bean.getPatientIdentitycard()))));
        }
    }

    //获取数据
    private void loadData() {
        RequestParams params = new RequestParams();
        params.put("clinicCode", StringUtils.nullToEmpty(clinicCode));
        params.put("hospitalId",StringUtils.nullToEmpty(UserSession.getInstance(activity).getHospitalId()));
        HttpObserver<List<HDrugPrescriptionModel>> subscriber = new HttpObserver<List<HDrugPrescriptionModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HDrugPrescriptionModel> models) {
                // The response can arrive after the screen has begun finishing; views are not
                // touched then.
                if (activity.isFinishing()) {
                    return;
                }
                if (models != null) {
                    prescriptions.clear();
                    prescriptions.addAll(models);
                    adapter.notifyDataSetChanged();
                }
                if (prescriptions.size() > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // An ApiException is shown as "no data"; any other failure gets the retry view.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        ApiService.getPrescriptions(new RequestObserver<>(activity, new LoadingDialog(this, this), subscriber), params);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                this.finish();
                break;
        }
    }
}
