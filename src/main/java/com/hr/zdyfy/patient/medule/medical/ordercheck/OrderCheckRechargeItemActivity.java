package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CheckItemBean;
import com.hr.zdyfy.patient.bean.HaveCheckItemBean;
import com.hr.zdyfy.patient.bean.OrderCheckPaymentBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.OrderCheckDataHolder;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 单项预约检查缴费页
 */
public class OrderCheckRechargeItemActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.oc_patient_name)
    HorizontalTwoItemBottomLineLayout ocPatientName;
    @BindView(R.id.oc_visit_card_no)
    HorizontalTwoItemBottomLineLayout ocVisitCardNo;
    @BindView(R.id.oc_project)
    HorizontalTwoItemBottomLineLayout ocProject;
    @BindView(R.id.oc_project_no)
    HorizontalTwoItemBottomLineLayout ocProjectNo;
    @BindView(R.id.oc_project_body_part)
    HorizontalTwoItemBottomLineLayout ocProjectBodyPart;
    @BindView(R.id.oc_project_order_time)
    HorizontalTwoItemBottomLineLayout ocProjectOrderTime;
    @BindView(R.id.oc_project_order_location)
    HorizontalTwoItemBottomLineLayout ocProjectOrderLocation;
    @BindView(R.id.oc_project_order_no)
    HorizontalTwoItemBottomLineLayout ocProjectOrderNo;
    @BindView(R.id.oc_project_charge)
    HorizontalTwoItemBottomLineLayout ocProjectCharge;
    @BindView(R.id.oc_recharge_num)
    TextView ocRechargeNum;
    @BindView(R.id.oc_recharge_count_down)
    TextView ocRechargeCountDown;
    // 检查申请单号
    private String applyListCode;
    // 身份证号
    private String idCardCode;
    // 单价
    private double totalCost = 0.00;
    private String defaultText = "";
    /**
     * Created in showPaymentFragment. onClick reads the chosen method from it, so it must exist
     * before the payment row is tapped.
     */
    private SelectPaymentMethodFragment paymentFragment;
    private String paymentType;
    // 倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(15 * 60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Once the activity is finishing, ticks stop touching views. onDestroy also cancels
            // the timer.
            if (isFinishing()) {
                return;
            }
            // Formats the remaining time as mm:ss. For example, 540000 ms shows "09:00" and 9000
            // ms shows "00:09". The first tick, at 900000 ms, shows "15:00".
            long min = millisUntilFinished / (1000 * 60);
            long second = millisUntilFinished % (1000 * 60) / 1000;
            String time = (min < 10 ? "0" + min : String.valueOf(min)) + ":" + (second < 10 ? "0" + second : String.valueOf(second));
            ocRechargeCountDown.setText(time);
        }

        @Override
        public void onFinish() {
            ocRechargeCountDown.setText(getString(R.string.limit_payment_time_exhaust));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check_recharge_item;
    }

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.oc_to_payment));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.cancel));
        tvTitleRight.setTextColor(getResources().getColor(R.color.commonGray));
        // The item comes from "order_check_item_bean", or from "have_check_item_bean" when that is
        // absent. Both sit under "bundle_login".
        CheckItemBean checkItemBean = (CheckItemBean) getIntent().getBundleExtra("bundle_login").getSerializable("order_check_item_bean");
        if (checkItemBean != null) {
            RegisterPatientMessageBean bean = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("xs_check_result_person_bean");
            // In this branch the ID card number comes from the person bean, and the code sent as
            // sequenceNo is the item's sequence number.
            idCardCode = bean.getIdcardCode();
            totalCost = checkItemBean.getOwnCost();
            applyListCode = checkItemBean.getSequenceNo();
            // 项目名
            ocProject.setMessage(checkItemBean.getItemName());
            // 项目编号
            ocProjectNo.setMessage(checkItemBean.getItemCode());
            // 检查部位
            ocProjectBodyPart.setMessage(checkItemBean.getCheckbody());
            // 预约时间
            ocProjectOrderTime.setMessage(checkItemBean.getOperDate());
            // 预约项目单号
            ocProjectOrderNo.setMessage(checkItemBean.getSeeNo());
        } else {
            // If neither item bean was passed, this is null and the next line throws.
            HaveCheckItemBean haveCheckItemBean = (HaveCheckItemBean) getIntent().getBundleExtra("bundle_login").getSerializable("have_check_item_bean");
            totalCost = haveCheckItemBean.getOwnCost();
            // In this branch the code sent as sequenceNo is the apply-list code, and the ID card
            // number comes from the item bean itself.
            applyListCode = haveCheckItemBean.getApplyListCode();
            // 项目名
            ocProject.setMessage(haveCheckItemBean.getItemName());
            // 项目编号
            ocProjectNo.setMessage(haveCheckItemBean.getItemCode());
            // 检查部位
            ocProjectBodyPart.setMessage(haveCheckItemBean.getCheckbody());
            idCardCode = haveCheckItemBean.getIdcardCode();
            // 预约时间
            ocProjectOrderTime.setMessage(haveCheckItemBean.getApplyTime());
            // 预约项目单号
            ocProjectOrderNo.setMessage(haveCheckItemBean.getApplyNo());
        }
        // The person bean is read for both branches, so it must be present whichever item bean was
        // passed.
        RegisterPatientMessageBean personBean = (RegisterPatientMessageBean) getIntent().getBundleExtra("bundle_login").getSerializable("xs_check_result_person_bean");
        // 设置用户信息
        ocPatientName.setMessage(PrivacyUtils.maskName(personBean.getPatientName()));
        // The visit card row shows the person's ID card number.
        ocVisitCardNo.setMessage(personBean.getIdcardCode());
        // 费用
        ocProjectCharge.setMessageWithColor(StringUtils.formatMoney(totalCost), getResources().getColor(R.color.paymentColor));
        //总金额
        ocRechargeNum.setText(StringUtils.formatMoney(totalCost));
        // 限定时间
        ocRechargeCountDown.setText(getString(R.string.limit_payment_time));
        // 开始计算限定的时间
        countDownTimer.start();
        // 填充支付 fragment
        showPaymentFragment();
    }

    /**
     * 填充支付 fragment
     */
    private void showPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.oc_payment_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                // Cancel, the back arrow and the system back key all finish this activity through
                // ImManager rather than opening another page.
                ImManager.getInstance().finishActivity(activity);
                break;
            case R.id.tv_title_left:
                ImManager.getInstance().finishActivity(activity);
                break;
            case R.id.oc_payment_ll:
                paymentType = paymentFragment.getSelectedMethod();
                // Nothing happens until a payment method has been chosen.
                if (TextUtils.isEmpty(paymentType)) {
                    return;
                }
                // 支付方式 4 需先验证卡号密码
                if ("4".equals(paymentType)) {
                    // Method 4 needs an ID card number to validate against.
                    if (TextUtils.isEmpty(idCardCode)) {
                        ToastUtils.show(getString(R.string.donot_have_id_card_code));
                        return;
                    }
                    Intent intentVNP = new Intent(this, ValidateNumPswActivity.class);
                    intentVNP.putExtra("id_card_code", idCardCode);
                    // Request code 1487 must match the check in onActivityResult, where a
                    // RESULT_OK reply starts the payment.
                    startActivityForResult(intentVNP, 1487);
                } else {
                    requestPayment();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled validation, sends no payment.
        if (resultCode == RESULT_OK && requestCode == 1487) {
            requestPayment();
        }
    }


    /**
     * 进行缴费请求
     */
    private void requestPayment() {
        RequestParams params = new RequestParams();
        // applyListCode goes under the same "sequenceNo" key that the multi-item page uses.
        params.put("sequenceNo", applyListCode);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        params.put("ownCost", totalCost);
        HttpObserver<List<OrderCheckPaymentBean>> httpObserver = new HttpObserver<List<OrderCheckPaymentBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(List<OrderCheckPaymentBean> o) {
                Intent paymentSuccess = new Intent(OrderCheckRechargeItemActivity.this, OCPaymentSuccessActivity.class);
                // The result list reaches OCPaymentSuccessActivity through OrderCheckDataHolder,
                // not as an intent extra.
                OrderCheckDataHolder.setData(o);
                startActivity(paymentSuccess);

            }
        };
        RequestObserver<List<OrderCheckPaymentBean>> observer = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.payOrderCheck(observer, params);
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps ticks off the views after destruction. The null check makes a repeated
        // call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ImManager.getInstance().finishActivity(activity);
    }
}
