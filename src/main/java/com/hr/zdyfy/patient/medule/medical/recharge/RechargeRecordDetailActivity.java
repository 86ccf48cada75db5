package com.hr.zdyfy.patient.medule.medical.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RechargeRecordBean;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * Shows one recharge record, passed from the list page under "recharge_record_bean".
 */
public class RechargeRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.vc_name_tv)
    TextView vcNameTv;
    @BindView(R.id.vc_bar_code_iv)
    ImageView vcBarCodeIv;
    @BindView(R.id.vc_card_no_tv)
    TextView vcCardNoTv;
    @BindView(R.id.vc_identify_type_tv)
    TextView vcIdentifyTypeTv;
    @BindView(R.id.vc_qr_code_iv)
    ImageView vcQrCodeIv;
    @BindView(R.id.recharge_sum_of_money)
    TextView rechargeSumOfMoney;
    @BindView(R.id.recharge_time)
    TextView rechargeTime;
    @BindView(R.id.recharge_type)
    TextView rechargeType;
    @BindView(R.id.recharge_order_no)
    TextView rechargeOrderNo;
    @BindView(R.id.vc_sex_tv)
    TextView vcSexTv;
    @BindView(R.id.vc_id_code_tv)
    TextView vcIdCodeTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record_detail;
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.recharge_record));
        // Requires the "bundle_login" bundle with a record in it. A missing bundle throws here,
        // and a missing record throws in showRecordDetail.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");

        RechargeRecordBean bean = (RechargeRecordBean) bundle.getSerializable("recharge_record_bean");
        showRecordDetail(bean);
    }

    /**
     * 显示充值详情的信息
     */
    private void showRecordDetail(RechargeRecordBean rechargeRecord) {
        // The patient name is masked before it is displayed.
        vcNameTv.setText(PrivacyUtils.maskName(rechargeRecord.getPatientName()));
        String idCardNo = rechargeRecord.getIdcardCode();
        // visit_card_no is a format string that takes idCardNo as its argument.
        vcCardNoTv.setText(getString(R.string.visit_card_no, idCardNo));

        // Only the value 1 counts as identified. Any other value shows the un-identified text.
        if (rechargeRecord.getIsChecked() == 1) {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_identify));
        } else {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_un_identify));
        }

        String barCode = rechargeRecord.getIdcardBarCode();
        String qrCode = rechargeRecord.getIdcardQrCode();


        // Renders the QR code and the bar code into their image views.
        CodeImageUtils.showQrCode(qrCode, vcQrCodeIv);
        CodeImageUtils.showBarCode(this, barCode, vcBarCodeIv);

        // The amount goes through StringUtils.formatMoney before display.
        rechargeSumOfMoney.setText(StringUtils.formatMoney(rechargeRecord.getTransSum()));
        rechargeTime.setText(rechargeRecord.getTransDate());
        rechargeType.setText(rechargeRecord.getPaymentTypeName());
        rechargeOrderNo.setText(rechargeRecord.getReceiptNo());
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;

            case R.id.tv_title_left:
                finish();
                break;

            default:
                break;
        }
    }
}
