package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.json.JsonParser;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.AlipayResultModel;
import com.hr.zdyfy.patient.bean.ExamineConfirmRegisterBean;
import com.hr.zdyfy.patient.bean.ExamineMsgBean;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.ExaminePayALiOrderBean;
import com.hr.zdyfy.patient.bean.ExaminePaySuccessBean;
import com.hr.zdyfy.patient.bean.HealthyControl;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.insertfragment.ExamineMsgPatientMsgFragment;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.pay.AlipayHelper;
import com.hr.zdyfy.patient.pay.wechat.WxPayHelper;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 体检预约
 * 描述：确定订单和选择日期
 */
public class ExamineConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter; //中间标题

    @BindView(R.id.tv_title_type)
    TextView tvTitleType; //等待支付
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;    //咨询在线客服
    @BindView(R.id.oc_recharge_num)
    TextView examinePrice; //订单价格
    @BindView(R.id.confirm_price_ll)
    LinearLayout confirmPriceLl;
    @BindView(R.id.select_payment_method_container)
    FrameLayout selectPaymentMethodContainer;
    @BindView(R.id.examine_recharge_num)
    TextView examineRechargeNum;
    @BindView(R.id.examine_payment_count_down)
    TextView examinePaymentCountDown;
    @BindView(R.id.examine_pay_ll)
    LinearLayout examinePayLl;
    @BindView(R.id.examine_payment_ll)
    LinearLayout examinePaymentLl;


    private String ordersListNo; //订单号
    private String payTime; //支付时间
    private boolean havePay;
    private ExamineOrderDataBean orderDataBean;


    private String examDate;


    private double price = -1; //体检支付金额

    private String payCode;

    //已有未支付订单
    private String unpaidOrderNo;
    private boolean hasUnpaidOrder = false;

    private ExamineMsgPatientMsgFragment patientMsgFragment; //预约信息填充

    private SelectPaymentMethodFragment paymentMethodFragment; //付款方式

    private boolean expired = false; //倒计时是否结束


    private boolean needQueryPayResult = false; //判断微信等支付是否成功 (回到本页时查询)

    private CountDownTimer countDownTimer; //限时支付倒计时


    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_confirm_order_select_date;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }


        ordersListNo = getIntent().getStringExtra("examine_orders_list_no");
        payTime = getIntent().getStringExtra("examine_order_pay_time");
        havePay = getIntent().getBooleanExtra("examine_order_have_pay", false);
        orderDataBean = (ExamineOrderDataBean) getIntent().getSerializableExtra("examine_order_data_bean");

        tvTitleCenter.setText((getString(R.string.exam_order_detail)));
        tvTitleType.setText((getString(R.string.exam_order_detail_confirm)));

        showPatientMsgFragment();

        // Only a pending-payment intent that also carries a deadline starts the countdown here.
        // The relaunch from showUnpaidOrderDialog passes no pay time, so it waits for setPayTime.
        if (havePay && !TextUtils.isEmpty(payTime)) {
            DelayUtils.delay(200, new DelayUtils.DelayCallback() {
                @Override
                public void onDelay(long elapsedTime) {
                    //直接开始支付倒计时
                    showPaymentView();
                    // payTime is the payment deadline. Example: deadline 10:15:00 and now 10:00:00
                    // give 900000 ms, shown as "15:00".
                    long endTime = DateUtils.parseTime(payTime);
                    long currentTime = DateUtils.currentTimeMillis();
                    long timeRemaining = endTime - currentTime;
                    startCountDown(timeRemaining); //开始支付倒计时
                    // Clear any earlier choice. payCode is read again from the payment fragment on
                    // each pay tap.
                    payCode = "";

                }
            });
        }
        createPayTreatingView();
    }

    private void showPatientMsgFragment() {
        patientMsgFragment = new ExamineMsgPatientMsgFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.exam_msg_patient_msg_fl, patientMsgFragment).commit();
        patientMsgFragment.setOrderNo(ordersListNo);
        // 1025 must match the request code checked in onActivityResult, or the chosen date is
        // never applied.
        patientMsgFragment.setRequestCode(1025);
    }


    @OnClick({R.id.tv_title_left, R.id.examine_confirm_ll, R.id.examine_payment_ll, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.examine_confirm_ll:
                // An unpaid order blocks a new booking before the date is even checked.
                if (hasUnpaidOrder && !TextUtils.isEmpty(unpaidOrderNo)) {
                    showUnpaidOrderDialog();
                } else if (TextUtils.isEmpty(examDate)) {
                    ToastUtils.show("请选择日期");
                } else {
                    ConfirmDialog8 dialog8 = new ConfirmDialog8();
                    dialog8.show(this, "确认预约", "请核对体检者的个人信息",
                            new ConfirmDialog5.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    submitExamineRegister();
                                }
                            });
                }
                break;
            case R.id.examine_payment_ll:
                if (expired) {
                    ToastUtils.show("订单已过期，请重新预约体检");
                } else {
                    payCode = paymentMethodFragment.getSelectedMethod();
                    // An empty selection does nothing and shows no message.
                    if (!TextUtils.isEmpty(payCode)) {
                        payByAlipay();
                    }
                }

                break;

            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right: //联系在线客服
                if (orderDataBean != null) {
                    ImManager.getInstance().openChat(this, orderDataBean);
                } else {
                    ToastUtils.show("系统异常");
                }
                break;

        }
    }

    private void showUnpaidOrderDialog() {
        ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
        confirmDialog8.show(this, "温馨提示", "您有未支付的订单, 请先支付", "去支付",
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Reopens this screen for the unpaid order and finishes the current one.
                        // The data bean comes from the original intent and may be null.
                        Intent intent = new Intent(ExamineConfirmOrderActivity.this,
                                ExamineConfirmOrderActivity.class);
                        intent.putExtra("examine_orders_list_no", unpaidOrderNo);
                        intent.putExtra("examine_order_have_pay", true);
                        intent.putExtra("examine_order_data_bean", (ExamineOrderDataBean) getIntent().
                                getSerializableExtra("examine_order_data_bean"));
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void showPaymentView() {
        tvTitleType.setText((getString(R.string.examine_waiting_for_pay)));
        confirmPriceLl.setVisibility(View.GONE);
        selectPaymentMethodContainer.setVisibility(View.VISIBLE);
        examinePayLl.setVisibility(View.VISIBLE);
        examineRechargeNum.setText(StringUtils.formatMoney(price)); //显示支付金额

        showPaymentMethodFragment(); //显示支付方式列表

        patientMsgFragment.showCancelHint();
    }

    private void showPaymentMethodFragment() {
        paymentMethodFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentMethodFragment)
                .commit();
    }

    public void showPrice(double price, int visitName) {
        // Stored first so that showPaymentView later shows the same amount. Until this runs, price
        // is -1.
        this.price = price;
        examinePrice.setText(StringUtils.formatMoney(this.price));
        if (visitName == 1) {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText(getString(R.string.exam_order_consult_online));
        }
    }

    /**
     * Same countdown start as the intent path in initViews, but it takes the deadline from the
     * caller.
     */
    public void setPayTime(String payTime) {
        this.payTime = payTime;
        DelayUtils.delay(200, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long elapsedTime) {
                //直接开始支付倒计时
                showPaymentView();
                long endTime = DateUtils.parseTime(ExamineConfirmOrderActivity.this.payTime);
                long currentTime = DateUtils.currentTimeMillis();
                long timeRemaining = endTime - currentTime;
                startCountDown(timeRemaining); //开始支付倒计时
                payCode = "";
            }
        });
    }

    public void onExamineMsgLoaded(ExamineMsgBean bean) {
        //是否有未支付订单
        ExamineMsgBean.OrdersInfo ordersInfo = bean.getOrdersInfo();
        // Only the first unpaid order number is used. The pay button is greyed out and the date is
        // fixed so no second booking starts.
        if (ordersInfo.getHaveNotPay() == 1) { //是否有未支付订单
            List<String> ordersNoList = ordersInfo.getOrdersNoList();
            if (ordersNoList != null && ordersNoList.size() > 0) {
                hasUnpaidOrder = true;
                unpaidOrderNo = ordersNoList.get(0);
                //是否有未支付订单
                if (hasUnpaidOrder && !TextUtils.isEmpty(unpaidOrderNo)) {
                    showUnpaidOrderDialog();
                }

                examinePaymentLl.setBackgroundResource(R.color.noOrderBg);
                patientMsgFragment.setDateFixed();
            }
        }

        HealthyControl healthyControl = bean.getHealthyControl();
        // bean.getOrdersInfo() and getHealthyControl() are read without null checks.
        initOrderData(healthyControl.getName(), healthyControl.getPatientId(),
                bean.getExecDoctCode(), healthyControl.getPatientAge(),
                healthyControl.getSex(), bean.getExamName(), ordersListNo, healthyControl.getIssueCode(), bean.getRegisterId());


    }


    public void initOrderData(String patientName, String patientId, String doctorCode, int age, String sex,
                              String examName, String orderId, String issueCode, String registerId) {
        // The first bean wins: one passed in the intent is kept over the loaded data.
        if (orderDataBean == null) {
            orderDataBean = new ExamineOrderDataBean(patientName, patientId, doctorCode,
                    age, sex, examName, orderId, issueCode, registerId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data, for example when the picker is closed without a choice, leaves examDate
        // unchanged.
        if (requestCode == 1025 && data != null) {
            examDate = data.getStringExtra("examine_register_select_date");
            patientMsgFragment.setPatientSelectText(examDate);
        }
    }

    //提交体检预约日期请求
    private void submitExamineRegister() {
        RequestParams requestParams = new RequestParams();

        requestParams.put("ordersListNo", ordersListNo);
        requestParams.put("examDate", examDate);

        HttpObserver observer = new HttpObserver<ExamineConfirmRegisterBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineConfirmRegisterBean result) {
                showPaymentView();
                // The payment deadline comes from the server response, not from the intent.
                long endTime = DateUtils.parseTime(result.getPaymentEndDate());
                long currentTime = DateUtils.currentTimeMillis();
                long timeRemaining = endTime - currentTime;
                startCountDown(timeRemaining);
            }

            @Override
            public void onError(Throwable e) {
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver<ExamineConfirmRegisterBean> requestObserver = new RequestObserver<>(this,
                loadingDialog, observer);
        ApiService.confirmRegister(requestObserver, requestParams);
    }

    //提交支付宝支付请求
    private void payByAlipay() {
        // The loading view is hidden on both success and error.
        showPayTreating();

        final RequestParams requestParams = new RequestParams();
        requestParams.put("ordersListNo", ordersListNo);

        requestParams.put("payCode", payCode);
        final String user = UserSession.getInstance(ExamineConfirmOrderActivity.this).getHospitalId();
        requestParams.put("hospitalId", user);

        HttpObserver observer = new HttpObserver<ExaminePayALiOrderBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ExaminePayALiOrderBean result) {
                if (TextUtils.equals("2", payCode)) {
                    // Alipay pays the order string and answers here; its result is queried at once.
                    AlipayHelper.getInstance().pay(activity, StringUtils.nullToEmpty(result.getOrderString()), new Pair<String, AlipayResultModel>() {
                        @Override
                        public void onResult(String resultStatus, AlipayResultModel model) {
                            LinkedHashMap<String, String> payResult = new LinkedHashMap<>();
                            payResult.put("resultStatus", resultStatus);
                            payResult.put("result", new Gson().toJson(model));
                            queryPayResult(resultStatus, new Gson().toJson(payResult));
                        }
                    });
                } else {
                    // WeChat and the other channels answer nothing here; the result is queried on
                    // the next onResume.
                    needQueryPayResult = true;
                    if (TextUtils.equals("1", payCode)) {
                        WxPayHelper.getInstance().pay(result.getOrderString(), new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer code) {
                                // Only a WeChat that could not be reached answers here: nothing was paid.
                            }
                        });
                    }
                }
                hidePayTreating();
            }

            @Override
            public void onError(Throwable e) {
                hidePayTreating();
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver<ExaminePayALiOrderBean> requestObserver = new RequestObserver<ExaminePayALiOrderBean>(ExamineConfirmOrderActivity.this, loadingDialog, observer, false);
        ApiService.payAliOrder(requestObserver, requestParams);
    }

    //查询支付结果
    private void queryPayResult(String resultStatus, String result) {
        // 6001: 用户取消支付, 不显示加载
        if (!TextUtils.isEmpty(resultStatus)
                && !TextUtils.equals("6001", resultStatus)) {
            // A null or empty status (the onResume path) skips the loading view, just as "6001"
            // does.
            showPayTreating();
        }

        final RequestParams requestParams = new RequestParams();
        try {
            requestParams.put("ordersListNo", ordersListNo);
            requestParams.put("payCode", payCode);
            requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            // result is JSON whose "result" entry is itself a JSON string holding the trade
            // response, sign and sign_type. If any step throws, the catch leaves the request with
            // only the fields put so far and it is still sent.
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                LinkedHashMap mapResult = (LinkedHashMap) gson.fromJson(result,
                        new TypeToken<LinkedHashMap<String, String>>() {}.getRawType());
                AlipayResultModel model = gson.fromJson((String) mapResult.get("result"), AlipayResultModel.class);
                String alipayTradeResult = new Gson().
                        toJson(model.getAlipay_trade_app_pay_response());

                requestParams.put("alipay_trade_app_pay_response", alipayTradeResult);
                requestParams.put("sign", model.getSign());
                requestParams.put("sign_type", model.getSign_type());

                requestParams.put("resultStatus", mapResult.get("resultStatus"));
            }
        } catch (Exception e) {

        }

        HttpObserver observer = new HttpObserver<ExaminePaySuccessBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ExaminePaySuccessBean result) {

                if (activity == null || !activity.isDestroyed()) {
                    hidePayTreating();

                    if (result != null) {
                        // With no status (the onResume path), an ordersStatus of 1 keeps the user
                        // on this screen and any other value opens the result page. A "6001"
                        // status never navigates.
                        if (TextUtils.isEmpty(resultStatus)) {
                            if (result.getOrdersStatus() != 1) {
                                jumpToPaySuccess(result);
                            }
                        } else if (!TextUtils.equals("6001", resultStatus)) {
                            jumpToPaySuccess(result);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity == null || !activity.isDestroyed()) {
                    hidePayTreating();

                    // On error, a missing status or any status except "6001" opens the failure
                    // page. "6001" only hides the loading view.
                    if (TextUtils.isEmpty(resultStatus)) {
                        jumpToPayFailure(e);
                    } else if (!TextUtils.equals("6001", resultStatus)) {
                        jumpToPayFailure(e);
                    }
                }
            }
        };
        RequestObserver<ExaminePaySuccessBean> requestObserver = new RequestObserver<ExaminePaySuccessBean>(ExamineConfirmOrderActivity.this, loadingDialog, observer, false);
        ApiService.queryPayResult(requestObserver, requestParams);
    }

    private void jumpToPaySuccess(ExaminePaySuccessBean paySuccess) {
        Intent intent = new Intent(ExamineConfirmOrderActivity.this, ExamineOrderPaySuccessActivity.class);
        intent.putExtra("examine_pay_success_bean", paySuccess);
        intent.putExtra("examine_pay_success_bean_status", true);
        startActivity(intent);
        finish();
    }

    private void jumpToPayFailure(Throwable e) {
        String errorMsg = e.getMessage();
        // The error message is parsed as a JSON ExaminePaySuccessBean, and the same result
        // activity is reused with the status extra set to false.
        ExaminePaySuccessBean paySuccess = new JsonParser<ExaminePaySuccessBean>()
                .fromJson(errorMsg, ExaminePaySuccessBean.class);
        Intent intent = new Intent(ExamineConfirmOrderActivity.this, ExamineOrderPaySuccessActivity.class);
        intent.putExtra("examine_pay_success_bean", paySuccess);
        intent.putExtra("examine_pay_success_bean_status", false);
        startActivity(intent);
        finish();
    }


    /**
     * millisInFuture is the deadline minus now and can be zero or negative. CountDownTimer then
     * calls onFinish at once, so an overdue order shows as expired.
     */
    private void startCountDown(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) { //防止Activity finish后还执行了
                    // Example: 125000 ms gives minutes 2 and seconds 5, shown as "02:05". Minutes
                    // are not capped, so 6000000 ms shows "100:00".
                    long minutes = millisUntilFinished / (1000 * 60);
                    long seconds = millisUntilFinished % (1000 * 60) / 1000;
                    StringBuilder timeLeft = new StringBuilder();
                    if (minutes < 10) {
                        timeLeft.append("0").append(minutes);
                    } else {
                        timeLeft.append(minutes);
                    }
                    timeLeft.append(":");
                    if (seconds < 10) {
                        timeLeft.append("0").append(seconds);
                    } else {
                        timeLeft.append(seconds);
                    }
                    examinePaymentCountDown.setText(timeLeft.toString());
                }
            }

            @Override
            public void onFinish() {
                // The view fields are nulled by unbind, so a late finish must not touch them.
                if (examinePaymentCountDown == null) {
                    return;
                }
                examinePaymentCountDown.setText(getString(R.string.limit_payment_time_exhaust));
                // Once expired, a tap on the pay button only shows a toast and no payment request
                // is sent.
                expired = true;
                examinePaymentLl.setBackgroundResource(R.color.noOrderBg);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancel before super so the timer stops ticking once the screen is torn down.
        cancelCountDown();
        super.onDestroy();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns by starting the earlier list screen when it is on ActivityStack. The lookup goes
        // by simple class name, and this screen is not finished here.
        if (ActivityStack.getInstance().contains(XVOrderExamineActivity.class.getSimpleName())) {
            startActivity(new Intent(this, XVOrderExamineActivity.class));
        } else if (ActivityStack.getInstance().contains("MyExamineActivity")) {
            startActivity(new Intent(this, MyExamineActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needQueryPayResult is set only after payAliOrder succeeds for a channel other than
        // Alipay, and nothing in this class clears it, so every later onResume queries the result
        // again. The query passes a null status, which takes the no-status branches in
        // queryPayResult.
        if (needQueryPayResult) {
            queryPayResult(null, null);
        }
    }
}
