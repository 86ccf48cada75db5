package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;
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
 * 就诊卡绑定成功
 */
public class BCSuccessActivity extends BaseActivity {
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
        // Types 2 and above get a close button that resets the session.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // The intent must carry a VisitCardBean under "visit_card_bean". Without it,
        // bindVisitCardInfo throws a NullPointerException.
        visitCardBean = (VisitCardBean) getIntent().getSerializableExtra("visit_card_bean");
        tvTitleCenter.setText(getString(R.string.bind_card_success));
        // The right title button is shown as the finish action and leads back to the card list.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.build_visit_card_complete));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        bindVisitCardInfo();
    }

    /**
     * Fills the card view with the masked patient name, the card number, the verification state,
     * and the QR and bar code images built from the bean's strings.
     */
    private void bindVisitCardInfo() {
        vcNameTv.setText(PrivacyUtils.maskName(visitCardBean.getPatientName()));
        vcCardNoTv.setText(getString(R.string.visit_card_no, visitCardBean.getIdcardCode()));
        // Only 1 counts as verified, and any other value shows the unverified text.
        if (visitCardBean.getIsChecked() == 1) {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_identify));
        } else {
            vcIdentifyTypeTv.setText(getString(R.string.visit_card_un_identify));
        }

        String barCodeStr = visitCardBean.getIdcardBarCode();
        String qrCodeStr = visitCardBean.getIdcardQrCode();
        CodeImageUtils.showQrCode(qrCodeStr, vcQrCodeIv);
        CodeImageUtils.showBarCode(this, barCodeStr, vcBarCodeIv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_success;
    }

    @OnClick({R.id.tv_title_left, R.id.to_recharge_card, R.id.tv_title_right, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_recharge_card:
                ToastUtils.show(getString(R.string.is_building));
                break;
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                onBackPressed();

            default:
                break;
        }
    }

    /**
     * Back starts the bound-card list rather than finishing, so both back paths land on the list
     * screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BCVisitCardActivity.class));
    }

    @Override
    public void cancelRequest() {

    }
}
