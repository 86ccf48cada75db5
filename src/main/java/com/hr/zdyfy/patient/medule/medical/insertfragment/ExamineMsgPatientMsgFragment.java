package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.ExamineItemBean;
import com.hr.zdyfy.patient.bean.ExamineMsgBean;
import com.hr.zdyfy.patient.bean.ExamineOrderMsgBean;
import com.hr.zdyfy.patient.bean.HealthyControl;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.bean.PayAndBackMsgBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.adapter.ExamineItemAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderDetailActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.MyExamineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.RegisterExamineOrderSelectDateActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one exam order: the patient block in rootView, the package items in the list, and
 * pay/refund rows. The host must be an ExamineConfirmOrderActivity or an
 * ExamineOrderDetailActivity for some branches. The order number and state setters must be called
 * before initView, since the loads and the flag checks read them only once.
 */
public class ExamineMsgPatientMsgFragment extends BaseFragment {

    @BindView(R.id.exam_or_name)
    TextView examOrName;
    @BindView(R.id.exam_or_examine_no)
    TextView examOrExamineNo;
    @BindView(R.id.exam_or_check_item)
    ImageView examOrCheckItem;
    @BindView(R.id.exam_or_price)
    TextView examOrPrice;
    @BindView(R.id.exam_or_item_rcv)
    RecyclerView examOrItemRcv;

    private View rootView;
    TextView timeSelectView;
    HorizontalTwoItemBottomLineLayout areaNameItem;
    HorizontalTwoItemBottomLineLayout patientNameItem;
    HorizontalTwoItemBottomLineLayout patientSexItem;
    HorizontalTwoItemBottomLineLayout idCodeItem;
    HorizontalTwoItemBottomLineLayout jobItem;
    HorizontalTwoItemBottomLineLayout nationItem;
    HorizontalTwoItemBottomLineLayout marriageItem;
    HorizontalTwoItemBottomLineLayout mobileItem;
    HorizontalTwoItemBottomLineLayout addressDetailedItem;
    HorizontalTwoItemBottomLineLayout addressItem;
    HorizontalTwoItemBottomLineLayout emailItem;
    TextView patientSelectView;
    RelativeLayout timeSelectLayout;


    private ExamineItemAdapter adapter;
    private Context hostContext;
    /**
     * Hold the full lists while the item list is collapsed, so expanding can restore them.
     */
    private List<ExamineItemBean> originalVoList = new ArrayList<>();
    private List<ExamineItemBean> originalRecommendList = new ArrayList<>();
    /**
     * The adapter holds these exact list objects. Always clear and refill them in place, never
     * reassign them, or the adapter keeps showing the old lists.
     */
    private List<ExamineItemBean> voList = new ArrayList<>();
    private List<ExamineItemBean> recommendList = new ArrayList<>();
    private int itemSpacing = DensityUtils.dp2px(58.0F);
    /**
     * True means expanded. The next toggle collapses.
     */
    private boolean listToggled = true;     //展开
    private boolean hasOrder = false;
    private boolean changeDateEnabled = false;
    private boolean dateSelectFinished = false;
    /**
     * Stays -1 until the order response arrives. A notifyOrderPrice call made earlier passes -1 to
     * the host.
     */
    private double totalCost = -1;
    private boolean cancelable = true;
    /**
     * Keeps growing by 180 each toggle (0, 180, 360, …), so every animation starts from the angle
     * the arrow last stopped at.
     */
    private int rotationAngle = 0;      //控件旋转角度
    private String orderNo;
    private int requestCode;
    private boolean dateFixed = false;
    private int examineStatus;
    private int ordersType;
    private LinearLayout payLayout;
    private TextView payCharge;
    private TextView payMethod;
    private TextView payTime;
    private TextView payOrderNo;
    private LinearLayout refundLayout;
    private TextView refundCharge;
    private TextView refundMethod;
    private TextView refundTime;
    private TextView refundOrderNo;
    private String paymentEndDate;
    private ArrowAnimator arrowAnimator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for every request, inflation and host cast. The casts below assume the host
        // activity types.
        this.hostContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_examin_msg_patient_msg_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initViews();

        arrowAnimator = new ArrowAnimator();

        initAdapter();
        // Both requests are sent with the orderNo set before this point. A null orderNo is put
        // into the params as is.
        loadPatientMsg();
        loadOrderMsg();

