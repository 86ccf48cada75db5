package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;
import com.hr.zdyfy.patient.bean.ExaminePaySuccessBean;
import com.hr.zdyfy.patient.medule.xsmodule.xvorder.XVOrderExamineActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.util.utils.ActivityStack;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Shows the payment result. From here the user can move to the order's current screen or back to a
 * list.
 */
public class ExamineOrderPaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.exam_ps_patient_name)
    TextView examPsPatientName;
    @BindView(R.id.exam_ps_examine_time)
    HorizontalTwoItemBottomLineLayout examPsExamineTime;
    @BindView(R.id.exam_ps_charge)
    HorizontalTwoItemBottomLineLayout examPsCharge;
    @BindView(R.id.exam_ps_pay_method)
    HorizontalTwoItemBottomLineLayout examPsPayMethod;
    @BindView(R.id.exam_ps_create_time)
    HorizontalTwoItemBottomLineLayout examPsCreateTime;
    @BindView(R.id.exam_ps_order_no)
    TextView examPsOrderNo;
    @BindView(R.id.examine_pay_result)
    TextView examinePayResult;
    @BindView(R.id.examine_pay_charge)
    TextView examinePayCharge;
    @BindView(R.id.unbind_vc_status_back_tv)
    TextView unbindVcStatusBackTv;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private ExaminePaySuccessBean paySuccessBean;

    @Override
    protected void initViews() {
        //判断用户状态
        if(userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }


        tvTitleCenter.setText(getString(R.string.examine_pay_result));
        // The result text comes from the last stored response message, not from the intent.
        examinePayResult.setText(CommonResponseResMsg.getResMsg());

        paySuccessBean = (ExaminePaySuccessBean) getIntent().getSerializableExtra("examine_pay_success_bean");
        // If the status flag is missing it counts as failure, which shows the failed icon and
        // colour.
        boolean status = getIntent().getBooleanExtra("examine_pay_success_bean_status",false);
        unbindVcStatusBackTv.setText(getString(R.string.pay_status_check_detail));
        if (paySuccessBean != null) {
            examPsPatientName.setText(paySuccessBean.getName());
            examPsExamineTime.setMessage(paySuccessBean.getExamDate());
            examinePayCharge.setText(StringUtils.formatMoney(paySuccessBean.getTotalCost()));
            examPsPayMethod.setMessage(paySuccessBean.getPayTypeName());
            examPsCreateTime.setMessage(paySuccessBean.getCreateTime());
            examPsOrderNo.setText(paySuccessBean.getOrdersListNo());
        } else {
            examPsPatientName.setVisibility(View.GONE);
            examPsExamineTime.setVisibility(View.GONE);
            examinePayCharge.setVisibility(View.GONE);
            examPsPayMethod.setVisibility(View.GONE);
            examPsCreateTime.setVisibility(View.GONE);
            examPsOrderNo.setVisibility(View.GONE);
            unbindVcStatusBackTv.setVisibility(View.GONE);
        }
        // Always hidden. The amount is shown in examinePayCharge instead.
        examPsCharge.setVisibility(View.GONE);
        if(status){
            examinePayResult.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
        }else {
            examinePayResult.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            examinePayResult.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_order_pay_success;
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right,R.id.unbind_vc_status_back_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
            // The left and right title buttons both return to a list screen.
            case R.id.tv_title_right:
                navigateBackToList();
                break;
            case R.id.unbind_vc_status_back_tv:
                navigateByOrderStatus();
                break;
        }
    }

    /*根据支付成功后的订单状态跳转不同界面*/
    private void navigateByOrderStatus() {
        int orderStatus = paySuccessBean.getOrdersStatus();
        int payStatus = paySuccessBean.getPaymentStatus();
        String payTime = paySuccessBean.getPaymentEndDate();
        String orderListNo = paySuccessBean.getOrdersListNo();
        String orderStatusName = paySuccessBean.getOrdersStatusName();

        switch (orderStatus) {
            case 1:
                Intent intent1 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineOrderDetailActivity.class);
                intent1.putExtra("examine_orders_list_no", orderListNo);
                intent1.putExtra("examine_order_status", orderStatus);
                intent1.putExtra("examine_order_status_name",orderStatusName);
                startActivity(intent1);
                break;
            case 2:
                // A payStatus of 1 opens the confirm screen as unpaid. Every other payStatus opens
                // it as paid.
                if (payStatus == 1) {
                    Intent intent2 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineConfirmOrderActivity.class);
                    intent2.putExtra("examine_orders_list_no", orderListNo);
                    intent2.putExtra("examine_order_have_pay", false);
                    intent2.putExtra("examine_order_pay_time", payTime);
                    startActivity(intent2);
                }else{
                    Intent intent2 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineConfirmOrderActivity.class);
                    intent2.putExtra("examine_orders_list_no", orderListNo);
                    intent2.putExtra("examine_order_have_pay", true);
                    intent2.putExtra("examine_order_pay_time", payTime);
                    startActivity(intent2);
                }

                break;
            case 3:
                Intent intent3 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineOrderDetailActivity.class);
                intent3.putExtra("examine_orders_list_no", orderListNo);
                intent3.putExtra("examine_order_status", orderStatus);
                intent3.putExtra("examine_order_status_name",orderStatusName);
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineOrderDetailActivity.class);
                intent4.putExtra("examine_orders_list_no", orderListNo);
                intent4.putExtra("examine_order_status", orderStatus);
                intent4.putExtra("examine_order_status_name",orderStatusName);
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(ExamineOrderPaySuccessActivity.this, ExamineOrderDetailActivity.class);
                intent5.putExtra("examine_orders_list_no", orderListNo);
                intent5.putExtra("examine_order_status", orderStatus);
                intent5.putExtra("examine_order_status_name",orderStatusName);
                startActivity(intent5);
                break;
        }
    }

    /**
     * The default back handling runs first, and then a list screen is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateBackToList();
    }

    /**
     * Picks the first list screen found in the stack: OrderExamine, then MyOrder. It always ends
     * on MyExamineActivity when neither is present, so it never just closes.
     */
    private void navigateBackToList() {
        if (ActivityStack.getInstance().contains(XVOrderExamineActivity.class.getSimpleName())) {
            startActivity(new Intent(this, XVOrderExamineActivity.class));
        } else if (ActivityStack.getInstance().contains(MyOrderActivity.class.getSimpleName())) {
            startActivity(new Intent(this, MyOrderActivity.class));
        } else {
            startActivity(new Intent(this, MyExamineActivity.class));
        }
    }
}
