package com.hr.zdyfy.patient.medule.medical.buildcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * Result screen shown when building a visit card fails. It displays the reason passed in with the
 * intent.
 */
public class BuildVisitCardFailedActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.build_card_failed_reason)
    TextView buildCardFailedReason;

    @Override
    public void cancelRequest() {

    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher. Below that, it keeps the
        // visibility set by the layout.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        // The reason is read from the "visit_card_failed" key inside the "bundle_login" bundle
        // extra.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        final String failedReason = bundle.getString("visit_card_failed");

        tvTitleCenter.setText(getString(R.string.build_visit_card_failed));
        buildCardFailedReason.setText(failedReason);
    }

    @OnClick({R.id.build_again, R.id.tv_title_left, R.id.cancel_build, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                onBackPressed();
                break;
            case R.id.cancel_build:
                onBackPressed();
                break;
            // Opens the patient information form again. This screen is not finished, so it stays
            // on the back stack.
            case R.id.build_again:
                Intent intent = new Intent(this, VisitPatientInformationActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Back always opens VisitCardActivity instead of returning to the previous screen, and this
     * activity is finished.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, VisitCardActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_build_visit_card_failed;
    }
}
