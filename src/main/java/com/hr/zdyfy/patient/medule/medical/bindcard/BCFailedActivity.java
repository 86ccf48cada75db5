package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * 就诊卡绑定失败
 */
public class BCFailedActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.build_card_failed_reason)
    TextView buildCardFailedReason;

    @Override
    protected void initViews() {
        // User types 2 and above get a close button, which resets the session.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        // This is the reason text shown to the user. If the extra is missing, the view is left
        // empty.
        String failedReason = getIntent().getStringExtra("visit_card_failed");
        tvTitleCenter.setText(getString(R.string.bind_card_failed));
        buildCardFailedReason.setText(failedReason);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_card_failed;
    }


    /**
     * Cancel and the title back button both go through onBackPressed.
     */
    @OnClick({R.id.build_again, R.id.cancel_build, R.id.tv_title_left, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_build:
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.build_again:
                startActivity(new Intent(this, BCVisitPatientInformationActivity.class));
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
                break;
        }
    }

    /**
     * Back returns to the bound-card list by starting it, rather than by finishing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BCVisitCardActivity.class));
    }

    @Override
    public void cancelRequest() {

    }
}
