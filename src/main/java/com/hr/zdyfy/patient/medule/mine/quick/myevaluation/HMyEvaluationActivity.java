package com.hr.zdyfy.patient.medule.mine.quick.myevaluation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.hr.zdyfy.patient.bean.HMyEvaluateModel;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.medical.checkin.adapter.HCheckInSelectAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.myevaluation.adapter.HMyEvaluationAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.DatePickerHelper;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.EvaluationTypeDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.SmartRefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.api.RefreshLayout;
import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the evaluations for one patient. The screen loads the account's patient list first, then
 * picks a patient, then fetches that patient's evaluations one page at a time. Results are
 * filtered by date (filterDate) and by evaluationType.
 */
public class HMyEvaluationActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.ry)
    RecyclerView ry;
    @BindView(R.id.ry_select)
    RecyclerView rySelect;
    @BindView(R.id.fl_loading)
    LoadingFrameLayout flLoading;
    @BindView(R.id.tv_verified_notice)
    TextView tvVerifiedNotice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_calendar)
    TextView tvTimeCalendar;
    @BindView(R.id.rl_verified_root)
    RelativeLayout rlVerifiedRoot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArrowAnimator dropdownAnimator;
    //当前就诊人选择的下标
    private int selectedPatientIndex = -1;
    /**
     * Starts at 58 dp. After patients load, it is replaced by a height that ListHeightUtils
     * computes from the patient count.
     */
    private int selectHeightPx = DensityUtils.dp2px(58.0F);

    //就诊人列表
    private List<RegisterPatientMessageBean> patients;
    private ArrayList<HMyEvaluateModel> evaluations;
    private HCheckInSelectAdapter patientSelectAdapter;
    private HMyEvaluationAdapter evaluationAdapter;

    /**
     * Pages are 1-based. Every filter or patient change resets the page to 1 so the next result
     * replaces the list.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * Set in setupViews from DateUtils.getQueryDate and later from the date picker. It is sent as
     * the "date" parameter, with null sent as an empty string.
     */
    private String filterDate = "";
    private BroadcastReceiver refreshReceiver;

    /**
     * 评论类型
     * 0=待评论，
     * 1=已评论，
     * 2=全部
     */
    private String evaluationType = "2";


    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        setupViews();
    }

    private void setupViews() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getText(R.string.h_my_evaluation_all));
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_green, 0);
        tvTitleRight.setCompoundDrawablePadding(DensityUtils2.dp2px(5));

        // The cast assumes the parent layout supplies margin layout params. The -10 dp bottom
        // margin overlaps the view with the content below it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlVerifiedRoot.getLayoutParams();
        layoutParams.bottomMargin = DensityUtils.dp2px(-10.0F);
        rlVerifiedRoot.setLayoutParams(layoutParams);

        rlVerifiedRoot.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        tvTitleCenter.setText(R.string.my_fragment_comment);

        this.filterDate = DateUtils.getCurrentDate();
        tvTimeCalendar.setText(DateUtils.getCurrentDate());

        tvPatient.setText(R.string.h_check_patient);

        flLoading.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_appraise));
        flLoading.setReplaceText(getString(R.string.h_replace_evaluation));

        flLoading.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        patients = new ArrayList<>();
        evaluations = new ArrayList<>();

        ry.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        evaluationAdapter = new HMyEvaluationAdapter(activity, evaluations);
        ry.setAdapter(evaluationAdapter);


        rySelect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapters hold the same list instances as this activity. Later clear and addAll calls
        // on patients and evaluations show up after notifyDataSetChanged without setting a new
        // adapter.
        patientSelectAdapter = new HCheckInSelectAdapter(activity, patients, selectedPatientIndex);
        rySelect.setAdapter(patientSelectAdapter);
        patientSelectAdapter.setListener(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                evaluations.clear();
                evaluationAdapter.notifyDataSetChanged();

                showPatientSelect();
                // Records the choice. The id card goes into UserSession so that the next patient
                // load selects this patient again.
                selectedPatientIndex = integer;
                RegisterPatientMessageBean patient = patients.get(integer);
                String idCard = StringUtils.nullToEmpty(patient.getPatientIdentitycard());
                UserSession.getInstance(activity).setLastPatientIdCard(idCard);
                //更新病人信息
                showPatientInfo(patient);
            }
        });

        dropdownAnimator = new ArrowAnimator();

        registerRefreshReceiver();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Callbacks can arrive after destruction. They return early so no request is
                // started for a dead activity.
                if (activity.isDestroyed()) {
                    return;
                }
                // Closes the header after 1000 ms whether or not the request has finished.
                refreshLayout.finishRefresh(1000);
                pageNo = 1;
                refreshList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (activity.isDestroyed()) {
                    return;
                }
                refreshLayout.finishLoadMore(1000);
                // The page number advances before the request is made. Because pageNo is then
                // greater than 1, onNext appends the results instead of replacing them.
                pageNo++;
                refreshList();
            }
        });

        DatePickerHelper.getInstance().bind(activity, tvTimeCalendar, new ValueCallback<String>() {
            @Override
            public void onResult(String s) {
                // An empty pick is ignored, so the previous date filter stays in effect.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                filterDate = s;
                pageNo = 1;

                refreshList();
            }
        });

        reloadData();
    }

    /**
     * Re-queries using the current page and filters; page 1 first clears what is shown. If
     * patients exist but none is selected, nothing is requested. If the patient list is empty,
     * this fetches patients instead. Any exception here ends in the empty state.
     */
    private void refreshList() {
        try {
            flLoading.setNetErrorVisible(false);
            if (pageNo == 1) {
                evaluations.clear();
                evaluationAdapter.notifyDataSetChanged();
            }

            if (patients != null && patients.size() > 0) {
                if (selectedPatientIndex != -1) {
                    loadEvaluationsForPatient(patients.get(selectedPatientIndex));
                }
            } else {
                loadPatients();
            }
        } catch (Exception e) {
            showEmptyState(true);
        }

    }

    /**
     * Restarts at page 1. With no patients loaded, it fetches the patient list, which then selects
     * a patient and loads that patient's evaluations. Otherwise it clears the list and reloads the
     * selected patient. While selectedPatientIndex is -1, get throws, the empty catch absorbs it,
     * and nothing is requested.
     */
    private void reloadData() {
        pageNo = 1;

        if (flLoading != null) {
            flLoading.setNetErrorVisible(false);
        }

        if (patients != null && patients.size() == 0) {
            //加载病人列表
            loadPatients();
        } else {
            evaluations.clear();
            if (evaluationAdapter != null) {
                evaluationAdapter.notifyDataSetChanged();
            }
            try {
                loadEvaluationsForPatient(patients.get(selectedPatientIndex));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Any local broadcast with action "action_broadcast_refresh" reloads page 1. The receiver is
     * unregistered in onDestroy.
     */
    private void registerRefreshReceiver() {
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();

                if (TextUtils.isEmpty(action)) {
                    return;
                }

                switch (action) {
                    case "action_broadcast_refresh":
                        reloadData();
                        break;
                    default:
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_broadcast_refresh");
        LocalBroadcastManager.getInstance(activity).registerReceiver(refreshReceiver, filter);
    }

    /**
     * true shows the loading layer with its error view and hides the list. false hides the layer
     * and shows the list.
     */
    private void showNetError(boolean showError) {
        if (flLoading == null) {
            return;
        }
        flLoading.setNetErrorVisible(showError);
        flLoading.setVisibility(showError ? View.VISIBLE : View.GONE);

        ry.setVisibility(showError ? View.GONE : View.VISIBLE);
    }

    /**
     * Same visibility switch as showNetError, using the data-empty view of the loading layer.
     */
    private void showEmptyState(boolean showEmpty) {
        if (flLoading == null) {
            return;
        }
        flLoading.setDataEmptyVisible(showEmpty);
        flLoading.setVisibility(showEmpty ? View.VISIBLE : View.GONE);

        ry.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示就诊人信息
     */
    private void showPatientInfo(RegisterPatientMessageBean patient) {
        // Resets the page even when patient is null, so the next load starts at page 1.
        pageNo = 1;
        if (patient == null) {
            return;
        }

        // The name and id card are shown only in masked form.
        tvPatient.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patient.getPatientName())));
        // Sex code 1 shows man, 2 shows woman, and any other value shows unknown.
        tvSex.setText(getString(R.string.order_check_sex_visit_no,
                patient.getPatientSex() == 1 ? getString(R.string.guide_diagnose_sex_man) :
                        (patient.getPatientSex() == 2 ? getString(R.string.guide_diagnose_sex_woman) :
                                getString(R.string.guide_diagnose_sex_unknown)),
                PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard()))));

        loadEvaluationsForPatient(patient);
    }

    /**
     * 显示就诊人选择框
     */
    private void showPatientSelect() {
        if (patients == null) {
            return;
        }
        rySelect.setVisibility(View.VISIBLE);
        patientSelectAdapter.setSelectedIndex(selectedPatientIndex);
        patientSelectAdapter.notifyDataSetChanged();
        // toggle opens the dropdown if it is closed and closes it if it is open, animating the
        // arrow to match.
        dropdownAnimator.toggle(selectHeightPx, rySelect, ivArrow);
    }

    private void startIdentify(final RegisterPatientMessageBean patient) {
        Bundle b = new Bundle();
        b.putSerializable("register_patient_message", patient);
        b.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, b);
    }

    private void showIdentifyDialog(final RegisterPatientMessageBean patient) {
        if (patient == null) {
            return;
        }

        final ConfirmDialog8 dialog = new ConfirmDialog8();
        dialog.show(HMyEvaluationActivity.this, getString(R.string.visit_card_hint),
                getString(R.string.id_card_identify_dialog_hint),
                getString(R.string.identify_id_card),
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startIdentify(patient);
                    }
                });
    }

    /**
     * Makes no request for a patient whose isautonym is 0. It shows the empty state and offers the
     * identity-verification dialog instead. Any other value sends a query for the current page,
     * date and type.
     */
    private void loadEvaluationsForPatient(final RegisterPatientMessageBean patient) {
        if (patient == null) {
            return;
        }

        int isautonym = patient.getIsautonym();
        DensityUtils2.getInstance().setAutonymIcon(activity, tvPatient, isautonym);

        if (isautonym == 0) {
            showEmptyState(true);
            showIdentifyDialog(patient);
            return;
        }

        RequestParams rp = new RequestParams();
        rp.put("patientId", StringUtils.nullToEmpty(patient.getId()));
        rp.put("date", StringUtils.nullToEmpty(filterDate));
        rp.put("type", evaluationType);
        rp.put("page", pageNo);
        rp.put("rows", pageSize);

        HttpObserver<List<HMyEvaluateModel>> observer = new HttpObserver<List<HMyEvaluateModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<HMyEvaluateModel> evaluationEntryBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                if (evaluationEntryBeans != null) {
                    // Page 1 replaces the list and later pages append to it. A null response
                    // leaves the list as it was, but the empty or list state is still updated from
                    // the current size.
                    if (pageNo == 1) {
                        evaluations.clear();
                    }
                    evaluations.addAll(evaluationEntryBeans);
                    evaluationAdapter.notifyDataSetChanged();
                }
                int dataSize = evaluations.size();
                if (dataSize > 0) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                // An ApiException shows the empty state. Any other failure shows the network-error
                // layer, whose retry click calls reloadData.
                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };
        // RequestObserver shows the given LoadingDialog while the call runs, then forwards results
        // to observer.
        ApiService.queryMyEvaluations(new RequestObserver<List<HMyEvaluateModel>>(activity, new LoadingDialog(this, this), observer), rp);
    }

    /**
     * 加载就诊人列表
     */
    private void loadPatients() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());

        HttpObserver<List<RegisterPatientMessageBean>> observer = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                if (registerPatientMessageBeans != null) {
                    // Appends rather than replaces. Both callers of loadPatients only reach it
                    // while patients is empty, so entries are not duplicated.
                    patients.addAll(registerPatientMessageBeans);
                }
                patientSelectAdapter.notifyDataSetChanged();

                // Resizes the dropdown for the number of patients now in the list.
                selectHeightPx = ListHeightUtils.calculateHeight(rySelect, patients.size(), selectHeightPx);

                int patientSize = patients.size();
                if (patientSize > 0) {
                    showEmptyState(false);
                } else {
                    showNoPatients();
                }

                // Restores the patient chosen last time, matched by the id card saved in
                // UserSession; the first match wins. Without a match, or with no saved id card, it
                // falls back to the first patient.
                String idCard = UserSession.getInstance(activity).getLastPatientIdCard();
                if (!TextUtils.isEmpty(idCard)) {
                    //显示上次选中的就诊人
                    for (int i = 0; i < patients.size(); i++) {
                        RegisterPatientMessageBean patient = patients.get(i);
                        if (TextUtils.equals(idCard, patient.getPatientIdentitycard())) {
                            selectedPatientIndex = i;
                            showPatientInfo(patient);
                            return;
                        }
                    }
                }

                //显示第一位
                if (patients.size() > 0) {
                    selectedPatientIndex = 0;
                    showPatientInfo(patients.get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }

                if (e instanceof ApiException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
            }
        };

        ApiService.getPatientList(new RequestObserver<List<RegisterPatientMessageBean>>(activity, new LoadingDialog(this, this), observer), params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_evaluation;
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_right, R.id.rl_select,
            R.id.tv_title_left, R.id.rl_select_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right: {
                new EvaluationTypeDialog(activity, evaluationType, new ValueCallback<String>() {
                    @Override
                    public void onResult(String s) {
                        if (s != null) {
                            evaluationType = s;
                        }
                        // A null choice keeps the previous type but still reloads page 1. A code
                        // other than "0", "1" or "2" leaves the title text unchanged.
                        if (TextUtils.equals("0", evaluationType)) {
                            tvTitleRight.setText(getString(R.string.h_my_evaluation_comment));
                        } else if (TextUtils.equals("1", evaluationType)) {
                            tvTitleRight.setText(getString(R.string.h_my_evaluation_payment_reviewed));
                        } else if (TextUtils.equals("2", evaluationType)) {
                            tvTitleRight.setText(getString(R.string.h_my_evaluation_all));
                        }
                        pageNo = 1;
                        refreshList();
                    }
                });
                break;
            }
            case R.id.rl_select:
                //显示就诊人选择框
                showPatientSelect();
                break;
            case R.id.rl_select_calendar:
                DatePickerHelper.getInstance().show();
                break;
            default:
                break;
        }
    }

    private void showNoPatients() {
        XsModuleManager.getInstance().handleNoPatient(activity);

        showEmptyState(true);
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10013 with RESULT_OK reloads the data. A cancelled result changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10013:
                    reloadData();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (activity.isDestroyed()) {
                return;
            }
        }
    }
}
