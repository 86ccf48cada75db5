package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XJOrderWheelchairBean;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Result screen for a wheelchair order. The order arrives as a serializable extra, and its result
 * code picks one of two layouts: "1" for success, "-2" for failure.
 */
public class XJOrderSucceedOrFailureActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    private XJOrderWheelchairBean order;
    private String resCode = "";

    @Override
    protected void initViews() {
        // The close button stays hidden unless userType is at least 2.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("预约结果");

        // The "xj_wheelchaircart_order_result" extra must be present, because order is
        // dereferenced on the next line.
        order = (XJOrderWheelchairBean) getIntent().getSerializableExtra("xj_wheelchaircart_order_result");
        resCode = order.getResCode();
        // The code is compared as a string. A code other than "1" or "-2" leaves the labels, icon
        // and texts as the layout defines them.
        if (resCode != null && resCode.equals("1")) {
            tvLeft.setText("预约记录");
            tvRight.setText("查看详情");

            ivIcon.setImageResource(R.drawable.unbind_vc_success);

            tvOne.setTextColor(Color.parseColor("#6bce73"));
            tvOne.setText("预约成功!");
            tvTwo.setVisibility(View.VISIBLE);
            // A null area or address shows as empty text rather than "null".
            tvTwo.setText(order.getArea() == null ? "" : order.getArea());
            tvThree.setVisibility(View.VISIBLE);
            tvThree.setText(order.getAddr() == null ? "" : order.getAddr());
        } else if (resCode != null && resCode.equals("-2")) {//失败
            tvLeft.setText("回到首页");
            tvRight.setText("预约记录");

            ivIcon.setImageResource(R.drawable.build_visit_card_failed);

            tvOne.setText("预约失败!");
            tvOne.setTextColor(Color.parseColor("#FF0000"));
            tvTwo.setVisibility(View.GONE);
            tvThree.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_left, R.id.tv_right, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_left:
                //预约成功 显示预约记录 点击预约记录  或 显示回到首页 点击回到首页
                if (resCode != null && resCode.equals("1")) {
                    startActivity(new Intent(activity, XJOrderRecordActivity.class));
                    finish();
                } else {
                    ToastUtils.show("回到首页");
                    resetSession();
                }
                break;
            case R.id.tv_right:
                //预约成功 显示查看详情 点击查看详情  或 显示预约记录 点击预约记录
                if (resCode != null && resCode.equals("1")) {
                    Intent intent = new Intent(activity, XJOrderRecordParticularsActivity.class);
                    // A null record id is sent as a single space, so the details screen always
                    // receives a non-null string.
                    intent.putExtra("xj_order_record_particulars", order.getPreRecordId() == null ? " " : order.getPreRecordId());
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(activity, XJOrderRecordActivity.class));
                    finish();
                }
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xj_activity_order_succeed;
    }
}
