package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/*
 * 显示通知信息的内容
 */
public class XZDNotifiInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * tv_net_error is routed here but matches no case, so tapping it does nothing. Only
     * tv_title_left finishes the screen.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_net_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzd_activity_notifi_info;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        // The text comes only from the "xzd_health_counselor_one" extra. No request is made, so
        // the error and empty views are never shown.
        String contents = getIntent().getStringExtra("xzd_health_counselor_one");
        tvTitleCenter.setText("通知信息");
        tvContent.setText(contents);
    }
}
