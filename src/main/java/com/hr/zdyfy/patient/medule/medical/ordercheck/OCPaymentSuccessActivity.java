package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.OrderCheckPaymentBean;
import com.hr.zdyfy.patient.medule.medical.ordercheck.adapter.PaymentSuccessAdapter;
import com.hr.zdyfy.patient.util.utils.OrderCheckDataHolder;

import java.util.List;

/**
 * Shows the payments held in OrderCheckDataHolder. Every exit from this screen leads to
 * OrderCheckActivity.
 */
public class OCPaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.oc_payment_success)
    RecyclerView ocPaymentSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ocpayment_success;
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.payment_success));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.recharge_complete));

        // The list comes from OrderCheckDataHolder, not from the intent extras.
        List<OrderCheckPaymentBean> list = OrderCheckDataHolder.getPaymentList();
        PaymentSuccessAdapter adapter = new PaymentSuccessAdapter(this, list);
        ocPaymentSuccess.setLayoutManager(new LinearLayoutManager(this));
        ocPaymentSuccess.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:  // 关闭
                resetSession();
                break;

            // The back arrow, the back key and the right button all open OrderCheckActivity
            // instead of only finishing this screen.
            case R.id.tv_title_left:
                navigateTo(OrderCheckActivity.class, new Bundle());
                break;

            case R.id.tv_title_right:   // 充值完成
                navigateTo(OrderCheckActivity.class, new Bundle());
                break;
        }
    }

    /**
     * super is not called, so pressing back does not simply finish this activity.
     */
    @Override
    public void onBackPressed() {
        navigateTo(OrderCheckActivity.class, new Bundle());
    }
}
