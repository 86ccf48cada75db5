package com.hr.zdyfy.patient.medule.medical.hospitalization_application.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * Shows the outcome of an application from the parcelable "chat_model" extra. It reports back how
 * the page was left as an int under the same key.
 */
public class HHospitalizationResultActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.cancel_build)
    TextView cancelBuild;
    @BindView(R.id.build_again)
    TextView buildAgain;

    private String resCode;
    /**
     * Read from the "com.hr.zdyfy.patient.action.app.main" extra and passed on to
     * HHospitalizationHisListActivity as its "chat_model" string.
     */
    private String sourceAction;

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        setupViews();
    }

    private void setupViews() {
        tvTitleCenter.setText(R.string.h_hospitalization_application_result_title);

        Intent extra = getIntent();
        if (null != extra) {
            HospitalizationApplicationModel chatModel = extra.getParcelableExtra("chat_model");
            sourceAction = extra.getStringExtra("com.hr.zdyfy.patient.action.app.main");
            if (chatModel != null) {
                resCode = chatModel.getResCode();
                String resMsg = chatModel.getResMsg();
                tvBind.setText(StringUtils.nullToEmpty(resMsg));
                // Code "1" shows the success icon and resMark as the notice. Code "-2" shows the
                // failure icon and hides the notice. Any other code, or null, changes neither.
                if (TextUtils.equals(resCode, "1")) {
                    String resMark = chatModel.getResMark();
                    tvBind.setCompoundDrawablesWithIntrinsicBounds(0,
                            R.drawable.unbind_vc_success,
                            0,
                            0);
                    tvNotice.setText(StringUtils.nullToEmpty(resMark));
                    tvNotice.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(resCode, "-2")) {
                    tvBind.setCompoundDrawablesWithIntrinsicBounds(0,
                            R.drawable.build_visit_card_failed,
                            0,
                            0);
                    tvNotice.setVisibility(View.GONE);
                }
            }
        }

        cancelBuild.setText(R.string.h_hospitalization_application_result_but1);
        buildAgain.setText(R.string.h_hospitalization_application_result_but2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_hospitalization_result;
    }

    @OnClick({R.id.cancel_build, R.id.build_again, R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_build:
                // Result codes are 1 for cancel, 0 for closing after a "1" result, and 2 for
                // closing after any other or missing result.
                finishWithResultCode(1);
                break;
            case R.id.build_again:
                Intent intent = new Intent(activity, HHospitalizationHisListActivity.class);
                intent.putExtra("chat_model", StringUtils.nullToEmpty(sourceAction));
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_title_left:
                closeResultPage();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            // Request 0 is the history list. It answers RESULT_OK from its back and left buttons,
            // so this page closes along with it.
            if (0 == requestCode) {
                closeResultPage();
            }
        }
    }

    private void closeResultPage() {
        if (TextUtils.equals(resCode, "1")) {
            finishWithResultCode(0);
        } else {
            finishWithResultCode(2);
        }
    }

    /**
     * @param resultCode 关闭的编码
     */
    public void finishWithResultCode(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("chat_model", resultCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    @Override
        public void onBackPressed() {
            closeResultPage();
            super.onBackPressed();
        }

}
