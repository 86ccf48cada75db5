package com.hr.zdyfy.patient.medule.medical.orderregister;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * <p/>
 * 预约挂号须知
 */
public class OrderRegisterNoticeActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_register_notice;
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
        // If the "visit_card_agreement" extra is absent, the title is empty.
        tvTitleCenter.setText(getIntent().getStringExtra("visit_card_agreement"));
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View v) {
        switch (v.getId()) {
            // Left leaves only this page, while close resets the whole session.
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;

            default:
                break;

        }
    }

}
