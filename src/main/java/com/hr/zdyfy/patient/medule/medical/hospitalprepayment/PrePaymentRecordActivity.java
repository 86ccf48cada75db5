package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HppRechargePaymentRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.adapter.RechargeRecordAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.CommonDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 预缴记录
 */
public class PrePaymentRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;//代理标识
    @BindView(R.id.hpp_recharge_balance)
    TextView hppRechargeBalance; //当前余额
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.hpp_recharge_record_rcv)
    RecyclerView hppRechargeRecordRcv;  //预充值数据
    @BindView(R.id.hpp_recharge_record_srl)
    SwipeRefreshLayout hppRechargeRecordSrl;  //滑动刷新
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.hpp_recharge_balance_fl)
    FrameLayout hppRechargeBalanceFl;  //预充值

    private RegisterPatientMessageBean patientInfo;
    private RechargeRecordAdapter recordAdapter;
    /**
     * Cleared and refilled in place, never reassigned.
     */
    private List<HppRechargePaymentRecordBean> records = new ArrayList<>();
    /**
     * True means the next showPatientAndLoadRecords for a selected patient may route through a
     * privacy screen. It is reset to true on a patient switch or a cancelled password, and set false after
     * a screen is launched or a password succeeds.
     */
    private boolean needPrivacyCheck = true;
    private HCheckInSelectAdapter personAdapter;      //选择就诊人
    private ArrowAnimator dropDownHelper;             //点击动画
    private String patientName;                  //病人姓名
    private String patientDisplayName; //展示规则，姓名+性别
    private boolean fromIntent = false;
    private List<String> knownPatientIds = new ArrayList<>();             //病人名单
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();  //病人列表
    /**
     * -1 until a patient is chosen, then an index into patientList.
     */
    private int selectedIndex = -1;
    /**
     * Starts as one 58dp dropdown row. After loadPatients it holds the whole dropdown height, for
     * example 3 patients gives 3 rows and 6 patients is capped at 4 rows.
     */
    private int itemHeight = DensityUtils.dp2px(58.0F);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_payment_record;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getBundleExtra("bundle_login");
        patientInfo = (RegisterPatientMessageBean) bundle.getSerializable("visit_patient_identify_bean");
        if (patientInfo != null) {
            // Masked name, two spaces, then sex. This is the text recordAdapter shows for a
            // passed-in patient.
            patientDisplayName = PrivacyUtils.maskName(patientInfo.getPatientName()) + "  " + StringUtils.nullToEmpty(patientInfo.getPatientSex());
        }

        checkAutonym();
        resetRecords();
        showPatientAndLoadRecords();
    }

    @Override
    protected void initViews() {
        // A userType of 2 or more shows the close button, which exits the proxy identity through
        // resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_payment_bill));
        hppRechargeBalanceFl.setVisibility(View.GONE);
        // The intent must carry bundle_login, because getSerializable is called on it without a
        // null check.
        Bundle bundle = getIntent().getBundleExtra("bundle_login");
        patientInfo = (RegisterPatientMessageBean) bundle.getSerializable("visit_patient_identify_bean");
        // A patient passed in fixes the subject: the selector is hidden, and
        // showPatientAndLoadRecords loads records without any privacy check.
        if (patientInfo != null) {
            fromIntent = true;
            llSelect.setVisibility(View.GONE);
            patientDisplayName = PrivacyUtils.maskName(patientInfo.getPatientName()) + "  " + StringUtils.nullToEmpty(patientInfo.getPatientSex());
        } else {
            fromIntent = false;      //需要查询绑定人
            llSelect.setVisibility(View.VISIBLE);
            rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));   //选择就诊人
            personAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
            rySelect.setAdapter(personAdapter);
            dropDownHelper = new ArrowAnimator();
            personAdapter.setListener(new ValueCallback<Integer>() {

                @Override
                public void onResult(Integer value) {
                    togglePatientPicker();
                    needPrivacyCheck = true;
                    // The previous patient's records are cleared before switching, so they are
                    // never shown under the new patient.
                    resetRecords();   //数据重置
                    selectPatient(value);
                    // Remembers the chosen patient id so the next loadPatients preselects it.
                    SpUtils.getInstance().putString("pre_payment_record_person_selected", patientList.get(value).getId());
                }
            });
            loadPatients();
        }
        setupRecyclerViews();
        showPatientAndLoadRecords();
    }
    //设置结构展示
    private void setupRecyclerViews() {
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is stopped at once. The reload itself runs through
                // showPatientAndLoadRecords or loadPatients.
                hppRechargeRecordSrl.setRefreshing(false);
                if (fromIntent){
                    resetRecords();
                    showPatientAndLoadRecords();
                }else {
                    // With no patients loaded yet, a pull retries the patient list rather than the
                    // records.
                    if (patientList != null && patientList.size() > 0) {
                        resetRecords();
                        showPatientAndLoadRecords();
                    } else {
                        loadPatients();
                    }
                }
            }
        });
        recordAdapter = new RechargeRecordAdapter(this, records);
        hppRechargeRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        hppRechargeRecordRcv.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // Taps on positions beyond the current records are ignored.
                if (pos<records.size()){
                    HppRechargePaymentRecordBean hppRechargePaymentRecordBean = records.get(pos);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hpp_recharge_payment_record_bean",hppRechargePaymentRecordBean);
                    bundle.putInt("hpp_type",1);
                    bundle.putSerializable("visit_patient_identify_bean", patientInfo);
                    navigateTo(HPPRechargeDetailActivity.class, bundle);
                }
            }
        });
    }

    private void resetRecords() {
        hppRechargeBalanceFl.setVisibility(View.GONE);
        records.clear();
        recordAdapter.refresh();
    }

    //先查实名认证状态
    private void checkAutonym() {
        // Only isautonym == 1 counts as verified. Any other value, or no patient, hides the list
        // and offers identity verification.
        if (patientInfo != null && patientInfo.getIsautonym() == 1) {
            if (hppRechargeRecordRcv != null) {
                hppRechargeRecordRcv.setVisibility(View.VISIBLE);
            }
        } else {
            hppRechargeRecordRcv.setVisibility(View.GONE);
            new ConfirmDialog().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new CommonDialog.OnConfirmListener() {

                @Override
                public void onConfirm() {
                    startIdentify(patientInfo);
                }
            });
        }
    }

    //跳转实名认证
    private void startIdentify(RegisterPatientMessageBean identifyBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", identifyBean);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }
    //fromIntent表示接口进来的，不需要查询绑定人
    private void showPatientAndLoadRecords() {
        if (patientInfo != null) {
            if (fromIntent){
                loadRecords();
            }else {
                // For a selected patient the display name is the plain name, replacing the masked
                // name plus sex form used for a passed-in patient.
                patientName = StringUtils.nullToEmpty(patientInfo.getPatientName());
                patientDisplayName = patientName;
                //获取患者信息
                String patientSex = patientInfo.getPatientSexName();
                int isAutoNym = patientInfo.getIsautonym();
                int privacyStatus = patientInfo.getPrivacyStatus();
                int savePwdType = patientInfo.getPrivacyType();
                int patientPrivacyStatus = patientInfo.getMenuPrivacyStatus();
                //设置患者数据
                tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
                tvSex.setText(getString(R.string.order_check_sex_visit_no, StringUtils.nullToEmpty(patientSex), PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientInfo.getPatientIdentitycard()))));
                //展示不同样式
                DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isAutoNym);

                // Privacy screens open only when both privacyStatus and menuPrivacyStatus are 0.
                // privacyType picks the screen: 0 number password, 1 SMS, 3 gesture. The request
                // code equals the type, which keeps it apart from 10013 in onActivityResult. Any
                // other type opens nothing, yet still clears needPrivacyCheck.
                if (needPrivacyCheck) {
                    /* 判断隐私密码保护 */
                    /*第一步判断是否开启隐私权限密码*/
                    if (privacyStatus == 0) {
                        /*第二步判断隐私权限内是否开启*/
                        if (patientPrivacyStatus == 0) {
                            switch (savePwdType) {
                                case 0:
                                    Intent numberPswIntent = new Intent(activity, XSNumberPswActivity.class);
                                    numberPswIntent.putExtra("privacy_encode", "0");
                                    numberPswIntent.putExtra("privacy_diagnose_person_bean", patientInfo);
                                    startActivityForResult(numberPswIntent, 0);
                                    break;
                                case 1:
                                    Intent smsPswIntent = new Intent(activity, XSSmsPswSettingActivity.class);
                                    smsPswIntent.putExtra("privacy_setting", "2");
                                    smsPswIntent.putExtra("privacy_encode", "1");
                                    smsPswIntent.putExtra("privacy_diagnose_person_bean", patientInfo);
                                    startActivityForResult(smsPswIntent, 1);
                                    break;
                                case 3:
                                    Intent gesturePswIntent = new Intent(activity, XSGesturePswSettingActivity.class);
                                    gesturePswIntent.putExtra("privacy_setting", "2");
                                    gesturePswIntent.putExtra("privacy_encode", "3");
                                    gesturePswIntent.putExtra("privacy_diagnose_person_bean", patientInfo);
                                    startActivityForResult(gesturePswIntent, 3);
                                    break;
                                default:
                                    break;
                            }
                            // Cleared once a screen is launched, so the call from the result path
                            // goes straight to loadRecords.
                            needPrivacyCheck = false;
                        } else {
                            loadRecords();
                        }
                    } else {
                        loadRecords();
                    }
                } else {
                    loadRecords();
                }
            }
        }
    }

    //查询预缴记录
    private void loadRecords() {
        // Hidden while the request runs, and shown again on success or error.
        hppRechargeRecordRcv.setVisibility(View.GONE);
        RequestParams param = new RequestParams();
        param.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        param.put("curLoginAcc", UserSession.getInstance(this).getAccount());
        // A missing id card or inpatient number is sent as an empty string.
        param.put("idCard",TextUtils.isEmpty(patientInfo.getPatientIdentitycard())?"":patientInfo.getPatientIdentitycard());
        param.put("inpatientNo",TextUtils.isEmpty(patientInfo.getInpatientNo())?"":patientInfo.getInpatientNo());
        HttpObserver observer = new HttpObserver<List<HppRechargePaymentRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // disposable is shared with loadPatients, so it holds only the most recent
                // subscription.
                disposable =d;
            }

            @Override
            public void onSuccess(List<HppRechargePaymentRecordBean> hppRechargePaymentRecordBeans) {
                // The response may arrive after finish(). It is dropped then.
                if (activity.isFinishing()) return;
                hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                // Records are replaced only by a non-empty response. Otherwise the list keeps what
                // it held, which resetRecords has already emptied on a switch or refresh.
                if (hppRechargePaymentRecordBeans !=null && hppRechargePaymentRecordBeans.size() > 0){
                    records.clear();
                    records.addAll(hppRechargePaymentRecordBeans);
                    recordAdapter.setPatientName(patientDisplayName);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (hppRechargeRecordRcv != null) {
                    hppRechargeRecordRcv.setVisibility(View.VISIBLE);
                }
                e.getMessage();
            }
        };
        ApiService.getPrePaymentRecords(new RequestObserver(this,loadingDialog,observer),param);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:  //代理身份退出
                resetSession();
                break;
            case R.id.tv_title_left:  //返回
                finish();
                break;

            case R.id.rl_select:  //滑动病人
                togglePatientPicker();
                break;
        }
    }

    /**
     * 展开就诊人选择列表
     */
    private void togglePatientPicker() {
        // personAdapter and dropDownHelper exist only when no patient was passed in, so this is
        // reached only on that path.
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            personAdapter.setSelectedIndex(selectedIndex);
            personAdapter.notifyDataSetChanged();
            if (patientList != null && patientList.size() == 1) {
                dropDownHelper.toggle(itemHeight, rySelect, ivArrow);
            } else {
                dropDownHelper.toggle(itemHeight, rySelect, ivArrow);
            }
        }
    }

    //切换人时调用
    private void selectPatient(int position) {
        // The index is stored even when the entry at that position is null.
        selectedIndex = position;
        RegisterPatientMessageBean identifyBean = patientList.get(position);
        if (identifyBean != null) {
            patientInfo = identifyBean;
            showPatientAndLoadRecords();
        }
    }


    //加载患者信息
    private void loadPatients() {
        RequestParams param = new RequestParams();
        param.put("account",UserSession.getInstance(this).getAccount());
        param.put("hospitalId",UserSession.getInstance(this).getHospitalId());
        param.put("menuAlias","YUJIAOJILU");

        HttpObserver patientObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> response) {
                if (activity.isFinishing()) return;
                // Replaces the list, since the patients are asked again after verification.
                patientList.clear();
                if (response != null) {
                    patientList.addAll(response);
                }
                if (patientList != null && patientList.size() > 0) {
                    // A single patient is selected at once, and the dropdown stays hidden.
                    if (patientList.size() == 1) {
                        rySelect.setVisibility(View.GONE);
                        selectPatient(0);
                    } else {
                        rySelect.setVisibility(View.GONE);
                        ViewGroup.LayoutParams params = rySelect.getLayoutParams();
                        // Dropdown height is capped at four rows of 58dp.
                        if (patientList.size() > 4) {
                            params.height = DensityUtils.dp2px(58.0F) * 4;
                        } else {
                            params.height = DensityUtils.dp2px(58.0F) * patientList.size();
                        }
                        // From here on itemHeight is the total dropdown height, which is the value
                        // dropDownHelper.animate receives.
                        itemHeight = params.height;
                        rySelect.setLayoutParams(params);
                        personAdapter.notifyDataSetChanged();
                        // The saved id is preselected. If it is missing from the list, the first
                        // patient is chosen instead.
                        String patientId = SpUtils.getInstance().getString("pre_payment_record_person_selected");
                        if (!TextUtils.isEmpty(patientId)) {    //有默认，选择默认
                            for (int i = 0; i < patientList.size(); i++) {
                                RegisterPatientMessageBean identifyBean = patientList.get(i);
                                knownPatientIds.add(identifyBean.getId());
                                if (TextUtils.equals(patientId, identifyBean.getId())) {
                                    selectedIndex = i;
                                    selectPatient(selectedIndex);
                                    return;
                                }
                            }
                            //保存的id不在患者列表中时，选择列表第一个
                            if (!knownPatientIds.contains(patientId)) {
                                selectedIndex = 0;
                                selectPatient(0);
                            }
                        } else {  //未缓存过，选取列表第一个
                            selectedIndex = 0;
                            selectPatient(0);
                        }
                    }
                } else {
                    // No bound patients: the add-patient module opens, and a prompt replaces the
                    // patient name.
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText(getString(R.string.add_patient_first));
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
            }
        };
        ApiService.getPatientList(new RequestObserver(activity, new LoadingDialog(this,this), patientObserver), param);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 10013 is treated as the identity-verification result. Any other OK result is a
            // passed privacy password.
            if (requestCode == 10013) {  //实名认证
                if (!fromIntent){
                    loadPatients();
                }
            } else {
                needPrivacyCheck = false;  //密码没问题
                showPatientAndLoadRecords();
            }
        } else if (resultCode == RESULT_CANCELED) {    //密码失败或放弃本次操作
            // The result may arrive after the activity is destroyed. Views are not touched then.
            if (activity.isDestroyed()) return;
            if (requestCode != 10013) {
                // On a cancelled password the records stay hidden, the check re-arms, and the
                // patient dropdown is toggled so another patient can be picked.
                hppRechargeRecordRcv.setVisibility(View.GONE);
                needPrivacyCheck = true;
                togglePatientPicker();
            }
        }
    }

}
