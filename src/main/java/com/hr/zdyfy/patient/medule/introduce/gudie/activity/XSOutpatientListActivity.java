package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.hr.zdyfy.patient.bean.XSNewAlreadyPayFeeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiseaseHistoryAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.view.time.DatePickerDialog;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XSOutpatientListActivity extends BaseActivity {

    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;//关闭
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//标题
    @BindView(R.id.tv_patient)
    TextView tvPatient;

    /**
     * This dialog, not the loadingDialog handed to RequestObserver, is the one this screen shows
     * and dismisses itself.
     */
    public LoadingDialog loadingDialog8;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    private ArrowAnimator dropDownHelper;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.rv_outpatient_disease_history)
    RecyclerView rvOutpatientDiseaseHistory;
    @BindView(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @BindView(R.id.view_start_time)
    View viewStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    private DiagnosePersonAdapter diagnosePersonAdapter;
    private DiseaseHistoryAdapter diseaseHistoryAdapter;

    private List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private int dropDownHeight = DensityUtils.dp2px(58f);
    private List<String> patientIdList = new ArrayList<>();
    private List<XSNewAlreadyPayFeeBean> payFeeList = new ArrayList<>();

    private String startDate = "";
    private String endDate = "";
    private String todayDate = "";
    private String currentDate;
    private String minDate;//可选择的最早日期
    private RegisterPatientMessageBean selectedPatient;
    /**
     * When false, onIdentifyStatus skips the password screen for a verified patient.
     */
    private boolean privacyCheckEnabled = true;

    private int identifyStatus;
    private int selectedPosition;
    private String idCardCode;
    private String queryDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_outpatient_list;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.xs_outpatient_list);
        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_payment_icon));
        mLoadingFrameLayout.setReplaceText("暂无门诊清单");
        dropDownHelper = new ArrowAnimator();
        currentDate = DateUtils.getCurrentDateTime();
        todayDate = DateUtils.getCurrentDate();
        // Both ends start on today, so the initial range passes the type 3 check.
        startDate = todayDate;
        endDate = todayDate;
        initMinDate();
        showStartDate();
        showEndDate();
        loadingDialog8 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });

        // 下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, and progress is shown by loadingDialog8 instead. With
                // patients loaded, only the selected patient's records are queried again.
                // Otherwise the patient list is reloaded.
                mSwipeRefreshLayout.setRefreshing(false);
                if (patientList != null && patientList.size() > 0) {
                    onIdentifyStatus(identifyStatus, selectedPatient);
                } else {
                    loadPatientList();
                }
            }
        });
        // 错误重试
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error view is hidden before retrying so that a later failure can show it
                // again.
                showNetError(false);
                if (patientList != null && patientList.size() > 0) {
                    onIdentifyStatus(identifyStatus, selectedPatient);
                } else {
                    loadPatientList();
                }
            }
        });
        //就诊人
        diagnosePersonAdapter = new DiagnosePersonAdapter(this, patientList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnosePersonAdapter);
        diagnosePersonAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                diagnosePersonAdapter.setSelectedPosition(position);
                // Picking a patient always runs the privacy check again, even after an earlier
                // pass.
                privacyCheckEnabled = true;
                selectPatient(patientList, position);
                toggleDiagnosePersonList();
                // The saved id is read by restoreSelectedPatient on the next patient load.
                SpUtils.getInstance().putString("outpatient_list_diagnose_person_selected", patientList.get(position).getId());
            }
        });

        //缴费记录
        diseaseHistoryAdapter = new DiseaseHistoryAdapter(this, payFeeList);
        rvOutpatientDiseaseHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOutpatientDiseaseHistory.setAdapter(diseaseHistoryAdapter);
        diseaseHistoryAdapter.setOnItemClickListener(new DiseaseHistoryAdapter.OnItemClickListener() {
        });
        rvOutpatientDiseaseHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh works only while the fee list sits at its very top, with the
                // first row's top at or below 0 and no upward scroll left. Otherwise a downward
                // drag inside the list scrolls the list instead of refreshing.
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0 && (recyclerView != null && !recyclerView.canScrollVertically(-1)));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        queryDate = DateUtils.getCurrentDate();
        DatePickerHelper.getInstance().init(activity, tvTime, DateUtils.getCurrentDateTime(), new ValueCallback<String>() {
            @Override
            public void onResult(String value) {
                queryDate = value;
                // A new query date re-runs the identity and privacy check for the current patient
                // rather than loading records directly.
                onIdentifyStatus(identifyStatus,selectedPatient);
            }
        });
        loadPatientList();
    }

    private void loadPatientList() {

        // The drop-down is collapsed before reloading, and the list is hidden until it is toggled
        // open again.
        if (!dropDownHelper.isCollapsed()) {
            toggleDiagnosePersonList();
        }
        rvDiagnosePersonList.setVisibility(View.GONE);
        loadDiseaseHistory();
    }

    private void initMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // minDate is now minus three months and is the earliest day either picker allows. Calendar
        // clamps the day, so day 31 moved into a shorter month becomes that month's last day.
        calendar.add(Calendar.MONTH, -3);//将当前日期减三个月
        Date time = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        minDate = format.format(time);// 装载到最早时间
    }

    private void showEndDate() {
        try {
            if (endDate != null && endDate.contains("-")) {
                // "yyyy-MM-dd" splits into three parts and is shown as "yyyy年MM月dd日". A malformed
                // value throws into the empty catch and leaves the label unchanged.
                String varTime[] = endDate.split("-");
                tvEndTime.setText(StringUtils.nullToEmpty(String.format("%s年%s月%s日", varTime[0], varTime[1], varTime[2])));
            }
        } catch (Exception ex) {
        }
    }

    private void showStartDate() {
        try {
            if (startDate != null && startDate.contains("-")) {
                String varTimeStart[] = startDate.split("-");
                tvStartTime.setText(StringUtils.nullToEmpty(String.format("%s年%s月%s日", varTimeStart[0], varTimeStart[1], varTimeStart[2])));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Runs after a start date is picked. If the start is now after the end, the end is pulled to
     * the start. Either way the records are queried again.
     */
    private void applyStartDate() {
        showStartDate();
        boolean varRightDate = isDateRangeValid(startDate, endDate, 3);
        if (varRightDate) {
            onIdentifyStatus(identifyStatus, selectedPatient);
        } else {
            endDate = startDate;
            showEndDate();
            onIdentifyStatus(identifyStatus, selectedPatient);
        }
    }

    /**
     * Runs after an end date is picked. If the end is now before the start, the start is pulled to
     * the end, then the records are queried again.
     */
    private void applyEndDate() {
        showEndDate();
        boolean varRightDate = isDateRangeValid(startDate, endDate, 3);
        if (varRightDate) {
            onIdentifyStatus(identifyStatus, selectedPatient);
        } else {
            startDate = endDate;
            showStartDate();
            onIdentifyStatus(identifyStatus, selectedPatient);
        }


    }

    /**
     * type 2 compares "HH:mm" strictly, type 3 compares "yyyy-MM-dd" with equal dates allowed, and
     * type 4 compares "yyyy-MM-dd HH:mm" strictly. An unparseable value or any other type gives
     * false. parse ignores trailing text, so "yyyy-MM-dd HH:mm:ss" still passes type 3.
     */
    private boolean isDateRangeValid(String startArg, String endArg, int type) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (type == 2) {
            try {
                if ((timeFormat.parse(startArg).getTime() >= timeFormat.parse(endArg).getTime())) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        if (type == 3) {
            try {
                // Equal days are accepted, so a range that starts and ends on the same day is
                // valid.
                if ((dateFormat.parse(startArg).getTime() > dateFormat.parse(endArg).getTime())) {
                    return false;
                } else {
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        if (type == 4) {
            try {
                if ((dateTimeFormat.parse(startArg).getTime() >= dateTimeFormat.parse(endArg).getTime())) {

                    return false;
                } else {

                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        return false;
    }

    private void loadDiseaseHistory() {
        RequestParams params = new RequestParams();
        String account = UserSession.getInstance(this).getAccount();
        // A null account still sends the key, as an empty string.
        if (account != null) {
            params.put("account", account);
        } else {
            params.put("account", "");
        }
        params.put("menuAlias", "MENZHENQINGDAN");
        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The patient request and the fee request can run back to back and share this
                // dialog, so it is shown only if not already up. The fee request, or the
                // unverified branch, is what dismisses it.
                if (!loadingDialog8.isShowing()) {
                    loadingDialog8.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> patientBeans) {
                // A response arriving after finish() must not touch views or dialogs.
                if (activity.isFinishing()) {
                    return;
                }
                // A null body keeps the previous list, and the size checks below then use those
                // old entries.
                if (patientBeans != null) {
                    patientList.clear();
                    patientList.addAll(patientBeans);
                    diagnosePersonAdapter.notifyDataSetChanged();
                }
                // With no patients no fee request follows, so the selectors are hidden and the
                // dialog is dismissed here.
                if (patientList.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    llSelect.setVisibility(View.GONE);
                    rlSelectTime.setVisibility(View.GONE);
                    showEmptyView(true);
                    loadingDialog8.dismiss();
                } else if (patientList.size() > 0) {
                    tvPatient.setText("");
                    llSelect.setVisibility(View.GONE);
                    rlSelectTime.setVisibility(View.VISIBLE);
                    showEmptyView(false);
                    // Restoring the selection runs onIdentifyStatus, which starts the fee request
                    // or dismisses the dialog. That is why this branch does not dismiss it.
                    restoreSelectedPatient(patientList);
                    // The drop-down height is recomputed from the patient count with 58dp rows.
                    // Until the first load it stays one row of 58dp.
                    dropDownHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, patientList.size(), DensityUtils.dp2px(58f));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A JSON parse failure is shown as "no data", while any other error shows the
                // network-error view with its retry click.
                if (e instanceof JsonSyntaxException) {
                    showEmptyView(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                llSelect.setVisibility(View.GONE);
                rlSelectTime.setVisibility(View.GONE);
                loadingDialog8.dismiss();
            }
        };
        ApiService.getPatientList(new RequestObserver(this, loadingDialog, httpObserver, false), params);
    }

    /**
     * This is called only with a non-empty list. The saved id picks the matching patient, and a
     * missing or unmatched id falls back to index 0. If ids repeat, selectPatient runs for each
     * match and the last one wins.
     */
    private void restoreSelectedPatient(List<RegisterPatientMessageBean> patientBeanList) {
        String patientId = SpUtils.getInstance().getString("outpatient_list_diagnose_person_selected");
        if (patientId != null && patientId.length() != 0) {
            patientIdList.clear();
            for (int i = 0; i < patientBeanList.size(); i++) {
                String id = patientBeanList.get(i).getId();
                patientIdList.add(id);
                if (patientId.equals(id)) {
                    diagnosePersonAdapter.setSelectedPosition(i);
                    selectPatient(patientBeanList, i);
                }
            }
            if (!patientIdList.contains(patientId)) {
                diagnosePersonAdapter.setSelectedPosition(0);
                selectPatient(patientBeanList, 0);
            }
        } else {
            diagnosePersonAdapter.setSelectedPosition(0);
            selectPatient(patientBeanList, 0);
        }
    }

    /**
     * The error and empty views replace the content layout, so it is hidden while either one is
     * shown.
     */
    private void showNetError(boolean show) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(show);
            mLinearLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyView(boolean show) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(show);
            mLinearLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }


    @OnClick({R.id.rl_select, R.id.rl_select_time, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.rl_select:
                toggleDiagnosePersonList();
                break;
            case R.id.rl_select_time:
                DatePickerHelper.getInstance().show(queryDate);
                break;
            case R.id.tv_end_time:
                // The end-date underline and text are highlighted and the start-date ones are
                // reset, marking which date is being edited.
                viewEndTime.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                tvEndTime.setTextColor(getResources().getColor(R.color.colorAccent));
                viewStartTime.setBackgroundColor(getResources().getColor(R.color.cdBottomLineColor));
                tvStartTime.setTextColor(getResources().getColor(R.color.commonBlack333));
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, "请选择日期",
                        new DatePickerDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(String dateStr) {
                                // Only the "yyyy-MM-dd" part is kept, because isDateRangeValid
                                // type 3 and the label formatting expect it.
                                endDate = dateStr.split(" ")[0];
                                applyEndDate();
                            }
                        }, minDate, currentDate, false);
                datePickerDialog.setShowTime(false);
                datePickerDialog.setLoop(false);
                datePickerDialog.show(endDate);
                break;
            case R.id.tv_start_time:
                viewStartTime.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                tvStartTime.setTextColor(getResources().getColor(R.color.colorAccent));
                viewEndTime.setBackgroundColor(getResources().getColor(R.color.cdBottomLineColor));
                tvEndTime.setTextColor(getResources().getColor(R.color.commonBlack333));
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, "请选择日期",
                        new DatePickerDialog.OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(String dateStr) {
                                startDate = dateStr.split(" ")[0];
                                applyStartDate();
                            }
                        }, minDate, currentDate, false);
                datePickerDialog1.setShowTime(false);
                datePickerDialog1.setLoop(false);
                datePickerDialog1.show(startDate);
                break;
            default:
                break;
        }
    }

    private void toggleDiagnosePersonList() {
        if (patientList != null) {
            // The list is made visible first because loadPatientList leaves it GONE.
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dropDownHelper.toggle(dropDownHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * position must be a valid index into patientBeanList. Every selection triggers the identity
     * and privacy flow and may start a request or another screen.
     */
    public void selectPatient(List<RegisterPatientMessageBean> patientBeanList, int position) {
        this.selectedPosition = position;
        tvName.setText(PrivacyUtils.maskName(patientBeanList.get(position).getPatientName()));
        // 显示就诊人信息与身份验证
        identifyStatus = patientBeanList.get(position).getIsautonym();
        selectedPatient = patientBeanList.get(position);
        idCardCode = selectedPatient.getIdcardCode();
        tvSexAndIDCard.setText(String.format(" (%s,  %s)", patientBeanList.get(position).getPatientSexName(), PrivacyUtils.maskIdCard(patientBeanList.get(position).getPatientIdentitycard())));
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(patientBeanList.get(position).getPatientSex()), PrivacyUtils.maskIdCard(patientBeanList.get(position).getPatientIdentitycard())));
        onIdentifyStatus(identifyStatus, selectedPatient);
    }

    private void onIdentifyStatus(int status, RegisterPatientMessageBean diagnosePerson) {
        if (1 == status) { // 已认证
            llBackground.setVisibility(View.GONE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            showEmptyView(false);
            // The password screen opens only when the check is enabled and both getPrivacyStatus
            // and getMenuPrivacyStatus are 0. In every other case records load at once.
            if (privacyCheckEnabled) {
                final int validStatus = diagnosePerson.getPrivacyStatus();
                final int privacyMenuStatus = diagnosePerson.getMenuPrivacyStatus();
                final int privacyType = diagnosePerson.getPrivacyType();
                if (validStatus == 0) {
                    if (privacyMenuStatus == 0) {
                        Intent intent;
                        switch (privacyType) {
                            case 0: // 数字密码
                                intent = new Intent(activity, XSNumberPswActivity.class);
                                intent.putExtra("privacy_encode", "0");
                                intent.putExtra("privacy_diagnose_person_bean", diagnosePerson);
                                // The request code equals the privacy type, and onActivityResult
                                // keys on it not being 10013. A privacyType outside 0, 1 and 3
                                // starts nothing and loads no records.
                                startActivityForResult(intent, 0);
                                break;
                            case 1: // 短信密码
                                intent = new Intent(activity, XSSmsPswSettingActivity.class);
                                intent.putExtra("privacy_setting", "2");
                                intent.putExtra("privacy_encode", "1");
                                intent.putExtra("privacy_diagnose_person_bean", diagnosePerson);
                                startActivityForResult(intent, 1);
                                break;
                            case 3: // 手势密码
                                intent = new Intent(activity, XSGesturePswSettingActivity.class);
                                intent.putExtra("privacy_setting", "2");
                                intent.putExtra("privacy_encode", "3");
                                intent.putExtra("privacy_diagnose_person_bean", diagnosePerson);
                                startActivityForResult(intent, 3);
                                break;
                            default:
                                break;
                        }
                    } else {
                        loadPayFeeRecords();
                    }
                } else {
                    loadPayFeeRecords();
                }
            } else {
                loadPayFeeRecords();
            }
        } else { // 未认证
            llBackground.setVisibility(View.VISIBLE);
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            showEmptyView(true);
            loadingDialog8.dismiss();
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startIdentify(diagnosePerson);
                }
            });
        }
    }


    private void loadPayFeeRecords() {
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        String idcard = "";
        // A null idCardCode still sends cardNO, as an empty string.
        if (idCardCode != null) {
            idcard = idCardCode;
            params.put("cardNO", idcard);
        } else {
            params.put("cardNO", "");
        }
        // Both bounds take the single queryDate from DatePickerHelper, so dtBegin and dtend are
        // always the same value. startDate and endDate are not sent.
        params.put("dtBegin", queryDate);
        params.put("dtend", queryDate);
        HttpObserver<List<XSNewAlreadyPayFeeBean>> observer = new HttpObserver<List<XSNewAlreadyPayFeeBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog8.isShowing()) {
                    loadingDialog8.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSNewAlreadyPayFeeBean> alreadyPayFeeBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                // llBackground covers the list while the request runs and is hidden as soon as any
                // response arrives.
                llBackground.setVisibility(View.GONE);
                if (alreadyPayFeeBeans != null) {
                    payFeeList.clear();
                    payFeeList.addAll(alreadyPayFeeBeans);
                    diseaseHistoryAdapter.notifyDataSetChanged();
                }
                if (payFeeList.size() == 0) {
                    showEmptyView(true);
                } else if (payFeeList.size() > 0) {
                    showEmptyView(false);
                }
                loadingDialog8.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showEmptyView(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog8.dismiss();
            }
        };
        ApiService.getAlreadyPayFeeList(new RequestObserver<>(this, loadingDialog, observer, false), params);
    }

    private void startIdentify(RegisterPatientMessageBean diagnosePerson) {
        Bundle identifyBundle = new Bundle();
        identifyBundle.putSerializable("register_patient_message", diagnosePerson);
        identifyBundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, identifyBundle);
    }


    /**
     * Any requestCode other than 10013 is treated as a result from a privacy password screen.
     * Those screens are started with codes 0, 1 or 3.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 10013) {
                loadPatientList();
            } else {
                loadPayFeeRecords();
                // After a passed privacy check, later refreshes and date changes load records
                // directly until a patient is picked again. onItemClick turns the check back on.
                privacyCheckEnabled = false;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
            if (requestCode != 10013) {
                // A cancelled password screen turns the check back on and opens the patient list
                // so another patient can be chosen. Nothing is loaded, so the dialog is dismissed
                // here.
                privacyCheckEnabled = true;
                toggleDiagnosePersonList();
                loadingDialog8.dismiss();
            }
        }
    }

}
