package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XZFIndentParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * @des 冻胚费-订单详情界面
 */
public class XZFIndentParticularsActivity extends BaseActivity {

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
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_cancel_advisory)
    TextView tvCancelAdvisory;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_eleven)
    TextView tvEleven;
    @BindView(R.id.tv_twelve)
    TextView tvTwelve;
    @BindView(R.id.tv_thirteen)
    TextView tvThirteen;
    @BindView(R.id.ll_six)
    LinearLayout llSix;
    @BindView(R.id.ll_thirteen)
    LinearLayout llThirteen;
    @BindView(R.id.tv_fourteen)
    TextView tvFourteen;
    private String ordersCode = "";
    private String secondaryCode = "";
    private XZFIndentParticularsBean indentBean = new XZFIndentParticularsBean();
    private String prompt1 = "";
    private String prompt2 = "";
    private boolean isGoPay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_indent_particulars;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("订单详情");
        // ordersCode keys both the details request and cancellation. secondaryCode is only passed
        // on to the payment screen.
        ordersCode = getIntent().getStringExtra("xzf_renew_record_one");

        secondaryCode = getIntent().getStringExtra("xzf_renew_record_five");
        setTransparentStatusBar();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once, not when the request ends.
                mSwipeRefreshLayout.setRefreshing(false);
                loadIndentDetails();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the first load, because initViews sends no request. It also re-reads the status
        // after returning from the payment screen.
        loadIndentDetails();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_net_error, R.id.tv_go_pay, R.id.tv_cancel_advisory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_net_error:
                loadIndentDetails();
                break;
            case R.id.tv_cancel_advisory:
                //取消订单提示框
                new ConfirmDialog9(activity).setTitle("取消订单")
                        .setMessage("确定取消订单?")
                        .show(new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean aBoolean) {
                                cancelOrder(ordersCode);
                            }
                        });
                break;
            case R.id.tv_go_pay:
                // Only an unpaid order (status "0") opens the payment screen. For other statuses
                // this view shows an approval label and a click does nothing.
                if (isGoPay) {
                    Intent intent;
                    intent = new Intent(activity, XZFFreezeEmbryoFeeThreeActivity.class);
                    // These extra keys must match the ones XZFFreezeEmbryoFeeThreeActivity reads.
                    intent.putExtra("xzf_renew_record_two", "2");
                    intent.putExtra("xzf_renew_record_three", indentBean);
                    intent.putExtra("xzf_renew_record_four", secondaryCode);
                    intent.putExtra("xzf_renew_record_six", ordersCode);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 加载订单详情
     */
    private void loadIndentDetails() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("ordersCode", ordersCode);
        HttpObserver<XZFIndentParticularsBean> observer = new HttpObserver<XZFIndentParticularsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XZFIndentParticularsBean xzfIndentParticularsBean) {
                // A response can arrive after finish(); in that case the views are left alone.
                if (activity.isFinishing()) {
                    return;
                }
                // A null body, like a JsonSyntaxException below, shows the empty-data overlay. Any
                // other error shows the network-error overlay, whose text retries on click.
                if (xzfIndentParticularsBean != null) {
                    indentBean = xzfIndentParticularsBean;
                    showDetails(indentBean);
                    hideStatusViews();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (e instanceof JsonSyntaxException) {
                    showEmptyState();
                } else {
                    showNetError();
                }
            }

        };
        ApiService.getIndentParticulars(new RequestObserver<>(this, loadingDialog, observer), requestParams);
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String ordersCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(activity).getAccount());
        requestParams.put("ordersCode", ordersCode);
        HttpObserver<XSEmptyBean> observer = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(XSEmptyBean xsEmptyBean) {
                // After a successful cancel, the details are reloaded so the new status and layout
                // appear.
                loadIndentDetails();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }

        };
        ApiService.cancelRenewOrder(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), requestParams);
    }

    /**
     * 展示详情
     */
    private void showDetails(XZFIndentParticularsBean indentBean) {
        String statusName = indentBean.getOrdersStatusName() == null ? "" : indentBean.getOrdersStatusName();
        tvWaitPay.setText(statusName);
        String ordersStatus = indentBean.getOrdersStatus() == null ? "" : indentBean.getOrdersStatus();
        String orderApprovalStatus = indentBean.getOrderApprovalStatus() == null ? "" : indentBean.getOrderApprovalStatus();
        String paymentEndTime = "";
        // Only ordersStatus "0" allows payment: it sets isGoPay, shows the countdown and cancel
        // button, and fills the payment prompts. Any other status hides the bottom bar and shows a
        // label chosen by orderApprovalStatus.
        if (ordersStatus.equals("0")) {
            isGoPay = true;
            tvSix.setVisibility(View.GONE);
            tvThirteen.setVisibility(View.GONE);
            tvGoPay.setVisibility(View.VISIBLE);
            llSix.setVisibility(View.GONE);
            llThirteen.setVisibility(View.GONE);
            tvGoPay.setText("去支付");
            tvGoPay.setTextColor(Color.parseColor("#6bce73"));
            tvGoPay.setBackgroundResource(R.drawable.xh_pay_shape);
            tvCountDown.setVisibility(View.VISIBLE);
            tvCancelAdvisory.setVisibility(View.VISIBLE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back_three));
            paymentEndTime = indentBean.getPaymentEndTime() == null ? "" : indentBean.getPaymentEndTime();
            prompt1 = "您已提交问诊订单,请在";
            prompt2 = "内完成支付,超时未支付订单自动取消";
        } else {
            isGoPay = false;
            tvThirteen.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
            rlBottom.setVisibility(View.GONE);
            llThirteen.setVisibility(View.VISIBLE);
            // "1" and "2" each put a label in tvGoPay, and llSix and tvSix appear only for "2".
            // Any other value hides all three.
            if (orderApprovalStatus.equals("1")) {
                tvSix.setVisibility(View.GONE);
                tvGoPay.setVisibility(View.VISIBLE);
                llSix.setVisibility(View.GONE);
                tvGoPay.setText("待审核");
                tvGoPay.setTextColor(Color.parseColor("#ffffff"));
                tvGoPay.setBackgroundResource(R.drawable.xzf_pay_shape);
            } else if (orderApprovalStatus.equals("2")) {
                tvSix.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                llSix.setVisibility(View.VISIBLE);
                tvGoPay.setText("已审核");
                tvGoPay.setTextColor(Color.parseColor("#6bce73"));
                tvGoPay.setBackgroundResource(R.drawable.xh_pay_shape);
            } else {
                tvSix.setVisibility(View.GONE);
                tvGoPay.setVisibility(View.GONE);
                llSix.setVisibility(View.GONE);
            }
        }
        String clinicCode = indentBean.getClinicCode() == null ? "" : indentBean.getClinicCode();
        String idcardCodeNo = indentBean.getIdcardCodeNo() == null ? "" : indentBean.getIdcardCodeNo();
        String patientName = indentBean.getPatientName() == null ? "" : indentBean.getPatientName();
        String idCardCode = indentBean.getIdCardCode() == null ? "" : indentBean.getIdCardCode();
        String objectName = indentBean.getObjectName() == null ? "" : indentBean.getObjectName();
        String dueDateAfter = indentBean.getRroPtDueDateAfter() == null ? "" : indentBean.getRroPtDueDateAfter();
        String renewalYearsName = indentBean.getRenewalYearsCodeName() == null ? "" : indentBean.getRenewalYearsCodeName();
        String payCost = indentBean.getPayCost() == null ? "" : indentBean.getPayCost();
        String paymentTypeName = indentBean.getPaymentTypeName() == null ? "" : indentBean.getPaymentTypeName();
        String createTime = indentBean.getCreateTime() == null ? "" : indentBean.getCreateTime();
        String detailOrdersCode = indentBean.getOrdersCode() == null ? "" : indentBean.getOrdersCode();
        String tradeNo = indentBean.getTradeNo() == null ? "" : indentBean.getTradeNo();
        String paymentDate = indentBean.getPaymentDate() == null ? "" : indentBean.getPaymentDate();
        String frozenPtNum = indentBean.getFrozenPtNum() == null ? "" : indentBean.getFrozenPtNum();
        tvOne.setText(clinicCode);
        tvTwo.setText(idcardCodeNo);
        // The patient name and ID card number are masked before display. The other fields are
        // shown as received.
        tvThree.setText(PrivacyUtils.maskName(patientName));
        tvFour.setText(PrivacyUtils.maskIdCard(idCardCode));
        tvFive.setText(objectName);
        tvSix.setText(dueDateAfter);
        tvSeven.setText(renewalYearsName);
        // If payCost is not a number, the amount view is left as it was, keeping its previous text
        // and color.
        try { //支付金额不是数字字符串
            Double aDouble = Double.parseDouble(payCost);
            tvEight.setText(StringUtils.formatMoney(aDouble));
            tvEight.setTextColor(Color.parseColor("#f07e4c"));
        } catch (Exception e) {
        }
        tvNine.setText(paymentTypeName);
        tvTen.setText(createTime);
        tvEleven.setText(detailOrdersCode);
        tvTwelve.setText(tradeNo);
        tvThirteen.setText(paymentDate);
        tvFourteen.setText(frozenPtNum);
        // A copy of the status, read by the timer's anonymous class on every tick.
        final String finalOrdersStatus = ordersStatus;
        if (!paymentEndTime.equals("")) {
            long time = Long.parseLong(paymentEndTime);
            //支付倒计时
            CountDownTimer countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long milles) {
                    // The timer is not tied to the activity lifecycle. This stops it once the
                    // activity is destroyed, so it does not keep writing to the view.
                    if (isDestroyed()) {
                        cancel();
                        return;
                    }
                    String date = "";
                    // Examples: 125000 ms is 125 s, shown as "2分5秒". 3725000 ms is 62 min, shown
                    // as "1时2分", and the seconds are dropped once past an hour. Exactly 3600000 ms
                    // stays "60分0秒" because the test is strictly greater than 60. At 1000 ms or
                    // less, date stays empty and the highlight span has zero length.
                    if (milles > 1000) {
                        int second = (int) (milles / 1000); // 总秒数
                        if (second > 60) { // 大于60秒
                            int minute = second / 60; // 总分钟
                            if (minute > 60) {
                                int hour = minute / 60; //时钟
                                int minute2 = minute - hour * 60; //分钟
                                date = hour + "时" + minute2 + "分";
                            } else {
                                int second2 = second - minute * 60; //秒
                                date = minute + "分" + second2 + "秒";
                            }
                        } else { //不超过60秒
                            date = second + "秒";
                        }
                    }
                    SpannableString greenSpanStr = new SpannableString(prompt1 + date + prompt2);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#fffc00"));
                    // The highlight covers only the time text that follows prompt1. For example,
                    // with date "2分5秒" it runs from prompt1.length() to prompt1.length() + 4.
                    if (finalOrdersStatus.equals("0")) { //待支付订单
                        greenSpanStr.setSpan(span1, prompt1.length(), prompt1.length() + ("" + date).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置部分文本的颜色
                    } else if (finalOrdersStatus.equals("1")) {
                        greenSpanStr.setSpan(span1, 0, ("" + date).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置部分文本的颜色
                    }
                    tvCountDown.setText(greenSpanStr);
                }

                @Override
                public void onFinish() {
                    cancel();
                    // When the payment window runs out, the details are fetched again so the
                    // screen shows the order's current status.
                    loadIndentDetails();
                }
            };
            countDownTimer.start();
        } else {
            // With no payment end time, a fixed zero time is shown and no timer is started.
            SpannableString greenSpanStr = new SpannableString(prompt1 + "0分0秒" + prompt2); //没有时间部分
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#fffc00"));
            greenSpanStr.setSpan(span1, 0, ("0分0秒" + "").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCountDown.setText(greenSpanStr);
        }
    }

    /**
     * 设置状态栏透明
     */
    private void setTransparentStatusBar() {
        // On API 21 and up, content is drawn under the status bar and the bar is tinted with
        // xh_indent. On API 19–20 the bar can only be made translucent. Below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(uiOptions);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.xh_indent));
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                final int FLAG_TRANSLUCENT_STATUS = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Shows the overlay with the network-error message, which reloads on click.
     */
    private void showNetError() {
        // These views are null-checked because unbind sets the bound fields to null, and a request
        // may finish after that.
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the overlay with the empty-data message and hides the network-error message.
     */
    private void showEmptyState() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overlay so the loaded details are visible.
     */
    private void hideStatusViews() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

}
