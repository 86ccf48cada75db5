package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZFIndentParticularsBean;
import com.hr.zdyfy.patient.bean.XZFIndentPayBean;
import com.hr.zdyfy.patient.bean.XZFRenewRecordBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.DialogCallbacks;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 冷冻胚胎费三级页面
 * 待缴费
 */
public class XZFFreezeEmbryoFeeThreeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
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
    private SelectPaymentMethodFragment paymentFragment;
    /**
     * Placeholder only; replaced in initViews when recordType is "1".
     */
    private XZFRenewRecordBean renewRecord = new XZFRenewRecordBean();
    /**
     * Placeholder only; replaced in initViews when recordType is "2".
     */
    private XZFIndentParticularsBean indentParticulars = new XZFIndentParticularsBean();

    /**
     * Every field starts as "" and the fill methods turn null getters into "". Labels and request
     * parameters therefore show an empty value rather than "null".
     */
    private String objectName = "", itemCode = "", itemUnit = "", frozenPtNum = "", payCost = "",
            paymentEndTime = "", idcardCodeNo = "", patientName = "", spouseName = "",
            spouseIdentityNum = "", rroPtDueDateBefore = "", renewalYearsCode = "", payType = "",
            patientId = "", recordType = "", ordersCode = "";



    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_freeze_embryo_fee_three;
    }

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("冷冻胚胎续费");
        recordType = getIntent().getStringExtra("xzf_renew_record_two");
        patientId = getIntent().getStringExtra("xzf_renew_record_four");
        ordersCode = getIntent().getStringExtra("xzf_renew_record_six");
        // recordType decides which bean class the shared extra is cast to. Any value other than
        // "1" or "2" leaves every label and field at its default; only the payment fragment is
        // still shown.
        if (recordType.equals("1")) {
            renewRecord = (XZFRenewRecordBean) getIntent().getSerializableExtra("xzf_renew_record_three");
            fillRenewRecord(renewRecord);
        } else if (recordType.equals("2")) {
            indentParticulars = (XZFIndentParticularsBean) getIntent().getSerializableExtra("xzf_renew_record_three");
            fillIndentParticulars(indentParticulars);
        }
        // This must run before the pay button can be used, because onViewClicked reads the
        // selected method from paymentFragment.
        showPaymentFragment();

    }

    private void showPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();
    }

    //赋值(订单)
    private void fillIndentParticulars(XZFIndentParticularsBean indentParticulars) {
        if (indentParticulars != null) {
            idcardCodeNo = indentParticulars.getIdcardCodeNo() == null ? "" : indentParticulars.getIdcardCodeNo();
            patientName = indentParticulars.getPatientName() == null ? "" : indentParticulars.getPatientName();
            spouseName = indentParticulars.getSpouseName() == null ? "" : indentParticulars.getSpouseName();
            spouseIdentityNum = indentParticulars.getSpouseIdentityNum() == null ? "" : indentParticulars.getSpouseIdentityNum();
            rroPtDueDateBefore = indentParticulars.getRroPtDueDateBefore() == null ? "" : indentParticulars.getRroPtDueDateBefore();
            objectName = indentParticulars.getObjectName() == null ? "" : indentParticulars.getObjectName();
            itemCode = indentParticulars.getItemCode() == null ? "" : indentParticulars.getItemCode();
            itemUnit = indentParticulars.getItemUnit() == null ? "" : indentParticulars.getItemUnit();
            frozenPtNum = indentParticulars.getFrozenPtNum() == null ? "" : indentParticulars.getFrozenPtNum();
            payCost = indentParticulars.getPayCost() == null ? "" : indentParticulars.getPayCost();
            paymentEndTime = indentParticulars.getPaymentEndTime() == null ? "" : indentParticulars.getPaymentEndTime();
            renewalYearsCode = indentParticulars.getRenewalYearsCode() == null ? "" : indentParticulars.getRenewalYearsCode();

            tvOne.setText("就诊卡号：" + idcardCodeNo);
            tvTwo.setText("患者姓名：" + patientName);
            tvThree.setText("申请项目：" + objectName);
            tvFour.setText("申请编号：" + itemCode);
            tvFive.setText("单位：" + itemUnit);
            tvSix.setText("数量：" + frozenPtNum);
            // If payCost is not numeric, tvSeven and tvEight keep their layout text. The raw
            // payCost string is still sent as sumCost.
            try {
                Double cost = Double.parseDouble(payCost);
                tvSeven.setText(StringUtils.formatMoney(cost));
                tvEight.setText(StringUtils.formatMoney(cost));
            } catch (Exception e) {
            }
            // paymentEndTime is used directly as the milliseconds left on a countdown that ticks
            // once per second.
            long count = Long.parseLong(paymentEndTime);
            new CountDownTimer(count, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //超过一小时显示 时:分，否则显示 分:秒
                    String showTimeCount = "";
                    // At 1000 ms or less, the label is set to empty text.
                    if (millisUntilFinished > 1000) {
                        int theTime = (int) (millisUntilFinished / 1000);
                        // Worked examples: 45,000 ms gives "45", and 125,000 ms gives 125 s,
                        // minute 2, which shows "2:5". Parts are not zero-padded.
                        if (theTime > 60) {
                            int minute = theTime / 60;
                            String second = "";
                            // The test is strictly greater than 60. 3,600,000 ms gives minute 60
                            // and shows "60:0". 3,725,000 ms gives minute 62, hour 1, and shows
                            // "1:2" as hour:minute.
                            if (minute > 60) {
                                int hour = minute / 60;
                                showTimeCount = hour + ":" + (minute - hour * 60);
                            } else {
                                second = (theTime - minute * 60) + "";
                                showTimeCount = minute + ":" + second;
                            }
                        } else {
                            showTimeCount = theTime + "";
                        }
                    }
                    tvNine.setText(showTimeCount + "");
                }

                @Override
                public void onFinish() {
                    // No text is set here, so tvNine keeps whatever the last tick wrote.
                    this.cancel();
                }
            }.start();
        }
    }

    //赋值(续费记录)
    private void fillRenewRecord(XZFRenewRecordBean renewRecord) {
        if (renewRecord != null) {
            idcardCodeNo = renewRecord.getIdcardCodeNo() == null ? "" : renewRecord.getIdcardCodeNo();
            patientName = renewRecord.getPatientName() == null ? "" : renewRecord.getPatientName();
            spouseName = renewRecord.getSpouseName() == null ? "" : renewRecord.getSpouseName();
            spouseIdentityNum = renewRecord.getSpouseIdentityNum() == null ? "" : renewRecord.getSpouseIdentityNum();
            rroPtDueDateBefore = renewRecord.getRroPtDueDateBefore() == null ? "" : renewRecord.getRroPtDueDateBefore();
            objectName = renewRecord.getObjectName() == null ? "" : renewRecord.getObjectName();
            itemCode = renewRecord.getItemCode() == null ? "" : renewRecord.getItemCode();
            itemUnit = renewRecord.getItemUnit() == null ? "" : renewRecord.getItemUnit();
            frozenPtNum = renewRecord.getFrozenPtNum() == null ? "" : renewRecord.getFrozenPtNum();
            payCost = renewRecord.getPayCost() == null ? "" : renewRecord.getPayCost();
            paymentEndTime = renewRecord.getPaymentEndTime() == null ? "" : renewRecord.getPaymentEndTime();
            renewalYearsCode = renewRecord.getRenewalYearsCode() == null ? "" : renewRecord.getRenewalYearsCode();

            tvOne.setText("就诊卡号：" + idcardCodeNo);
            tvTwo.setText("患者姓名：" + PrivacyUtils.maskName(patientName));
            tvThree.setText("申请项目：" + objectName);
            tvFour.setText("申请编号：" + itemCode);
            tvFive.setText("单位：" + itemUnit);
            tvSix.setText("数量：" + frozenPtNum);

            try {
                Double cost = Double.parseDouble(payCost);
                tvSeven.setText(StringUtils.formatMoney(cost));
                tvEight.setText(StringUtils.formatMoney(cost));
            } catch (Exception e) {
            }

            // Counts down from paymentEndTime milliseconds, one tick per second, with the same
            // format as the order branch.
            long count = Long.parseLong(paymentEndTime);
            new CountDownTimer(count, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //超过一小时显示 时:分，否则显示 分:秒
                    String showTimeCount = "";
                    if (millisUntilFinished > 1000) {
                        int theTime = (int) (millisUntilFinished / 1000);
                        if (theTime > 60) {
                            int minute = theTime / 60;
                            String second = "";
                            // For example, 7,380,000 ms gives minute 123, hour 2, and shows "2:3".
                            if (minute > 60) {
                                int hour = minute / 60;
                                showTimeCount = hour + ":" + (minute - hour * 60);
                            } else {
                                second = (theTime - minute * 60) + "";
                                showTimeCount = minute + ":" + second;
                            }
                        } else {
                            showTimeCount = theTime + "";
                        }
                    }
                    tvNine.setText(showTimeCount + "");
                }

                @Override
                public void onFinish() {
                    this.cancel();
                }
            }.start();
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.ll_pay, R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll_pay:
                // With no payment method selected, the click does nothing and no dialog appears.
                payType = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(payType)) return;
                // Payment is sent only after the user confirms in this dialog.
                new ConfirmDialog().show(activity, "续费支付", "确定支付续费", new DialogCallbacks.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitPayment();
                    }
                });

                break;
            // The net-error view is bound but has no action.
            case R.id.tv_net_error:
                break;

        }
    }

    /**
     * Sends the renewal payment, built from the fields filled in initViews plus the current
     * session's hospital and account.
     */
    private void submitPayment() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("ordersCode", ordersCode);
        params.put("payType", payType);
        // This is the raw payCost string, not the value parsed for display.
        params.put("sumCost", payCost);
        params.put("years", renewalYearsCode);
        params.put("embryoNum", frozenPtNum);
        params.put("patientId", patientId);
        HttpObserver<XZFIndentPayBean> httpObserver = new HttpObserver<XZFIndentPayBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the activity's disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(XZFIndentPayBean indentPayBean) {
                // Stops here if the screen is closing, so no new screen is started after the user
                // has left.
                if (activity.isFinishing()) return;
                if (indentPayBean != null) {
                    Intent intent = new Intent(activity, XZFPayResultActivity.class);
                    // The result screen receives "2" under this key, along with the response bean
                    // and the raw payCost.
                    intent.putExtra("xzf_freeze_embryo_fee_one", "2");
                    intent.putExtra("xzf_freeze_embryo_fee_two", indentPayBean);
                    intent.putExtra("xzf_freeze_embryo_fee_seven", payCost);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Apart from the finishing check, errors get no handling on this screen.
                if (activity.isFinishing()) return;

            }
        };
        // A LoadingDialog is handed to the RequestObserver along with the observer.
        ApiService.payFreezeEmbryoRenewal(new RequestObserver<XZFIndentPayBean>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }

}