        // The checks run in this order, so dateFixed wins over dateSelectFinished, which wins over
        // changeDateEnabled. All three leave the label without its drawable.
        if (hasOrder) {
            timeSelectLayout.setVisibility(View.VISIBLE);
            if (changeDateEnabled) {
                timeSelectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                timeSelectView.setText("改约");
            }

            if (dateSelectFinished) {
                timeSelectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                timeSelectView.setText("");
            }

            if (dateFixed) {
                timeSelectView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.examine_calendar_not_icon, 0, 0, 0);
                timeSelectView.setText("");
            }
        }
    }


    private void initViews() {
        examOrItemRcv.setLayoutManager(new LinearLayoutManager(hostContext));
        // Inflated against the RecyclerView for its layout params but not attached. It is handed
        // to the adapter instead.
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_examine_patient_msg, examOrItemRcv, false);
        timeSelectView = rootView.findViewById(R.id.examine_time_select_iv);
        areaNameItem = rootView.findViewById(R.id.exam_or_area_name);
        patientNameItem = rootView.findViewById(R.id.exam_or_patient_name);
        patientSexItem = rootView.findViewById(R.id.exam_or_patient_sex);
        idCodeItem = rootView.findViewById(R.id.exam_or_patient_id_code);
        jobItem = rootView.findViewById(R.id.exam_or_patient_job);
        nationItem = rootView.findViewById(R.id.exam_or_patient_nation);
        marriageItem = rootView.findViewById(R.id.exam_or_patient_marriage);
        mobileItem = rootView.findViewById(R.id.exam_or_patient_mobile);
        addressDetailedItem = rootView.findViewById(R.id.exam_or_patient_address_detailed);
        // Hidden for good. It still receives the address in showPatientMsg.
        addressDetailedItem.setVisibility(View.GONE);
        addressItem = rootView.findViewById(R.id.exam_or_patient_address);
        emailItem = rootView.findViewById(R.id.exam_or_patient_email);
        patientSelectView = rootView.findViewById(R.id.examine_patient_select);
        timeSelectLayout = rootView.findViewById(R.id.examine_time_select_rl);
        payLayout = rootView.findViewById(R.id.exam_pay_ll);
        payCharge = rootView.findViewById(R.id.exam_pay_charge);
        payMethod = rootView.findViewById(R.id.exam_pay_method);
        payTime = rootView.findViewById(R.id.exam_pay_time);
        payOrderNo = rootView.findViewById(R.id.exam_pay_order_no);
        refundLayout = rootView.findViewById(R.id.exam_refund_ll);
        refundCharge = rootView.findViewById(R.id.exam_refund_charge);
        refundMethod = rootView.findViewById(R.id.exam_refund_method);
        refundTime = rootView.findViewById(R.id.exam_refund_time);
        refundOrderNo = rootView.findViewById(R.id.exam_refund_order_no);


        timeSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A finished or fixed date makes the picker inert. This is why the cancel dialog
                // below is reached only after showCancelHint, not after setDateFixed.
                if (dateSelectFinished || dateFixed) {
                    return;
                }
                // Rebooking passes the order number and a title, and expects no result back.
                if (changeDateEnabled) {
                    Intent intent = new Intent(hostContext, RegisterExamineOrderSelectDateActivity.class);
                    intent.putExtra("examine_order_change_date_title", "改约");
                    intent.putExtra("examine_orders_list_no", orderNo);

                    hostContext.startActivity(intent);
                } else {
                    if (cancelable) {
                        Intent intent = new Intent(hostContext, RegisterExamineOrderSelectDateActivity.class);
                        ((ExamineConfirmOrderActivity) hostContext).startActivityForResult(intent, requestCode);
                    } else {
                        new ConfirmDialog8().show(hostContext, "取消预约", "确定取消体检预约", new ConfirmDialog5.ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                cancelOrder();
                            }
                        });
                    }
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new ExamineItemAdapter(hostContext, voList, recommendList, rootView);
        examOrItemRcv.setAdapter(adapter);
        examOrItemRcv.setNestedScrollingEnabled(true);
    }

    /**
     * Collapsing copies the shown items aside and empties the adapter's lists. Expanding puts the
     * copies back. The arrow turns half a circle in 100 ms either way.
     */
    private void toggleItems() {
        if (listToggled) {
            originalVoList.clear();
            originalRecommendList.clear();

            originalVoList.addAll(voList);
            originalRecommendList.addAll(recommendList);

            voList.clear();
            recommendList.clear();
        } else {
            voList.clear();
            recommendList.clear();

            voList.addAll(originalVoList);
            recommendList.addAll(originalRecommendList);
        }

        final ObjectAnimator animator = ObjectAnimator.ofFloat(examOrCheckItem, "rotation", rotationAngle, rotationAngle + 180);
        animator.setDuration(100);
        animator.start();

        rotationAngle += 180;

        adapter.notifyDataSetChanged();
        listToggled = !listToggled;
    }

    @OnClick(R.id.exam_or_name_rl)
    public void onClick(View view) {
        if (view.getId() == R.id.exam_or_name_rl) {
            toggleItems();
        }
    }

    /**
     * 设置订单编号和体检状态
     */
    public void setOrderInfo(String orderNo, int examineStatus) {
        this.orderNo = orderNo;
        this.examineStatus = examineStatus;
    }

    /**
     * 设置订单编号
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        hasOrder = true;
    }

    /**
     * 日期固定
     */
    public void setDateFixed() {
        hasOrder = true;
        changeDateEnabled = false;
        cancelable = false;
        dateFixed = true;
    }

    /**
     * 改约
     */
    public void setChangeDate() {
        hasOrder = true;
        changeDateEnabled = true;
    }

    /**
     * 日期选择完毕，设置后不可改
     */
    public void setDateSelectFinished() {
        hasOrder = true;
        dateSelectFinished = true;
    }

    /**
     * 设置RequestCode
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * 更改选择的时间
     */
    public void setPatientSelectText(String selectText) {
        if (patientSelectView != null) {
            patientSelectView.setText(selectText);
        }
    }

    /**
     * 取消预约，此方法更改view的样式，具体逻辑查看：onClick()
     */
    public void showCancelHint() {
        timeSelectView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        timeSelectView.setText(getString(R.string.cancel_order));
        cancelable = false;
    }

    private void loadPatientMsg() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", orderNo);
        params.put("account", UserSession.getInstance(hostContext).getAccount());
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());

        HttpObserver<ExamineMsgBean> observer = new HttpObserver<ExamineMsgBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ExamineMsgPatientMsgFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(ExamineMsgBean examineMsgBean) {
                showPatientMsg(examineMsgBean);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getExamineMsg(new RequestObserver<>(hostContext, loadingDialog, observer), params);
    }

    private void loadOrderMsg() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", orderNo);
        HttpObserver<ExamineOrderMsgBean> observer = new HttpObserver<ExamineOrderMsgBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ExamineMsgPatientMsgFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(ExamineOrderMsgBean examineOrderMsgBean) {
                showOrderMsg(examineOrderMsgBean);
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getExamineOrderMsg(new RequestObserver<>(hostContext, loadingDialog, observer), params);
    }

    /**
     * On success, returns to the exam list and closes the host activity.
     */
    private void cancelOrder() {
        RequestParams params = new RequestParams();
        params.put("ordersListNo", orderNo);
        params.put("account", UserSession.getInstance(hostContext).getAccount());
        params.put("hospitalId", UserSession.getInstance(hostContext).getHospitalId());

        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ExamineMsgPatientMsgFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // Cast assumes the host is a BaseActivity.
                startActivity(new Intent(hostContext, MyExamineActivity.class));
                ((BaseActivity) hostContext).finish();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.cancelExamineOrder(new RequestObserver<>(hostContext, loadingDialog, observer), params);
    }

    private void showPatientMsg(ExamineMsgBean examineMsgBean) {
        String dateString = examineMsgBean.getExamDate();
        if (!TextUtils.isEmpty(dateString)) {
            // Keeps the date part only. For example, a 19-char "yyyy-MM-dd HH:mm:ss" value becomes
            // its first 10 chars. Any shorter value, or a 10-char value without '-', is reported
            // and shown blank.
            if (dateString.length() > 10) {
                dateString = dateString.substring(0, 10);
            } else if (dateString.length() != 10 || !dateString.contains("-")) {
                ToastUtils.show("数据查询异常");
                dateString = "";
            }
            patientSelectView.setText(dateString);
        } else {
            patientSelectView.setHint(hostContext.getString(R.string.examine_time_select_hint));
        }

        HealthyControl healthyControl = examineMsgBean.getHealthyControl();
        // The area row is only ever shown here, never hidden again.
        if (!TextUtils.isEmpty(healthyControl.getAreaName())) {
            areaNameItem.setVisibility(View.VISIBLE);
            areaNameItem.setMessage(healthyControl.getAreaName());
        }

        // Name, ID number and phone are masked before display. The other fields are shown as
        // received.
        patientNameItem.setMessage(PrivacyUtils.maskName(healthyControl.getName()));
        patientSexItem.setMessage(healthyControl.getSex());
        idCodeItem.setMessage(PrivacyUtils.maskIdCard(healthyControl.getIdEntityCard()));
        jobItem.setMessage(healthyControl.getProfession());
        nationItem.setMessage(healthyControl.getNation());
        marriageItem.setMessage(healthyControl.getMarry());
        mobileItem.setMessage(PrivacyUtils.maskPhone(healthyControl.getPhone()));
        addressDetailedItem.setMessage(healthyControl.getAddress());
        addressItem.setMessage(healthyControl.getLiveAddress());
        emailItem.setMessage(healthyControl.getEmail());

        List<PayAndBackMsgBean> payAndBackMsgBeans = examineMsgBean.getPayAndBack();
        // Pay/refund details appear only for statuses 3, 4, 5, 6 and 9 with a non-empty list.
        // Otherwise the layouts keep their current visibility.
        if ((examineStatus == 3 || examineStatus == 4 || examineStatus == 5 || examineStatus == 6 || examineStatus == 9) && payAndBackMsgBeans.size() > 0) {
            for (int i = 0; i < payAndBackMsgBeans.size(); i++) {
                PayAndBackMsgBean payAndBackMsgBean = payAndBackMsgBeans.get(i);
                if (payAndBackMsgBean != null) {

                    // transType 1 fills the pay rows. Every other type fills the refund rows. A
                    // later entry of the same type overwrites an earlier one.
                    if (payAndBackMsgBean.getTransType() == 1) {
                        ListHeightUtils.setLabelText(payCharge, "支付费用 :  ", StringUtils.formatMoney(payAndBackMsgBean.getTotalCost()));
                        ListHeightUtils.setLabelText(payMethod, "支付方式 :  ", payAndBackMsgBean.getPaymentTypeName());
                        ListHeightUtils.setLabelText(payTime, "支付时间 :  ", payAndBackMsgBean.getPaymentDate());
                        ListHeightUtils.setLabelText(payOrderNo, "订单编号 :  ", payAndBackMsgBean.getOrdersListNo());
                    } else {
                        ListHeightUtils.setLabelText(refundCharge, "退单金额 :  ", StringUtils.formatMoney(payAndBackMsgBean.getTotalCost()));
                        ListHeightUtils.setLabelText(refundMethod, "支付方式 :  ", payAndBackMsgBean.getPaymentTypeName());

                        ListHeightUtils.setLabelText(refundTime, "退单时间 :  ", payAndBackMsgBean.getPaymentDate());
                        ListHeightUtils.setLabelText(refundOrderNo, "退单编号 :  ", payAndBackMsgBean.getOrdersListNo());
                    }

                }
            }

            // Visibility goes by count, not by type: one entry shows only the pay block, two show
            // both, and any other count hides both.
            if (payAndBackMsgBeans.size() == 1) {
                payLayout.setVisibility(View.VISIBLE);
                refundLayout.setVisibility(View.GONE);
            } else if (payAndBackMsgBeans.size() == 2) {
                payLayout.setVisibility(View.VISIBLE);
                refundLayout.setVisibility(View.VISIBLE);
            } else {
                payLayout.setVisibility(View.GONE);
                refundLayout.setVisibility(View.GONE);
            }
        }

        adapter.notifyDataSetChanged();
        // Only an ExamineConfirmOrderActivity host is told about the loaded patient data.
        notifyConfirmActivity(examineMsgBean);
    }

    private void notifyConfirmActivity(ExamineMsgBean examineMsgBean) {
        if (hostContext instanceof ExamineConfirmOrderActivity) {
            ((ExamineConfirmOrderActivity) hostContext).onExamineMsgLoaded(examineMsgBean);
        }
    }

    private void showOrderMsg(ExamineOrderMsgBean examineOrderMsgBean) {
        final List<ExamineItemBean> voList = examineOrderMsgBean.getVoList();
        final List<ExamineItemBean> recommendList = examineOrderMsgBean.getRecommendList();
        // A null list from the response leaves the matching shown list empty.
        this.voList.clear();
        if (voList != null) {
            this.voList.addAll(voList);
        }

        this.recommendList.clear();
        if (recommendList != null) {
            this.recommendList.addAll(recommendList);
        }

        ordersType = examineOrderMsgBean.getOrdersType();

        examOrName.setText(examineOrderMsgBean.getPackageName());
        examOrExamineNo.setText(getString(R.string.exam_rep_report_item_no, examineOrderMsgBean.getItemTotal()));
        totalCost = examineOrderMsgBean.getTotalCost();
        examOrPrice.setText(StringUtils.formatMoney(totalCost));
        paymentEndDate = examineOrderMsgBean.getPaymentEndDate();
        adapter.notifyDataSetChanged();

        notifyOrderPrice();

        // Only an ExamineOrderDetailActivity host gets the order type and data.
        if (hostContext instanceof ExamineOrderDetailActivity) {
            ((ExamineOrderDetailActivity) hostContext).updateOrderStatus(ordersType, examineOrderMsgBean);
        }
    }

    /**
     * Pushes the price and order type to an ExamineConfirmOrderActivity host. The payment deadline
     * is sent only when non-empty.
     */
    public void notifyOrderPrice() {
        if (hostContext instanceof ExamineConfirmOrderActivity) {
            ((ExamineConfirmOrderActivity) hostContext).showPrice(totalCost, ordersType);
            if (!TextUtils.isEmpty(paymentEndDate)) {
                ((ExamineConfirmOrderActivity) hostContext).setPayTime(paymentEndDate);
            }
        }
    }
}
