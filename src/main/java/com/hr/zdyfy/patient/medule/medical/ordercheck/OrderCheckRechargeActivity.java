package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.hr.zdyfy.patient.bean.ConfirmOrderCheckBean;
import com.hr.zdyfy.patient.bean.OrderCheckPaymentBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.OrderCheckChargeAdapter;
import com.hr.zdyfy.patient.medule.medical.recharge.ValidateNumPswActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.OrderCheckDataHolder;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 多项预约检查缴费提醒活动页
 */
public class OrderCheckRechargeActivity extends BaseActivity {

    /**
     * Bound by OrderCheckRechargeActivity_ViewBinding, and set to null again in its unbind.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ocs_charge_rcv)
    RecyclerView ocsChargeRcv;
    @BindView(R.id.oc_recharge_num)
    TextView ocRechargeNum;
    @BindView(R.id.oc_recharge_count_down)
    TextView ocRechargeCountDown;
    // 单据号
    private String sequenceNo;
    // 身份证号
    private String idCardCode;
    // 总金额
    private double totalCost = 0.00;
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
            // Splits the remaining milliseconds into mm:ss. For example, 754321 ms gives 12 min 34
            // s, shown as "12:34", and 65000 ms shows "01:05". The timer starts at 900000 ms,
            // which is 15 minutes, so the minutes never exceed 15.
            long min = millisUntilFinished / (1000 * 60);
            long second = millisUntilFinished % (1000 * 60) / 1000;
            String time = (min < 10 ? "0" + min : String.valueOf(min)) + ":" + (second < 10 ? "0" + second : String.valueOf(second));
            ocRechargeCountDown.setText(time);
        }

        @Override
        public void onFinish() {
            // When the 15 minutes run out, only the label changes.
            ocRechargeCountDown.setText(getString(R.string.limit_payment_time_exhaust));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check_recharge;
    }

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 or higher, and it resets the session.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.oc_to_payment));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.cancel));
        tvTitleRight.setTextColor(getResources().getColor(R.color.commonGray));
        // Both extras sit under "bundle_login". If the bundle or the list is missing, this line or
        // the loop below throws.
        sequenceNo = getIntent().getBundleExtra("bundle_login").getString("sequence_no");
        List<ConfirmOrderCheckBean> confirmOrderCheckBean = (List<ConfirmOrderCheckBean>) getIntent().getBundleExtra("bundle_login").getSerializable("confirm_order_check_bean");
        OrderCheckChargeAdapter adapter = new OrderCheckChargeAdapter(this, confirmOrderCheckBean);
        ocsChargeRcv.setLayoutManager(new LinearLayoutManager(this));
        ocsChargeRcv.setAdapter(adapter);
        ocsChargeRcv.setNestedScrollingEnabled(false);
        // totalCost is the sum of every item's own cost, so 12.5 and 30.0 give 42.5. idCardCode
        // keeps the last item's value. With an empty list it stays null and the total stays 0.
        for (int i = 0; i < confirmOrderCheckBean.size(); i++) {
            ConfirmOrderCheckBean bean = confirmOrderCheckBean.get(i);
            idCardCode = bean.getIdcardCode();
            totalCost += bean.getOwnCost();
        }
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
        // Cancel, the back arrow and the system back key all return to OrderCheckActivity with an
        // empty bundle.
        switch (v.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                navigateTo(OrderCheckActivity.class, new Bundle());
                break;
            case R.id.tv_title_left:
                navigateTo(OrderCheckActivity.class, new Bundle());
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
        params.put("sequenceNo", sequenceNo);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idcardCode", idCardCode);
        // The amount sent is the summed totalCost from initViews.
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
                Intent paymentSuccess = new Intent(OrderCheckRechargeActivity.this, OCPaymentSuccessActivity.class);
                Bundle bundle = new Bundle();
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
        navigateTo(OrderCheckActivity.class, new Bundle());
    }
}
