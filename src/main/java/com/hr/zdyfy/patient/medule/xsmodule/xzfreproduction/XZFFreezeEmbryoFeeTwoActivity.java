package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.XZFEmbryoFeeBean;
import com.hr.zdyfy.patient.bean.XZFFreezeEmbryoBean;
import com.hr.zdyfy.patient.bean.XZFGenerateIndentPayBean;
import com.hr.zdyfy.patient.medule.medical.insertfragment.SelectPaymentMethodFragment;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Second step of the frozen-embryo renewal. It shows the patient and fee details handed over by
 * the previous screen and submits the renewal payment with the method chosen in the payment
 * fragment.
 */
public class XZFFreezeEmbryoFeeTwoActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;

    private SelectPaymentMethodFragment paymentFragment;
    private XZFFreezeEmbryoBean freezeBean = new XZFFreezeEmbryoBean();
    private XZFEmbryoFeeBean feeBean = new XZFEmbryoFeeBean();

    /**
     * Values filled by fillData map null getters to "". The request then sends an empty string,
     * not null, for a missing field. patientId and years come straight from the intent and are not
     * mapped this way.
     */
    private String applyProject = "", projectNo = "", unit = "", embryoNum = "", sumCost = "";
    private String idCardCode = "", patientName = "";
    private String mateName = "", mateIdCardCode = "";
    private String endTime = "";
    private String payType = "", patientId = "", years = "";

    @Override
    protected void initViews() {
        // userType is inherited. At 2 or above the close button is shown, and it resets the
        // session through onViewClicked.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("冷冻胚胎续费");

        // These keys must match the ones the launching screen writes. A missing extra yields null
        // here, and fillData then leaves the matching rows as the layout defines them.
        freezeBean = (XZFFreezeEmbryoBean) getIntent().getSerializableExtra("xzf_freeze_embryo_fee_three");
        feeBean = (XZFEmbryoFeeBean) getIntent().getSerializableExtra("xzf_freeze_embryo_fee_four");
        patientId = getIntent().getStringExtra("xzf_freeze_embryo_fee_five");
        years = getIntent().getStringExtra("xzf_freeze_embryo_fee_six");

        // paymentFragment must be set before ll_pay can be tapped, because onViewClicked reads its
        // selection with no null check.
        initPaymentFragment();
        fillData(freezeBean, feeBean);
    }

    private void initPaymentFragment() {
        paymentFragment = new SelectPaymentMethodFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.select_payment_method_container, paymentFragment).commit();
    }

    private void fillData(XZFFreezeEmbryoBean freezeData, XZFEmbryoFeeBean feeData) {
        if (freezeData != null) {
            idCardCode = freezeData.getIdCardCode() == null ? "" : freezeData.getIdCardCode();
            patientName = freezeData.getPatientName() == null ? "" : freezeData.getPatientName();
            mateName = freezeData.getMateName() == null ? "" : freezeData.getMateName();
            mateIdCardCode = freezeData.getMateIdEntityCard() == null ? "" : freezeData.getMateIdEntityCard();
            endTime = freezeData.getEndTime() == null ? "" : freezeData.getEndTime();

            // An empty value leaves the label alone, e.g. "就诊卡号：" with nothing after it.
            tvOne.setText(idCardCode.equals("") ? "就诊卡号：" : "就诊卡号：" + idCardCode);
            // Only the displayed name is masked. patientName itself keeps the full value.
            tvTwo.setText(patientName.equals("") ? "患者姓名：" : "患者姓名：" + PrivacyUtils.maskName(patientName));
        }

        if (feeData != null) {
            applyProject = feeData.getApplyProject() == null ? "" : feeData.getApplyProject();
            projectNo = feeData.getProjectNo() == null ? "" : feeData.getProjectNo();
            unit = feeData.getUnit() == null ? "" : feeData.getUnit();
            embryoNum = feeData.getEmbryoNum() == null ? "" : feeData.getEmbryoNum();
            sumCost = feeData.getSumCost() == null ? "" : feeData.getSumCost();


            tvThree.setText(applyProject.equals("") ? "申请项目：" : "申请项目：" + applyProject);
            tvFour.setText(projectNo.equals("") ? "申请编号：" : "申请编号：" + projectNo);
            tvFive.setText(unit.equals("") ? "单位：" : "单位：" + unit);
            tvSix.setText(embryoNum.equals("") ? "数量：" : "数量：" + embryoNum);

            // sumCost is parsed only for display. If it is empty or not numeric, parsing throws,
            // the exception is dropped, and tvSeven keeps its earlier text. submitPayment still
            // sends the raw string.
            try {
                Double cost = Double.parseDouble(sumCost);
                tvSeven.setText(StringUtils.formatMoney(cost));
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_freeze_embryo_fee_two;
    }

    @OnClick({R.id.tv_title_close, R.id.tv_net_error, R.id.tv_title_left, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_pay:
                // With no method selected the tap returns quietly, and no dialog opens.
                payType = paymentFragment.getSelectedMethod();
                if (TextUtils.isEmpty(payType))
                    return;
                // The payment request is sent only after the user confirms in this dialog.
                new ConfirmDialog8().show(activity, "续费支付", "确定支付续费", new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitPayment();
                    }
                });
                break;
        }
    }

    private void submitPayment() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("account", UserSession.getInstance(activity).getAccount());
        params.put("patientId", patientId);                                           //患者id
        params.put("mateName", mateName);                                             //配偶姓名
        params.put("mateIdCardCode", mateIdCardCode);
        params.put("projectNo", projectNo);                                           //申请编号
        params.put("applyProject", applyProject);                                     //申请项目
        params.put("embryoNum", embryoNum);                                           //续费数量
        params.put("unit", unit);                                                     //单位
        params.put("sumCost", sumCost);
        params.put("years", years);                                                   //年限
        params.put("oldEndTime", endTime);                                            //上次结束时间
        params.put("payType", payType);

        HttpObserver<XZFGenerateIndentPayBean> httpObserver = new HttpObserver<XZFGenerateIndentPayBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept in the inherited field so the activity holds a handle to the running
                // request.
                XZFFreezeEmbryoFeeTwoActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(XZFGenerateIndentPayBean bean) {
                // The response may arrive after the user has left. A finishing activity must not
                // start the result screen.
                if (activity.isFinishing())
                    return;
                // A null body opens nothing, and the user stays on this screen.
                if (bean != null) {
                    Intent intent = new Intent(activity, XZFPayResultActivity.class);
                    intent.putExtra("xzf_freeze_embryo_fee_one", "1");
                    intent.putExtra("xzf_freeze_embryo_fee_two", bean);             //支付信息
                    // The result screen gets the raw sumCost string, not the formatted text shown
                    // in tvSeven.
                    intent.putExtra("xzf_freeze_embryo_fee_seven", sumCost);        //请求金额
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing())
                    return;
            }
        };

        ApiService.freezeEmbryoFeePay(new RequestObserver<>(activity, new LoadingDialog(activity, null), httpObserver), params);
    }
}
