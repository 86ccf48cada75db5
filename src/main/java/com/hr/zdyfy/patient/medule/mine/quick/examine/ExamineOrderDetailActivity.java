package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Intent;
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
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.ExamineOrderMsgBean;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.medical.insertfragment.ExamineMsgPatientMsgFragment;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Detail screen for one examination order. The status code from the intent picks the title label,
 * the bottom button and how the patient-info fragment behaves.
 */
public class ExamineOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.exam_detail_bottom_btn)
    TextView examDetailBottomBtn;
    private int orderStatus;
    private String orderStatusName;
    private String orderListNo;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private ExamineMsgPatientMsgFragment patientMsgFragment;

    @Override
    protected void initViews() {
        // These extra keys must match the ones ExamineOrderPaySuccessActivity puts. If the status
        // extra is missing it defaults to 1, which is shown as a pre-order.
        orderListNo = getIntent().getStringExtra("examine_orders_list_no");
        orderStatus = getIntent().getIntExtra("examine_order_status", 1);
        orderStatusName = getIntent().getStringExtra("examine_order_status_name");
        // Must run before updateTitle, because statuses 3, 4 and 5 call methods on
        // patientMsgFragment.
        addPatientMsgFragment();
        updateTitle();
    }

    /**
     * Maps orderStatus to the title label and bottom button. This method only sets the button's
     * visibility and text and never hides it again, so a repeat call through updateOrderStatus
     * keeps a button shown for an earlier status. Status 9 has no break and falls into default,
     * which does nothing.
     */
    private void updateTitle() {
        tvTitleCenter.setText(getString(R.string.exam_order_detail));
        switch (orderStatus) {
            case 1:
                tvTitleType.setText(getString(R.string.exam_pre_order_type));
                break;
            // Statuses 3 to 5 show the server-supplied orderStatusName instead of a fixed string.
            case 3:
                tvTitleType.setText(orderStatusName);
                patientMsgFragment.setChangeDate();
                examDetailBottomBtn.setVisibility(View.VISIBLE);
                examDetailBottomBtn.setText("退单");
                break;
            case 4:
                tvTitleType.setText(orderStatusName);
                patientMsgFragment.setDateSelectFinished();
                break;
            case 5:
                tvTitleType.setText(orderStatusName);
                patientMsgFragment.setDateSelectFinished();
                break;
            case 6:
                tvTitleType.setText(getString(R.string.exam_complete_type));
                examDetailBottomBtn.setVisibility(View.VISIBLE);
                examDetailBottomBtn.setText("查看体检报告");
                break;
            case 7:
                tvTitleType.setText(getString(R.string.exam_cancel_type));
                break;
            case 8:
                tvTitleType.setText(getString(R.string.exam_nullify_type));
                break;
            case 9:
                tvTitleType.setText(getString(R.string.exam_refund_fee_type));
            default:
                break;
        }
    }

    /**
     * The fragment is created and committed first, then given the order number and status it needs
     * to load its data.
     */
    private void addPatientMsgFragment() {
        patientMsgFragment = new ExamineMsgPatientMsgFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.exam_msg_patient_msg_fl, patientMsgFragment).commit();
        patientMsgFragment.setOrderInfo(orderListNo, orderStatus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_order_detail;
    }

    @OnClick({R.id.tv_title_right, R.id.tv_title_close, R.id.tv_title_left,R.id.exam_detail_bottom_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // The chat button works only when the list screen passed the order bean. Without it,
            // the tap does nothing.
            case R.id.tv_title_right:
                ExamineOrderDataBean orderDataBean = (ExamineOrderDataBean) getIntent().getSerializableExtra("examine_order_data_bean");
                if (orderDataBean!=null) {
                    //打开会话界面
                    ImManager.getInstance().openChat(this, orderDataBean);
                }

                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.exam_detail_bottom_btn:
                // The click handler treats 3 and 4 as refund and 5 and 6 as viewing the report.
                // updateTitle shows the button only for 3 and 6.
                if (orderStatus == 3 || orderStatus == 4) {
                    //退单
                    ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
                    // The refund request is sent only after the dialog is confirmed. Dismissing
                    // the dialog sends nothing.
                    confirmDialog8.show(this, "确认退单", "退款将在3-10个工作日内退回原支付账户", "我知道了", new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            submitRefund();
                        }
                    });

                } else if (orderStatus == 5 || orderStatus == 6) {
                    //查看体检报告
                    ToastUtils.show("查看体检报告....");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the refund for this order number at the session's hospital.
     */
    private void submitRefund() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("ordersListNo", orderListNo);
        requestParams.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<NullResponse> onHttpResListener = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the activity's disposable field so the request belongs to this screen.
                ExamineOrderDetailActivity.this.disposable = d;
            }

            @Override
            public void onSuccess(NullResponse nullResponse) {
                // After a successful refund, the first list screen found in the stack is
                // restarted, checked in this order. MyExamineActivity opens on examine_type 1. If
                // neither list screen is present, the app goes to MainActivity.
                if (ActivityStack.getInstance().contains(MyExamineActivity.class.getSimpleName())) {
                    Intent intent = new Intent(ExamineOrderDetailActivity.this, MyExamineActivity.class);
                    intent.putExtra("examine_type", 1);
                    startActivity(intent);
                } else if (ActivityStack.getInstance().contains(MyOrderActivity.class.getSimpleName())) {
                    startActivity(new Intent(ExamineOrderDetailActivity.this.activity, MyOrderActivity.class));
                } else {
                    Intent intent = new Intent(ExamineOrderDetailActivity.this.activity, MainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On failure, no navigation happens and the screen keeps its current state.
                throwable.getMessage();
            }
        };

        RequestObserver requestObserver = new RequestObserver(this, loadingDialog, onHttpResListener);
        ApiService.refundExamineOrder(requestObserver, requestParams);
    }

    /**
     * Back restarts the first list screen found in the stack, in this priority: MyExamine, then
     * OrderExamine, then MyOrder. Normal back handling runs only when none of them is present.
     */
    @Override
    public void onBackPressed() {
        if (ActivityStack.getInstance().contains(MyExamineActivity.class.getSimpleName())) {
            startActivity(new Intent(this, MyExamineActivity.class));
        } else if (ActivityStack.getInstance().contains(XVOrderExamineActivity.class.getSimpleName())) {
            startActivity(new Intent(this, XVOrderExamineActivity.class));
        } else if (ActivityStack.getInstance().contains(MyOrderActivity.class.getSimpleName())) {
            startActivity(new Intent(this, MyOrderActivity.class));
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Called with the loaded order data. The consult button is checked against the status held
     * before this call, and only after that is orderStatus replaced from orderMsgBean, which must
     * not be null.
     */
    public void updateOrderStatus(int isHasDoctor, ExamineOrderMsgBean orderMsgBean) {

        // The consult button appears only when isHasDoctor is 1, the old status is 1 or 3 to 6,
        // and the intent bean has a non-empty doctor code.
        if (isHasDoctor == 1) {
            //查询是否有导非（如果有导非则设置右按钮）
            if (orderStatus == 3 || orderStatus == 4 || orderStatus == 5 || orderStatus == 6) {
                if (!(getIntent().getSerializableExtra("examine_order_data_bean") == null) && !TextUtils.isEmpty(((ExamineOrderDataBean)getIntent().getSerializableExtra("examine_order_data_bean")).getDoctCode())) {
                    tvTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(getString(R.string.exam_order_consult_online));
                }
            }

            if (orderStatus == 1) {
                if (!(getIntent().getSerializableExtra("examine_order_data_bean") == null) && !TextUtils.isEmpty(((ExamineOrderDataBean)getIntent().getSerializableExtra("examine_order_data_bean")).getDoctCode())) {
                    //查询是否有导非（如果有导非则设置右按钮）
                    tvTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(getString(R.string.exam_order_consult_online));
            }
            }
        }

        orderStatus = orderMsgBean.getStatus();
        orderStatusName = orderMsgBean.getOrdersStatusName();
        updateTitle();
    }


}
