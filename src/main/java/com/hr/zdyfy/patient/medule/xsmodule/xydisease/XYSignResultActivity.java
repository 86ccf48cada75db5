package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XYOneselfSignBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.zxingutil.ScanHelper;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows the outcome of a sign-in scan. A "1" in extra xy_disease_send_list_six means success, with
 * details in xy_disease_send_list_seven. Any other value shows the failure state and a retry
 * button that scans again and resubmits.
 */
public class XYSignResultActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_two)
    TextView tvTwoTwo;
    @BindView(R.id.tv_two_three)
    TextView tvTwoThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_six_two)
    TextView tvSixTwo;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.tv_seven_two)
    TextView tvSevenTwo;
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    /**
     * Order code sent on resubmission. It is set only from the success bean in initViews, so on
     * the failure path it stays empty.
     */
    private String orderCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xy_activity_sign_result;
    }

    @Override
    protected void initViews() {
        // The close button is made visible only when userType is at least 2; otherwise it keeps
        // its layout visibility.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("签到结果");
        String s = getIntent().getStringExtra("xy_disease_send_list_six");
        if (s.equals("1")) {
            XYOneselfSignBean xyOneselfSignBean = (XYOneselfSignBean) getIntent().getSerializableExtra("xy_disease_send_list_seven");
            tvOne.setText("签到成功");
            ivIcon.setImageResource(R.drawable.unbind_vc_success);
            tvConfirm.setVisibility(View.GONE);
            // With no bean, only the success header is shown and the detail rows keep their layout
            // visibility.
            if (xyOneselfSignBean != null) {
                llInfo.setVisibility(View.VISIBLE);
                String signNum = xyOneselfSignBean.getSignNum() == null ? "" : xyOneselfSignBean.getSignNum();
                String windowsCode = xyOneselfSignBean.getWindowsCode() == null ? "" : xyOneselfSignBean.getWindowsCode();
                orderCode = xyOneselfSignBean.getOrdersCode() == null ? "" : xyOneselfSignBean.getOrdersCode();
                String patientName = xyOneselfSignBean.getPatientName() == null ? "" : xyOneselfSignBean.getPatientName();
                String idCard = xyOneselfSignBean.getIdCard() == null ? "" : xyOneselfSignBean.getIdCard();
                String proxyName = xyOneselfSignBean.getProxyName() == null ? "" : xyOneselfSignBean.getProxyName();
                String proxyIdno = xyOneselfSignBean.getProxyIdno() == null ? "" : xyOneselfSignBean.getProxyIdno();
                String pickupCode = xyOneselfSignBean.getPickupCode() == null ? "" : xyOneselfSignBean.getPickupCode();
                String ordersType = xyOneselfSignBean.getOrdersType() == null ? "" : xyOneselfSignBean.getOrdersType();
                String signDate = xyOneselfSignBean.getSignDate() == null ? "" : xyOneselfSignBean.getSignDate();
                // ordersType "0" hides the proxy rows and "2" labels them as guardian. Any other
                // value, including a missing one turned into "", labels them as agent.
                if (ordersType.equals("0")) {
                    llShow.setVisibility(View.GONE);
                } else if (ordersType.equals("2")) {
                    llShow.setVisibility(View.VISIBLE);
                    tvSixTwo.setText("监护人姓名");
                    tvSevenTwo.setText("监护人身份证号");
                } else {
                    llShow.setVisibility(View.VISIBLE);
                    tvSixTwo.setText("代理人姓名");
                    tvSevenTwo.setText("代理人身份证号");
                }
                llOne.setVisibility(View.VISIBLE);
                llTwo.setVisibility(View.VISIBLE);
                tvTwo.setText(signNum);
                tvTwoThree.setText(windowsCode);
                tvTwoTwo.setText(pickupCode);
                tvThree.setText(orderCode);
                tvFour.setText(patientName);
                tvFive.setText(idCard);
                tvSix.setText(proxyName);
                tvSeven.setText(proxyIdno);
                tvEight.setText(signDate);
            }

        } else {
            tvOne.setText("签到失败，请重新签到");
            ivIcon.setImageResource(R.drawable.build_visit_card_failed);
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.GONE);
            tvConfirm.setText("重新签到");
            tvConfirm.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
        }

    }

    /**
     * All three clicks arrive through the generated binding, which tells them apart by view id.
     * tv_title_left has no field here.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                ScanHelper.getInstance().startScan(activity);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    /**
     * 提交签到请求
     */
    private void submitSignRequest() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("ordersCode", orderCode);
        HttpObserver<XYOneselfSignBean> observer = new HttpObserver<XYOneselfSignBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes into the inherited disposable field, replacing any earlier
                // one.
                disposable = d;
            }

            @Override
            public void onSuccess(XYOneselfSignBean xyOneselfSignBean) {
                // The response can arrive after the activity has started finishing; the views are
                // then left untouched.
                if (activity.isFinishing()) {
                    return;
                }
                tvOne.setText("签到成功");
                ivIcon.setImageResource(R.drawable.unbind_vc_success);
                tvConfirm.setVisibility(View.GONE);
                if (xyOneselfSignBean != null) {
                    llInfo.setVisibility(View.VISIBLE);
                    String signNum = xyOneselfSignBean.getSignNum() == null ? "" : xyOneselfSignBean.getSignNum();
                    String windowsCode = xyOneselfSignBean.getWindowsCode() == null ? "" : xyOneselfSignBean.getWindowsCode();
                    // This value is only displayed. The orderCode field is not updated, so a later
                    // resubmission still sends the code read in initViews.
                    String ordersCode = xyOneselfSignBean.getOrdersCode() == null ? "" : xyOneselfSignBean.getOrdersCode();
                    String patientName = xyOneselfSignBean.getPatientName() == null ? "" : xyOneselfSignBean.getPatientName();
                    String idCard = xyOneselfSignBean.getIdCard() == null ? "" : xyOneselfSignBean.getIdCard();
                    String proxyName = xyOneselfSignBean.getProxyName() == null ? "" : xyOneselfSignBean.getProxyName();
                    String proxyIdno = xyOneselfSignBean.getProxyIdno() == null ? "" : xyOneselfSignBean.getProxyIdno();
                    String pickupCode = xyOneselfSignBean.getPickupCode() == null ? "" : xyOneselfSignBean.getPickupCode();
                    String ordersType = xyOneselfSignBean.getOrdersType() == null ? "" : xyOneselfSignBean.getOrdersType();
                    String signDate = xyOneselfSignBean.getSignDate() == null ? "" : xyOneselfSignBean.getSignDate();
                    // Same ordersType mapping as in initViews.
                    if (ordersType.equals("0")) {
                        llShow.setVisibility(View.GONE);
                    } else if (ordersType.equals("2")) {
                        llShow.setVisibility(View.VISIBLE);
                        tvSixTwo.setText("监护人姓名");
                        tvSevenTwo.setText("监护人身份证号");
                    } else {
                        llShow.setVisibility(View.VISIBLE);
                        tvSixTwo.setText("代理人姓名");
                        tvSevenTwo.setText("代理人身份证号");
                    }
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                    tvTwo.setText(signNum);
                    tvTwoThree.setText(windowsCode);
                    tvTwoTwo.setText(pickupCode);
                    tvThree.setText(ordersCode);
                    tvFour.setText(patientName);
                    tvFive.setText(idCard);
                    tvSix.setText(proxyName);
                    tvSeven.setText(proxyIdno);
                    tvEight.setText(signDate);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same finishing check as onSuccess. An error puts the screen back into the retry
                // state.
                if (activity.isFinishing()) {
                    return;
                }
                tvOne.setText("签到失败，请重新签到");
                ivIcon.setImageResource(R.drawable.build_visit_card_failed);
                llOne.setVisibility(View.GONE);
                llTwo.setVisibility(View.GONE);
                tvConfirm.setText("重新签到");
                tvConfirm.setVisibility(View.VISIBLE);
                llInfo.setVisibility(View.GONE);
                e.getMessage();
            }
        };
        ApiService.checkSignStatus(new RequestObserver<>(this, loadingDialog, observer), params);
    }

    /**
     * 检查网络并提交
     */
    private void checkNetworkAndSubmit() {
        // Without a connection only a toast is shown and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        submitSignRequest();
    }

    /**
     * 显示扫描失败对话框
     */
    private void showScanFailedDialog() {
        // Confirming the dialog starts a new scan, so the user can retry until a valid code is
        // read.
        new ConfirmDialog8().show(activity, "温馨提示", "扫描失败", new ConfirmDialog4.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ScanHelper.getInstance().startScan(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 272 is handled; results for other codes are ignored.
                case 272:
                    if (data != null) {
                        String result = data.getStringExtra("codedContent");

                        // 检查扫描结果是否有效
                        if (result == null || !result.contains("###")) {
                            showScanFailedDialog();
                            return;
                        }

                        // 验证扫描到的类型是否正确
                        String[] parts = result.split("###");
                        // Only the second segment is compared. "x###medicalSend" splits to ["x",
                        // "medicalSend"] and submits. "x###" splits to ["x"] because trailing
                        // empty strings are dropped, so it fails the length check.
                        if (parts.length > 1 && parts[1].equals("medicalSend")) {
                            checkNetworkAndSubmit();
                        } else {
                            showScanFailedDialog();
                        }
                    } else {
                        showScanFailedDialog();
                    }
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }

    }
}
