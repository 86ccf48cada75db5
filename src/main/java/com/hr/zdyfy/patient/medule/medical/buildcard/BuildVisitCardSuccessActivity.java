package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Result screen after a visit card is built. It shows the name, card number, identity state, bar
 * code and QR code of the VisitCardBean passed in.
 */
public class BuildVisitCardSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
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

    private VisitCardBean visitCardBean;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        // The card arrives serialized under "visit_card_bean" inside the "bundle_login" bundle
        // extra.
        visitCardBean = (VisitCardBean) bundle.getSerializable("visit_card_bean");
        tvTitleCenter.setText(getString(R.string.build_visit_card_success));
        // The right title action is made visible with the complete label. Tapping it behaves like
        // back.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.build_visit_card_complete));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        showCardInfo(visitCardBean);
    }

    private void showCardInfo(VisitCardBean visitCardBean) {
        // The patient name is shown through PrivacyUtils.maskName, never in full.
        vcNameTv.setText(PrivacyUtils.maskName(visitCardBean.getPatientName()));
        vcCardNoTv.setText(getString(R.string.visit_card_no, visitCardBean.getIdcardCode()));
        // Only an isChecked value of exactly 1 counts as identified. Every other value shows the
        // unidentified label.
        if (visitCardBean.getIsChecked() == 1) {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_identify));
        } else {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_un_identify));
        }
        String barCode = visitCardBean.getIdcardBarCode();
        String qrCode = visitCardBean.getIdcardQrCode();

        // Both images are drawn from code strings carried in the bean, not fetched here.
        CodeImageUtils.showQrCode(qrCode, vcQrCodeIv);

        CodeImageUtils.showBarCode(this, barCode, vcBarCodeIv);
    }

    @Override
    public void cancelRequest() {

    }

    @OnClick({R.id.tv_title_left, R.id.to_recharge_card, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                onBackPressed();
                break;
            // This tap only shows the is_building message and opens no screen.
            case R.id.to_recharge_card:
                ToastUtils.show(getString(R.string.is_building));
                break;
            default:
                break;
        }
    }

    /**
     * Back always opens VisitCardActivity rather than returning to the previous screen, and this
     * activity is finished.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, VisitCardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_build_visit_card_success;
    }
}
