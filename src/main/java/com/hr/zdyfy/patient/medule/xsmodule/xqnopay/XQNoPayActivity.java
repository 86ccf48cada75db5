package com.hr.zdyfy.patient.medule.xsmodule.xqnopay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XQNoPayFeeBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 未缴费详情
 */
public class XQNoPayActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
    @BindView(R.id.no_payfee_rv_no_payfee)
    RecyclerView rvNoPayFee;
    @BindView(R.id.click_to_order_check)
    TextView orderCheck;
    @BindView(R.id.pay_fee_tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.check_result_iv_Empty_icon)
    ImageView ivEmptyIcon;

    private FeeListAdapter adapter;
    private List<XQNoPayFeeBean> payFees = new ArrayList<>();
    private String payFeeParticular;
    private String diagnoseCardNumber;// 诊疗卡号
    public XSSelfHelpPayFeeBean selfHelpPayFeeBean;
    @Override
    protected int getLayoutId() {
        return R.layout.xq_activity_no_pay;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Tapping it calls
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        initFeeDetails();
    }
    private String totalFeeText;
    private String listJson;
    public RegisterPatientMessageBean patientMessage;
    /**
     * Reads the intent extras. xs_self_help_pay_fee_bean must be present, because loadFees
     * dereferences it without a null check.
     */
    private void initFeeDetails() {
        tvTitleCenter.setText("缴费详情");
        tvTitleRight.setText("退费");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        tvTitleRight.setVisibility(View.GONE);

        payFeeParticular = getIntent().getStringExtra("pay_fee_particular");
        diagnoseCardNumber = getIntent().getStringExtra("diagnose_card_number");
        selfHelpPayFeeBean = (XSSelfHelpPayFeeBean) getIntent().getSerializableExtra("xs_self_help_pay_fee_bean");
        patientMessage = (RegisterPatientMessageBean) getIntent().getSerializableExtra("confirm_order_patient");

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry hides the error layer before reloading.
                showNetErrorState(false);
                loadData();
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once. Progress is left to the LoadingDialog
                // passed with the request.
                swip.setRefreshing(false);
                loadData();
            }
        });

        orderCheck.setText(getString(R.string.xs_no_pay_fee));

        adapter = new FeeListAdapter(this, payFees);
        rvNoPayFee.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvNoPayFee.setAdapter(adapter);
        bindSwipeChildScrollCallback(swip);

        loadData();
    }

    /**
     * swip 滑动响应
     */
    public void bindSwipeChildScrollCallback(SwipeRefreshLayout swipeRefreshLayout) {
        // Pull-to-refresh may start only when the first completely visible position is 0. Any
        // other value leaves the gesture to the list.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // rvNoPayFee is null once the views are unbound, and refresh is then never
                // blocked.
                if (rvNoPayFee == null) return false;
                // The cast relies on the LinearLayoutManager set in initFeeDetails.
                int firstVisible = ((LinearLayoutManager) rvNoPayFee.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (firstVisible != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void loadData() {
        // flLoading is null once the views are unbound.
        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }
        // Content stays hidden until a response picks the list, empty or error state.
        hideContent();
        loadFees();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.click_to_order_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:// 返回
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.click_to_order_check:// 导航至支付页面
                // Payment is reached only through two confirmations: the notice first, then the
                // payment prompt.
                new ConfirmDialog8().show(this, getString(R.string.xs_pay_fee_notice), getString(R.string.xs_pay_fee_notice_content), new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showPaymentDialog();
                    }
                });
                break;
        }
    }

    /**
     * 阅读注意事项，进入门诊缴费跳转
     */
    private void showPaymentDialog() {
        new ConfirmDialog8().show(this, getString(R.string.oc_to_payment), getString(R.string.oc_to_payment_hint), new ConfirmDialog5.ConfirmCallback() {
            @Override
            public void onConfirm() {
                navigateToPayment();
            }
        });
    }

    private void navigateToPayment() {
        // listJson stays null until a non-empty response has arrived. Key "5" carries the same fee
        // list as JSON alongside the serialized payFees.
        Intent intent = new Intent(activity, XQSelfPaymentActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because payFees is an ArrayList, which is Serializable.
        bundle.putSerializable("xs_no_pay_fee_bean", (Serializable) payFees);
        bundle.putSerializable("xs_self_help_pay_fee_bean", selfHelpPayFeeBean);
        bundle.putSerializable("confirm_order_patient", patientMessage);
        bundle.putSerializable("5", listJson);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showNetErrorState(boolean show) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(show);
            // llRoot is toggled only inside the null check, so after unbinding neither view
            // changes.
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showDataEmptyState(boolean show) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(show);
            llRoot.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void loadFees() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("clinicCode", payFeeParticular);
        requestParams.put("idcardCode", diagnoseCardNumber);
        // A missing department code is sent as an empty string.
        requestParams.put("deptCode", selfHelpPayFeeBean.getDoct_dpcd() == null ? "" : selfHelpPayFeeBean.getDoct_dpcd());
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());

        HttpObserver<List<XQNoPayFeeBean>> responseObservable = new HttpObserver<List<XQNoPayFeeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XQNoPayFeeBean> feeBeans) {
                // The response may arrive after finish(), and views are not touched then.
                if (activity.isFinishing()) return;

                if (feeBeans != null && feeBeans.size() > 0) {

                    // listJson is built from the same response that is copied into payFees, so
                    // both describe one list.
                    listJson = new Gson().toJson(feeBeans);
                    showFeeList(feeBeans);
                    // Clearing and refilling keeps the list instance the adapter was given.
                    payFees.clear();
                    payFees.addAll(feeBeans);
                    adapter.notifyDataSetChanged();
                    showDataEmptyState(false);
                } else {
                    showDataEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (activity.isFinishing()) return;
                // An ApiException shows the empty state. Any other throwable shows the net-error
                // state, whose retry reloads.
                if (throwable instanceof ApiException) {
                    showDataEmptyState(true);
                } else {
                    showNetErrorState(true);
                }
            }
        };
        RequestObserver requestObservable = new RequestObserver(activity, new LoadingDialog(activity, null), responseObservable);
        ApiService.queryNoPayFees(requestObservable, requestParams);
    }

    private void showFeeList(List<XQNoPayFeeBean> feeBeans) {
        // Null or empty hides the total rows and shows the empty icon.
        if (feeBeans == null || feeBeans.size() == 0) {
            ivEmptyIcon.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else {
            ivEmptyIcon.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            double total = 0;
            // Each getBillmoney must be a numeric string. Null or non-numeric text throws from
            // Double.parseDouble. The sum is a double, so "0.1" and "0.2" give 0.30000000000000004
            // before formatAmount.
            for (int i = 0; i < feeBeans.size(); i++) {
                total += Double.parseDouble(feeBeans.get(i).getBillmoney());
            }
            totalFeeText = StringUtils.formatMoney(total);
            tvTotalFee.setText("总计: " + totalFeeText);
        }
    }

    private void hideContent() {
        // Only llRoot is hidden. The loading layer's error and empty overlays keep their state.
        llRoot.setVisibility(View.GONE);
    }
}
