package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSReturnFeeDialogBean;
import com.hr.zdyfy.patient.bean.XSReturnFeeListBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.ReturnFeeAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.CheckDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ReloadDialog;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 描述：引导人---退费列表页面
 * 包名：com.hr.zdyfy.patient.medule.introduce.gudie.activity
 * ================================================
 */

public class XSReturnFeeListActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;

    @BindView(R.id.payfee_item_tv_opensquare_date)
    TextView tvOpenSquareDate;
    @BindView(R.id.payfee_item_tv_payfee_total)
    TextView tvPayFeeTotal;
    @BindView(R.id.tv_diagnose_person_name)
    TextView tvDiagnosePersonName;
    @BindView(R.id.rv_return_fee_list)
    RecyclerView rvReturnFeeList;

    private String clinicCode;
    private String idCardCode;
    private String invoiceNo;
    private RegisterPatientMessageBean patientBean;

    private List<XSReturnFeeListBean> returnFeeList = new ArrayList<>();
    private ReturnFeeAdapter adapter;

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // layout's visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        // A missing clinic or id card code is sent as "" in every request. patientBean must be
        // present, because fillPatientInfo reads it without a null check.
        clinicCode = getIntent().getStringExtra("clinic_code");
        idCardCode = getIntent().getStringExtra("id_card_code");
        patientBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("diagnose_person_bean");
        tvTitleCenter.setText(getString(R.string.xs_return_fee));
        fillPatientInfo();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner stops at once, and the reload then runs like any other request.
                XSReturnFeeListActivity.this.mSwipeRefreshLayout.setRefreshing(false);
                loadReturnFeeList();
            }
        });

        //网络异常时点击列表区域重新请求数据接口
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The error view is hidden before the retry, so a second failure shows it again
                // through onError.
                showNetError(false);
                loadReturnFeeList();
            }
        });

        // setupRecyclerView sends the first list request. configureSwipeScroll depends on the
        // layout manager that it installs.
        setupRecyclerView();
        configureSwipeScroll(mSwipeRefreshLayout);
    }

    private void fillPatientInfo() {

        // The id card code goes into tvOpenSquareDate and the clinic code into tvPayFeeTotal. When
        // a code is null or empty, that view keeps its layout text.
        if (idCardCode != null && !TextUtils.isEmpty(idCardCode)) {
            tvOpenSquareDate.setText(idCardCode);
        }

        if (clinicCode != null && !TextUtils.isEmpty(clinicCode)) {
            tvPayFeeTotal.setText(clinicCode);
        }

        //就诊人姓名
        String patientName = patientBean.getPatientName();
        if (patientName != null && !TextUtils.isEmpty(patientName)) {
            // The name is masked before it is shown.
            tvDiagnosePersonName.setText(PrivacyUtils.maskName(patientName));
        }

    }

    public void configureSwipeScroll(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // When the list is not bound, the pull gesture is never blocked.
                if (rvReturnFeeList == null) {
                    return false;
                }
                // This cast relies on the LinearLayoutManager set in setupRecyclerView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rvReturnFeeList.getLayoutManager();
                int firstItemIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Refresh is blocked whenever findFirstCompletelyVisibleItemPosition() returns anything but 0.
                if (firstItemIndex != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void setupRecyclerView() {
        // The request is sent before the adapter exists. onNext uses adapter, so the response must
        // arrive after the adapter is created below.
        loadReturnFeeList();
        adapter = new ReturnFeeAdapter(this, returnFeeList);
        rvReturnFeeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvReturnFeeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReturnFeeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's invoice number is stored for checkReturnFee when the dialog is
                // confirmed. A later tap overwrites it.
                invoiceNo = returnFeeList.get(position).getInvoiceNo();
                DialogUtils.showCheckDialog(activity, checkDialogListener);
            }
        });
    }

    CheckDialog.Listener checkDialogListener = new CheckDialog.Listener() {
        @Override
        public void onConfirm(CheckDialog dialog) {
            checkReturnFee();
            dialog.dismiss();
        }

        @Override
        public void onCancel() {

        }
    };


    /**
     * 退费校验的弹框接口
     */
    private void checkReturnFee() {
        // This sends hospital, account, clinic, id card and invoice number, with nulls sent as "".
        // resCode "2" opens the return-fee dialog with type "1", and "-2" opens it with type "2".
        // Any other code, an empty code, or an error shows nothing.
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        if (this.clinicCode != null) {
            params.put("clinicCode", this.clinicCode);
        } else {
            params.put("clinicCode", "");
        }

        if (this.idCardCode != null) {
            params.put("idcardCode", this.idCardCode);
        } else {
            params.put("idcardCode", "");
        }

        if (this.invoiceNo != null) {
            params.put("invoiceNo", this.invoiceNo);
        } else {
            params.put("invoiceNo", "");
        }

        HttpObserver<XSReturnFeeDialogBean> dialogObserver = new HttpObserver<XSReturnFeeDialogBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites disposable, so only the latest subscription is kept.
                disposable = d;
            }

            @Override
            public void onSuccess(XSReturnFeeDialogBean xsReturnFeeDialogBean) {
                // Results that arrive while the activity is finishing are dropped.
                if (activity.isFinishing()) {
                    return;
                }
                xsReturnFeeDialogBean.getResMsg();
                String data = xsReturnFeeDialogBean.getData();
                String resCode = xsReturnFeeDialogBean.getResCode();
                if (resCode == null || TextUtils.isEmpty(resCode)) {
                    return;
                }
                if (resCode.equals("2")) {
                    DialogUtils.showReturnFeeDialog(XSReturnFeeListActivity.this, "1", data, reloadDialogListener);
                } else if (resCode.equals("-2")) {
                    DialogUtils.showReturnFeeDialog(XSReturnFeeListActivity.this, "2", data, reloadDialogListener);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };

        ApiService.postReturnFeeCheck(new RequestObserver<>(this, loadingDialog, dialogObserver), params);

    }

    /**
     * 退费列表的请求
     */
    private void loadReturnFeeList() {
        // The list request sends hospital, clinic and id card, but no account. Null codes go as
        // "".
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        if (this.clinicCode != null) {
            params.put("clinicCode", this.clinicCode);
        } else {
            params.put("clinicCode", "");
        }

        if (this.idCardCode != null) {
            params.put("idcardCode", this.idCardCode);
        } else {
            params.put("idcardCode", "");
        }

        HttpObserver<List<XSReturnFeeListBean>> listObserver = new HttpObserver<List<XSReturnFeeListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSReturnFeeListBean> xsReturnFeeListInterFaceBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                // A null response keeps the previous rows. The empty state below is then decided
                // from whatever the list now holds.
                if (xsReturnFeeListInterFaceBeans != null) {
                    returnFeeList.clear();
                    returnFeeList.addAll(xsReturnFeeListInterFaceBeans);
                    adapter.notifyDataSetChanged();
                }

                if (returnFeeList.size() == 0) {
                    showEmptyState(true);
                } else if (returnFeeList.size() > 0) {
                    showEmptyState(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Malformed JSON is shown as an empty list, not as a network error, so the
                // tap-to-retry view is not offered.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
            }
        };

        ApiService.fetchReturnFeeList(new RequestObserver<>(this, loadingDialog, listObserver), params);
    }


    /**
     * Confirming the return-fee dialog reloads the list. Cancel only dismisses the dialog.
     */
    ReloadDialog.Listener reloadDialogListener = new ReloadDialog.Listener() {
        @Override
        public void onConfirm() {
            loadReturnFeeList();
        }

        @Override
        public void onCancel(ReloadDialog dialog) {
            dialog.dismiss();
        }
    };


    /**
     * 网络异常,提示点击重新请求
     */
    private void showNetError(boolean visible) {
        // The overlay and mLinearLayout are shown alternately. Nothing happens once the views are
        // unbound.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }


    private void showEmptyState(boolean visible) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_return_fee;
    }



}
