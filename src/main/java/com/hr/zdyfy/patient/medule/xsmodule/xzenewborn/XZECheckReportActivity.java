package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZCheckResultBean;
import com.hr.zdyfy.patient.bean.XZCheckResultParticularsBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemLayout;
import com.hr.zdyfy.patient.widget.aligntextview.AlignTextUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows one newborn check report. Header fields come from two serialized extras inside the
 * "bundle_login" bundle; the detail text is fetched by the report id.
 */
public class XZECheckReportActivity extends BaseActivity {

    @BindView(R.id.check_report_check_project)
    HorizontalTwoItemLayout checkReportCheckProject;
    @BindView(R.id.check_report_department)
    HorizontalTwoItemLayout checkReportDepartment;
    @BindView(R.id.check_report_inpatient_no)
    TextView checkReportInpatientNo;
    @BindView(R.id.check_report_check_time)
    HorizontalTwoItemLayout checkReportCheckTime;
    @BindView(R.id.check_report_time)
    HorizontalTwoItemLayout checkReportTime;

    @BindView(R.id.check_report_result)
    TextView checkReportResult;
    @BindView(R.id.check_report_doctor_propose)
    TextView checkReportDoctorPropose;
    @BindView(R.id.check_report_name_key)
    TextView checkReportNameKey;
    @BindView(R.id.check_report_patient_message)
    TextView checkReportPatientMessage;
    @BindView(R.id.check_report_check_project_name)
    TextView checkReportCheckProjectName;
    @BindView(R.id.check_report_disease)
    TextView checkReportDisease;
    @BindView(R.id.check_report_method)
    TextView checkReportMethod;
    @BindView(R.id.check_report_check_body_part)
    TextView checkReportCheckBodyPart;
    @BindView(R.id.check_report_conclusion)
    TextView checkReportConclusion;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Tracks whether the detail rows are shown. It starts false, so the first tap on the message
     * row expands.
     */
    private boolean expanded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_report;
    }

    @Override
    protected void initViews() {
        // userType is inherited; the close button is shown only for values of 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.check_report));
        // Hidden, so the scan branch in onClick is reached only after it is made visible; the icon
        // is set so that showing it needs no other change.
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);

        // A missing bundle or extra ends in the catch in showCheckResult, leaving the layout's
        // defaults and sending no request.
        showCheckResult(this.getIntent().getBundleExtra("bundle_login"));
    }

    private void showCheckResult(Bundle bundle) {
        try {
            // Both casts require the sender to put exactly these types under these keys; a
            // mismatch or a null bean throws and is swallowed below.
            XZEQueryNewbornListBean result = (XZEQueryNewbornListBean) bundle.getSerializable("xze_test_result_one");
            XZCheckResultBean bean = (XZCheckResultBean) bundle.getSerializable("xs_check_result_bean");

            // Null fields show as empty text rather than "null".
            checkReportCheckProject.setMessageAndKeyColor(bean.getCTYPE() == null ? "" : bean.getCTYPE());
            checkReportDepartment.setMessageAndKeyColor(bean.getDEPT() == null ? "" : bean.getDEPT());
            checkReportCheckTime.setMessageAndKeyColor(bean.getSTIME() == null ? "" : bean.getSTIME());
            checkReportTime.setMessageAndKeyColor(bean.getCTIME() == null ? "" : bean.getCTIME());

            checkReportNameKey.setText(AlignTextUtils.alignText(getString(R.string.check_report_patient_name), 5));
            checkReportPatientMessage.setText(PrivacyUtils.maskName(result.getBabyName()));
            // Runs last, so the details request is sent only when every header field above was set
            // without an exception.
            loadCheckResult(bean, result);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.tv_title_left, R.id.check_report_message_ll, R.id.tv_title_right, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.check_report_message_ll:
                if (expanded) {
                    collapseDetails();
                } else {
                    expandDetails();
                }
                // Flipped after the call so expanded always matches what is on screen.
                expanded = !expanded;
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    @Override
    public void cancelRequest() {
    }

    private void expandDetails() {
        checkReportCheckProject.setVisibility(View.VISIBLE);
        checkReportDepartment.setVisibility(View.VISIBLE);
        checkReportInpatientNo.setVisibility(View.VISIBLE);
        checkReportCheckTime.setVisibility(View.VISIBLE);
        checkReportTime.setVisibility(View.VISIBLE);

        setPatientMessageIcon(R.drawable.select_open);
    }

    private void collapseDetails() {
        checkReportCheckProject.setVisibility(View.GONE);
        checkReportDepartment.setVisibility(View.GONE);
        checkReportInpatientNo.setVisibility(View.GONE);
        checkReportCheckTime.setVisibility(View.GONE);
        checkReportTime.setVisibility(View.GONE);

        setPatientMessageIcon(R.drawable.select_close);
    }

    private void setPatientMessageIcon(int id) {
        checkReportPatientMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    private void loadCheckResult(XZCheckResultBean bean, XZEQueryNewbornListBean result) {
        RequestParams body = new RequestParams();
        // A null id or name is sent as an empty string.
        body.put("id", bean.getID() == null ? "" : bean.getID());
        body.put("patientName", result.getBabyName() == null ? "" : result.getBabyName());

        HttpObserver<XZCheckResultParticularsBean> observer = new HttpObserver<XZCheckResultParticularsBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept in the inherited disposable field so the subscription can still be reached
                // after this method returns.
                XZECheckReportActivity.this.disposable = disposable;
            }

            @Override
            public void onError(Throwable e) {
                if (XZECheckReportActivity.this.activity.isFinishing()) {
                    return;
                }
            }

            @Override
            public void onSuccess(XZCheckResultParticularsBean particularsBean) {
                // A response arriving while the activity is finishing is dropped, so no views of a
                // closing screen are touched. A null body changes nothing.
                if (XZECheckReportActivity.this.activity.isFinishing()) {
                    return;
                }

                if (null != particularsBean) {
                    showResultDetails(particularsBean);
                }
            }
        };
        // A new LoadingDialog is made for each call and handed to RequestObserver together with
        // the observer.
        ApiService.getCheckResultDetail(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), body);
    }

    private void showResultDetails(XZCheckResultParticularsBean bean) {
        checkReportCheckProjectName.setText(bean.getNAME() == null ? "" : bean.getNAME());
        checkReportDisease.setText(bean.getFIND() == null ? "" : bean.getFIND());
        checkReportConclusion.setText(bean.getIDEA() == null ? "" : bean.getIDEA());
    }

    private void printResult(String content) {
        // When offline, only a toast is shown and no dialog opens.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        new ConfirmDialog8().show(activity, "打印", "确定打印检查结果",
                new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                    }
                });
    }

    private void showScanError() {
        new ConfirmDialog8().show(this, "温馨提示", "扫描失败",
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming the failure dialog starts another scan.
                        ScanHelper.getInstance().startScan(activity);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Only request code 0x110 is handled; other codes are ignored.
            if (requestCode == 0x110) {
                if (data != null) {
                    // scanned content has the form "<type>@@@<payload>"
                    String resultString = data.getStringExtra("codedContent");
                    if (resultString != null && resultString.contains("@@@")) {
                        // The text before the first @@@ picks the action, and only the second
                        // piece is passed on: "inspectionAndTestPrint@@@A@@@B" prints with "A".
                        String[] result = resultString.split("@@@", -1);
                        // Any other type, a missing separator, a null string or a null intent
                        // shows the scan-failed dialog.
                        if (result[0].equals("inspectionAndTestPrint")) {
                            printResult(result[1]);
                        } else {
                            showScanError();
                        }
                    } else {
                        showScanError();
                    }
                } else {
                    showScanError();
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
