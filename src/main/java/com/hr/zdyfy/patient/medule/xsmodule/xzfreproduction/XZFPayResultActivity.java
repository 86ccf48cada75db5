package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZFGenerateIndentPayBean;
import com.hr.zdyfy.patient.bean.XZFIndentPayBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * Shows the outcome of a payment. Both result types arrive under the same extra
 * "xzf_freeze_embryo_fee_two". "xzf_freeze_embryo_fee_one" decides which bean type it is read as.
 */
public class XZFPayResultActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * These "" defaults last only until initViews overwrites both fields with getStringExtra.
     */
    private String payResultType = "";
    private String feeAmount = "";
    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_pay_result;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more. Otherwise it keeps its layout
        // visibility.
        if (this.userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("支付结果");
        tvTitleRight.setVisibility(View.GONE);
        payResultType = getIntent().getStringExtra("xzf_freeze_embryo_fee_one");
        feeAmount = getIntent().getStringExtra("xzf_freeze_embryo_fee_seven");
        // "1" means the extra holds an XZFGenerateIndentPayBean, and any other value means an
        // XZFIndentPayBean. The cast must match what the sender put in, or it throws
        // ClassCastException.
        if (payResultType.equals("1")) {
            // 当前支付结果由生成订单支付返回
            XZFGenerateIndentPayBean result = (XZFGenerateIndentPayBean) getIntent().getSerializableExtra("xzf_freeze_embryo_fee_two");
            // With no result extra nothing below runs, and every view keeps its layout state.
            if (result != null) {
                // A null code becomes "", so equals cannot throw and a missing code counts as
                // failure.
                String resCode = result.getResCode() == null ? "" : result.getResCode();
                String resMsg = result.getResMsg() == null ? "" : result.getResMsg();
                // Only the exact string "1" is success. Anything else, including "", takes the
                // failure branch.
                if (resCode.equals("1")) {
                    // 支付成功
                    tvConfirm.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.drawable.unbind_vc_success);
                    tvOne.setText(resMsg);
                    // An amount such as "12.5" parses to 12.5 and is formatted by
                    // StringUtils.formatAmount. If the text is null or not a number, the exception
                    // is caught and tvTwo keeps its previous text.
                    try {
                        Double feeDouble = Double.parseDouble(feeAmount);
                        tvTwo.setText(StringUtils.formatMoney(feeDouble));
                    } catch (Exception e) {

                    }

                    // Detail rows are filled only on success, because llContent is hidden in the
                    // failure branch.
                    fillGenerateInfo(result);
                } else {
                    // 支付失败
                    tvConfirm.setVisibility(View.VISIBLE);
                    // On failure the button is labelled for paying again, but its click only
                    // finishes this screen.
                    tvConfirm.setText("重新支付");
                    llContent.setVisibility(View.GONE);
                    ivIcon.setImageResource(R.drawable.build_visit_card_failed);
                    tvOne.setText(resMsg);
                    try {
                        Double feeDouble = Double.parseDouble(feeAmount);
                        tvTwo.setText(StringUtils.formatMoney(feeDouble));
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            // 当前支付结果由订单支付返回
            XZFIndentPayBean result = (XZFIndentPayBean) getIntent().getSerializableExtra("xzf_freeze_embryo_fee_two");
            if (result != null) {
                String resCode = result.getResCode() == null ? "" : result.getResCode();
                String resMsg = result.getResMsg() == null ? "" : result.getResMsg();
                if (resCode.equals("1")) {
                    // 支付成功
                    tvConfirm.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(R.drawable.unbind_vc_success);
                    tvOne.setText(resMsg);
                    try {
                        Double feeDouble = Double.parseDouble(feeAmount);
                        tvTwo.setText(StringUtils.formatMoney(feeDouble));
                    } catch (Exception e) {

                    }
                    fillIndentInfo(result);
                } else {
                    // 支付失败
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvConfirm.setText("重新支付");
                    llContent.setVisibility(View.GONE);
                    ivIcon.setImageResource(R.drawable.build_visit_card_failed);
                    tvOne.setText(resMsg);
                    try {
                        Double feeDouble = Double.parseDouble(feeAmount);
                        tvTwo.setText(StringUtils.formatMoney(feeDouble));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Copies the bean into tvThree to tvTen, turning null fields into "". The name and ID card
     * number are masked by PrivacyUtils before they are shown.
     */
    private void fillGenerateInfo(final XZFGenerateIndentPayBean bean) {
        if (bean != null) {
            String hospitalName = bean.getHospitalName() == null ? "" : bean.getHospitalName();
            String clinicCode = bean.getClinicCode() == null ? "" : bean.getClinicCode();
            String patientName = bean.getPatientName() == null ? "" : bean.getPatientName();
            String idCard = bean.getIdCardCode() == null ? "" : bean.getIdCardCode();
            String payType = bean.getPaymentTypeName() == null ? "" : bean.getPaymentTypeName();
            String payTime = bean.getPaymentDate() == null ? "" : bean.getPaymentDate();
            String orderNum = bean.getOrdersCode() == null ? "" : bean.getOrdersCode();
            String tradeNo = bean.getTradeNo() == null ? "" : bean.getTradeNo();

            tvThree.setText(hospitalName);
            tvFour.setText(clinicCode);
            tvFive.setText(PrivacyUtils.maskName(patientName));
            tvSix.setText(PrivacyUtils.maskIdCard(idCard));
            tvSeven.setText(payType);
            tvEight.setText(payTime);
            tvNine.setText(orderNum);
            tvTen.setText(tradeNo);
        }
    }

    /**
     * This is the same field-to-row mapping as fillGenerateInfo, but for XZFIndentPayBean. Keep
     * the two in step when rows change.
     */
    private void fillIndentInfo(final XZFIndentPayBean bean) {
        if (bean != null) {
            String hospitalName = bean.getHospitalName() == null ? "" : bean.getHospitalName();
            String clinicCode = bean.getClinicCode() == null ? "" : bean.getClinicCode();
            String patientName = bean.getPatientName() == null ? "" : bean.getPatientName();
            String idCard = bean.getIdCardCode() == null ? "" : bean.getIdCardCode();
            String payType = bean.getPaymentTypeName() == null ? "" : bean.getPaymentTypeName();
            String payTime = bean.getPaymentDate() == null ? "" : bean.getPaymentDate();
            String orderNum = bean.getOrdersCode() == null ? "" : bean.getOrdersCode();
            String tradeNo = bean.getTradeNo() == null ? "" : bean.getTradeNo();

            tvThree.setText(hospitalName);
            tvFour.setText(clinicCode);
            tvFive.setText(PrivacyUtils.maskName(patientName));
            tvSix.setText(PrivacyUtils.maskIdCard(idCard));
            tvSeven.setText(payType);
            tvEight.setText(payTime);
            tvNine.setText(orderNum);
            tvTen.setText(tradeNo);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // The left and close title buttons both call resetSession. Only tv_confirm finishes this
        // activity.
        switch (view.getId()) {
            case R.id.tv_title_left:
                resetSession();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_confirm:
                // 重新支付
                finish();
                break;
        }
    }

    /**
     * super is not called, so the default back handling never runs. Back behaves like the title
     * buttons.
     */
    @Override
    public void onBackPressed() {
        resetSession();
    }

}
