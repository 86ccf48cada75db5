package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.bindcard.BCVisitPatientInformationActivity;
import com.hr.zdyfy.patient.medule.medical.buildcard.VisitPatientInformationActivity;
import com.hr.zdyfy.patient.medule.medical.buildcard.adapter.PatientListAdapter;
import com.hr.zdyfy.patient.medule.medical.examineresult.ExamineResultActivity;
import com.hr.zdyfy.patient.medule.medical.hospitalprepayment.HospitalPrePaymentActivity;
import com.hr.zdyfy.patient.medule.medical.ordercheck.OrderCheckActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordActivity;
import com.hr.zdyfy.patient.medule.mine.quick.bill.MyBillActivity;
import com.hr.zdyfy.patient.medule.mine.quick.order.MyOrderActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

//选择就诊人
public class SelectPatientFragment extends BaseFragment {

    /**
     * Expands and collapses selectVpRcv to listHeight and turns the arrow; the toggle methods
     * return whether the list is now open.
     */
    private ArrowAnimator patientListHelper;

    @BindView(R.id.oc_current)
    TextView ocCurrentHint;
    @BindView(R.id.oc_select_patient)
    ImageView ocSelectPatient;//展开/收起箭头
    @BindView(R.id.oc_current_patient)
    TextView ocCurrentPatient;//当前就诊人
    @BindView(R.id.oc_sex_visit_card)
    TextView ocSexVisitCard;//性别，就诊卡号

    @BindView(R.id.select_vp_rcv)
    RecyclerView selectVpRcv;//就诊卡列表

    private PatientListAdapter patientAdapter;
    private List<RegisterPatientMessageBean> patients = new ArrayList<>();

    private BaseActivity activity;
    /**
     * Starts at 58dp and is recomputed in onSuccess from the row count. It is the height the list
     * opens to, so it must be updated before any toggle that follows a load.
     */
    private int listHeight = DensityUtils.dp2px(58.0F);
    /**
     * Set from the animator's return value in togglePatientList and in the single-card branch of
     * onSuccess. refreshPatientList and restorePatientList decide whether to toggle from it.
     */
    private boolean listShown = false;
    /**
     * True only when the host is VisitPatientInformationActivity or
     * BCVisitPatientInformationActivity. In that mode the list opens upward and the stored patient
     * is not restored after loading.
     */
    private boolean isVisitMode = false;
    private LoadingDialog apiPresenter;


