package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XNSendFeePayBean;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Shows a payment outcome from the bean and strings in the starting intent. It makes no request,
 * so a refresh or retry only redraws the same data.
 */
public class XNPayResultActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.swip)
    VpSwipeRefreshLayout swip;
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
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    private XNSendFeePayBean payBean;

    private String sendSixValue = "";
    private String sendSevenValue = "";
    private String sendEightValue = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xn_activity_pay_result;
    }

    @Override
    protected void initViews() {
        if(userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        payBean = (XNSendFeePayBean)getIntent().getSerializableExtra("xn_medicine_send_three");
        // getStringExtra returns null for a missing key, which replaces the empty-string defaults
        // on these fields.
        sendSixValue = getIntent().getStringExtra("xn_medicine_send_six");
        sendSevenValue = getIntent().getStringExtra("xn_medicine_send_seven");
        sendEightValue = getIntent().getStringExtra("xn_medicine_send_eight");
        initView();
    }

    private void initView() {
        tvTitleCenter.setText("支付结果");
        tvTitleRight.setText("");
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));
        // Retry hides the content and redraws it. showPayResult makes llRoot visible again through
        // showEmpty(false), unless the result code is null.
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                hideContent();
                showPayResult(payBean);
            }
        });
        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stop the spinner at once, because the redraw below is synchronous and nothing
                // else would end it.
                swip.setRefreshing(false);
                hideContent();
                showPayResult(payBean);
            }
        });

        showPayResult(payBean);

    }

    @OnClick({R.id.tv_pay, R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // The particulars screen gets these values under other keys: "six" is sent as
                // "xn_medicine_send_one" and "seven" as "xn_medicine_send_two".
                Intent intent = new Intent(activity,XNMedicineSendParticularsActivity.class);
                intent.putExtra("xn_medicine_send_one",sendSixValue);
                intent.putExtra("xn_medicine_send_two",sendSevenValue);
                startActivity(intent);
                break;
            case R.id.tv_title_close:
                this.resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void showNetError(boolean visible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmpty(boolean visible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(visible);
            llRoot.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only result code "2" counts as success. Any other non-null code shows the failure layout
     * with the pay button visible. A null code shows the empty state and hides llRoot.
     */
    private void showPayResult(XNSendFeePayBean payBean) {
        if(payBean.getResCode()!=null) {
            if (payBean.getResCode().equals("2")) {
                // A null message falls back to the default text. Null order fields below fall back
                // to "".
                tvOne.setText(payBean.getResMsg() == null ? "支付成功" : payBean.getResMsg());
                tvOne.setTextColor(Color.parseColor("#333333"));
                tvPay.setVisibility(View.GONE);
                llSuccess.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.drawable.unbind_vc_success);
                tvTwo.setText(sendEightValue);
                tvThree.setText(payBean.getData().getOrderNo() == null ? "" : payBean.getData().getOrderNo());
                tvFour.setText(payBean.getData().getCreateTime() == null ? "" : payBean.getData().getCreateTime());
                tvFive.setText(payBean.getData().getPayTime() == null ? "" : payBean.getData().getPayTime());
                tvSix.setText(payBean.getData().getPayWayName() == null ? "" : payBean.getData().getPayWayName());
                tvSeven.setText(payBean.getData().getSendWay() == null ? "" : payBean.getData().getSendWay());
                tvEight.setText(payBean.getData().getPayStatus() == null ? "" : payBean.getData().getPayStatus());
            } else {
                tvOne.setText(payBean.getResMsg() == null ? "支付失败" : payBean.getResMsg());
                tvOne.setTextColor(Color.parseColor("#ff3131"));
                tvPay.setVisibility(View.VISIBLE);
                llSuccess.setVisibility(View.GONE);
                ivIcon.setImageResource(R.drawable.build_visit_card_failed);
                // The failure layout fills only the header and tvTwo. tvThree to tvEight keep
                // whatever they held before.
                tvTwo.setText(sendEightValue);
            }
            showEmpty(false);
        }else{
            showEmpty(true);
        }

    }

    private void hideContent() {
        llRoot.setVisibility(View.GONE);
    }

}
