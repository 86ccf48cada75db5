package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.DataCallback;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.bean.HAdvisoryModel;
import com.hr.zdyfy.patient.bean.XHIndentParticularsBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.doctor.DoctorActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog9;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Order detail page for a consultation order, keyed by the ordersCode extra. It shows
 * status-dependent actions and a countdown to the payment or acceptance deadline.
 */
public class XHIndentParticularsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_cancel_advisory)
    TextView tvCancelAdvisory;
    @BindView(R.id.tv_doctor_pic)
    RoundRectImageView tvDoctorPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_mode)
    TextView tvMode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.rl_open)
    RelativeLayout rlOpen;
    @BindView(R.id.tv_go_pay_bottom)
    TextView tvGoPayBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    private String ordersCode;
    private boolean isExpanded = false;
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private XHIndentParticularsBean detailBean;

    private String employeeJobNo = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xh_activity_indent_particulars;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("订单详情");
        Intent intent = getIntent();
        if (intent != null) {
            // ordersCode stays null if the intent lacks the extra, and it is then sent as is.
            ordersCode = intent.getStringExtra("ordersCode");
        }
        setStatusBarStyle();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once. loadDetail passes loadingDialog to its
                // observer for the request.
                mSwipeRefreshLayout.setRefreshing(false);
                loadDetail();
            }
        });
    }

    private void loadDetail() {
        RequestParams params = new RequestParams();
        params.put("ordersCode", ordersCode);
        HttpObserver<XHIndentParticularsBean> itemObserver =
                new HttpObserver<XHIndentParticularsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the inherited disposable field.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(XHIndentParticularsBean bean) {
                        // A response can arrive after finish() has been called. View updates are
                        // skipped then.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (bean != null) {
                            // detailBean is set before the views are filled. The click handlers
                            // read it to decide what to do.
                            detailBean = bean;
                            showDetail(bean);
                            hideStatusViews();
                        } else {
                            showEmptyData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (activity.isFinishing()) {
                            return;
                        }
                        // Unparseable JSON is shown as empty data. Every other failure shows the
                        // network error view, which can be tapped to retry.
                        if (e instanceof JsonSyntaxException) {
                            showEmptyData();
                        } else {
                            showNetError();
                        }
                    }
                };
        ApiService.getIndentParticulars(new RequestObserver<>(this,
                loadingDialog, itemObserver), params);
    }

    private void showDetail(XHIndentParticularsBean bean) {
        String status_text = (bean.getInquiryStatusName() == null ? "" : bean.getInquiryStatusName());
        tvWaitPay.setText(status_text);
        String status = (bean.getInquiryStatus() == null ? "" : bean.getInquiryStatus());
        String order_status = (bean.getOrdersStatus() == null ? "" : bean.getOrdersStatus());
        String discuss = (bean.getEvaluate() == null ? "" : bean.getEvaluate());
        String time = "";
        // Only statuses 0 and 1 show tvCountDown and the cancel button. Status 0 also shows both
        // pay buttons and counts down from getPaymentEndTimeMsecs. Status 1 counts down from
        // getInquiryDeadlineStart.
        if (status.equals("0")) {
            tvGoPay.setVisibility(View.VISIBLE);
            tvCancelAdvisory.setVisibility(View.VISIBLE);
            tvGoPayBottom.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.VISIBLE);
            // Statuses 0 and 1 use the xh_back_three back icon, and all others use xh_back.
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back_three));
            time = (bean.getPaymentEndTimeMsecs() == null ? "" : bean.getPaymentEndTimeMsecs());
            tvCancelAdvisory.setText("取消支付");
            countDownPrefix = "您已提交问诊订单,请在";
            countDownSuffix = "内完成支付,超时未支付订单自动取消";
        } else if (status.equals("1")) {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.VISIBLE);
            tvGoPayBottom.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.VISIBLE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back_three));
            time = (bean.getInquiryDeadlineStart() == null ? "" : bean.getInquiryDeadlineStart());
            tvCancelAdvisory.setText("取消咨询");
            countDownPrefix = "";
            countDownSuffix = "后医生没有接诊将自动取消订单";
        } else if (status.equals("2")) {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.GONE);
            tvGoPayBottom.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
        } else if (status.equals("3")) {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
            // Status 3 keeps the bottom button only while evaluate is "0", and relabels it as the
            // evaluation action.
            if (discuss.equals("0")) {
                tvGoPayBottom.setText("去评价");
                tvGoPayBottom.setVisibility(View.VISIBLE);
            } else {
                tvGoPayBottom.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }
        } else if (status.equals("4")) {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
            // Status 4 keeps the bottom button only while the orders status is "2", and relabels
            // it as the refund action.
            if (order_status.equals("2")) {
                tvGoPayBottom.setText("退费");
                tvGoPayBottom.setVisibility(View.VISIBLE);
            } else {
                tvGoPayBottom.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);
            }
        } else if (status.equals("5")) {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.GONE);
            tvGoPayBottom.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
        } else {
            tvGoPay.setVisibility(View.GONE);
            tvCancelAdvisory.setVisibility(View.GONE);
            tvGoPayBottom.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.xh_back));
        }

        tvPatientName.setText(bean.getPatientName() == null ? "" : bean.getPatientName());
        tvPatientSex.setText(bean.getPatientSex() == null ? "" : bean.getPatientSex());
        tvPatientAge.setText(bean.getPatientAge() == null ? "" : bean.getPatientAge());

        ImageLoader2.loadImage(this, bean.getEmplPic() == null ? "" : bean.getEmplPic(), tvDoctorPic);
        tvDoctorName.setText(bean.getEmployeeName() == null ? "" : bean.getEmployeeName());
        tvJobName.setText(bean.getTitleName() == null ? "" : bean.getTitleName());
        tvDeptName.setText(bean.getEmployeeDeptName() == null ? "" : bean.getEmployeeDeptName());
        tvType.setText(bean.getInquiryTypeName() == null ? "" : bean.getInquiryTypeName());
        // The "元" suffix is added only to a non-null price. A null price shows empty text.
        tvCost.setText(bean.getPreferPrice() == null ? "" : bean.getPreferPrice() + "元");
        tvMode.setText(bean.getPaymentType() == null ? "" : bean.getPaymentType());
        tvTime.setText(bean.getOrdersCreateTime() == null ? "" : bean.getOrdersCreateTime());
        tvNumber.setText(bean.getOrdersCode() == null ? "" : bean.getOrdersCode());
        // Used by the doctor home click. It stays empty until a detail has loaded.
        employeeJobNo = bean.getEmployeeJobno() == null ? "" : bean.getEmployeeJobno();
        String desc = (bean.getBriefDescription() == null ? "" : bean.getBriefDescription());
        tvDescription.setText(desc);
        // The expand toggle appears only for descriptions longer than 100 characters.
        if (desc.length() > 100) {
            rlOpen.setVisibility(View.VISIBLE);
        } else {
            rlOpen.setVisibility(View.GONE);
        }
        if (!time.equals("")) {
            // time is used directly as the remaining milliseconds for the timer, not as a clock
            // time. parseLong throws on anything that is not a plain decimal number.
            long countDown = Long.parseLong(time);
            new CountDownTimer(countDown, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks can still arrive after the activity is destroyed. The timer cancels
                    // itself then instead of writing to a dead view.
                    if (isDestroyed()) {
                        cancel();
                        return;
                    }
                    String times = "";
                    // At one second or less, times stays empty and the message shows only prefix
                    // and suffix, with a zero-length highlight.
                    if (millisUntilFinished > 1000) {
                        // Seconds above 60 become minutes, and minutes above 60 become hours. For
                        // example, 125000 ms gives i=125 and I=2, shown as "2分5秒". 3725000 ms
                        // gives i=3725, I=62 and In=1, shown as "1时2分". Exactly 60 stays "60秒",
                        // and 3600 to 3659 seconds show as "60分x秒".
                        int i = (int) (millisUntilFinished / 1000);
                        if (i > 60) {
                            int I = i / 60;
                            if (I > 60) {
                                int In = I / 60;
                                int s = I - In * 60;
                                times = In + "时" + s + "分";
                            } else {
                                int s = i - I * 60;
                                times = I + "分" + s + "秒";
                            }
                        } else {
                            times = i + "秒";
                        }
                    }
                    SpannableString spannableString = new SpannableString(countDownPrefix + times + countDownSuffix);
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#fffc00"));
                    if (status.equals("0")) {
                        // The offset 11 is the character length of the status 0 countDownPrefix,
                        // so the highlight starts right after it and covers only the time text.
                        // Editing that prefix means changing this number too.
                        spannableString.setSpan(foregroundSpan, 11, times.length() + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (status.equals("1")) {
                        // Status 1 has an empty prefix, so the time text starts at 0.
                        spannableString.setSpan(foregroundSpan, 0, times.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    tvCountDown.setText(spannableString);
                }

                @Override
                public void onFinish() {
                    // When the deadline passes, the page is reloaded so the server's new status
                    // replaces the countdown.
                    cancel();
                    loadDetail();
                }
            }.start();
        } else {
            // With no deadline value, a fixed zero time is shown. Statuses other than 0 and 1 also
            // reach here, but tvCountDown is hidden for them.
            SpannableString spannableString = new SpannableString(countDownPrefix + "0分0秒" + countDownSuffix);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#fffc00"));
            spannableString.setSpan(foregroundSpan, 0, ("0分0秒" + "").length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCountDown.setText(spannableString);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_doctor_home, R.id.tv_net_error, R.id.tv_cancel_advisory, R.id.tv_go_pay, R.id.rl_open, R.id.tv_go_pay_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_doctor_home:
                Intent i = new Intent(activity, DoctorActivity.class);
                i.putExtra("doctor_information", employeeJobNo);
                startActivity(i);
                break;
            case R.id.tv_net_error:
                loadDetail();
                break;
            case R.id.tv_cancel_advisory:
                cancelOrder();
                break;
            case R.id.tv_go_pay:
                payOrder();
                break;
            case R.id.rl_open:
                if (isExpanded) {
                    // Collapsed shows three lines, and expanded allows up to 100.
                    tvDescription.setMaxLines(3);
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_down, 0);
                } else {
                    tvDescription.setMaxLines(100);
                    tvOpen.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.common_arrow_up, 0);
                }
                isExpanded = !isExpanded;
                break;
            case R.id.tv_go_pay_bottom:
                onBottomButtonClick();
                break;
        }
    }


    private void onBottomButtonClick() {
        String status = detailBean.getInquiryStatus();
        String discuss = (detailBean.getEvaluate() == null ? "" : detailBean.getEvaluate());

        // These branches must match the labels set in showDetail. Status 0 pays, and status 3 with
        // evaluate "0" evaluates. Every other status goes to the refund dialog, which showDetail
        // makes reachable only for status 4 with orders status "2".
        if (TextUtils.equals(status, "0")) {
            // 支付
            payOrder();

        } else if (TextUtils.equals(status, "3")) {
            // 评价
            if (discuss.equals("0")) {
                HAdvisoryModel model = new HAdvisoryModel();
                model.setEmployeeJobno(StringUtils.nullToEmpty(detailBean.getEmployeeJobno()));
                model.setEmployeePhoto(StringUtils.nullToEmpty(detailBean.getEmplPic()));
                model.setEmployeeName(StringUtils.nullToEmpty(detailBean.getEmployeeName()));
                model.setRegisterDeptName(StringUtils.nullToEmpty(detailBean.getEmployeeDeptName()));
                model.setPayMentEndTime(StringUtils.nullToEmpty(detailBean.getPaymentEndTime()));
                model.setOrdersCode(StringUtils.nullToEmpty(ordersCode));
                model.setTitle1Name(StringUtils.nullToEmpty(detailBean.getTitleName()));
                model.setHospitalName(StringUtils.nullToEmpty(detailBean.getHospitalName()));
                model.setPatientName(StringUtils.nullToEmpty(detailBean.getPatientName()));
                model.setPatientId(StringUtils.nullToEmpty(detailBean.getPatientId()));
                model.setPatientSex(StringUtils.nullToEmpty(detailBean.getPatientSex()));
                // A null price becomes 0. Double.valueOf throws if the text is not a number.
                model.setQuriyPrice(detailBean.getPreferPrice() == null ? 0 : Double.valueOf(detailBean.getPreferPrice()));
                ImManager.getInstance().openEvaluation(activity, model);
            }

        } else {
            // 退款
            ConfirmDialog9 dialog9 = new ConfirmDialog9(activity);
            dialog9.setTitle(activity.getString(R.string.h_advisory_evaluation_tip_title))
                    .setMessage(activity.getString(R.string.h_advisory_evaluation_text))
                    .show(new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean confirmed) {
                            if (confirmed != null && confirmed) {
                                // After a refund succeeds, the page reloads to show the new
                                // status. Errors leave the page as it was.
                                ImManager.getInstance().applyRefund(activity, StringUtils.nullToEmpty(ordersCode), new DataCallback<CommonModel>() {
                                    @Override
                                    public void onSuccess(CommonModel result) {
                                        if (activity.isFinishing()) {
                                            return;
                                        }
                                        loadDetail();
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                            }
                        }
                    });
        }
    }

    // 取消支付 / 取消咨询
    private void cancelOrder() {
        if (detailBean != null) {
            // The inquiry status picks the dialog. "0" cancels the payment, and any other status
            // cancels the consultation.
            if (TextUtils.equals(detailBean.getInquiryStatus(), "0")) {
                ConfirmDialog9 dialog9 = new ConfirmDialog9(activity);
                dialog9.setTitle(activity.getString(R.string.h_advisory_cancel_pay_tip_title))
                        .setMessage(activity.getString(R.string.h_advisory_cancel_pay_text))
                        .show(new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean confirmed) {
                                if (confirmed != null && confirmed) {
                                    // On success the detail is reloaded. Failures are ignored and
                                    // the page keeps its old state.
                                    ImManager.getInstance().cancelPayment(activity, StringUtils.nullToEmpty(ordersCode), new DataCallback<CommonModel>() {
                                        @Override
                                        public void onSuccess(CommonModel result) {
                                            if (activity.isFinishing()) {
                                                return;
                                            }
                                            //取消支付刷新正常
                                            loadDetail();
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                                }
                            }
                        });
            } else {
                ConfirmDialog9 dialog9 = new ConfirmDialog9(activity);
                dialog9.setTitle(activity.getString(R.string.h_im_chat_bottom_wait_cancel))
                        .setMessage(activity.getString(R.string.h_im_chat_dialog_cancel))
                        .show(new ValueCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean confirmed) {
                                if (confirmed != null && confirmed) {
                                    // Same flow as the payment cancel, but it calls
                                    // cancelAdvisory.
                                    ImManager.getInstance().cancelAdvisory(activity, StringUtils.nullToEmpty(ordersCode), new DataCallback<CommonModel>() {
                                        @Override
                                        public void onSuccess(CommonModel result) {
                                            if (activity.isFinishing()) {
                                                return;
                                            }
                                            //取消咨询 刷新
                                            loadDetail();
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                                }
                            }
                        });
            }

        }
    }

    /**
     * Starts payment with the loaded order's data. It does nothing before the first detail
     * response has arrived.
     */
    private void payOrder() {
        if (detailBean != null) {
            HAdvisoryModel model = new HAdvisoryModel();
            model.setEmployeeJobno(StringUtils.nullToEmpty(detailBean.getEmployeeJobno()));
            model.setEmployeePhoto(StringUtils.nullToEmpty(detailBean.getEmplPic()));
            model.setEmployeeName(StringUtils.nullToEmpty(detailBean.getEmployeeName()));
            model.setRegisterDeptName(StringUtils.nullToEmpty(detailBean.getEmployeeDeptName()));
            model.setPayMentEndTime(StringUtils.nullToEmpty(detailBean.getPaymentEndTime()));
            model.setOrdersCode(StringUtils.nullToEmpty(ordersCode));
            model.setTitle1Name(StringUtils.nullToEmpty(detailBean.getTitleName()));
            model.setHospitalName(StringUtils.nullToEmpty(detailBean.getHospitalName()));
            model.setPatientName(StringUtils.nullToEmpty(detailBean.getPatientName()));
            model.setPatientId(StringUtils.nullToEmpty(detailBean.getPatientId()));
            model.setPatientSex(StringUtils.nullToEmpty(detailBean.getPatientSex()));
            // A null price is sent as 0. A non-numeric price makes Double.valueOf throw.
            model.setQuriyPrice(detailBean.getPreferPrice() == null ? 0 : Double.valueOf(detailBean.getPreferPrice()));
            ImManager.getInstance().startPayment(activity, model);
        }
    }

    /**
     * On Lollipop and later, the layout is drawn under the status bar and the bar is tinted with
     * xh_indent. On KitKat, a translucent status bar is used instead. Older versions are left
     * unchanged.
     */
    private void setStatusBarStyle() {
        //设置状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.xh_indent));
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded every time the page returns to the foreground, for example after
        // the payment or evaluation screens started here.
        loadDetail();
    }

    /**
     * Shows the overlay with the network error text and hides the empty text. Null checks cover
     * views that are not bound.
     */
    private void showNetError() {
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
     * Shows the overlay with the empty text and hides the network error text.
     */
    private void showEmptyData() {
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
     * Hides the whole overlay once a detail has been shown.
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
