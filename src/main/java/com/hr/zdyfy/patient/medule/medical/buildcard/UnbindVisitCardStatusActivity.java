package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.CommonResponseResMsg;

/**
 * Shows the outcome of unbinding a visit card, chosen by the boolean extra
 * "unbind_visit_card_status".
 */
public class UnbindVisitCardStatusActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.unbind_vc_status_tv)
    TextView unbindVcStatusTv;
    @BindView(R.id.unbind_vc_status_reason_tv)
    TextView unbindVcStatusReasonTv;

    protected boolean unbindSuccess;

    @Override
    public void cancelRequest() {

    }

    @Override
    protected void initViews() {
        // The close button appears only for userType 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(getString(R.string.unbind_visit_card));
        // A missing extra reads as false, so the failure state is shown.
        unbindSuccess = getIntent().getBooleanExtra("unbind_visit_card_status", false);
        if (unbindSuccess) {
            unbindVcStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.unbind_vc_success, 0, 0);
            unbindVcStatusTv.setText(getString(R.string.unbind_vc_success));
            // On success the message comes from CommonResponseResMsg.getResMsg(), not from the
            // intent.
            unbindVcStatusReasonTv.setText(CommonResponseResMsg.getResMsg());
        } else {
            unbindVcStatusTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.build_visit_card_failed, 0, 0);
            unbindVcStatusTv.setText(getString(R.string.unbind_vc_failed));
            unbindVcStatusTv.setTextColor(getResources().getColor(R.color.buildVisitCardFailedColor));
            // On failure the reason comes from the "unbind_visit_card_status_failed" string extra.
            String failedReason = getIntent().getStringExtra("unbind_visit_card_status_failed");
            unbindVcStatusReasonTv.setText(failedReason);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.unbind_vc_status_back_tv, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.unbind_vc_status_back_tv:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Only a successful unbind returns to VisitCardActivity, closing the pages above it, so it
     * reloads. Both paths finish this screen, so after a failure the user returns to the previous
     * one.
     */
    @Override
    public void onBackPressed() {
        if (unbindSuccess) {
            Intent intent = new Intent(this, VisitCardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unbind_visit_card_status;
    }
}
