package com.hr.zdyfy.patient.medule.medical.checkresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZCheckResultBean;
import com.hr.zdyfy.patient.bean.XZCheckResultParticularsBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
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
 * 检查报告
 */
public class CheckReportActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.check_report_name_key)
    TextView checkReportNameKey;
    @BindView(R.id.check_report_patient_message)
    TextView checkReportPatientMessage;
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
    @BindView(R.id.check_report_check_project_name)
    TextView checkReportCheckProjectName;
    @BindView(R.id.check_report_check_body_part)
    TextView checkReportCheckBodyPart;
    @BindView(R.id.check_report_disease)
    TextView checkReportDisease;
    @BindView(R.id.check_report_conclusion)
    TextView checkReportConclusion;
    @BindView(R.id.check_report_method)
    TextView checkReportMethod;
    @BindView(R.id.check_report_result)
    TextView checkReportResult;
    @BindView(R.id.check_report_doctor_propose)
    TextView checkReportDoctorPropose;
    private boolean expanded = false;

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.check_report));
        tvTitleRight.setVisibility(View.GONE);
        // The button stays hidden, but its scan icon is set so it needs no further setup if shown.
        // Its click starts a scan.
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);
        // Both beans arrive in the bundle stored under "bundle_login".
        bindReportData(getIntent().getBundleExtra("bundle_login"));
    }

    private void bindReportData(Bundle bundle) {
        // Any failure here is swallowed, such as a missing bundle or a bean of the wrong type. The
        // fields stay blank and no detail request is sent.
        try {
            RegisterPatientMessageBean registerBean = (RegisterPatientMessageBean) bundle.getSerializable("xs_check_result_person_bean");
            XZCheckResultBean xzBean = (XZCheckResultBean) bundle.getSerializable("xs_check_result_bean");
            // Null fields are shown as empty strings.
            checkReportCheckProject.setMessageAndKeyColor(xzBean.getCTYPE() == null ? "" : xzBean.getCTYPE());
            checkReportDepartment.setMessageAndKeyColor(xzBean.getDEPT() == null ? "" : xzBean.getDEPT());
            checkReportCheckTime.setMessageAndKeyColor(xzBean.getSTIME() == null ? "" : xzBean.getSTIME());
            checkReportTime.setMessageAndKeyColor(xzBean.getCTIME() == null ? "" : xzBean.getCTIME());
            checkReportNameKey.setText(AlignTextUtils.alignText(getString(R.string.check_report_patient_name), 5));
            // Only the name is masked; the three parts are joined by two spaces.
            checkReportPatientMessage.setText(String.format("%s  %s  %s",
                    PrivacyUtils.maskName(registerBean.getPatientName()), registerBean.getPatientSexName(), xzBean.getPAGE()));
            loadCheckResult(xzBean, registerBean);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.tv_title_right, R.id.tv_title_close, R.id.tv_title_left, R.id.check_report_message_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.check_report_message_ll:
                // expanded starts false, so the first tap shows the details. The flag flips only
                // after the views change.
                if (expanded) {
                    hideDetails();
                } else {
                    showDetails();
                }
                expanded = !expanded;
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    private void showDetails() {
        checkReportCheckProject.setVisibility(View.VISIBLE);
        checkReportDepartment.setVisibility(View.VISIBLE);
        // The inpatient number is shown and hidden together with the four summary rows.
        checkReportInpatientNo.setVisibility(View.VISIBLE);
        checkReportCheckTime.setVisibility(View.VISIBLE);
        checkReportTime.setVisibility(View.VISIBLE);
        setExpandIcon(R.drawable.select_open);
    }

    private void hideDetails() {
        checkReportCheckProject.setVisibility(View.GONE);
        checkReportDepartment.setVisibility(View.GONE);
        checkReportInpatientNo.setVisibility(View.GONE);
        checkReportCheckTime.setVisibility(View.GONE);
        checkReportTime.setVisibility(View.GONE);
        setExpandIcon(R.drawable.select_close);
    }

    private void setExpandIcon(@DrawableRes int icon) {
        checkReportPatientMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    @Override
    public void cancelRequest() {

    }

    private void loadCheckResult(XZCheckResultBean bean, RegisterPatientMessageBean patientBean) {
        RequestParams params = new RequestParams();
        // A null ID or patient name is sent as an empty string.
        params.put("id", bean.getID() == null ? "" : bean.getID());
        params.put("patientName", patientBean.getPatientName() == null ? "" : patientBean.getPatientName());
        HttpObserver observer = new HttpObserver<XZCheckResultParticularsBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(XZCheckResultParticularsBean detail) {
                // If the screen is closing, the result is dropped so no views are updated.
                if (activity.isFinishing()) return;
                if (detail != null) {
                    showParticulars(detail);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave the detail fields as they were.
                if (activity.isFinishing()) return;
            }
        };
        ApiService.getCheckResultDetail(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), params);
    }

    /**
     * Fills only three detail fields; nulls become empty strings.
     */
    private void showParticulars(XZCheckResultParticularsBean bean) {
        checkReportCheckProjectName.setText(bean.getNAME() == null ? "" : bean.getNAME());
        checkReportDisease.setText(bean.getFIND() == null ? "" : bean.getFIND());
        checkReportConclusion.setText(bean.getIDEA() == null ? "" : bean.getIDEA());
    }

    private void printReport(String code) {
        // Offline, only the network error toast is shown and no dialog opens.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        new ConfirmDialog8().show(activity, "打印", "确定打印检查结果", new ConfirmDialog5.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }
        });
    }

    private void showScanError() {
        // Confirming starts a new scan.
        new ConfirmDialog8().show(CheckReportActivity.this, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // 继续扫描
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 272 is handled; other codes are ignored.
            if (requestCode == 272) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    // The scan text is expected as "<prefix>@@@<code>", e.g.
                    // "inspectionAndTestPrint@@@A1" prints with "A1". Any other prefix, or text
                    // without the separator, counts as a failed scan.
                    if (result != null && result.contains("@@@")) {
                        String[] split = result.split("@@@", -1);
                        if (split[0].equals("inspectionAndTestPrint")) {
                            printReport(split[1]);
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
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled scan does nothing further.
            if (activity.isDestroyed()) return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_report;
    }
}
