package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.util.utils.StringUtils;

public class XYPayResultActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * "1" means success; every other value is shown as a failure.
     */
    private String payStatus = "";// 结果
    private String orderNo = "";
    private Integer payType = 2;
    private Double payAmount = 0.0;//支付金额

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_pay_result;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        payStatus = getIntent().getStringExtra("xy_pay_result_one");
        orderNo = getIntent().getStringExtra("xy_pay_result_two");
        // Defaults to 2 when absent. Only 0 (after success) and 3 (after failure) route
        // differently.
        payType = getIntent().getIntExtra("xy_pay_result_four", 2);
        // The amount uses key "three" and the type uses key "four".
        payAmount = getIntent().getDoubleExtra("xy_pay_result_three", 0d);
        initViews23();
    }

    private void initViews23() {
        tvTitleCenter.setText("支付结果");

        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        if(payStatus.equals("1")){
            ivIcon.setImageResource(R.drawable.unbind_vc_success);
            tvOne.setText("支付成功");
            tvTwo.setText(StringUtils.formatMoney(payAmount));
            // After a successful pay, type 0 leads on to XYIndentPaySendActivity; every other type
            // opens the order details.
            if(payType == 0){
                tvConfirm.setText("支付运费");
            }else{
                tvConfirm.setText("查看详情");
            }
        }else{
            ivIcon.setImageResource(R.drawable.build_visit_card_failed);
            tvOne.setText("支付失败");
            tvTwo.setText(StringUtils.formatMoney(payAmount));
            tvConfirm.setText("重新支付");
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_confirm, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_confirm:
                // Routing: success with type 0 or failure with type 3 goes to
                // XYIndentPaySendActivity. Other successes go to details, and other failures go to
                // XYIndentPayLookActivity.
                if(payStatus.equals("1")){
                    if(payType == 0){
                        Intent intent = new Intent(activity, XYIndentPaySendActivity.class);
                        // Each target reads the order number under its own key.
                        intent.putExtra("xy_pay_result_five", orderNo);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(activity, XYIndentParticularsActivity.class);
                        intent.putExtra("xy_disease_send_list_four", orderNo);
                        startActivity(intent);
                    }
                }else{
                    if (payType == 3) {
                        Intent intent = new Intent(activity, XYIndentPaySendActivity.class);
                        intent.putExtra("xy_pay_result_five", orderNo);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, XYIndentPayLookActivity.class);
                        intent.putExtra("xy_disease_send_list_five", orderNo);
                        // Passes "0" under key "eight" to XYIndentPayLookActivity.
                        intent.putExtra("xy_disease_send_list_eight", "0");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_title_left:
                // Same path as back: opens the send list and finishes, so this screen is not
                // returned to.
                Intent intentThis = new Intent(activity, XYDiseaseSendListActivity.class);
                startActivity(intentThis);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the send list instead of returning to the payment screen.
        Intent intent = new Intent(activity, XYDiseaseSendListActivity.class);
        startActivity(intent);
        finish();
    }
}
