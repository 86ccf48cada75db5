package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XKInHospitalSurgeryCaseBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 手术进展情况
 */

public class XKInHospitalSurgeryCaseActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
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
    @BindView(R.id.tv_eight)
    TextView tvEight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    private ArrowAnimator dropdownAnimator = new ArrowAnimator();
    /**
     * 选择人物列表
     */
    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    /**
     * 显示选择人物列表高度
     */
    private int dropdownHeight = DensityUtils.dp2px(58);
    private DiagnosePersonAdapter adapter;
    /**
     * 当前选择人的下标
     */
    private int selectedIndex;
    /**
     * 是否验证身份
     */
    private int identifyState;
    /**
     * 选中的用户
     */
    private RegisterPatientMessageBean selectedPatient;

    private List<String> patientIds = new ArrayList<>();

    private String patientId = "";
    private String patientIdCard = "";

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher. It calls resetSession.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("手术进展情况");

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("手术记录");
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops right away, so the loading dialog is the only progress shown.
                // With patients already loaded, only the current patient's check and case are
                // redone; the list is fetched again only when it is empty.
                mSwipeRefreshLayout.setRefreshing(false);
                if (patientList != null && patientList.size() > 0) {
                    updateIdentifyState(identifyState, selectedPatient);
                } else {
                    loadPatientList();
                }
            }
        });

        adapter = new DiagnosePersonAdapter(this, patientList);

        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter highlight and the selected fields are updated together, so the list
                // and the header always show the same patient.
                adapter.setSelectedPosition(position);
                selectPatient(patientList, position);

                // The list is open when an item is tapped, so this toggle closes it.
                showPatientDropdown();

                // The id is stored so that restoreSelectedPatient can select this patient again
                // after a later reload.
                SpUtils.getInstance().putString("in_hospital_surgery_case_person_selected", patientList.get(position).getId());
            }
        });

        loadPatientList();

    }

    /**
     * 加载选择用户列表
     */
    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> data) {
                // Responses that arrive after the screen starts finishing are ignored, so no views
                // are touched.
                if (activity.isFinishing()) {
                    return;
                }

                // A null response keeps the previous list. An empty response clears it and leads
                // to the add-patient prompt below.
                if (data != null) {
                    patientList.clear();
                    patientList.addAll(data);
                    adapter.notifyDataSetChanged();
                }

                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showDataEmpty();
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    hideStatusViews();
                    restoreSelectedPatient(patientList);
                    //高度
                    dropdownHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A response that cannot be parsed is shown as no data. Any other failure is shown
                // as a network error with a retry.
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty();
                } else {
                    showNetError();
                }
                e.getMessage();
            }
        };

        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(this, loadingDialog, httpObserver, false), params);
    }


    /**
     * Selects the stored patient if its id is in the list. Otherwise, or when nothing is stored,
     * it selects index 0. Each selection also runs the identity check and may load a case or open
     * a dialog.
     */
    private void restoreSelectedPatient(List<RegisterPatientMessageBean> patientList) {
        String saveSelectedId = SpUtils.getInstance().getString("in_hospital_surgery_case_person_selected");

        // A null or empty stored id is treated as "nothing stored".
        if (saveSelectedId != null && saveSelectedId.length() != 0) {
            for (int i = 0; i < patientList.size(); i++) {
                String patientId = patientList.get(i).getId();
                patientIds.add(patientId);
                if (saveSelectedId.equals(patientId)) {
                    adapter.setSelectedPosition(i);
                    selectPatient(patientList, i);
                }
            }
            // The stored id may belong to a patient that is no longer returned. In that case the
            // first patient is used.
            if (!patientIds.contains(saveSelectedId)) {
                adapter.setSelectedPosition(0);
                selectPatient(patientList, 0);
            }

        } else {
            adapter.setSelectedPosition(0);
            selectPatient(patientList, 0);
        }
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.rl_select, R.id.tv_net_error, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The record screen gets the id and ID card of the last selected patient. With no
                // patients, the user is asked to add one instead.
                if (patientList != null && patientList.size() > 0) {
                    Intent intent = new Intent(activity, XKSurgeryRecordActivity.class);
                    intent.putExtra("xk_inhospital_surgery_case", patientId);
                    intent.putExtra("xk_inhospital_surgery_case_two", patientIdCard);

                    startActivity(intent);
                } else {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                }
                break;
            case R.id.rl_select:
                if (patientList != null && patientList.size() > 0) {
                    showPatientDropdown();
                }
                break;
            case R.id.tv_net_error:
            // The error text and the refresh button share the pull-to-refresh retry logic.
            case R.id.tv_refresh:
                if (patientList != null && patientList.size() > 0) {
                    updateIdentifyState(identifyState, selectedPatient);
                } else {
                    loadPatientList();
                }
                break;
        }
    }

    //显示就诊人列表
    private void showPatientDropdown() {
        if (patientList != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            // Each call flips the list between closed and dropdownHeight, so calling it twice
            // returns it to its earlier state.
            dropdownAnimator.toggle(dropdownHeight, rvDiagnosePersonList, ivArrow);
        }
    }


    /**
     * 选中就诊人
     */

    public void selectPatient(List<RegisterPatientMessageBean> patientList, int i) {
        selectedIndex = i;

        tvName.setText(PrivacyUtils.maskName(patientList.get(i).getPatientName()));

        identifyState = patientList.get(i).getIsautonym();
        selectedPatient = patientList.get(i);

        // These fields must be set before updateIdentifyState, because loadSurgeryCase reads
        // patientId and patientIdCard from them.
        patientId = patientList.get(i).getId();
        patientIdCard = patientList.get(i).getPatientIdentitycard();

        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientList.get(i).getPatientSex()), PrivacyUtils.maskIdCard(patientList.get(i).getPatientIdentitycard())));
        updateIdentifyState(identifyState, selectedPatient);
    }

    /**
     * 更新是否身份验证完成
     */
    private void updateIdentifyState(int identifyState, RegisterPatientMessageBean patient) {
        //是否完成身份验证
        if (1 == identifyState) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            loadSurgeryCase();
        } else {
            tvTitleRight.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            ConfirmDialog8 confirmDialog = new ConfirmDialog8();
            confirmDialog.show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    putPatientBundle(patient);
                }
            });
        }
    }

    private void putPatientBundle(RegisterPatientMessageBean patient) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patient);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
    }

    /**
     * The bound views are checked for null because unbind clears them, and network callbacks can
     * still arrive after that.
     */
    private void showNetError() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.VISIBLE);
        }
    }

    private void showDataEmpty() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.VISIBLE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    private void hideStatusViews() {
        if (fl != null) {
            fl.setVisibility(View.GONE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the status frame with neither message while the case loads, hiding the previous
     * patient's details.
     */
    private void showStatusFrame() {
        if (fl != null) {
            fl.setVisibility(View.VISIBLE);
        }
        if (tvDataEmpty != null) {
            tvDataEmpty.setVisibility(View.GONE);
        }
        if (tvNetError != null) {
            tvNetError.setVisibility(View.GONE);
        }
    }


    private void loadSurgeryCase() {
        showStatusFrame();
        RequestParams params = new RequestParams();
        params.put("patientId", patientId);
        params.put("idCardNo", patientIdCard);

        HttpObserver<XKInHospitalSurgeryCaseBean> httpObserver = new HttpObserver<XKInHospitalSurgeryCaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XKInHospitalSurgeryCaseBean data) {
                if (activity.isFinishing()) {
                    return;
                }

                if (data != null) {
                    // A null or empty operation state means there is no surgery to show, even if
                    // other fields are filled.
                    String operationState = data.getOperationState() == null ? "" : data.getOperationState();
                    if (!operationState.equals("")) {
                        showSurgeryInfo(data);
                        hideStatusViews();
                    } else {
                        showDataEmpty();
                    }
                } else {
                    showDataEmpty();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                if (e instanceof JsonSyntaxException) {
                    showDataEmpty();
                } else {
                    showNetError();
                }

                e.getMessage();
            }
        };

        ApiService.getInHospitalSurgeryCase(new RequestObserver<XKInHospitalSurgeryCaseBean>(this, loadingDialog, httpObserver), params);
    }

    /**
     * Null fields are shown as empty text, so each label still appears on its own.
     */
    private void showSurgeryInfo(XKInHospitalSurgeryCaseBean data) {
        tvOne.setText(data.getOperationState() == null ? "" : data.getOperationState());
        tvTwo.setText(data.getOperationName() == null ? "" : data.getOperationName());
        tvThree.setText(data.getOperationAddress() == null ? "" : data.getOperationAddress());

        String operationDoctor = data.getOperationDoctor() == null ? "" : data.getOperationDoctor();
        String operationDoctorTitle = data.getOperationDoctorTitle() == null ? "" : data.getOperationDoctorTitle();
        tvFour.setText("手术医生:  " + operationDoctor + " " + operationDoctorTitle);

        String anesthetist = data.getAnesthetist() == null ? "" : data.getAnesthetist();
        String anesthetistTitle = data.getAnesthetistTitle() == null ? "" : data.getAnesthetistTitle();
        tvFive.setText("麻醉医生:  " + anesthetist + " " + anesthetistTitle);

        tvSix.setText(data.getStartTime() == null ? "手术开始时间: " : "手术开始时间: " + data.getStartTime());

        // persistenceTime is a count of minutes in a string. "0" and empty show the label alone.
        String persistenceTime = data.getPersistenceTime() == null ? "" : data.getPersistenceTime();
        if (persistenceTime.equals("") || persistenceTime.equals("0")) {
            tvSeven.setText("持续时间:");
        } else {
            String persistenceHour = "";
            try {
                long persistenceTimeLong = Long.parseLong(persistenceTime);
                // Examples: 135 gives "2小时15分", 120 gives "2小时", 45 gives "45分".
                if (persistenceTimeLong >= 60) {
                    long hour = persistenceTimeLong / 60;
                    long minute = persistenceTimeLong - 60 * hour;
                    if (minute == 0) {
                        persistenceHour = hour + "小时";
                    } else {
                        persistenceHour = hour + "小时" + minute + "分";
                    }
                } else {
                    persistenceHour = persistenceTimeLong + "分";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvSeven.setText("持续时间: " + persistenceHour);
        }


        tvEight.setText(data.getExpectedEndTime() == null ? "预估结束: " : "预估结束: " + data.getExpectedEndTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A successful result for this request code reloads the patient list, so the new
                // patient data is picked up.
                case 10013:
                    loadPatientList();
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xk_activity_in_hospital_surgery_case;
    }
}
