package com.hr.zdyfy.patient.medule.medical.selfpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.SelfPaymentResultBean;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillDetailActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * Result screen after a self-service payment. It shows either the receipt details or the failure
 * message. Its bottom button either opens the bill detail or closes this screen.
 */
public class SelfPaymentStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.hpp_recharge_cost)
    TextView hppRechargeCost;
    @BindView(R.id.hpp_recharge_status)
    TextView hppRechargeStatus;
    @BindView(R.id.hpp_recharge_hospital_name)
    TextView hppRechargeHospitalName;
    @BindView(R.id.bind_card_card_no)
    TextView bindCardCardNo;
    @BindView(R.id.hpp_recharge_pay_method)
    TextView hppRechargePayMethod;
    @BindView(R.id.hpp_recharge_pay_type)
    TextView hppRechargePayType;
    @BindView(R.id.hpp_recharge_time)
    TextView hppRechargeTime;
    @BindView(R.id.hpp_recharge_order_no)
    TextView hppRechargeOrderNo;
    @BindView(R.id.self_payment_msg_ll)
    LinearLayout selfPaymentMsgLl;
    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @BindView(R.id.tv_recharge_status_notice)
    TextView tv_recharge_status_notice;
    @BindView(R.id.to_recharge_card)
    TextView toRechargeCard;

    /**
     * Set once in initViews from the intent. It decides which state is shown and what
     * to_recharge_card does.
     */
    private boolean paymentSuccess;
    private SelfPaymentResultBean paymentResultBean;
    private XSSelfHelpPayFeeBean selfHelpPayFeeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_payment_status;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps the
        // visibility set in the layout.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.hpp_recharge_detail));

        // All inputs come from the "bundle_login" extra. A missing result flag is read as a failed
        // payment.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        String message = bundle.getString("pay_register_res_msg");
        paymentSuccess = bundle.getBoolean("self_payment_result_status", false);
        selfHelpPayFeeBean = (XSSelfHelpPayFeeBean) bundle.getSerializable("self_payment_doctor_bean");
        if (paymentSuccess) {
            // Read only on success. On failure paymentResultBean stays null, which is why onClick
            // checks paymentSuccess before using it.
            paymentResultBean = (SelfPaymentResultBean) bundle.getSerializable("self_payment_result_bean");
            hppRechargeHospitalName.setText(paymentResultBean.getHospitalName());//医院名称
            bindCardCardNo.setText(paymentResultBean.getIdcardCode());//卡号
            hppRechargePayMethod.setText(paymentResultBean.getPaymentName());//支付方式
            hppRechargePayType.setText(StringUtils.getTransTypeName(paymentResultBean.getTransType()));//支付类型
            hppRechargeTime.setText(paymentResultBean.getPaymentDate());//支付时间
            hppRechargeOrderNo.setText(paymentResultBean.getTransNo());//订单号
            hppRechargeCost.setText(StringUtils.nullToEmpty(paymentResultBean.getTotCost()));//金额
            hppRechargeCost.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
            hppRechargeStatus.setText(message);
            toRechargeCard.setText("查看详情");

            // 发票号
            final String invoiceNo = paymentResultBean.getInvoiceNo();
            // The text is always set, but the invoice row is shown only when the number is
            // non-null and non-empty.
            tv_invoice.setText(StringUtils.nullToEmpty(invoiceNo));
            if (TextUtils.isEmpty(invoiceNo)) {
                ll_invoice.setVisibility(View.GONE);
            } else {
                ll_invoice.setVisibility(View.VISIBLE);
            }

            // 结果说明
            final String msg = paymentResultBean.getMsg();
            // Same rule as the invoice row: the notice is hidden when msg is null or empty.
            tv_recharge_status_notice.setText(StringUtils.nullToEmpty(msg));
            if (TextUtils.isEmpty(msg)) {
                tv_recharge_status_notice.setVisibility(View.GONE);
            } else {
                tv_recharge_status_notice.setVisibility(View.VISIBLE);
            }

        } else {
            // On failure the whole detail block is hidden, and the receipt fields are left unset.
            selfPaymentMsgLl.setVisibility(View.GONE);
            hppRechargeCost.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            hppRechargeStatus.setTextColor(getResources().getColor(R.color.noRegisterRed));
            hppRechargeStatus.setText(message);
            toRechargeCard.setText("重新支付");
        }
    }

    /**
     * Back does not call super. It goes through resetSession(), the same path as the close button.
     */
    @Override
    public void onBackPressed() {
        resetSession();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.to_recharge_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.to_recharge_card: {
                // The bill detail is built from two sources. Payment fields come from
                // paymentResultBean; the registration date and doctor data come from
                // selfHelpPayFeeBean.
                if (paymentSuccess) {
                    // 跳转到订单详情
                    XSOutpatientBillInfoBean bean = new XSOutpatientBillInfoBean();
                    bean.setPaymentNo(paymentResultBean.getPaymentNo());
                    bean.setOrderStatus(paymentResultBean.getOrderStatus());
                    bean.setTotCost(paymentResultBean.getTotCost());
                    bean.setIdcardCode(paymentResultBean.getIdcardCode());
                    bean.setOutpatientNo(paymentResultBean.getOutpatientNo());

                    bean.setReDate(selfHelpPayFeeBean.getReDate());
                    bean.setPaymentName(paymentResultBean.getPaymentName());
                    bean.setPaymentDate(paymentResultBean.getPaymentDate());

                    bean.setRechargeType(paymentResultBean.getRechargeType());
                    // The DoctorBean must be created here before getDoctor() below can be filled
                    // in.
                    bean.setDoctor(new XSOutpatientBillInfoBean.DoctorBean());

                    XSOutpatientBillInfoBean.DoctorBean doctorBean = bean.getDoctor();
                    doctorBean.setEmployeeDeptname(selfHelpPayFeeBean.getDoct_dpnm());
                    doctorBean.setEmployeeName(selfHelpPayFeeBean.getDoct_name());
                    doctorBean.setEmployeeHospitalName(selfHelpPayFeeBean.getHospitalName());
                    doctorBean.setEmplPic(selfHelpPayFeeBean.getEmplPic());

                    Bundle bund = new Bundle();
                    bund.putSerializable("outpatient_bill_bill_detail_info_bean", bean);// 订单详情
                    navigateTo(XSOutpatientBillDetailActivity.class, bund);
                } else {
                    // After a failure, the retry button only finishes this screen.
                    finish();
                }
            }
            break;
        }
    }
}
