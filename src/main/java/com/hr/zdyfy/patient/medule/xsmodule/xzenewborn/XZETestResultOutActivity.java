package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.HSwipRefreshFragment;
import com.hr.zdyfy.patient.base.fragment.ListFragmentConfig;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.bean.XZCheckoutResultBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSCheckoutResultDetailActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.CheckoutResultAdapter;
import com.hr.zdyfy.patient.medule.medical.test.activity.XZResultPrintActivity;
import com.hr.zdyfy.patient.medule.xsmodule.GsonUtils;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists lab reports for the newborn chosen in XZEPatientSelectFragment, and can open a print page
 * from a scanned code. selectedNewborn stays null until onNewbornSelected runs, so no report query
 * may start before then.
 */
public class XZETestResultOutActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;

    private XZEPatientSelectFragment patientSelectFragment;
    private HSwipRefreshFragment swipeRefreshFragment;
    private CheckoutResultAdapter checkoutResultAdapter;
    private List<XZCheckoutResultBean> checkoutResults;
    private boolean needReload = true;
    private XZEQueryNewbornListBean selectedNewborn;
    private PatientSelectCallback patientSelectCallback = new PatientSelectCallback() {
        @Override
        public void setEmptyState(boolean hasHealthPerson) {
            if (swipeRefreshFragment != null) {
                swipeRefreshFragment.showEmpty(hasHealthPerson);
            }
        }

        @Override
        public void setErrorState(boolean hasActiveHealthCard) {
            if (swipeRefreshFragment != null) {
                swipeRefreshFragment.showError(hasActiveHealthCard);
            }
        }


        public void onPatientIdChanged(String newPatientId) {

        }

        @Override
        public void setSelectedId(String newPatientId) {
            // Stores the selection under a fixed key so it survives restarts. getPendingId
            // reads the same key, so the two strings must stay identical.
            SpUtils.getInstance().putString("xze_newborn_person_selected", newPatientId);
        }

        @Override
        public String getPendingId() {
            return SpUtils.getInstance().getString("xze_newborn_person_selected");
        }

        @Override
        public void onNewbornSelected(XZEQueryNewbornListBean select) {
            // Assign before reloading, because loadPatientReports reads selectedNewborn and needs
            // it non-null.
            selectedNewborn = select;
            needReload = true;
            reloadReports();
        }

        @Override
        public void onBeforeSelect() {
            // This clears the same list the adapter renders, so the notify must follow or the
            // RecyclerView keeps rows it can no longer index.
            checkoutResults.clear();
            checkoutResultAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean shouldLoad() {
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_test_result;
    }

    @Override
    protected void initViews() {

        // userType comes from BaseActivity. Values of 2 and above show the close button, which
        // resets the session.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.h_test2_result_title));
        tvTitleRight.setVisibility(View.GONE);
        // The right button stays hidden, but its scan handler in onViewClicked is still bound.
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drawable_sign, 0, 0, 0);

        rlNotice.setVisibility(View.VISIBLE);
        ivContent.setText("提示：无法查询的检验报告属于特殊报告,需要去窗口打印领取");
        ivImg.setImageResource(R.drawable.drawable_exit);

        // The adapter holds this exact list instance. Every later load clears and refills it in
        // place instead of assigning a new list, so the adapter keeps seeing the data.
        checkoutResults = new ArrayList<>();
        checkoutResultAdapter = new CheckoutResultAdapter(activity, checkoutResults);
        checkoutResultAdapter.setOnItemClickListener(new CheckoutResultAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Null fields become "" so the SIGN check and the intent extras never see
                    // null. Any exception, such as a stale position after a reload, is swallowed
                    // and the tap is ignored.
                    String ID = checkoutResults.get(position).getID() == null ? "" : checkoutResults.get(position).getID();
                    String NAME = checkoutResults.get(position).getNAME() == null ? "" : checkoutResults.get(position).getNAME();
                    String CTIME = checkoutResults.get(position).getCTIME() == null ? "" : checkoutResults.get(position).getCTIME();
                    String SIGN = checkoutResults.get(position).getSIGN() == null ? "" : checkoutResults.get(position).getSIGN();

                    // SIGN "0" only shows a wait toast. Every other value, including "", opens the
                    // detail page.
                    if (SIGN.equals("0")) {
                        ToastUtils.show("检验结果未出,请耐心等待");
                    } else {
                        Intent intent = new Intent(activity, XSCheckoutResultDetailActivity.class);
                        // The report ID travels under the "type" key. The detail page reads these
                        // exact key names.
                        intent.putExtra("type", ID);
                        intent.putExtra("name", NAME);
                        intent.putExtra("time", CTIME);
                        intent.putExtra("state", SIGN);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        patientSelectFragment = new XZEPatientSelectFragment();
        // Both fragments go into one transaction. The selector reports back only through
        // patientSelectCallback, which drives every reload.
        patientSelectFragment.setup(activity, patientSelectCallback, false);
        patientSelectFragment.setSearchKey("JIANYANJIEGUO");
        patientSelectFragment.setBottomMargin(0);
        transaction.replace(R.id.fl_select_patient, patientSelectFragment);

        swipeRefreshFragment = new HSwipRefreshFragment();
        // refreshCallback is a field initializer, so it already exists here. Its getAdapter
        // returns checkoutResultAdapter, which is why the adapter is created above this point.
        swipeRefreshFragment.setConfig(refreshCallback);
        transaction.replace(R.id.fl_smart_refresh, swipeRefreshFragment);

        transaction.commit();


    }


    public ListFragmentConfig refreshCallback = new ListFragmentConfig() {
        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        }

        @Override
        public RecyclerView.Adapter getAdapter() {
            return checkoutResultAdapter;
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
            // Pull-to-refresh goes through reloadReports, so it follows the same select-fragment
            // check as a new selection.
            reloadReports();
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

    };

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.iv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.iv_img:
                rlNotice.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Does nothing before the select fragment exists. If loadIfEmpty returns true the report query
     * is skipped; if it returns false, reports are fetched for the current selectedNewborn.
     */
    private void reloadReports() {
        if (patientSelectFragment != null) {
            if (!patientSelectFragment.loadIfEmpty()) {
                loadPatientReports();
            }
        }
    }


    /**
     * Requires a non-null selectedNewborn. Null fields are sent as "", and the ID card value goes
     * out under "outpatient".
     */
    private void loadPatientReports() {
        RequestParams params = new RequestParams();

        params.put("inpatient", selectedNewborn.getBabyInpatientNo() == null ? "" : selectedNewborn.getBabyInpatientNo());
        params.put("outpatient", selectedNewborn.getIdCard() == null ? "" : selectedNewborn.getIdCard());
        params.put("patientName", selectedNewborn.getBabyName() == null ? "" : selectedNewborn.getBabyName());


        HttpObserver<List<XZCheckoutResultBean>> listObserver = new HttpObserver<List<XZCheckoutResultBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both loaders write the same inherited field, so it holds only the newest
                // request.
                XZETestResultOutActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XZCheckoutResultBean> responseDataBean) {
                // The response can arrive after the page is closing; UI updates are skipped then.
                if (activity.isFinishing()) {
                    return;
                }
                checkoutResults.clear();
                checkoutResults.addAll(responseDataBean);
                checkoutResultAdapter.notifyDataSetChanged();
                if (swipeRefreshFragment != null) {
                    // An empty result shows the empty view, and one or more rows hide it.
                    if (checkoutResults.size() > 0) {
                        swipeRefreshFragment.showEmpty(false);
                    } else {
                        swipeRefreshFragment.showEmpty(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (swipeRefreshFragment != null) {
                    // A JSON parse failure is shown as an empty list, while any other failure
                    // shows the error view.
                    if (e instanceof JsonSyntaxException) {
                        swipeRefreshFragment.showEmpty(true);
                    } else {
                        swipeRefreshFragment.showError(true);
                    }
                }
                String error = e.getMessage();

            }
        };
        // Each call shows its own new LoadingDialog while the request runs.
        ApiService.queryNewbornTestResults(new RequestObserver<>(activity, new LoadingDialog(activity, null), listObserver), params);

    }

    private void loadReportsByClinicCode(String clinicCode) {
        // Only this scan path checks connectivity before it builds a request.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("clinicCode", clinicCode);
        HttpObserver<HTriageModel> httpObserver = new HttpObserver<HTriageModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XZETestResultOutActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(HTriageModel triageModel) {
                if (activity.isFinishing()) {
                    return;
                }
                if (triageModel != null) {
                    try {

                        // A fixed sample response is parsed here instead of the returned model
                        String responseJson = "{\"data\": [{\"ID\": \"20191016G1838009\",\"TYPE\": \"2\",\"NAME\": \"示例诊疗中心检验报告\",\"STIME\": \"2019-10-08 08:45:45\",\"CTIME\": \"2019-10-05 01:19:28\",\"SIGN\": \"0\",\"SOURCE\": \"住院\"}, {\"ID\": \"20191005G25215071\",\"TYPE\": \"1\",\"NAME\": \"示例诊疗中心检验报告\",\"CTIME\": \"2019-10-05 01:19:28\",\"SIGN\": \"1\",\"SOURCE\": \"急诊\"}],\"resCode\": \"1\",\"resMsg\": \"查询成功\"}";


                        JSONObject jsonObject = new JSONObject(responseJson);
                        // Rows are used only when resCode is "1" and data is present. Otherwise
                        // checkoutResults is left unchanged and the page stays open.
                        if (jsonObject.has("resCode") && TextUtils.equals(jsonObject.optString("resCode"), "1")) {
                            if (jsonObject.has("data")) {
                                List<XZCheckoutResultBean> checkoutResultBeans = (List<XZCheckoutResultBean>) GsonUtils.fromJson(jsonObject.optString("data"),
                                        new TypeToken<List<XZCheckoutResultBean>>() {
                                        }.getType());
                                checkoutResults.clear();
                                checkoutResults.addAll(checkoutResultBeans);
                                // The list must be filled first, because openPrintPage passes
                                // checkoutResults itself.
                                openPrintPage();
                            }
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
        ApiService.queryTriageInfo(new RequestObserver<>(activity, loadingDialog, httpObserver, false), params);

    }


    /**
     * The ArrayList is passed as a Serializable extra. This page then finishes, so a successful
     * scan replaces it with the print page.
     */
    private void openPrintPage() {
        Intent intent = new Intent(activity, XZResultPrintActivity.class);
        intent.putExtra("xz_result_yes_no", "2");
        intent.putExtra("xz_result_print_list", (Serializable) checkoutResults);
        startActivity(intent);
        finish();
    }

    private void showScanFailedDialog() {
        final ConfirmDialog8 confirmDialog8 = new ConfirmDialog8();
        // Shows a scan-failure dialog; confirming starts a new scan.
        confirmDialog8.show(this, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // A 272 result is read as scan content. Other OK results either rebuild the selector
            // (10033) or reload reports directly.
            if (requestCode == 272) {
                if (data != null) {
                    String codedContent = data.getStringExtra("codedContent");
                    // Scanned content has the form "<type>@@@<clinicCode>"
                    if (codedContent != null && codedContent.contains("@@@")) {
                        // For example, "inspectionAndTestPrint@@@123" splits into
                        // ["inspectionAndTestPrint", "123"], giving clinicCode "123". Any parts
                        // after the second are ignored.
                        String[] split = codedContent.split("@@@", -1);

                        // Any other prefix counts as a failed scan.
                        if (split[0].equals("inspectionAndTestPrint")) {
                            String clinicCode = split[1];
                            loadReportsByClinicCode(clinicCode);
                        } else {
                            showScanFailedDialog();
                        }

                    } else {
                        showScanFailedDialog();
                    }

                } else {
                    showScanFailedDialog();
                }

            } else {
                if (requestCode == 10033) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    // Rebuilt with the same setup as in initViews; the fresh instance replaces the
                    // old one in fl_select_patient.
                    patientSelectFragment = new XZEPatientSelectFragment();
                    patientSelectFragment.setup(activity, patientSelectCallback, false);
                    patientSelectFragment.setSearchKey("JIANYANJIEGUO");
                    patientSelectFragment.setBottomMargin(0);
                    transaction.replace(R.id.fl_select_patient, patientSelectFragment).commit();
                } else {
                    // Queries directly, skipping loadIfEmpty, so selectedNewborn must already be
                    // set.
                    loadPatientReports();
                    needReload = false;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // The result can arrive after destruction, so return here before touching released
            // views.
            if (activity.isDestroyed()) {
                return;
            }
            if (requestCode != 10033) {
                // Runs for every cancelled result except 10033.
                patientSelectFragment.refreshListHeight();
                needReload = true;
            }
        }
    }
}
