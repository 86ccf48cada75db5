package com.hr.zdyfy.patient.medule.medical.test.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.hr.zdyfy.patient.base.PatientSelectListener;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZCheckoutResultBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.CheckoutResultAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSCheckoutResultDetailActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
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
 * Lists lab test results for the selected patient. Before loading, the patient's privacy lock
 * screen may be shown. A scanned code of the form "inspectionAndTestPrint@@@<clinicCode>" goes to
 * the print screen and closes this one.
 */
public class HTestResultOutActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private RegisterPatientMessageBean patientMessage;
    /**
     * True means the next checkPatientPrivacy may open a privacy lock screen. It is set false once
     * a lock screen is opened or passed, and set true again on a new patient or a cancelled lock.
     */
    private boolean canOpenPrivacy = true;
    private CheckoutResultAdapter resultAdapter;
    /**
     * Created once in initViews and handed to resultAdapter. After that it is only cleared and
     * refilled, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<XZCheckoutResultBean> checkoutResults;//检查结果集

    private HPatientSelectFragment patientSelectFragment;
    private HSwipRefreshFragment swipRefreshFragment;//公共RecyclerView类
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;//公告
    /**
     * Config for the shared list fragment. Load more is off, so every load replaces the whole
     * list.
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
        public void clearData() {
            checkoutResults.clear();
        }

        @Override
        public String getEmptyText() {
            return getString(R.string.h_test2_result_replace);
        }

        @Override
        public Drawable getEmptyDrawable() {
            return ContextCompat.getDrawable(activity, R.drawable.no_examine_reprot_icon);
        }

        @Override
        public void onRefresh() {
            // A pull to refresh also goes through the privacy check rather than loading directly.
            checkPatientPrivacy();//获取数据

        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }
    };

    /***************************************************  就诊人选择Fragment回调 ***************************************************/

    private PatientSelectListener patientSelectCallback = new PatientSelectListener() {

        @Override
        public void setEmpty(boolean visible) {//更新RecyclerView界面显示
            if (swipRefreshFragment != null) {
                swipRefreshFragment.showEmpty(visible);
            }
        }

        @Override
        public void setError(boolean visible) {//是否显示异常布局
            if (swipRefreshFragment != null) {
                swipRefreshFragment.showError(visible);
            }
        }

        @Override
        public void onPatientSelected(RegisterPatientMessageBean patientBean) {

            patientMessage = patientBean;

            // A newly chosen patient gets their own lock check, even if the previous patient's
            // lock was already passed.
            canOpenPrivacy = true;

            checkPatientPrivacy();

        }

        @Override
        public void onBeforeSelect() {

            checkoutResults.clear();

            resultAdapter.notifyDataSetChanged();

        }

        @Override
        public String getPreselectedId() {

            // Read and written under the same key as saveSelectedPatientId, so both must change
            // together.
            return SpUtils.getInstance().getString("checkout_result_diagnose_person_selected");

        }

        @Override
        public void setPatientId(String patientId) {

            SpUtils.getInstance().putString("checkout_result_diagnose_person_selected", patientId);

        }

        @Override
        public void setIdCard(String patientId) {

        }

        @Override
        public boolean shouldLoadOnInit() {
            return true;
        }
    };

    @Override
    protected void initViews() {
        // The close button shows only when userType is 2 or more.
        if (userType >= 2) {
            //显示关闭按钮
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_test2_result_title));
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);
        rlNotice.setVisibility(View.VISIBLE);
        ivContent.setText("提示：无法查询的检验报告属于特殊报告,需要去窗口打印领取");
        ivImg.setImageResource(R.drawable.drawable_exit);

        //检查结果集
        checkoutResults = new ArrayList<>();

        //检查结果适配器
        resultAdapter = new CheckoutResultAdapter(activity, checkoutResults);
        resultAdapter.setOnItemClickListener(new CheckoutResultAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {//单击进去报告界面
                try {
                    // Null fields become "", so the SIGN comparison never sees null. SIGN "0" only
                    // shows a wait message. Any other value, including "", opens the detail
                    // screen.
                    String REPORTID = checkoutResults.get(position).getID() == null ? "" : checkoutResults.get(position).getID();
                    String REPORT_TITLE = checkoutResults.get(position).getNAME() == null ? "" : checkoutResults.get(position).getNAME();
                    String CTIME = checkoutResults.get(position).getCTIME() == null ? "" : checkoutResults.get(position).getCTIME();
                    String SIGN = checkoutResults.get(position).getSIGN() == null ? "" : checkoutResults.get(position).getSIGN();
                    if (SIGN.equals("0")) {
                        ToastUtils.show("检验结果未出,请耐心等待");
                    } else {
                        Intent intent = new Intent(activity, XSCheckoutResultDetailActivity.class);
                        intent.putExtra("type", REPORTID);
                        intent.putExtra("name", REPORT_TITLE);
                        intent.putExtra("time", CTIME);
                        intent.putExtra("state", SIGN);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

            }
        });

        //Fragment管理类
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        //就诊人选择Fragment
        patientSelectFragment = new HPatientSelectFragment();
        // The same setup is repeated in onActivityResult for request 10013. Keep both places in
        // step.
        patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
        patientSelectFragment.setMenuAlias("JIANYANJIEGUO");
        patientSelectFragment.setBottomMargin(0);
        fragmentTransaction.replace(R.id.fl_select_patient, patientSelectFragment);

        //公共RecyclerView Fragment
        swipRefreshFragment = new HSwipRefreshFragment();
        swipRefreshFragment.setConfig(refreshCallback);
        fragmentTransaction.replace(R.id.fl_smart_refresh, swipRefreshFragment);

        fragmentTransaction.commit();
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.iv_img, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Handles the ids bound in the ViewBinding. iv_img hides the notice bar only until the
        // next initViews.
        switch (view.getId()) {
            case R.id.iv_img:
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                ScanHelper.getInstance().startScan(activity);
                break;
        }

    }

    /********************************************************** 检查就诊人所有权限 ********************************************/

    private void checkPatientPrivacy() {


        // Runs only when a patient is selected. patientMessage is then read without a null check,
        // so onPatientSelected must have set it first.
        if (patientSelectFragment != null && !patientSelectFragment.loadIfEmpty()) {

            String identityCard = patientMessage.getIdcardCode() == null ? "" : patientMessage.getIdcardCode();
            // Without a card code no query is made. getIdcardCode is also sent as "outpatient",
            // and the empty view is shown instead.
            if (identityCard.equals("")) {
                ToastUtils.show("请先新建或绑定就诊卡");
                swipRefreshFragment.showEmpty(true);
                return;
            }
            // A lock screen opens only when privacyStatus and menuPrivacyStatus are both 0. The
            // screen is picked by privacyType, and the request code equals privacyType (0, 1 or
            // 3). Any other privacyType opens nothing and loads nothing this time.
            if (canOpenPrivacy) {
                int privacyStatus = patientMessage.getPrivacyStatus();//隐私密码是否开通
                int menuPrivacyStatus = patientMessage.getMenuPrivacyStatus();//当前功能是否开通
                int privacyType = patientMessage.getPrivacyType();//开通什么类型的隐私
                if (privacyStatus == 0) {
                    if (menuPrivacyStatus == 0) {
                        switch (privacyType) {
                            case 0://打开数字隐私锁设置
                                Intent intent = new Intent(activity, XSNumberPswActivity.class);
                                intent.putExtra("privacy_encode", "0");
                                intent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                // Request codes 0, 1 and 3 end in the last branch of
                                // onActivityResult, where RESULT_OK loads the results.
                                startActivityForResult(intent, 0);
                                break;
                            case 1://打开短信验证隐私锁设置
                                Intent smsPswIntent = new Intent(activity, XSSmsPswSettingActivity.class);
                                smsPswIntent.putExtra("privacy_setting", "2");
                                smsPswIntent.putExtra("privacy_encode", "1");
                                smsPswIntent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                startActivityForResult(smsPswIntent, 1);
                                break;
                            case 3://打开手势隐私锁设置
                                Intent gesturePswIntent = new Intent(activity, XSGesturePswSettingActivity.class);
                                gesturePswIntent.putExtra("privacy_setting", "2");
                                gesturePswIntent.putExtra("privacy_encode", "3");
                                gesturePswIntent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                startActivityForResult(gesturePswIntent, 3);
                                break;
                        }
                        //隐私锁界面不再打开
                        canOpenPrivacy = false;
                    } else {//请求数据
                        loadCheckoutResults();
                    }
                } else {//请求数据
                    loadCheckoutResults();
                }
            } else {//隐私锁界面已打开，请求数据
                loadCheckoutResults();
            }
        }
    }

    /****************************************************************************************************************************
     ***************************************************** 加载数据 **************************************************************
     ***************************************************************************************************************************/
    private void loadCheckoutResults() {
        RequestParams params = new RequestParams();
        // Null patient fields are sent as "". "idcard" takes the identity card and "outpatient"
        // takes the card code.
        params.put("idcard", patientMessage.getPatientIdentitycard() == null ? "" : patientMessage.getPatientIdentitycard());
        params.put("outpatient", patientMessage.getIdcardCode() == null ? "" : patientMessage.getIdcardCode());
        params.put("patientName", patientMessage.getPatientName() == null ? "" : patientMessage.getPatientName());
        HttpObserver<List<XZCheckoutResultBean>> resultObserver = new HttpObserver<List<XZCheckoutResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The clinic code request writes the same inherited field, so only the latest
                // subscription is held.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XZCheckoutResultBean> resultBeans) {

                // Late callbacks after finish() leave the views alone.
                if (activity.isFinishing()) return;

                //更新检查结果
                checkoutResults.clear();
                checkoutResults.addAll(resultBeans);
                resultAdapter.notifyDataSetChanged();

                if (swipRefreshFragment != null) {//刷新
                    if (checkoutResults.size() > 0) {
                        swipRefreshFragment.showEmpty(false);
                    } else {
                        swipRefreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

                if (activity.isFinishing()) return;

                if (swipRefreshFragment != null) {//刷新
                    // A parse failure shows the empty layout. Any other error shows the error
                    // layout.
                    if (e instanceof JsonSyntaxException) {
                        swipRefreshFragment.showEmpty(true);
                    } else {
                        swipRefreshFragment.showError(true);
                    }
                }

                e.getMessage();
            }
        };
        ApiService.queryCheckoutResults(new RequestObserver<>(activity, new LoadingDialog(activity, null), resultObserver), params);
    }

    private void loadResultsByClinicCode(String clinicCode) {
        // Offline, no request is made and only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("clinicCode", clinicCode);

        HttpObserver<HTriageModel> clinicObserver = new HttpObserver<HTriageModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HTriageModel model) {

                if (activity.isFinishing()) return;
                if (model != null) {
                    try {
                        JSONObject jsonObject = new JSONObject("{\"data\": [{\"ID\": \"20191016G1838009\",\"TYPE\": \"2\",\"NAME\": \"示例诊疗中心检验报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-05 01:19:28\",\"SIGN\": \"0\",\"SOURCE\": \"住院\"}, {\"ID\": \"20191005G25215071\",\"TYPE\": \"1\",\"NAME\": \"示例诊疗中心检验报告\",\"CTIME\": \"2019-10-05 01:19:28\",\"SIGN\": \"1\",\"SOURCE\": \"急诊\"}],\"resCode\": \"1\",\"resMsg\": \"查询成功\"}");

                        // Only resCode "1" together with a data field fills the list and opens
                        // printing. Anything else leaves the screen unchanged.
                        if (jsonObject.has("resCode") && TextUtils.equals(jsonObject.optString("resCode"), "1") && jsonObject.has("data")) {
                            List<XZCheckoutResultBean> bean = GsonUtils.fromJson(jsonObject.optString("data"), new TypeToken<List<XZCheckoutResultBean>>() {
                            }.getType());
                            checkoutResults.clear();
                            // The current list is replaced by these items, because openResultPrint
                            // passes this same list on.
                            checkoutResults.addAll(bean);
                            openResultPrint();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

        };
        ApiService.queryTriageInfo(new RequestObserver<>(activity, loadingDialog, clinicObserver, false), params);
    }

    private void openResultPrint() {
        Intent intent = new Intent(activity, XZResultPrintActivity.class);
        intent.putExtra("xz_diagnose_bean_one", patientMessage);
        intent.putExtra("xz_result_yes_no", "2");
        // The cast relies on checkoutResults being the ArrayList created in initViews. This screen
        // then finishes, so back from printing skips it.
        intent.putExtra("xz_result_print_list", (Serializable) checkoutResults);
        startActivity(intent);
        finish();
    }

    /****************************************************************************************************************************
     ****************************************************** Activity回调 **********************************************************
     ***************************************************************************************************************************/

    private void showScanFailedDialog() {
        // A failed scan offers another scan from the confirm button.
        new ConfirmDialog8().show(this, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 272 is the scan return. Text before the first "@@@" must be
            // "inspectionAndTestPrint", and the part after is the clinic code. For example,
            // "inspectionAndTestPrint@@@A1" gives clinicCode "A1", and "x@@@A1" counts as a failed
            // scan.
            if (requestCode == 272) {//扫一扫界面返回
                if (data != null) {
                    //返回的文本内容
                    String content = data.getStringExtra("codedContent");
                    if (null != content && content.contains("@@@")) {//不包含分隔符则提示扫描失败
                        String[] query = content.split("@@@", -1);
                        if (query[0].equals("inspectionAndTestPrint")) {
                            loadResultsByClinicCode(query[1]);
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
                //Fragment管理类
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                //就诊人选择Fragment
                patientSelectFragment = new HPatientSelectFragment();
                // Rebuilds the patient selector with the same settings as initViews.
                patientSelectFragment.setDependencies(activity, patientSelectCallback, false);
                patientSelectFragment.setMenuAlias("JIANYANJIEGUO");
                patientSelectFragment.setBottomMargin(0);
                fragmentTransaction.replace(R.id.fl_select_patient, patientSelectFragment).commit();
            } else {
                //验证成功，请求数据
                loadCheckoutResults();
                //不再打开
                canOpenPrivacy = false;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Every cancelled request except 10013, including a cancelled scan (272), resets the
            // patient selection and allows the lock screen again.
            if (activity.isDestroyed()) return;
            if (requestCode != 10013) {
                //验证失败
                patientSelectFragment.updateListHeight();
                //允许再次打开
                canOpenPrivacy = true;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_test_result;
    }
}
