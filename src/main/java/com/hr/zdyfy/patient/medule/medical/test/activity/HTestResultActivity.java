package com.hr.zdyfy.patient.medule.medical.test.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.HPatientSelectFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XCheckResultGetTokenBean;
import com.hr.zdyfy.patient.bean.XZCheckResultBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.CheckResultAdapter;
import com.hr.zdyfy.patient.medule.medical.checkresult.CheckReportActivity;
import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * This screen lists examination results for the patient chosen in HPatientSelectFragment. Before
 * loading, it can require a privacy check. A scanned code can also send the user to a print page.
 */
public class HTestResultActivity extends BaseActivity {
    private HSwipRefreshFragment swipRefreshFragment;
    private HPatientSelectFragment patientSelectFragment;
    private CheckResultAdapter resultAdapter;
    private RegisterPatientMessageBean registerPatientBean;
    private List<XZCheckResultBean> checkResults;
    private boolean privacyCheckPending = true;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @Override
    protected void initViews() {
        // The close button, which calls resetSession, is shown only when userType is 2 or more.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(getString(R.string.h_test1_result_title));
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);
        checkResults = new ArrayList<>();
        resultAdapter = new CheckResultAdapter(activity, checkResults);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap can arrive after the list was cleared or shortened by a refresh. Such a
                // position is ignored.
                if (checkResults == null || checkResults.size() <= position) return;
                XZCheckResultBean checkResult = checkResults.get(position);
                if (checkResult != null) openCheckReport(checkResult);
            }
        });
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        patientSelectFragment = new HPatientSelectFragment();
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        patientSelectFragment.setMenuAlias("JIANCHAJIEGUO");
        patientSelectFragment.setBottomMargin(0);
        tx.replace(R.id.fl_select_patient, patientSelectFragment);
        swipRefreshFragment = new HSwipRefreshFragment();
        swipRefreshFragment.setConfig(refreshCallback);
        tx.replace(R.id.fl_smart_refresh, swipRefreshFragment);
        tx.commit();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.tv_title_left:
                finish();
                break;

        }
    }

    /**
     * This configures the list in HSwipRefreshFragment: a vertical list backed by checkResults,
     * with load-more turned off.
     */
    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return resultAdapter;
        }

        @Override
        public void onRefresh() {
            requestResults();
        }

        @Override
        public void clearData() {
            // This only empties the backing list. The adapter is notified when new data arrives in
            // onSuccess.
            checkResults.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_test1_result_replace);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.no_examine_reprot_icon);
        }

        @Override
        public boolean isLoadMoreEnabled() {
            // Load-more is off because fetchCheckResults returns all results at once.
            return false;
        }
    };

    private void requestResults() {
        // Nothing loads until the patient fragment exists and loadIfEmpty() returns false.
        if (patientSelectFragment == null || patientSelectFragment.loadIfEmpty()) return;
        // A null card code counts as empty. Without a card code, the empty state is shown and no
        // request is sent.
        String patientIdcardCode = registerPatientBean.getIdcardCode() == null ? "" : registerPatientBean.getIdcardCode();
        if (patientIdcardCode.equals("")) {
            ToastUtils.show("请先新建或绑定就诊卡");
            swipRefreshFragment.showEmpty(true);
            return;
        }
        // The privacy gate runs only while privacyCheckPending is true. The results are fetched at
        // once unless both getPrivacyStatus() and getMenuPrivacyStatus() are 0. In that case a
        // verification screen is started instead, and its request code equals privacyType (0, 1 or
        // 3).
        if (privacyCheckPending) {
            int needCheck = registerPatientBean.getPrivacyStatus();
            int menuCheck = registerPatientBean.getMenuPrivacyStatus();
            int privacyType = registerPatientBean.getPrivacyType();
            if (needCheck == 0) {
                if (menuCheck == 0) {
                    switch (privacyType) {
                        case 0://数字密码
                            Intent psdActivity = new Intent(activity, XSNumberPswActivity.class);
                            psdActivity.putExtra("privacy_encode", "0");
                            psdActivity.putExtra("privacy_diagnose_person_bean", registerPatientBean);
                            startActivityForResult(psdActivity, 0);
                            break;
                        case 1://短信验证码
                            Intent codeActivity = new Intent(activity, XSSmsPswSettingActivity.class);
                            codeActivity.putExtra("privacy_setting", "2");
                            codeActivity.putExtra("privacy_encode", "1");
                            codeActivity.putExtra("privacy_diagnose_person_bean", registerPatientBean);
                            startActivityForResult(codeActivity, 1);
                            break;
                        case 3://手势密码
                            Intent gestureAcitvity = new Intent(activity, XSGesturePswSettingActivity.class);
                            gestureAcitvity.putExtra("privacy_setting", "2");
                            gestureAcitvity.putExtra("privacy_encode", "3");
                            gestureAcitvity.putExtra("privacy_diagnose_person_bean", registerPatientBean);
                            startActivityForResult(gestureAcitvity, 3);
                            break;
                        default:
                            break;
                    }
                    // The flag is cleared even when no screen was started. This stops a refresh
                    // from opening a second verification screen while one is showing. For a
                    // privacyType outside 0, 1 and 3, the next load fetches the results directly.
                    privacyCheckPending = false;
                } else {
                    fetchCheckResults();
                }
            } else {
                fetchCheckResults();
            }
        } else {
            fetchCheckResults();
        }

    }

    private void fetchCheckResults() {
        RequestParams requestParams = new RequestParams();
        // Null patient fields are sent as empty strings, so all three keys are always present.
        String strIdcard = registerPatientBean.getPatientIdentitycard() == null ? "" : registerPatientBean.getPatientIdentitycard();
        String clinicCode = registerPatientBean.getIdcardCode() == null ? "" : registerPatientBean.getIdcardCode();
        String patientName = registerPatientBean.getPatientName() == null ? "" : registerPatientBean.getPatientName();
        requestParams.put("idcard", strIdcard);
        requestParams.put("outpatient", clinicCode);
        requestParams.put("patientName", patientName);
        HttpObserver<List<XZCheckResultBean>> observer = new HttpObserver<List<XZCheckResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZCheckResultBean> data) {
                // The response can arrive after finish(), and the list and views must not be
                // touched then.
                if (activity.isFinishing()) return;
                // The list is replaced, not appended to, because one request returns the whole
                // list.
                checkResults.clear();
                checkResults.addAll(data);
                resultAdapter.notifyDataSetChanged();
                if (swipRefreshFragment != null) {
                    if (checkResults.size() > 0) {
                        swipRefreshFragment.showEmpty(false);
                    } else {
                        swipRefreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) return;
                if (swipRefreshFragment != null) {
                    // A response that cannot be parsed shows the empty state. Every other failure
                    // shows the error state.
                    if (t instanceof JsonSyntaxException) {
                        swipRefreshFragment.showEmpty(true);
                    } else {
                        swipRefreshFragment.showError(true);
                    }
                }
            }
        };
        ApiService.queryCheckResults(new RequestObserver<>(activity, new LoadingDialog(activity, null), observer), requestParams);
    }

    private void loadResultsByClinicCode(String clinicCode) {
        // Without a network, only a toast is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }

        RequestParams requestParams = new RequestParams();
        requestParams.put("clinicCode", clinicCode);
        HttpObserver<HTriageModel> observer = new HttpObserver<HTriageModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HTriageModel data) {
                if (activity.isFinishing()) return;
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject("{\"data\": [{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" },{\"ID\": \"2B19102320401\",\"TYPE\": \"1\",\"NAME\": \"示例诊所检查报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-23 15:02:24\",\"SIGN\": \"1\",\"SOURCE\": \"住院\",\"PNAME\": \"张三\",\"PSEX\": \"男\",\"PAGE\": \"69岁\",\"CTYPE\": \"ECG\",\"DEPT\": \"神经ICU(2)\" }, {\"ID\": \"PBG2019100800147\",\"TYPE\": \"2\",\"NAME\": \"动态心电图\",\"STIME\": \"2019-10-08 08:45:45\",\"SIGN\": \"0\",\"SOURCE\": \"住院\"}],\"resCode\": \"1\",\"resMsg\": \"查询成功\"}");
                        if (jsonObject.has("resCode") && TextUtils.equals(jsonObject.optString("resCode"), "1") && jsonObject.has("data")) {
                            List<XZCheckResultBean> checkResultBeans = GsonUtils.fromJson(jsonObject.optString("data"), new TypeToken<List<XZCheckResultBean>>() {
                            }.getType());
                            // The list is filled before openPrintPage because that page receives
                            // checkResults as an extra.
                            checkResults.clear();
                            checkResults.addAll(checkResultBeans);
                            openPrintPage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        };
        ApiService.queryTriageInfo(new RequestObserver<>(activity, loadingDialog, observer, false), requestParams);

    }

    private void openPrintPage() {
        Intent printIntent = new Intent(activity, XZResultPrintActivity.class);
        printIntent.putExtra("xz_diagnose_bean_one", registerPatientBean);
        printIntent.putExtra("xz_result_yes_no", "1");
        // The cast works because checkResults is an ArrayList, which is Serializable.
        printIntent.putExtra("xz_result_print_list", (Serializable) checkResults);
        startActivity(printIntent);
        // This activity finishes after opening the print page, so going back does not return here.
        finish();
    }

    /**
     * This shows the scan-failure dialog. Confirming it starts a new scan.
     */
    private void showScanFailedDialog() {
        new ConfirmDialog8().show(this, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    /**
     * Patient selection drives loading. Each newly selected patient triggers requestResults with
     * the privacy gate re-armed.
     */
    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {
        @Override
        public void setEmpty(boolean needSelection) {
            if (swipRefreshFragment != null)
                swipRefreshFragment.showEmpty(needSelection);
        }

        @Override
        public void setError(boolean close) {
            if (swipRefreshFragment != null)
                swipRefreshFragment.showError(close);
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean selectedPatient) {
            HTestResultActivity.this.registerPatientBean = selectedPatient;
            // Choosing a patient re-arms the privacy gate, so each patient's own setting is
            // checked before their results load.
            privacyCheckPending = true;
            requestResults();
        }

        @Override
        public void onBeforeSelect() {
            // The adapter must be notified here because no request follows to refresh the list.
            checkResults.clear();
            resultAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }

        @Override
        public String getPreselectedId() {
            // Reading and writing must use the same key, or the chosen patient is not found again.
            return SpUtils.getInstance().getString("check_result_diagnose_person_selected");
        }

        @Override
        public void setPatientId(String selectedKey) {
            SpUtils.getInstance().putString("check_result_diagnose_person_selected", selectedKey);
        }

        @Override
        public void setIdCard(String selectedKey) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 272 carries scanner output in the "codedContent" extra. Request code 10013
        // rebuilds the patient selector. Any other code is a privacy verification result.
        if (resultCode == RESULT_OK) {
            if (requestCode == 272) {
                if (data != null) {
                    String resultString = data.getStringExtra("codedContent");
                    // Scanned content must be two parts joined by "@@@", and the first part must
                    // be "inspectionAndTestPrint". For example, "inspectionAndTestPrint@@@ABC"
                    // loads clinic code "ABC". Any other content shows the scan-failure dialog.
                    if (resultString != null && resultString.contains("@@@")) {
                        String[] str = resultString.split("@@@", -1);
                        if (str[0].equals("inspectionAndTestPrint")) {
                            loadResultsByClinicCode(str[1]);
                        } else {
                            showScanFailedDialog();
                        }
                    } else {
                        showScanFailedDialog();
                    }
                } else {
                    showScanFailedDialog();
                }
            } else if (requestCode == 10013) {
                FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
                patientSelectFragment = new HPatientSelectFragment();
                patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
                patientSelectFragment.setMenuAlias("JIANCHAJIEGUO");
                patientSelectFragment.setBottomMargin(0);
                tx.replace(R.id.fl_select_patient, patientSelectFragment).commit();
            } else {
                // Any other successful result comes from a verification screen started with
                // request code 0, 1 or 3. The gate is then passed for the current patient.
                fetchCheckResults();
                privacyCheckPending = false;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // The result can arrive after the activity is destroyed, and the fragment must not be
            // touched then.
            if (activity.isDestroyed()) return;
            // A cancelled verification or scan re-arms the gate, so the next load asks again.
            // Cancelling request 10013 leaves the gate as it is.
            if (requestCode != 10013) {
                patientSelectFragment.updateListHeight();
                privacyCheckPending = true;
            }
        }
    }

    private void openCheckReport(XZCheckResultBean checkResult) {
        RequestParams requestParams = new RequestParams();
        HttpObserver<XCheckResultGetTokenBean> observer = new HttpObserver<XCheckResultGetTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XCheckResultGetTokenBean data) {
                if (activity.isFinishing()) return;
                if (data != null) {
                    String pacsInfoFlag = data.getPacsInfoFlg() == null ? "" : data.getPacsInfoFlg();
                    String pacsCheckToken = data.getPacsCheckToken() == null ? "" : data.getPacsCheckToken();
                    String pacsCheckTokenFlag = data.getPacsCheckTokenFlg() == null ? "" : data.getPacsCheckTokenFlg();
                    String recordId;
                    // When getPacsInfoFlg() is "1", the report opens as a web page keyed by
                    // RECORD_ID. Any other value, including null (read as ""), opens
                    // CheckReportActivity with both beans.
                    if (pacsInfoFlag.equals("1")) {
                        recordId = checkResult.getRECORD_ID() == null ? "" : checkResult.getRECORD_ID();
                        // An empty RECORD_ID stops here with a toast, and nothing is opened.
                        if (TextUtils.isEmpty(recordId)) {
                            ToastUtils.show("暂未获取到检查信息,请稍后再试");
                            return;
                        }
                        // When getPacsCheckTokenFlg() is "0", the token is appended to the record
                        // id. For example, record "R1" and token "T" give "R1&appTokenCheck=T".
                        if (pacsCheckTokenFlag.equals("0")) {
                            String reportUrl = getString(R.string.check_report);
                            String openUrl = recordId + "&appTokenCheck=" + pacsCheckToken;
                            ImManager.getInstance().openWebPage(activity, reportUrl, openUrl, 0);
                        } else {
                            String reportUrl = getString(R.string.check_report);
                            ImManager.getInstance().openWebPage(activity, reportUrl, recordId, 0);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("xs_check_result_bean", checkResult);
                        bundle.putSerializable("xs_check_result_person_bean", registerPatientBean);
                        navigateTo(CheckReportActivity.class, bundle);
                    }

                }
            }

            @Override
            public void onError(Throwable t) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.getCheckResultToken(new RequestObserver<XCheckResultGetTokenBean>
                (activity, new LoadingDialog(activity, null), observer), requestParams);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_test_result;
    }


}
