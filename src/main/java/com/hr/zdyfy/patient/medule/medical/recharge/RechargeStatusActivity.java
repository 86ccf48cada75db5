package com.hr.zdyfy.patient.medule.medical.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RechargeSuccessSaveResultBean;
import com.hr.zdyfy.patient.medule.medical.bindcard.BCVisitCardDetailActivity;
import com.hr.zdyfy.patient.medule.medical.buildcard.VisitCardActivity;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * 充值结果页面
 */
public class RechargeStatusActivity extends BaseActivity {

    /**
     * Bound views below are filled from the bundle in initViews; the three two-item rows and the
     * order number appear only on success.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recharge_status)
    TextView rechargeStatusTv;
    @BindView(R.id.recharge_status_hint)
    TextView rechargeStatusHint;
    @BindView(R.id.bind_card_card_no)
    TextView bindCardCardNo;
    @BindView(R.id.recharge_sum_of_money)
    HorizontalTwoItemBottomLineLayout rechargeSumOfMoney;
    @BindView(R.id.recharge_time)
    HorizontalTwoItemBottomLineLayout rechargeTime;
    @BindView(R.id.recharge_type)
    HorizontalTwoItemBottomLineLayout rechargeType;
    @BindView(R.id.recharge_success_message_ll)
    LinearLayout rechargeSuccessMessageLl;
    @BindView(R.id.recharge_order_no)
    TextView rechargeOrderNo;
    @BindView(R.id.recharge_record_or_cancel)
    TextView rechargeRecordOrCancel;
    @BindView(R.id.recharge_again_or_bind_card)
    TextView rechargeAgainOrBindCard;

    /**
     * Card number of the recharged card, handed to the record page. On success it comes from the
     * result bean; on failure from the "id_card_code" extra, and may be null if that extra is
     * absent.
     */
    private String idCardCode;
    /**
     * 是否充值成功 true：成功 false:不成功
     */
    private boolean rechargeSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_status;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        // The extras arrive as a Bundle under "bundle_login". It is read without a null check, so
        // callers must always supply it. A missing "recharge_status" counts as failure.
        Bundle bundle = this.getIntent().getBundleExtra("bundle_login");

        rechargeSuccess = bundle.getBoolean("recharge_status", false);

        if (rechargeSuccess) {
            // On success the result bean must be in the bundle; it fills the balance hint, card
            // number and receipt rows.
            RechargeSuccessSaveResultBean rechargeSuccessSaveResultBean = (RechargeSuccessSaveResultBean) bundle
                    .getSerializable("recharge_success_save_result_bean");
            tvTitleCenter.setText(getString(R.string.recharge_success));
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(getString(R.string.recharge_complete));
            setStatusView(R.drawable.build_visit_card_success, getString(R.string.recharge_success));

            rechargeStatusHint.setText("您的就诊卡充值后的金额为" + StringUtils
                    .formatMoney(rechargeSuccessSaveResultBean.getIdcardBalance()));
            idCardCode = rechargeSuccessSaveResultBean.getIdcardCode();
            bindCardCardNo.setText(idCardCode);

            rechargeSumOfMoney.setMessageWithColor(StringUtils.formatMoney(rechargeSuccessSaveResultBean
                    .getTransSum()), getResources().getColor(R.color.colorAccent));
            rechargeTime.setMessage(rechargeSuccessSaveResultBean.getTransDate());
            rechargeType.setMessage(rechargeSuccessSaveResultBean.getPaymentTypeName());
            rechargeOrderNo.setText(rechargeSuccessSaveResultBean.getReceiptNo());
        } else {
            bundle.getString("recharge_failed");
            idCardCode = bundle.getString("id_card_code");
            tvTitleCenter.setText(getString(R.string.recharge_failed));
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(getString(R.string.cancel));
            // On failure the receipt block is hidden and the second button is relabelled as a
            // retry.
            rechargeSuccessMessageLl.setVisibility(View.GONE);
            setStatusView(R.drawable.build_visit_card_failed, getString(R.string.recharge_failed));

            rechargeStatusHint.setText("支付失败, 建议使用其他支付方式支付");
            rechargeAgainOrBindCard.setText(getString(R.string.recharge_repeat));
        }
    }

    /**
     * tv_title_left has no field here; only its click is bound.
     */
    @OnClick({R.id.recharge_again_or_bind_card, R.id.recharge_record_or_cancel, R.id.tv_title_right, R.id
            .tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns to whichever card page is already open, checking VisitCardActivity first. If
            // neither is open, the card list is opened. Every path ends at a break, so nothing
            // falls into the next case.
            case R.id.tv_title_right: {
                if (ActivityStack.getInstance().contains("VisitCardActivity")) {
                    navigateTo(VisitCardActivity.class, new Bundle());
                } else if (ActivityStack.getInstance().contains("BCVisitCardDetailActivity")) {
                    navigateTo(BCVisitCardDetailActivity.class, new Bundle());
                } else {
                    navigateTo(RechargeVisitCardActivity.class, new Bundle());
                    break;
                }
            }
            break;
            case R.id.tv_title_left: {
                navigateTo(RechargeSelectActivity.class, new Bundle());
                break;
            }
            // The record page receives the card number under "id_card_code".
            case R.id.recharge_record_or_cancel: {
                Bundle recordBundle = new Bundle();
                recordBundle.putString("id_card_code", idCardCode);
                navigateTo(RechargeRecordActivity.class, recordBundle);
                break;
            }
            case R.id.recharge_again_or_bind_card: {
                navigateTo(RechargeSelectActivity.class, new Bundle());
                break;
            }
            case R.id.tv_title_close: {
                resetSession();
                break;
            }
        }
    }

    /**
     * This page starts no requests, so there is nothing to cancel.
     */
    @Override
    public void cancelRequest() {
    }

    /**
     * The icon sits above the text; 0 on the other sides means no drawable there.
     */
    private void setStatusView(int drawableId, String content) {
        rechargeStatusTv.setText(content);
        rechargeStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
    }

    /**
     * Back goes to the recharge selection page instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        navigateTo(RechargeSelectActivity.class, new Bundle());
    }
}
