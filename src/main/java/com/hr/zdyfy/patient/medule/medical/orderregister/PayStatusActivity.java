package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ConfirmRechargeRegisterBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * 支付状态页
 */
public class PayStatusActivity extends BaseActivity {
    /**
     * These views come from R.layout.activity_unbind_visit_card_status, which this screen shares.
     * Only the titles and texts differ.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;
    @BindView(R.id.unbind_vc_status_back_tv)
    TextView unbindVcStatusBackTv;

    private double price;
    private String resultMessage;
    private int status;

    private String patientMessageId;
    private String doctorPic;
    private ConfirmRechargeRegisterBean registerBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind_visit_card_status;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher. Close and back both end in
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.pay_status_title));
        unbindVcStatusBackTv.setText(getString(R.string.pay_status_check_detail));

        Intent intent = getIntent();
        if (intent != null) {
            // Every extra is read from the "bundle_login" bundle. If the intent or bundle is
            // missing, the strings stay null, price stays 0.0 and registerBean stays null.
            Bundle bundle = intent.getBundleExtra("bundle_login");
            if (bundle != null) {
                patientMessageId = bundle.getString("pay_register_patient_message_bean_id", "");
                doctorPic = bundle.getString("doctor_schema_bean_empl_pic", "");
                price = bundle.getDouble("pay_register_price", 0.00);
                resultMessage = StringUtils.nullToEmpty(bundle.getString("pay_register_res_msg"));
                registerBean = (ConfirmRechargeRegisterBean) bundle.getSerializable("confirm_recharge_register_bean");
            }
        }

        // With no register bean, status falls back to 1, so the failure view is shown.
        if (registerBean != null) {
            status = registerBean.getStatus();
        } else {
            status = 1;
        }

        updateStatusView(status);
    }

    /**
     * 更新支付状态
     */
    private void updateStatusView(int status) {
        // The result message is shown for every status. The branches only change the icon, the
        // colour, the price line and the detail button.
        unbindVcStatusTv.setText(resultMessage);

        // Status 2 is success and 1 is failure. Any other value also shows the failure icon, but
        // it leaves the price line unset.
        if (2 == status) {
            unbindVcStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            unbindVcStatusBackTv.setVisibility(View.VISIBLE);
            //缴费成功
        } else if (1 == status) {
            unbindVcStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusReasonTv.setText(StringUtils.formatMoney(price));
            unbindVcStatusBackTv.setVisibility(View.GONE);
            //缴费失败
        } else {
            unbindVcStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            unbindVcStatusBackTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.unbind_vc_status_back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.unbind_vc_status_back_tv:
                // 1:失败 2:成功
                Bundle bundle = new Bundle();
                // registerBean may be null here when the incoming bundle lacked it. The detail
                // screen gets exactly what this screen received.
                bundle.putSerializable("confirm_recharge_register_bean", registerBean);
                bundle.putString("pay_register_patient_message_bean_id", patientMessageId);
                bundle.putString("doctor_schema_bean_empl_pic", doctorPic);

                navigateTo(OrderRegisterDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        resetSession();
    }
}
