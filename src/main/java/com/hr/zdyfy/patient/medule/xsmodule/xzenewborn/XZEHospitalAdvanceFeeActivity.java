package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.hr.zdyfy.patient.bean.VisitPatientIdentifyBalanceBean;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 新生儿住院预交费查询
 */
public class XZEHospitalAdvanceFeeActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.visit_patient_name)
    HorizontalTwoItemBottomLineLayout visitPatientName;
    @BindView(R.id.visit_patient_id_code)
    HorizontalTwoItemBottomLineLayout visitPatientIdCode;
    @BindView(R.id.visit_patient_age)
    HorizontalTwoItemBottomLineLayout visitPatientAge;
    @BindView(R.id.visit_patient_sex)
    HorizontalTwoItemBottomLineLayout visitPatientSex;
    @BindView(R.id.visit_patient_next_step)
    TextView visitPatientNextStep;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.hpp_hospital_no)
    HorizontalTwoItemBottomLineLayout hppHospitalNo;
    @BindView(R.id.hpp_in_hospital_time)
    HorizontalTwoItemBottomLineLayout hppInHospitalTime;
    @BindView(R.id.hpp_balance)
    HorizontalTwoItemBottomLineLayout hppBalance;

    //刷新控件
    @BindView(R.id.hpp_recharge_record_srl)
    SwipeRefreshLayout hppRechargeRecordSrl;
    /**
     * This is null until the balance query succeeds and is reset to null on error. The bill entry
     * needs both this and babyBean.
     */
    private VisitPatientIdentifyBalanceBean balanceBean;
    private String patientName;

    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.hpp_hospital_number)
    HorizontalTwoItemBottomLineLayout hppHospitalNumber;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private XZECheckInSelectAdapter selectAdapter;
    private ArrowAnimator arrowAnimator;

    private XZEQueryNewbornListBean babyBean;
    private boolean reloadOnSelect = true;

    private Bundle prePaymentBundle;
    private List<String> babyIds = new ArrayList<>();
    private boolean loaded = false;

    private List<XZEQueryNewbornListBean> newbornList = new ArrayList<>();
    /**
     * -1 means no newborn is selected yet. It is also the adapter's initial highlight.
     */
    private int selectedIndex = -1;
    /**
     * Starts as one row of 58dp in px. loadNewbornList overwrites it with the list height it
     * applies, and the arrow toggle expands to that value.
     */
    private int itemHeight = DensityUtils.dp2px(58.0F);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initViews() {
        // The close button, which resets the session, appears only for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.medical_fm_hospital_pre_payment));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.medical_fm_hospital_payment_bill));
        // The bill entry starts grey and unclickable. Only showInHospitalInfo enables it, when the
        // balance reply has a patient number.
        tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
        tvTitleRight.setClickable(false);

        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectAdapter = new XZECheckInSelectAdapter(activity, newbornList, selectedIndex);
        rySelect.setAdapter(selectAdapter);
        arrowAnimator = new ArrowAnimator();
        // A picked row collapses the list, loads that newborn and stores its id, so the next list
        // load restores the same choice.
        selectAdapter.setItemClickListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                showSelectList();
                reloadOnSelect = true;
                selectNewborn(integer);
                SpUtils.getInstance().putString("xze_newborn_person_selected", newbornList.get(integer).getId());
            }
        });
        hppRechargeRecordSrl.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        hppRechargeRecordSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once rather than when the reply arrives.
                hppRechargeRecordSrl.setRefreshing(false);

                // With newborns loaded, a refresh re-queries only the current newborn's balance.
                // Otherwise the whole list is fetched again.
                if (newbornList != null && newbornList.size() > 0) {
                    loadPatientInfo();
                } else {
                    loadNewbornList();
                }

            }
        });

        // A newborn shows only the name row. These rows stay hidden and are blanked in
        // loadPatientInfo.
        visitPatientSex.setVisibility(View.GONE);
        visitPatientAge.setVisibility(View.GONE);
        visitPatientIdCode.setVisibility(View.GONE);

        loadNewbornList();

    }

    private void loadPatientInfo() {
        // babyBean must already be set. If it is null, this throws inside the try and the whole
        // update is skipped without notice.
        try {
            visitPatientName.setMessage(PrivacyUtils.maskName(babyBean.getBabyName()));
            visitPatientIdCode.setMessage("");
            visitPatientSex.setMessage("");
            visitPatientAge.setMessage("");
            patientName = StringUtils.nullToEmpty(babyBean.getBabyName());
            tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientName)));
            tvSex.setText("");
            DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, 1);

            if (reloadOnSelect) {
                loadInHospitalBalance();
            } else {
                loadInHospitalBalance();
            }
        } catch (Exception e) {
        }
    }

    /**
     * This is package-private so that IdentifyConfirmListener can reach it.
     */
    final void openIdCardIdentify() {
        Bundle bundle = new Bundle();
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /**
     * 显示在院信息
     */
    private void showInHospitalInfo() {
        // Called only from the balance query's onSuccess, so balanceBean is non-null here.
        hppInHospitalTime.setMessage(balanceBean.getInDate());
        // A null patient number counts as empty. The bill entry stays disabled and the hospital
        // number stays blank.
        String patientNo = balanceBean.getPatientNo() == null ? "" : balanceBean.getPatientNo();
        if (patientNo.equals("")) {
            tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
            tvTitleRight.setClickable(false);
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
            hppHospitalNo.setMessage("");
        } else {
            visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
            tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
            tvTitleRight.setClickable(true);
            hppHospitalNo.setMessage(XsModuleManager.getInstance().formatNumber(patientNo));
        }
        //余额信息
        hppBalance.setMessageWithColor(StringUtils.formatMoney(balanceBean.getBalanceCost()), getResources().getColor(R.color.colorAccent));
    }

    /**
     * Blanks the in-hospital fields before a new query, so the previous newborn's values do not
     * stay on screen.
     */
    private void clearBalanceInfo() {
        hppInHospitalTime.setMessage("");
        hppHospitalNo.setMessage("");
        hppBalance.setMessageWithColor("", getResources().getColor(R.color.colorAccent));

    }

    /**
     * With no inpatient number, no request is made. A toast asks the user to bind one and the
     * panel stays hidden.
     */
    private void loadInHospitalBalance() {
        String inpatientNo = babyBean.getBabyInpatientNo() == null ? "" : babyBean.getBabyInpatientNo();
        if (inpatientNo.equals("")) {
            ToastUtils.show("请先绑定新生儿住院号");
            llShow.setVisibility(View.GONE);
        } else {
            // The panel is hidden while loading and shown again on both success and error.
            llShow.setVisibility(View.GONE);
            clearBalanceInfo();
            RequestParams params = new RequestParams();
            params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
            params.put("inpatient", inpatientNo);
            HttpObserver balanceObserver = new HttpObserver<VisitPatientIdentifyBalanceBean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Each new request replaces the disposable held in the base class.
                    XZEHospitalAdvanceFeeActivity.this.disposable = disposable;
                }

                @Override
                public void onSuccess(VisitPatientIdentifyBalanceBean bean) {
                    balanceBean = bean;
                    llShow.setVisibility(View.VISIBLE);
                    showInHospitalInfo();
                }

                @Override
                public void onError(Throwable e) {
                    e.getMessage();
                    balanceBean = null;
                    llShow.setVisibility(View.VISIBLE);
                    visitPatientNextStep.setBackgroundResource(R.drawable.next_bg_no_click);
                    tvTitleRight.setTextColor(Color.parseColor("#CCCCCC"));
                    tvTitleRight.setClickable(false);
                    hppHospitalNo.setMessage("");
                }
            };
            ApiService.queryInpatientBalance(new RequestObserver<VisitPatientIdentifyBalanceBean>(this, loadingDialog, balanceObserver), params);
        }
    }

    @OnClick({R.id.rl_select, R.id.tv_title_left, R.id.visit_patient_next_step, R.id.tv_title_right, R.id.tv_title_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                showSelectList();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.visit_patient_next_step:
                ToastUtils.show(getResources().getString(R.string.is_building));
                break;
            case R.id.tv_title_right:
                // There are three outcomes: no newborn selected, both beans present so the bill
                // opens, or no in-hospital info.
                if (babyBean == null) {
                    XsModuleManager.getInstance().promptNoNewbornSelected(activity);
                } else if (babyBean != null && balanceBean != null) {
                    openPrePaymentRecord();
                } else {
                    ToastUtils.show("未查询到该患者的在院信息");
                }
                break;
        }
    }

    /**
     * Rechecks both beans, then passes babyBean to the record screen as a Serializable.
     */
    private void openPrePaymentRecord() {
        if (babyBean == null || balanceBean == null) {
            ToastUtils.show(getString(R.string.record_patient_no_inpatient_no));
            return;
        }
        prePaymentBundle = new Bundle();
        prePaymentBundle.putSerializable("visit_patient_identify_bean", babyBean);
        navigateTo(XZEPrePaymentRecordActivity.class, prePaymentBundle);
    }

    /**
     * Each call flips the list between open and closed, so the same call both opens and collapses
     * it.
     */
    private void showSelectList() {
        if (newbornList != null) {
            rySelect.setVisibility(View.VISIBLE);
            selectAdapter.setSelectedPosition(selectedIndex);
            selectAdapter.notifyDataSetChanged();
            if (newbornList != null && newbornList.size() == 1) {
                arrowAnimator.toggle(itemHeight, rySelect, ivArrow);
            } else {
                arrowAnimator.toggle(itemHeight, rySelect, ivArrow);
            }
        }

    }

    /**
     * index must be inside newbornList or get throws. selectedIndex is updated even when the entry
     * is null and babyBean is kept.
     */
    private void selectNewborn(int index) {
        this.selectedIndex = index;
        XZEQueryNewbornListBean person = newbornList.get(index);
        if (person != null) {
            babyBean = person;
            hppHospitalNumber.setMessage(babyBean.getBabyInpatientNo());
            loadPatientInfo();
        }
    }


    private void loadNewbornList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        HttpObserver newbornObserver = new HttpObserver<List<XZEQueryNewbornListBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                XZEHospitalAdvanceFeeActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XZEQueryNewbornListBean> newbornBeans) {
                // A reply that arrives after finish is ignored, so no views are touched.
                if (activity.isFinishing()) {
                    return;
                }

                newbornList.clear();
                if (newbornBeans != null) {
                    newbornList.addAll(newbornBeans);
                }

                // A single newborn is selected automatically and the list stays hidden.
                if (newbornList != null && newbornList.size() > 0) {
                    if (newbornList.size() == 1) {
                        rySelect.setVisibility(View.GONE);
                        selectNewborn(0);
                    } else {
                        rySelect.setVisibility(View.GONE);

                        // 列表高度最多按4项计算
                        ViewGroup.LayoutParams params = rySelect.getLayoutParams();
                        // The height is capped at four rows of 58dp. For example, 6 newborns give
                        // 4 rows and 3 give 3 rows.
                        if (newbornList.size() > 4) {
                            params.height = DensityUtils.dp2px(58.0F) * 4;
                        } else {
                            params.height = DensityUtils.dp2px(58.0F) * newbornList.size();
                        }
                        itemHeight = params.height;
                        rySelect.setLayoutParams(params);
                        selectAdapter.notifyDataSetChanged();

                        // Restores the stored choice. The first matching id wins and ends the
                        // scan.
                        String selectedBabyId = SpUtils.getInstance().getString("xze_newborn_person_selected");

                        if (!TextUtils.isEmpty(selectedBabyId)) {
                            for (int i = 0; i < newbornList.size(); i++) {
                                XZEQueryNewbornListBean temp = newbornList.get(i);
                                babyIds.add(temp.getId());
                                if (TextUtils.equals(selectedBabyId, temp.getId())) {
                                    selectedIndex = i;
                                    selectNewborn(selectedIndex);
                                    return;
                                }
                            }

                            // If the stored id matches no newborn, the first one is selected
                            // instead.
                            if (!babyIds.contains(selectedBabyId)) {
                                selectedIndex = 0;
                                selectNewborn(0);
                            }
                        } else {
                            selectedIndex = 0;
                            selectNewborn(0);
                        }
                    }
                } else {
                    // An empty or null reply shows the add-newborn prompt, and the patient line
                    // loses its arrow icon.
                    XsModuleManager.getInstance().promptAddNewborn(activity);
                    tvPatient.setText("请先添加新生儿");
                    tvPatient.setTextColor(getResources().getColor(R.color.grey_33));
                    tvPatient.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
            }
        };
        // This uses its own LoadingDialog rather than the inherited loadingDialog.
        ApiService.queryNewbornList(new RequestObserver<List<XZEQueryNewbornListBean>>(activity, new LoadingDialog(this, this), newbornObserver), params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Request 10013 reloads the newborn list. Any other OK result re-queries the current
            // newborn's balance.
            if (requestCode == 10013) {
                loadNewbornList();
            } else {
                reloadOnSelect = false;
                loadPatientInfo();
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode != 10013) {
                // Views are not touched once the activity is destroyed.
                if (activity.isDestroyed()) {
                    return;
                }
                // A cancelled non-10013 request hides the panel and toggles the selection list.
                llShow.setVisibility(View.GONE);
                reloadOnSelect = true;
                showSelectList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xzc_activity_hospital_advance_fee;
    }

}
