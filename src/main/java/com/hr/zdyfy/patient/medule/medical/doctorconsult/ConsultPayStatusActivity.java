package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ConsultRechargeOrderBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Shows a consultation payment result from the "bundle_login" extra. Success and failure share one
 * layout and only toggle which parts are visible.
 */
public class ConsultPayStatusActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.recharge_status)
    TextView rechargeStatus;
    @BindView(R.id.recharge_status_hint)
    TextView rechargeStatusHint;
    @BindView(R.id.consult_pay_status_doctor)
    TextView consultPayStatusDoctor;
    @BindView(R.id.consult_pay_status_pay_method)
    HorizontalTwoItemBottomLineLayout consultPayStatusPayMethod;
    @BindView(R.id.consult_pay_status_pay_time)
    HorizontalTwoItemBottomLineLayout consultPayStatusPayTime;
    @BindView(R.id.consult_pay_status_order_no)
    TextView consultPayStatusOrderNo;
    @BindView(R.id.success_message_ll)
    LinearLayout successMessageLl;
    @BindView(R.id.consult_pay_status_retry)
    TextView consultPayStatusRetry;
    /**
     * Set once in initViews and read again in onBackPressed, so back behaves differently after
     * success.
     */
    private boolean rechargeSucceeded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_pay_status;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText("支付结果");
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // getBundleExtra returns null when the extra is absent, so the next line would throw.
        // Callers must always send this bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        rechargeSucceeded = bundle.getBoolean("recharge_status", false);
        String msg = bundle.getString("pay_register_res_msg");
        double price = bundle.getDouble("doctor_consult_price");
        rechargeStatus.setText(msg);
        rechargeStatusHint.setText(StringUtils.formatMoney(price));

        if (rechargeSucceeded) {
            rechargeStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
            rechargeStatus.setTextColor(getResources().getColor(R.color.commonBlack333));
            // The bean is read only on success. If it is missing, the getter calls below throw.
            ConsultRechargeOrderBean rechargeOrderBean = (ConsultRechargeOrderBean) bundle.getSerializable("recharge_success_save_result_bean");
            consultPayStatusDoctor.setText(rechargeOrderBean.getDoctName());
            consultPayStatusPayMethod.setMessage(rechargeOrderBean.getPaymentTypeName());
            consultPayStatusPayTime.setMessage(rechargeOrderBean.getPaymentDate());
            consultPayStatusOrderNo.setText(rechargeOrderBean.getOrdersCode());
            consultPayStatusRetry.setVisibility(View.GONE);
        } else {
            rechargeStatus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            rechargeStatus.setTextColor(getResources().getColor(R.color.orderCheckPaymentLeftTimeColor));
            // On failure the whole order detail block is hidden, so its fields are never filled.
            successMessageLl.setVisibility(View.GONE);
            consultPayStatusRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.consult_pay_status_retry, R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry only closes this screen. It does not resubmit anything itself.
            case R.id.consult_pay_status_retry: // 重试
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After a success, back goes through resetSession rather than finish. After a failure it
        // only finishes, like retry.
        if (rechargeSucceeded) {
            resetSession();
        } else {
            finish();
        }
    }
}