    private String menuAlias;//菜单别名

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host fails here with ClassCastException.
        activity = (BaseActivity) context;
        isVisitMode = activity instanceof VisitPatientInformationActivity ||
                activity instanceof BCVisitPatientInformationActivity;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_select_patient;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        patientListHelper = new ArrowAnimator();
        // Sets up the adapter and starts the network load; the arrow drawable is chosen
        // afterwards, based on isVisitMode from onAttach.
        initPatientList();
        //判断是箭头向上还是箭头向下
        if (isVisitMode) {
            ocSelectPatient.setImageResource(R.drawable.common_arrow_up);
        } else {
            ocSelectPatient.setImageResource(R.drawable.common_arrow_down);
        }
    }


    @OnClick(R.id.oc_select_rl)
    public void onClick() {
        // The list is made visible on every tap before the toggle, so the toggle always acts on a
        // shown view.
        selectVpRcv.setVisibility(View.VISIBLE);
        togglePatientList();
    }

    private void initPatientList() {
        //患者列表适配器
        patientAdapter = new PatientListAdapter(activity, patients);
        selectVpRcv.setLayoutManager(new LinearLayoutManager(activity));
        selectVpRcv.setAdapter(patientAdapter);
        // Order on tap: update the adapter and header (which also notifies the host), store the id
        // so later loads in non-visit mode select the same card again, then collapse. A null id
        // leaves the previously stored id in place.
        patientAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //选择一个当前就诊人
                selectPatient(position);
                //记录选中的就诊卡
                RegisterPatientMessageBean msg = patients.get(position);
                if (null != msg && msg.getId() != null) {
                    UserSession.getInstance(activity).setSelectedPatientId(msg.getId());
                }
                //折叠列表
                togglePatientList();
            }
        });
        // Called last so the adapter and click listener exist before any result arrives.
        loadPatients();
    }

    //展开或收起列表
    private void togglePatientList() {
        // Visit-mode hosts open the list upward; all other hosts open it downward.
        if (isVisitMode) {
            listShown = patientListHelper.toggle(listHeight, selectVpRcv, ocSelectPatient);
        } else {
            listShown = patientListHelper.toggle(listHeight, selectVpRcv, ocSelectPatient);
        }
    }

    //选择当前就诊人
    private void selectPatient(int index) {
        patientAdapter.setSelected(index);
        showPatient(index);
    }

    //显示选中的就诊人
    private void showPatient(int index) {
        // index must be valid for patients; there is no bounds check. The name and ID card number
        // are shown masked.
        RegisterPatientMessageBean msg = patients.get(index);
        ocCurrentPatient.setText(PrivacyUtils.maskName(msg.getPatientName()));
        ocSexVisitCard.setText(activity.getString(R.string.order_check_sex_visit_no,
                StringUtils.getSexText(msg.getPatientSex()),
                PrivacyUtils.maskIdCard(msg.getPatientIdentitycard())));
        // Only getIsautonym() == 1 shows the verified badge; any other value shows the unverified
        // one.
        if (msg.getIsautonym() == 1) {
            ocCurrentPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
        } else {
            ocCurrentPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
        }
        //通知宿主页面
        notifyHostActivity(msg);

        //隐藏当前就诊人提示
        if (ocCurrentHint.getVisibility() == View.VISIBLE) {
            ocCurrentHint.setVisibility(View.GONE);
        }
    }

    /**
     * Only the listed host types are told about the selection; any other host gets no callback.
     * The first matching instanceof wins.
     */
    private void notifyHostActivity(RegisterPatientMessageBean patient) {
        if (activity instanceof MyOrderActivity) {//电子订单
            ((MyOrderActivity) activity).setPatientMessage(patient);
        } else if (activity instanceof MyBillActivity) {//电子账单
            ((MyBillActivity) activity).setPatient(patient);
        } else if (activity instanceof BCVisitPatientInformationActivity) {//绑卡就诊卡首页
            ((BCVisitPatientInformationActivity) activity).setRegisterPatientMessage(patient);
        } else if (activity instanceof VisitPatientInformationActivity) {//构建就诊卡首页
            ((VisitPatientInformationActivity) activity).setPatientMessage(patient);
        } else if (activity instanceof HospitalPrePaymentActivity) {//住院预交金
            ((HospitalPrePaymentActivity) activity).setPatientMessage(patient);
        } else if (activity instanceof OrderCheckActivity) {//检验检查
            ((OrderCheckActivity) activity).setRegisterPatient(patient);
        } else if (activity instanceof RegisterRecordActivity) {
            ((RegisterRecordActivity) activity).setPatientMessage(patient);
        } else if (activity instanceof ExamineResultActivity) {
            ((ExamineResultActivity) activity).onPatientSelected(patient);
        }
    }

    //加载就诊人列表
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(activity).getAccount());
        // "id" is always sent as an empty string.
        params.put("id", "");

        // menuAlias is sent only when it is non-empty.
        if (!TextUtils.isEmpty(menuAlias)){
            params.put("menuAlias", menuAlias);
        }

        HttpObserver patientObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                SelectPatientFragment.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> msg) {
                // Cleared and refilled in place rather than reassigned, because this list object
                // is the one handed to the adapter.
                patients.clear();
                patients.addAll(msg);
                //调整列表高度
                listHeight = ListHeightUtils.calculateHeight(selectVpRcv, patients.size(), listHeight);
                //刷新列表
                patientAdapter.refresh();

                //设置当前就诊卡（多个卡）
                if (!isVisitMode) {
                    //读取已选中的就诊卡
                    String cardNo = UserSession.getInstance(activity).getSelectedPatientId();
                    // If the stored id matches a loaded card, that card is selected and the
                    // defaults below are skipped. An empty id or no match falls through to them.
                    if (!TextUtils.isEmpty(cardNo)) {
                        for (int i = 0; i < patients.size(); i++) {
                            if (TextUtils.equals(cardNo, patients.get(i).getId())) {
                                selectPatient(i);
                                return;
                            }
                        }
                    }
                }

                //判断当前页面类型，是构建就诊卡首页，绑卡首页，展开列表，让用户选择就诊人
                if (activity instanceof VisitPatientInformationActivity || activity instanceof BCVisitPatientInformationActivity) {
                    if (null != patients && patients.size() == 1) {//只有一张就诊卡的时候
                        selectPatient(0);
                        //折叠就诊人列表
                        listShown = patientListHelper.toggle(listHeight, selectVpRcv, ocSelectPatient);
                    } else if (null != patients && patients.size() > 1) {//有多张就诊卡的时候
                        if (isVisitMode) {
                            //放开就诊人列表让用户选择
                            selectVpRcv.setVisibility(View.VISIBLE);
                            patientListHelper.toggle(listHeight, selectVpRcv, ocSelectPatient);
                            ToastUtils.showLong(activity.getString(R.string.visit_card_curr_visit_patient_xml));
                        } else {//在其他页面的时候自动加载第一张就诊卡
                            selectPatient(0);
                        }
                    } else {//没就诊卡
                        XsModuleManager.getInstance().handleNoPatient(activity);
                    }
                } else {//其他诊疗页面
                    // Other hosts: with any card, select the first. With an empty list, hand off
                    // to handleNoPatient.
                    if (null != patients && patients.size() > 0) {//有就诊卡
                        if (isVisitMode) {
                            //放开就诊人列表让用户选择
                            selectVpRcv.setVisibility(View.VISIBLE);
                            patientListHelper.toggle(listHeight, selectVpRcv, ocSelectPatient);
                            ToastUtils.showLong(activity.getString(R.string.visit_card_curr_visit_patient_xml));
                        } else {//在其他页面的时候自动加载第一张就诊卡
                            selectPatient(0);
                        }
                    } else {//没就诊卡
                        XsModuleManager.getInstance().handleNoPatient(activity);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                String s = t.getMessage();
            }
        };
        ApiService.getPatientList((Observer)new RequestObserver(activity, apiPresenter, patientObserver, false), params);
    }

    //列表展开时收起
    public void refreshPatientList() {
        // Collapses only when the list is open; restorePatientList opens it only when it is
        // closed. Both rely on listShown matching the real state.
        if (listShown) {
            togglePatientList();
        }
    }

    //列表收起时展开
    public void restorePatientList() {
        if (!listShown) {
            togglePatientList();
        }
    }
}
