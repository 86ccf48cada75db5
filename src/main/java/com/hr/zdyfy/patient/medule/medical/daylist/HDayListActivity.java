package com.hr.zdyfy.patient.medule.medical.daylist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.exception.ApiException;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.HWaitingModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Patient picker plus inpatient summary. A patient's inpatient info loads only after the patient
 * is verified as the user (isautonym != 0) and, where required, has passed a privacy check.
 */
public class HDayListActivity extends BaseActivity {
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.tv_list_name)
    HorizontalTwoItemBottomLineLayout tvListName;
    @BindView(R.id.tv_list_sex)
    HorizontalTwoItemBottomLineLayout tvListSex;
    @BindView(R.id.tv_list_age)
    HorizontalTwoItemBottomLineLayout tvListAge;
    @BindView(R.id.tv_list_hisid)
    HorizontalTwoItemBottomLineLayout tvListHisid;
    @BindView(R.id.tv_list_hisid_two)
    HorizontalTwoItemBottomLineLayout tvListHisidTwo;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.fl_identify)
    FrameLayout flIdentify;
    @BindView(R.id.tv_list_idcard)
    HorizontalTwoItemBottomLineLayout tvListIdcard;
    @BindView(R.id.tv_list_hisin_time)
    HorizontalTwoItemBottomLineLayout tvListHisinTime;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
    @BindView(R.id.tv_list_next)
    TextView tvListNext;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    //选择列表Adapter
    private HCheckInSelectAdapter selectAdapter;
    //就诊人列表数据
    private List<RegisterPatientMessageBean> patientList;
    //选中的行
    private int selectedIndex = -1;
    //选择框高度
    private int itemHeight = DensityUtils.dp2px(58.0F);
    //展开关闭动画
    private ArrowAnimator expandAnimator;

    private String patientName, idCard;
    private String inpatientNo;
    private String medicalRecordId;
    private boolean isIn = true;
    private String outDate;

    private String privacyMobile;

    // 是否需要隐私验证
    private boolean privacyCheckPending = true;
    private String inDate="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_day_list;
    }

    @Override
    protected void initViews() {
        tvTitleCenter.setText(R.string.h_day_list_title);
        rySelect.setVisibility(View.INVISIBLE);
        tvPatient.setText(R.string.h_check_patient);

        //就诊人选择列表
        patientList = new ArrayList<>();
        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the initial selectedIndex of -1. toggleSelectList later pushes the
        // current index before each redraw.
        selectAdapter = new HCheckInSelectAdapter(activity, patientList, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        selectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                // This collapses the list before the pick is applied. privacyCheckPending is set
                // back to true, so a newly picked patient goes through privacy verification again.
                toggleSelectList();
                privacyCheckPending=true;
                selectPatient(integer);

                //记录用户对应的选择
                SpUtils.getInstance().putString("hday_list_diagnose_person_selected", patientList.get(integer).getId());
            }
        });

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
        flLoading.setReplaceText(getString(R.string.h_replace_day_list));
        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry after a failed load.
                loadPatientData();
            }
        });
        expandAnimator = new ArrowAnimator();

        swip.setColorSchemeResources(R.color.colorAccent);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. loadPatientData then either refetches the list
                // (when empty) or reloads the current patient.
                swip.setRefreshing(false);
                loadPatientData();
            }
        });

        //加载就诊人列表数据
        loadPatientData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10013 results only run loadPatientData and leave privacyCheckPending to selectPatient.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10013) {
                loadPatientData();
                return;
            }
            // Any other OK result counts as a passed check. Codes 0–3 match the request codes used
            // in selectPatient, so inpatient info loads only then.
            privacyCheckPending = false;
            switch (requestCode) {
                case 0:
                case 1:
                case 2:
                case 3:
                    loadInpatientInfo();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled verification hides the details and re-arms the check. It reopens the
            // picker so the user can choose again.
            if (requestCode != 10013) {
                // Results can arrive after the activity is gone, and the views below would then be
                // unusable.
                if (activity.isDestroyed()) return;
                llRoot.setVisibility(View.GONE);
                privacyCheckPending = true;
                toggleSelectList();
            }
        }
    }

    @OnClick({R.id.rl_select, R.id.tv_list_next, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_select:
                toggleSelectList();
                break;
            case R.id.tv_list_next:
                // Blank or null inpatientNo means the last inpatient request failed or returned no
                // number. loadInpatientInfo's onError sets it to "".
                if (inpatientNo == null || inpatientNo.equals("")) {
                    ToastUtils.show("未查询到该患者的在院信息");
                } else {
                    Intent intent = new Intent(activity, HDayListDetailsActivity.class);
                    intent.putExtra("inpatientNo", inpatientNo);
                    intent.putExtra("isIn", isIn);
                    // inDate is never null here because loadInpatientInfo defaults it to "".
                    intent.putExtra("sTime",inDate);
                    intent.putExtra("outDate", StringUtils.nullToEmpty(outDate));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 选择一个就诊人
     */
    private void selectPatient(int position) {
        // The index is stored before the null check, so a null entry still counts as selected.
        selectedIndex = position;
        RegisterPatientMessageBean patient = patientList.get(selectedIndex);
        flLoading.setDataEmptyVisible(false);
        if (patient == null) return;
        String id = patient.getId();
        //就诊人姓名
        patientName = StringUtils.nullToEmpty(patient.getPatientName());
        //就诊人身份证号
        idCard = patient.getPatientIdentitycard();
        //就诊人性别名称
        String patientSexName = patient.getPatientSexName();
        //本人标记
        int isautonym = patient.getIsautonym();
        //隐私设置状态
        int privacyStatus = patient.getPrivacyStatus();
        //隐私方式状态
        int privacyType = patient.getPrivacyType();
        //菜单设置状态
        int menuPrivacy = patient.getMenuPrivacyStatus();
        //隐私方式密码
        String privacyPwd = patient.getPrivacyPwd();
        //隐私方式手机号
        privacyMobile = patient.getPrivacyMobile();
        //隐私方式指纹id
        String privacyFingerprint = patient.getPrivacyFingerprint();
        //隐私方式手势图案
        String privacyGesture = patient.getPrivacyGesture();

        tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
        tvSex.setText(getString(R.string.order_check_sex_visit_no, StringUtils.nullToEmpty(patientSexName), PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard()))));

        tvListName.setMessage(PrivacyUtils.maskName(patientName));
        tvListIdcard.setMessage(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(idCard)));
        tvListSex.setMessage(StringUtils.nullToEmpty(patientSexName));
        tvListAge.setMessage(DateUtils.getAgeByIdCard(patient.getPatientIdentitycard()));

        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);
        // An unverified patient gets no inpatient request. The stale inpatient fields are blanked
        // and the user is asked to verify instead.
        if (isautonym == 0) {//未认证过（未绑定本人）
            setEmptyVisible(false);
            showIdentifyDialog(patient);
            tvListHisid.setMessage("");
            tvListHisidTwo.setMessage("");
            tvListHisinTime.setMessage("");
            return;
        }

        //无需再验证时直接加载住院信息
        if (!privacyCheckPending) {
            checkPrivacy();
            return;
        } else if (privacyStatus != 0) {
            checkPrivacy();
            return;
        }
        // menuPrivacy 0 means a verification screen opens. Its request code equals privacyType, so
        // onActivityResult sees 0, 1 or 3 and then loads the data. Other privacyType values open
        // nothing.
        if (menuPrivacy == 0) {
            switch (privacyType) {
                case 0://数字密码
                    Intent numberPswIntent = new Intent(activity, XSNumberPswActivity.class);
                    numberPswIntent.putExtra("privacy_encode", "0");
                    numberPswIntent.putExtra("privacy_diagnose_person_bean", patient);
                    startActivityForResult(numberPswIntent, 0);
                    break;
                case 1://短信验证码
                    Intent smsPswIntent = new Intent(activity, XSSmsPswSettingActivity.class);
                    smsPswIntent.putExtra("privacy_setting", "2");
                    smsPswIntent.putExtra("privacy_encode", "1");
                    smsPswIntent.putExtra("privacy_diagnose_person_bean", patient);
                    startActivityForResult(smsPswIntent, 1);
                    break;

                case 3://手势密码
                    Intent gesturePswIntent = new Intent(activity, XSGesturePswSettingActivity.class);
                    gesturePswIntent.putExtra("privacy_setting", "2");
                    gesturePswIntent.putExtra("privacy_encode", "3");
                    gesturePswIntent.putExtra("privacy_diagnose_person_bean", patient);
                    startActivityForResult(gesturePswIntent, 3);
                    break;
            }

            // This is cleared right after launch. A cancelled result sets it back to true in
            // onActivityResult.
            privacyCheckPending = false;
        } else {
            checkPrivacy();
        }
    }

    //加载就诊人数据
    private void loadPatientData() {
        if (flLoading != null) flLoading.setNetErrorVisible(false);//隐藏“加载失败”
        if (llRoot != null) llRoot.setVisibility(View.GONE);//隐藏底部
        // The list is only fetched while empty, because loadPatients appends with addAll and
        // never clears.
        if (patientList == null || patientList.size() <= 0) {
            loadPatients();
        } else if (selectedIndex != -1) {//选中过
            try {
                RegisterPatientMessageBean patient = patientList.get(selectedIndex);
                if (patient != null) {
                    if (patient.getIsautonym() == 0) {//未认证过（未绑定本人）
                        setEmptyVisible(false);
                        showIdentifyDialog(patient);
                    } else {
                        // Through selectPatient, so a privacy check still pending is asked first.
                        selectPatient(selectedIndex);//加载住院信息
                    }
                } else {//数据为空
                    setEmptyVisible(true);
                }
            } catch (Exception e) {//数据为空
                setEmptyVisible(true);
            }
        } else {//未选中过
            setEmptyVisible(true);
        }
    }

    /**设置"加载失败"的显示或隐藏*/
    private void setNetErrorVisible(boolean isVisible) {
        if (flLoading != null) {
            flLoading.setNetErrorVisible(isVisible);
            // Only showing the error hides the bottom panel. Hiding the error leaves llRoot
            // unchanged.
            if (isVisible) llRoot.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**设置缺省图"数据为空"的显示或隐藏*/
    private void setEmptyVisible(boolean isVisible) {
        if (flLoading != null) {
            flLoading.setDataEmptyVisible(isVisible);
            // The empty state and the bottom details panel are mutually exclusive.
            llRoot.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示或收起就诊人列表
     */
    private void toggleSelectList() {
        // itemHeight is the full list height here once loadPatients has sized the list, not
        // one row.
        if (patientList != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedIndex(selectedIndex);
            selectAdapter.notifyDataSetChanged();

            //展开或收起列表
            if (patientList!=null && patientList.size() == 1) {
                expandAnimator.toggle(itemHeight, rySelect, ivArrow);
            } else {
                expandAnimator.toggle(itemHeight, rySelect, ivArrow);
            }
        }
    }

    /**加载住院信息*/
    private void checkPrivacy() {
        loadInpatientInfo();
    }

    /**
     * Fetches the patient list and picks one. One patient is selected directly. With several, the
     * last saved pick is restored, else the first.
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("menuAlias", "YIRIQINGDAN");
        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // This shares the single base disposable field with loadInpatientInfo; whichever
                // request subscribes last replaces it.
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeanList) {
                if (activity.isFinishing()) return;
                if (registerPatientMessageBeanList != null) {
                    patientList.addAll(registerPatientMessageBeanList);
                }
                if (patientList != null && patientList.size() > 0) {//有就诊人
                    if (patientList.size() == 1) {
                        rySelect.setVisibility(View.GONE);
                        selectPatient(0);
                    } else {
                        rySelect.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = rySelect.getLayoutParams();
                        // The list shows at most 4 rows. With 6 patients at 58dp the height is
                        // 232dp; with 3 it is 174dp.
                        if (patientList.size() > 4) {
                            layoutParams.height = 4 * itemHeight;
                        } else {
                            layoutParams.height = patientList.size() * itemHeight;
                        }
                        // From here on, itemHeight holds the whole list height that
                        // toggleSelectList animates. With a single patient it stays one 58dp row.
                        itemHeight = layoutParams.height;
                        rySelect.setLayoutParams(layoutParams);
                        selectAdapter.notifyDataSetChanged();

                        //获取上次选择的就诊人
                        String hday_list_diagnose_person_selected = SpUtils.getInstance().getString("hday_list_diagnose_person_selected");
                        if (TextUtils.isEmpty(hday_list_diagnose_person_selected)) {
                            selectedIndex = 0;
                            selectPatient(0);
                        } else {
                            // If the saved id is no longer in the list, nothing is selected and
                            // selectedIndex stays -1.
                            for (int i = 0; i < patientList.size(); i++) {
                                if(TextUtils.equals(hday_list_diagnose_person_selected,patientList.get(i).getId())) {
                                    selectedIndex=i;
                                    selectPatient(selectedIndex);
                                    break;
                                }
                            }
                        }
                    }
                } else {//就诊人为空，设置就诊人选择提醒
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText(getString(R.string.add_patient_first));
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    //显示空页面
                    setEmptyVisible(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // A server-side ApiException shows the empty page. Any other failure shows the
                // network error with retry.
                if (e instanceof ApiException) {
                    setEmptyVisible(true);
                } else {
                    setNetErrorVisible(true);//显示网络异常
                }
            }
        };
        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), httpObserver), params);
    }

    /**
     * 获取患者的住院信息
     */
    private void loadInpatientInfo() {
        if (activity.isDestroyed()) return;
        // The details stay hidden until a response arrives, and setEmptyVisible(false) shows them
        // again.
        llRoot.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("idCard", StringUtils.nullToEmpty(idCard));
        HttpObserver<HWaitingModel> observer = new HttpObserver<HWaitingModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(HWaitingModel model) {
                if (activity.isFinishing()) return;
                if (model != null) {
                    // Defaults to "" because it is passed on as the "sTime" extra.
                    inDate = model.getInDate() == null ? "" : model.getInDate();
                    tvListHisinTime.setMessage(inDate);
                    inpatientNo = model.getPatientNo();
                    medicalRecordId = model.getMedicalrecordId();
                    isIn = model.isIn();
                    outDate = model.getOutDate();
                    tvListHisid.setMessage(XsModuleManager.getInstance().formatNumber(StringUtils.nullToEmpty(inpatientNo)));
                    tvListHisidTwo.setMessage(StringUtils.nullToEmpty(medicalRecordId));
                    tvListNext.setBackgroundResource(R.drawable.next_bg);
                    setEmptyVisible(false);
                } else {
                    tvListHisinTime.setMessage("");
                    tvListHisid.setMessage("");
                    tvListHisidTwo.setMessage("");
                    setEmptyVisible(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // Resetting to "" makes the next-button click show the not-found toast instead of
                // opening details.
                inpatientNo = "";
                medicalRecordId = "";
                tvListHisid.setMessage("");
                tvListHisidTwo.setMessage("");
                tvListHisinTime.setMessage("");
                tvListNext.setBackgroundResource(R.drawable.next_bg_no_click);
                // An ApiException keeps the panel visible with blank fields. Other failures show
                // the network error.
                if (e instanceof ApiException) {
                    setEmptyVisible(false);
                } else {
                    setNetErrorVisible(true);//显示网络异常
                }
            }
        };
        ApiService.getInpatientInfo(new RequestObserver<HWaitingModel>(activity, loadingDialog, observer), params);
    }

    /**
     * 显示未进行实名认证（未绑定本人）的弹窗
     */
    public void showIdentifyDialog(final RegisterPatientMessageBean patient) {
        // A null patient shows no dialog.
        if (patient == null) return;
        new ConfirmDialog8()
                .show(this,
                        getString(R.string.visit_card_hint),
                        getString(R.string.id_card_identify_dialog_hint),
                        getString(R.string.identify_id_card),
                        new ConfirmDialog4.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming opens identity verification. The patient is handed
                                // over serialized in the bundle.
                                startIdentifyActivity(patient);
                            }
                        });
    }

    /**
     * 身份认证（未绑定本人）
     */
    private void startIdentifyActivity(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

}
