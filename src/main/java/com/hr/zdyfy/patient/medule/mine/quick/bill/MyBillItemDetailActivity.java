package com.hr.zdyfy.patient.medule.mine.quick.bill;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.BillRecordItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Read-only detail screen for one bill record. Everything shown comes from the launching Intent's
 * extras; nothing is loaded here.
 */
public class MyBillItemDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.bill_hospital)
    TextView billHospital;
    @BindView(R.id.bill_cost)
    TextView billCost;
    @BindView(R.id.bill_status)
    TextView billStatus;
    @BindView(R.id.top_first_key)
    TextView topFirstKey;
    @BindView(R.id.top_first_value)
    TextView topFirstValue;
    @BindView(R.id.top_second)
    HorizontalTwoItemBottomLineLayout topSecond;
    @BindView(R.id.top_third)
    HorizontalTwoItemBottomLineLayout topThird;
    @BindView(R.id.top_fourth)
    HorizontalTwoItemBottomLineLayout topFourth;
    @BindView(R.id.top_fifth)
    HorizontalTwoItemBottomLineLayout topFifth;
    @BindView(R.id.top_sixth)
    HorizontalTwoItemBottomLineLayout topSixth;
    @BindView(R.id.top_last_key)
    TextView topLastKey;
    @BindView(R.id.top_last_value)
    TextView topLastValue;
    @BindView(R.id.top_seventh)
    HorizontalTwoItemBottomLineLayout topSeventh;
    @BindView(R.id.top_eighth)
    HorizontalTwoItemBottomLineLayout topEighth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill_item_detail;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.bill_item));
        // Must run after the views are bound, since every step writes to the bound fields.
        showBillDetail();
    }

    /**
     * 根据账单不同，显示不同账单详情
     */
    private void showBillDetail() {
        // Requires the extra "bill_record_item_bean", or the first getter call on the bean fails.
        // The extra "bill_record_item_type" must also be set, because a null type reaches the
        // String switch in showByType and throws NullPointerException.
        Intent intent = getIntent();
        //先获取类型 1 缴费 2 预约挂号 3 住院 4 就诊卡充值 5 健康咨询
        String type = intent.getStringExtra("bill_record_item_type");
        //获取交易类型
        String transType = intent.getStringExtra("bill_record_item_trans_type");
        BillRecordItemBean itemBean = (BillRecordItemBean) intent.getSerializableExtra("bill_record_item_bean");
        billHospital.setText(itemBean.getHospitalName());
        double payCost = itemBean.getPayCost();
        // This is the default amount. The registration branch replaces it with preferPrice, which
        // only works because showByType runs after this line.
        billCost.setText(StringUtils.formatMoney(payCost));
        //交易成功
        billStatus.setText("交易成功");

        //金额部分：根据交易类型设置颜色
        if ("1".equals(type) || "2".equals(type) || "3".equals(type) || "4".equals(type)) {
            // The codes differ by type. For types 1-4, trans type "1" gets the accent colour and
            // "2" the price colour. For type 5 they shift down by one: "0" is accent and "1" is
            // price. Any other combination keeps the layout's colour.
            if ("1".equals(transType)) {
                billCost.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if ("2".equals(transType)) {
                billCost.setTextColor(getResources().getColor(R.color.doctorOrderPriceColor));
            }
        } else if ("5".equals(type)) {
            if ("0".equals(transType)) {
                billCost.setTextColor(getResources().getColor(R.color.colorAccent));
            } else if ("1".equals(transType)) {
                billCost.setTextColor(getResources().getColor(R.color.doctorOrderPriceColor));
            }
        }
        // Runs last so that type-specific text overrides the common fields set above.
        showByType(type, itemBean);
    }

    /**
     * 根据不同类型进行不同显示
     *
     * @param type     1 缴费 2 预约挂号 3 住院 4 就诊卡充值 5 健康咨询
     */
    private void showByType(String type, BillRecordItemBean itemBean) {
        // Any other type value hits default, so only the hospital, amount and status are filled
        // and the rows keep their layout contents.
        switch (type) {
            case "1"://缴费
                showPaymentDetail(itemBean);
                break;
            case "2"://预约挂号
                showRegistrationDetail(itemBean);
                break;
            case "3"://住院
                showInpatientDetail(itemBean);
                break;
            case "4"://就诊卡充值
                showDepositDetail(itemBean);
                break;
            case "5"://健康咨询
                showConsultationDetail(itemBean);
                break;
            default:
                break;
        }
    }

    /**
     * 显示缴费账单详情
     */
    private void showPaymentDetail(BillRecordItemBean itemBean) {
        // No method here hides a row. Each only turns on the rows it fills, so a row it doesn't
        // list keeps the visibility set in the layout.
        topSecond.setVisibility(View.VISIBLE);
        topThird.setVisibility(View.VISIBLE);
        topFourth.setVisibility(View.VISIBLE);
        topFifth.setVisibility(View.VISIBLE);

        topFirstKey.setText("就诊医院");
        topFirstValue.setText(itemBean.getHospitalName());

        topSecond.setKeyValue("就诊卡号", itemBean.getIdcardCode());
        // The order number field depends on the type: paymentNo for payment and inpatient,
        // preregisterNo for registration and consultation, and receiptNo for recharge.
        topThird.setKeyValue("订单号", itemBean.getPaymentNo());
        topFourth.setKeyValue("付款类型", itemBean.getBillType());
        topFifth.setKeyValue("支付方式", itemBean.getPaymentType());

        topLastKey.setText("缴费时间");
        topLastValue.setText(itemBean.getPaymentDate());
    }

    /**
     * 显示预约挂号账单详情
     */
    private void showRegistrationDetail(BillRecordItemBean itemBean) {
        double preferPrice = itemBean.getPreferPrice();
        // Registration shows the preferential price in place of the payCost set in showBillDetail.
        billCost.setText(StringUtils.formatMoney(preferPrice));

        topSecond.setVisibility(View.VISIBLE);
        topThird.setVisibility(View.VISIBLE);
        topFourth.setVisibility(View.VISIBLE);
        topFifth.setVisibility(View.VISIBLE);
        topSixth.setVisibility(View.VISIBLE);
        topSeventh.setVisibility(View.VISIBLE);
        topEighth.setVisibility(View.VISIBLE);
        topFirstKey.setText("就诊医院");
        topFirstValue.setText(itemBean.getHospitalName());

        topSecond.setKeyValue("就诊科室", itemBean.getDeptName());
        topThird.setKeyValue("就诊医生", itemBean.getEmployeeName());
        topFourth.setKeyValue("医生职称", itemBean.getEmployeeTitle());
        topFifth.setKeyValue("就诊时间", itemBean.getRegisterDate());
        topSixth.setKeyValue("订单号", itemBean.getPreregisterNo());
        topSeventh.setKeyValue("付款类型", itemBean.getBillType());
        topEighth.setKeyValue("支付方式", itemBean.getPaymentType());

        topLastKey.setText("缴费时间");
        topLastValue.setText(itemBean.getPaymentDate());
    }

    /**
     * 显示住院账单详情
     */
    private void showInpatientDetail(BillRecordItemBean itemBean) {
        topSecond.setVisibility(View.VISIBLE);
        topThird.setVisibility(View.VISIBLE);
        topFourth.setVisibility(View.VISIBLE);
        topFifth.setVisibility(View.VISIBLE);
        topSixth.setVisibility(View.VISIBLE);
        topFirstKey.setText("就诊医院");
        topFirstValue.setText(itemBean.getHospitalName());

        topSecond.setKeyValue("住院号", itemBean.getInpatientNo());
        topThird.setKeyValue("科室", itemBean.getDeptName());
        topFourth.setKeyValue("订单号", itemBean.getPaymentNo());
        topFifth.setKeyValue("付款类型", itemBean.getBillType());
        topSixth.setKeyValue("支付方式", itemBean.getPaymentType());
        topLastKey.setText("缴费时间");
        topLastValue.setText(itemBean.getPaymentDate());
    }

    /**
     * 显示充值账单详情
     */
    private void showDepositDetail(BillRecordItemBean itemBean) {
        topSecond.setVisibility(View.VISIBLE);
        topThird.setVisibility(View.VISIBLE);
        topFourth.setVisibility(View.VISIBLE);
        // Recharge puts the card number in row one instead of the hospital. Its amount row repeats
        // payCost through formatAmount, while the header uses formatCost.
        topFirstKey.setText("就诊卡号");
        topFirstValue.setText(itemBean.getIdcardCode());

        topSecond.setKeyValue("充值金额", StringUtils.formatMoney(itemBean.getPayCost()));
        topThird.setKeyValue("订单号", itemBean.getReceiptNo());
        topFourth.setKeyValue("支付方式", itemBean.getPaymentType());
        topLastKey.setText("充值时间");
        // Uses transDate, whereas every other type shows paymentDate.
        topLastValue.setText(itemBean.getTransDate());
    }

    /**
     * 显示咨询账单详情
     */
    private void showConsultationDetail(BillRecordItemBean itemBean) {
        // Same rows as registration with consultation labels, but billCost keeps payCost.
        topSecond.setVisibility(View.VISIBLE);
        topThird.setVisibility(View.VISIBLE);
        topFourth.setVisibility(View.VISIBLE);
        topFifth.setVisibility(View.VISIBLE);
        topSixth.setVisibility(View.VISIBLE);
        topSeventh.setVisibility(View.VISIBLE);
        topEighth.setVisibility(View.VISIBLE);
        topFirstKey.setText("咨询医院");
        topFirstValue.setText(itemBean.getHospitalName());

        topSecond.setKeyValue("咨询科室", itemBean.getDeptName());
        topThird.setKeyValue("咨询医生", itemBean.getEmployeeName());
        topFourth.setKeyValue("医生职称", itemBean.getEmployeeTitle());
        topFifth.setKeyValue("咨询时间", itemBean.getRegisterDate());
        topSixth.setKeyValue("订单号", itemBean.getPreregisterNo());
        topSeventh.setKeyValue("付款类型", itemBean.getBillType());
        topEighth.setKeyValue("支付方式", itemBean.getPaymentType());

        topLastKey.setText("缴费时间");
        topLastValue.setText(itemBean.getPaymentDate());
    }


    /**
     * This screen makes no requests, so there is nothing to cancel.
     */
    @Override
    public void cancelRequest() {

    }

    @OnClick(R.id.tv_title_left)
    public void onClick() {
        // Bound to tv_title_left by the binding class.
        finish();
    }
}
