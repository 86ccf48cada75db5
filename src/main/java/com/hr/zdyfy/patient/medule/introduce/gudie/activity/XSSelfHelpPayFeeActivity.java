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
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.PayFeeAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.medule.xsmodule.xqnopay.XQNoPayActivity;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.dialog.TipDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the account's patients and the selected patient's unpaid fees. Fees load only for a
 * patient whose isAutonym is 1; any other value shows a dialog that leads to identification
 * instead.
 */
public class XSSelfHelpPayFeeActivity extends BaseActivity {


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
    public LoadingDialog progressDialog;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.rv_self_help_pay_fee)
    RecyclerView rvSelfHelpPayFee;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    private ArrowAnimator arrowAnimator;
    private List<RegisterPatientMessageBean> diagnosePersons = new ArrayList<>();
    private DiagnosePersonAdapter diagnosePersonAdapter;
    /**
     * Starts at one 58dp row; the real height is measured once the patient list arrives.
     */
    private int listHeight = DensityUtils.dp2px(58.0F);
    private int selectedIndex;

    private int isAutonym;//1为确认，0为未确认
    private String idCardCode;
    private String patientId;
    private String patientIdentityCard;
    private RegisterPatientMessageBean selectedPatient;
    private List<String> selectedPatientIds = new ArrayList<>();
    private List<XSSelfHelpPayFeeBean> payFeeList = new ArrayList<>();
    private PayFeeAdapter payFeeAdapter;


    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(R.string.xs_outpatient_self_help_pay_fee);
        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_self_help_pay_fee));
        mLoadingFrameLayout.setReplaceText("暂无待缴费");
        arrowAnimator = new ArrowAnimator();
        progressDialog = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because progressDialog shows the loading
                // state instead.
                mSwipeRefreshLayout.setRefreshing(false);
                // With patients already loaded, only the current patient's fees (or the
                // identification prompt) are redone; the whole patient list is reloaded only when
                // there are none.
                if (diagnosePersons != null && diagnosePersons.size() > 0) {
                    //已有就诊人
                    updateIdentifyState(isAutonym, selectedPatient);
                } else {
                    //需要先添加就诊人
                    refreshData();
                }
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNetError(false);
                if (diagnosePersons != null && diagnosePersons.size() > 0) {
                    updateIdentifyState(isAutonym, selectedPatient);
                } else {
                    refreshData();
                }
            }
        });
        diagnosePersonAdapter = new DiagnosePersonAdapter(this, diagnosePersons);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(diagnosePersonAdapter);
        diagnosePersonAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is set before selectPerson because the fee click later
                // reads the patient from diagnosePersonAdapter.selectedPosition.
                diagnosePersonAdapter.setSelectedPosition(position);

                selectPerson(diagnosePersons, position);
                // expandPersonList toggles, so choosing a row collapses the open list.
                expandPersonList();
                // The chosen id is stored so restoreSelection can pick the same patient after the
                // next reload.
                SpUtils.getInstance().putString("self_help_pay_fee_diagnose_person_selected", diagnosePersons.get(position).getId());
            }
        });
        payFeeAdapter = new PayFeeAdapter(this, payFeeList);
        rvSelfHelpPayFee.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSelfHelpPayFee.setAdapter(payFeeAdapter);
        payFeeAdapter.setOnItemClickListener(new PayFeeAdapter.OnPayFeeClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                XSSelfHelpPayFeeBean xsSelfHelpPayFeeBean = payFeeList.get(position);
                String clinic_code = xsSelfHelpPayFeeBean.getClinic_code();
                Intent intent = new Intent(XSSelfHelpPayFeeActivity.this, XQNoPayActivity.class);
                intent.putExtra("pay_fee_particular", clinic_code);
                intent.putExtra("diagnose_card_number", idCardCode);
                intent.putExtra("xs_self_help_pay_fee_bean", xsSelfHelpPayFeeBean);
                // The patient comes from the adapter's selected position, so it must match the
                // index last passed to selectPerson.
                intent.putExtra("confirm_order_patient", (Serializable) diagnosePersons.get(diagnosePersonAdapter.selectedPosition));
                startActivity(intent);
            }
        });

        refreshData();
    }

    private void refreshData() {
        //收起就诊人列表
        if (!arrowAnimator.isCollapsed()) {
            expandPersonList();
        }
        rvDiagnosePersonList.setVisibility(View.GONE);
        loadPatientList();
    }

    private void loadPatientList() {
        RequestParams params = new RequestParams();
        String account = UserSession.getInstance(this).getAccount();
        // A null account is sent as an empty string rather than left out.
        if (null != account) {
            params.put("account", account);
        } else {
            params.put("account", "");
        }

        @SuppressWarnings("unchecked")
        HttpObserver listObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests share this dialog, so it is shown only if not already up.
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> list) {
                // Views are not touched once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // A null result keeps the previous list instead of clearing it.
                if (null != list) {
                    diagnosePersons.clear();
                    diagnosePersons.addAll(list);
                    diagnosePersonAdapter.notifyDataSetChanged();
                }

                if (diagnosePersons.size() == 0) {
                    //没有就诊人
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmptyState(true);
                    // The dialog is dismissed only on this path; with patients, the fee request or
                    // updateIdentifyState dismisses it.
                    progressDialog.dismiss();
                } else if (diagnosePersons.size() > 0) {
                    tvPatient.setText("");
                    showEmptyState(false);
                    //选中就诊人
                    restoreSelection(diagnosePersons);
                    // The collapse/expand animation uses this height, so it must be measured after
                    // the list is filled.
                    listHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, diagnosePersons.size(), DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A response that cannot be parsed counts as no data rather than as a network
                // error.
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                progressDialog.dismiss();
            }

        };
        Observer observer = new RequestObserver<>(this, loadingDialog, listObserver, false);
        //noinspection unchecked
        ApiService.getPatientList(observer, params);
    }

    /**
     * selectPerson starts a fee request or shows a dialog, so each selection here has that effect.
     * If the stored id appears more than once, each match is selected and the last one stays.
     */
    private void restoreSelection(List<RegisterPatientMessageBean> patients) {
        /*判断之前的人是否还存在在列表中，存在 跳转到该位置，否则默认选择第一个就诊人*/
        String oldSelected = SpUtils.getInstance().getString("self_help_pay_fee_diagnose_person_selected");
        if (null != oldSelected && oldSelected.length() != 0) {
            selectedPatientIds.clear();
            for (int i = 0; i < patients.size(); i++) {
                String patientId = patients.get(i).getId();
                selectedPatientIds.add(patientId);
                if (oldSelected.equals(patientId)) {
                    diagnosePersonAdapter.setSelectedPosition(i);
                    selectPerson(patients, i);
                }
            }
            if (!selectedPatientIds.contains(oldSelected)) {
                diagnosePersonAdapter.setSelectedPosition(0);
                selectPerson(patients, 0);
            }
        } else {
            diagnosePersonAdapter.setSelectedPosition(0);
            selectPerson(patients, 0);
        }
    }

    private void showNetError(boolean visible) {
        // Null once the views are unbound, so late callbacks skip the update.
        if (null != mLoadingFrameLayout) {
            mLoadingFrameLayout.setNetErrorVisible(visible);
            // Main content is hidden while the error overlay is shown, and shown again when it is
            // cleared.
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void showEmptyState(boolean visible) {
        if (null != mLoadingFrameLayout) {
            mLoadingFrameLayout.setDataEmptyVisible(visible);
            mLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_self_help_pay_fee;
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.rl_select:
                expandPersonList();
                break;
        }
    }

    /**
     * This toggles rather than only expanding. The list is made visible first so the animation has
     * a view to size.
     */
    private void expandPersonList() {
        if (diagnosePersons != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            arrowAnimator.toggle(listHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * position must be a valid index in personMessages. The name and ID card are masked before
     * they are displayed.
     */
    public void selectPerson(List<RegisterPatientMessageBean> personMessages, int position) {
        selectedIndex = position;
        tvName.setText(PrivacyUtils.maskName(personMessages.get(position).getPatientName()));
        isAutonym = personMessages.get(position).getIsautonym();
        idCardCode = personMessages.get(position).getIdcardCode();
        patientId = personMessages.get(position).getId();
        patientIdentityCard = personMessages.get(position).getPatientIdentitycard();
        selectedPatient = personMessages.get(position);
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(personMessages.get(position).getPatientSex()), PrivacyUtils.maskIdCard(personMessages.get(position).getPatientIdentitycard())));
        updateIdentifyState(isAutonym, selectedPatient);
    }

    private void updateIdentifyState(int isAutonym, RegisterPatientMessageBean bean) {
        if (1 == isAutonym) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            showEmptyState(false);
            loadPayFeeList(bean);
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            // No fee request follows on this branch, so the dialog is dismissed here.
            showEmptyState(true);
            progressDialog.dismiss();
            new TipDialog().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startIdentify(bean);
                }
            });
        }
    }

    private void loadPayFeeList(RegisterPatientMessageBean bean) {
        // llBackground stays visible until the request succeeds or fails.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        // Missing values are sent as empty strings, so every key is always present.
        if (null != idCardCode) {
            params.put("idcardCode", idCardCode);
        } else {
            params.put("idcardCode", "");
        }
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        if (null != patientId) {
            params.put("patientId", patientId);
        } else {
            params.put("patientId", "");
        }
        if (null != patientIdentityCard) {
            params.put("idenno", patientIdentityCard);
        } else {
            params.put("idenno", "");
        }

        @SuppressWarnings("unchecked")
        HttpObserver listObserver = new HttpObserver<List<XSSelfHelpPayFeeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSSelfHelpPayFeeBean> list) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (null != list) {
                    payFeeList.clear();
                    payFeeList.addAll(list);
                    payFeeAdapter.notifyDataSetChanged();
                }
                // An empty result, or a null one with no earlier fees, shows the empty state.
                if (payFeeList.size() == 0) {
                    showEmptyState(true);
                } else if (payFeeList.size() > 0) {
                    showEmptyState(false);
                }
                // The dialog is dismissed on both success and error so it never stays open.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException) {
                    showEmptyState(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                progressDialog.dismiss();
            }
        };
        ApiService.getSelfHelpPayFeeList(new RequestObserver<>(this, loadingDialog, listObserver, false), params);
    }

    private void startIdentify(RegisterPatientMessageBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", bean);
        // The identify screen receives the patient and the same identify-type text shown on the
        // dialog button.
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK: {
                switch (requestCode) {
                    // Only an OK result for request 10013 reloads, and it reloads the whole
                    // patient list so the new identification state is picked up.
                    case 10013:
                        refreshData();
                        break;
                    default:
                        break;
                }
                break;
            }
            case RESULT_CANCELED: {
                if (activity.isDestroyed()) {
                    return;
                }
                break;
            }
            default:
                break;
        }
    }
}
