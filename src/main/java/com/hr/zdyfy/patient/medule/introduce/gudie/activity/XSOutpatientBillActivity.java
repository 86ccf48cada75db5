package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSOutpatientBillInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.OutpatientBillAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门诊账单
 */

public class XSOutpatientBillActivity extends BaseActivity {
    /**
     * Activity showing outpatient bills for one chosen patient and month. Bills load only after
     * the patient list loads, a patient is selected, identity is verified and any privacy lock is
     * passed.
     */
    @BindView(R.id.record_select_month)
    TextView recordSelectMonth;
    @BindView(R.id.record_select_month_fl)
    FrameLayout fl_time;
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
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.xs_check_rv)
    RecyclerView checkRVPerson;

    private ArrowAnimator dropDownHelper; // For show/dismiss of drop-down option list.

    private DiagnosePersonAdapter diagnosePersonAdapter;
    private List<RegisterPatientMessageBean> diagnosePersons = new ArrayList<>(); // 就诊人

    private int selectedPosition;
    private String selectedMonth;
    private RegisterPatientMessageBean selectedPerson;
    /**
     * Height of one drop-down row in dp. The drop-down starts at one row's height until the
     * patient list is measured.
     */
    private static final int LIST_DROP_DOWN_ITEM_HEIGHT = 58;
    private int dropDownHeight = DensityUtils.dp2px(LIST_DROP_DOWN_ITEM_HEIGHT); // List height to reveal in drop-down list.

    /**
     * Refilled by restoreSelectedPerson with the ids of the latest load.
     */
    private List<String> personIds = new ArrayList<>(); // The ids of all diagnose persons.

    private OutpatientBillAdapter billAdapter;
    private List<XSOutpatientBillInfoBean> billList = new ArrayList<>();

    private DatePickerDialog datePicker; // 日期选择器

    private int identifyStatus; // Current person's identify status.

    /**
     * Set to false after a privacy screen returns success, so refreshes and month changes skip the
     * lock. Set back to true when a patient is picked or a lock screen is cancelled.
     */
    private boolean privacyCheckEnabled = true; // This variable controls whether or not to enable the check of privacy locker.

    /**
     * Progress dialog shared by the patient request and the bill request. Its action listener does
     * nothing.
     */
    public LoadingDialog loadingDialog6;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_outpatient_bill;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("门诊账单");
        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
        mLoadingFrameLayout.setReplaceText("暂无门诊账单");
        dropDownHelper = new ArrowAnimator();
        loadingDialog6 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });
        // Refresh listener for SwipeRefreshLayout.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; loadingDialog6 shows request progress instead.
                mSwipeRefreshLayout.setRefreshing(false);
                // Data already loaded, just refresh the bill list.
                if (diagnosePersons != null && diagnosePersons.size() > 0) {
                    handleIdentifyState(identifyStatus, selectedPerson);
                } else {
                    // No data, we need to load diagnose persons data first.
                    reloadDiagnosePersons();
                }
            }
        });

        //网络监听的点击事件
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetErrorState(false);
                // Data already loaded, just refresh the bill list.
                if (diagnosePersons != null && diagnosePersons.size() > 0) {
                    handleIdentifyState(identifyStatus, selectedPerson);
                } else {
                    // No data, we need to load diagnose persons data first.
                    reloadDiagnosePersons();
                }
            }
        });

        // 就诊人列表
        diagnosePersonAdapter = new DiagnosePersonAdapter(this, diagnosePersons);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnosePersonAdapter);
        diagnosePersonAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Remember current position.
                diagnosePersonAdapter.setSelectedPosition(position);
                // A fresh pick must pass the privacy lock again, even after an earlier success
                // turned the check off.
                privacyCheckEnabled = true;
                selectPerson(diagnosePersons, position);
                showDropDown();
                // restoreSelectedPerson reads this id to reselect the same patient on the next
                // load.
                SpUtils.getInstance().put("outpatient_bill_diagnose_person_selected", diagnosePersons.get(position).getId());
            }
        });

        // 门诊账单列表
        billAdapter = new OutpatientBillAdapter(this, billList);
        checkRVPerson.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        checkRVPerson.setAdapter(billAdapter);
        billAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Ignores a click on a position that is no longer in billList.
                if (position < billList.size()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("outpatient_bill_bill_detail_info_bean"
                            , (Serializable) billList.get(position));
                    navigateTo(XSOutpatientBillDetailActivity.class, bundle);
                }
            }
        });
        // Order matters. selectCurrentMonth sets selectedMonth before any bill request, and
        // setUpDatePicker creates datePicker before the month selector can be clicked.
        setChildScrollUpCallback(mSwipeRefreshLayout);
        selectCurrentMonth();
        setUpDatePicker();
        reloadDiagnosePersons();
    }

    private void reloadDiagnosePersons() {
        // An open drop-down panel is closed first, and the list stays hidden until patients arrive.
        if (!dropDownHelper.isCollapsed()) {
            showDropDown();
        }
        // 就诊人列表
        rvDiagnosePersonList.setVisibility(View.GONE);
        // Request diagnose persons first.
        requestDiagnosePersons();
    }

    /**
     * Returning true stops the pull-to-refresh gesture. The bill list is checked, not the child
     * passed in.
     */
    public void setChildScrollUpCallback(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return checkRVPerson != null && ((LinearLayoutManager) checkRVPerson.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0;
            }
        });
    }

    /**
     * Request diagnose persons.
     */
    private void requestDiagnosePersons() {
        RequestParams params = new RequestParams();
        // A missing account is sent as an empty string, not omitted.
        String userNo = UserSession.getInstance(this).getAccount();
        if (userNo != null) {
            params.put("account", userNo);
        } else {
            params.put("account", "");
        }
        params.put("menuAlias", "MENZHENZHANGDAN");

        HttpObserver<List<RegisterPatientMessageBean>> personObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Both requests share this dialog, so it is shown only if not already visible. The
                // stored disposable is overwritten by whichever request subscribed last.
                if (!loadingDialog6.isShowing()) {
                    loadingDialog6.show();
                }
                XSOutpatientBillActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patientMessages) {
                // No view updates once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // Data successfully loaded.
                if (patientMessages != null) {
                    diagnosePersons.clear();
                    diagnosePersons.addAll(patientMessages);
                    diagnosePersonAdapter.notifyDataSetChanged();
                }
                // No patients: the privacy state is cleared, the month selector is hidden and the
                // dialog is dismissed, because no bill request follows.
                if (diagnosePersons.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    fl_time.setVisibility(View.GONE);
                    setEmptyState(true);
                    loadingDialog6.dismiss();
                } else if (diagnosePersons.size() > 0) {
                    tvPatient.setText("");
                    fl_time.setVisibility(View.VISIBLE);
                    setEmptyState(false);
                    // Selecting a patient starts the identity, privacy and bill chain. The dialog
                    // stays up for that chain to dismiss.
                    restoreSelectedPerson(diagnosePersons);
                    // Recomputed from the patient count and the 58dp row height, so later
                    // drop-downs fit the loaded list.
                    dropDownHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, diagnosePersons.size(), DensityUtils.dp2px(LIST_DROP_DOWN_ITEM_HEIGHT));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // Something is wrong, show empty or net error state.
                if (e instanceof JsonSyntaxException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
                e.getMessage();
                loadingDialog6.dismiss();
            }
        };

        // The base class's loadingDialog goes to RequestObserver, while this screen's progress
        // uses loadingDialog6.
        RequestObserver observer = new RequestObserver(this, loadingDialog, personObserver, false);
        ApiService.getPatientList(observer, params);
    }


    /**
     * Select the specified person.
     */
    public void selectPerson(List<RegisterPatientMessageBean> patientMessages, int position) {
        // Remember current position
        selectedPosition = position;
        // position must be valid for patientMessages. identifyStatus and selectedPerson saved here
        // are reused by refresh, retry and month changes.
        tvName.setText(PrivacyUtils.maskName(patientMessages.get(position).getPatientName()));
        identifyStatus = patientMessages.get(position).getIsautonym();
        selectedPerson = patientMessages.get(position);
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientMessages.get(position).getPatientSex()), PrivacyUtils.maskIdCard(patientMessages.get(position).getPatientIdentitycard())));

        // Identify hint.
        handleIdentifyState(identifyStatus, selectedPerson);
    }

    private void handleIdentifyState(int identifyStatus, final RegisterPatientMessageBean patientMessage) {
        // Only status 1 counts as identified. Any other value blocks bills and offers identity
        // verification.
        if (1 == identifyStatus) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify,
                    0, 0, 0);
            setEmptyState(false);
            fl_time.setVisibility(View.VISIBLE);

            if (privacyCheckEnabled) {
                int privacyStatus = patientMessage.getPrivacyStatus();
                int menuPrivacyStatus = patientMessage.getMenuPrivacyStatus();
                int privacyType = patientMessage.getPrivacyType();

                // A lock screen opens only when the check is enabled and both privacy statuses are
                // 0. Otherwise bills load directly.
                if (privacyStatus == 0) {
                    if (menuPrivacyStatus == 0) {
                        // Each request code equals privacyType, and onActivityResult handles any
                        // code other than 10013 as a lock result. Any other privacyType starts
                        // nothing and requests no bills.
                        switch (privacyType) {
                            case 0:
                                Intent passwordIntent = new Intent(activity, XSNumberPswActivity.class);
                                passwordIntent.putExtra("privacy_encode", "0");
                                passwordIntent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                startActivityForResult(passwordIntent, 0);
                                break;
                            case 1:
                                Intent psIntent = new Intent(activity, XSSmsPswSettingActivity.class);
                                psIntent.putExtra("privacy_setting", "2");
                                psIntent.putExtra("privacy_encode", "1");
                                psIntent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                startActivityForResult(psIntent, 1);
                                break;
                            case 3:
                                Intent gesIntent = new Intent(activity, XSGesturePswSettingActivity.class);
                                gesIntent.putExtra("privacy_setting", "2");
                                gesIntent.putExtra("privacy_encode", "3");
                                gesIntent.putExtra("privacy_diagnose_person_bean", patientMessage);
                                startActivityForResult(gesIntent, 3);
                                break;
                        }
                    } else {
                        requestBills(patientMessage);
                    }
                } else {
                    requestBills(patientMessage);
                }
            } else {
                requestBills(patientMessage);
            }
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify,
                    0, 0, 0);
            setEmptyState(true);
            fl_time.setVisibility(View.GONE);
            // No request follows here, so the shared dialog is closed before the verification
            // prompt.
            loadingDialog6.dismiss();
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint)
                    , getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            openIdentifyCode(patientMessage);
                        }
                    });
        }
    }

    /**
     * Request bills.
     *
     * @param patientMessage The selected person.
     */
    private void requestBills(RegisterPatientMessageBean patientMessage) {
        // llBackground stays visible while the bill request runs and is hidden on either result.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        String id = patientMessage.getId();
        if (id != null) {
            params.put("patientId", id);
        } else {
            params.put("patientId", "");
        }
        // The date is "yyyy-MM" from the picker, or "year-month" without zero padding from
        // selectCurrentMonth; "" only if unset.
        if (selectedMonth != null) {
            params.put("date", selectedMonth);
        } else {
            params.put("date", "");
        }
        String hospitalId = UserSession.getInstance(this).getHospitalId();
        if (hospitalId != null) {
            params.put("hospitalId", hospitalId);
        } else {
            params.put("hospitalId", "");
        }


        HttpObserver<List<XSOutpatientBillInfoBean>> billsObserver = new HttpObserver<List<XSOutpatientBillInfoBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                if (!loadingDialog6.isShowing()) {
                    loadingDialog6.show();
                }
                XSOutpatientBillActivity.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<XSOutpatientBillInfoBean> billInfoBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (billInfoBeans != null) {
                    billList.clear();
                    billList.addAll(billInfoBeans);
                    billAdapter.refresh();
                    loadingDialog6.dismiss();
                }
                if (billList.size() == 0) {
                    setEmptyState(true);
                } else if (billList.size() > 0) {
                    setEmptyState(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    setEmptyState(true);
                } else {
                    setNetErrorState(true);
                }
                e.getMessage();
                loadingDialog6.dismiss();
            }
        };

        RequestObserver requestObserver = new RequestObserver(this, loadingDialog, billsObserver, false);
        // Bills go by GET, while patients are requested by POST.
        ApiService.getOutpatientBills(requestObserver, params);
    }

    /**
     * The null check covers calls after unbind. The content area is hidden whenever the error
     * overlay shows.
     */
    private void setNetErrorState(boolean netError) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(netError);
            mLinearLayout.setVisibility(netError ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * This toggles only the empty overlay; the net-error overlay is left as it is.
     */
    private void setEmptyState(boolean empty) {

        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(empty);
            mLinearLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select, R.id.record_select_month_fl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                showDropDown();
                break;
            case R.id.record_select_month_fl:
                // The picker opens at today each time the month selector is clicked.
                datePicker.setSelectedDate(DateUtils.getCurrentDate());
                break;
        }
    }

    /**
     * 显示就诊人列表
     */
    private void showDropDown() {
        if (diagnosePersons != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dropDownHelper.toggle(dropDownHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /*
    * Restore selected item when return to this page.
    * */
    private void restoreSelectedPerson(List<RegisterPatientMessageBean> patientMessages) {
        String idSelected = SpUtils.getInstance().getString("outpatient_bill_diagnose_person_selected");

        // With no saved id, the first patient is selected.
        if (idSelected == null || idSelected.length() == 0) {
            diagnosePersonAdapter.setSelectedPosition(0);
            selectPerson(patientMessages, 0);
        } else {
            personIds.clear();
            for (int i = 0; i < patientMessages.size(); i++) {
                String id = patientMessages.get(i).getId();
                personIds.add(id);

                // Every match is selected in turn, so with duplicate ids the last match stays
                // selected.
                if (idSelected.equals(id)) {
                    diagnosePersonAdapter.setSelectedPosition(i);
                    selectPerson(patientMessages, i);
                }
            }
            // A saved id no longer in the list falls back to the first patient.
            if (!(personIds.contains(idSelected))) {
                diagnosePersonAdapter.setSelectedPosition(0);
                selectPerson(patientMessages, 0);
            }
        }
    }

    /*
    * Open outpatient identify page to validate patient info.
    * */
    private void openIdentifyCode(RegisterPatientMessageBean patientMessage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", patientMessage);
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    /*
    * Set privacy check enabled when return to this page.
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success on a lock request loads bills and turns the privacy check off.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10013) {
                reloadDiagnosePersons();
            } else {
                requestBills(selectedPerson);
                privacyCheckEnabled = false;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // No dialog or drop-down work after destruction.
            if (activity.isDestroyed()) {
                return;
            }
            if (requestCode != 10013) {
                // After a cancelled lock, the check is turned on again and the drop-down reopens
                // so another patient can be chosen.
                privacyCheckEnabled = true;
                showDropDown();
                loadingDialog6.dismiss();
            }
        }
    }

    private void setUpDatePicker() {

        String currentDate = DateUtils.getCurrentDate();
        // The date range runs from the fixed start to the current date. The day column is hidden,
        // so only year and month matter.
        datePicker = new DatePickerDialog(this, "请选择日期", new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateString) {
                // For a "yyyy-MM-dd..." string, the first seven characters keep "yyyy-MM".
                // Changing the month re-runs the identity and privacy checks.
                selectedMonth = dateString.substring(0, 7);
                String[] date = dateString.split("-");
                recordSelectMonth.setText(String.format("%s年%s月", date[0], date[1]));
                handleIdentifyState(identifyStatus, selectedPerson);
            }
        }, "2007-01-01 00:00", currentDate, false);

        datePicker.setScrollEnabled(false);
        datePicker.show();
        datePicker.setShowDay(false);
    }

    private void selectCurrentMonth() {
        // Sets the label and selectedMonth to the current month. For example, month 3 gives
        // "2024-3", without zero padding.
        int month = DateUtils.getCurrentMonth();
        int year = DateUtils.getCurrentYear();
        recordSelectMonth.setText(String.format("%d年%d月", year, month));
        selectedMonth = String.format("%d-%d", year, month);
    }
}
