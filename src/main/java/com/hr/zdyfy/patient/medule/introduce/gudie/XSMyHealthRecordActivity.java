package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.XSMyHealthRecordView;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的健康档案
 */
public class XSMyHealthRecordActivity extends BaseActivity {
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.marriage)
    XSMyHealthRecordView marriage;
    @BindView(R.id.bear)
    XSMyHealthRecordView bear;
    @BindView(R.id.occupation)
    XSMyHealthRecordView occupation;
    @BindView(R.id.illness)
    XSMyHealthRecordView illness;
    @BindView(R.id.trauma)
    XSMyHealthRecordView trauma;
    @BindView(R.id.contagion)
    XSMyHealthRecordView contagion;
    @BindView(R.id.FamilyIllness)
    XSMyHealthRecordView FamilyIllness;
    @BindView(R.id.masculine)
    XSMyHealthRecordView masculine;
    @BindView(R.id.allergy)
    XSMyHealthRecordView allergy;
    @BindView(R.id.transfusion)
    XSMyHealthRecordView transfusion;
    @BindView(R.id.smoke)
    XSMyHealthRecordView smoke;
    @BindView(R.id.drink)
    XSMyHealthRecordView drink;
    @BindView(R.id.poison)
    XSMyHealthRecordView poison;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ArrowAnimator expandHelper;
    public LoadingDialog loadingDialog4;
    private List<RegisterPatientMessageBean> personList = new ArrayList<>();
    private DiagnosePersonAdapter personAdapter;
    /**
     * Defaults to one 58dp row until the patient list arrives and the height is recalculated.
     */
    private int expandHeight = DensityUtils.dp2px(58.0F);
    private String patientId;
    private int autonymFlag;
    /**
     * healthRecord holds the last response. savedRecord is that response only when it has an id,
     * otherwise null.
     */
    private QueryPersonHealthRecordBean healthRecord,savedRecord;
    private RegisterPatientMessageBean selectedPatient;
    private List<String> idList = new ArrayList<>();
    private int selectedIndex;//当前选择的患者索引
    private String healthRecordId="";//当前选择的患者对应的健康档案id

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_my_health_record;
    }

    @Override
    protected void initViews() {
        // The close button is only shown for userType 2 and above.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        tvTitleRight.setTextColor(Color.parseColor("#6BCE73"));
        tvTitleRight.setClickable(true);
        tvTitleCenter.setText("健康档案");

        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_health_record));
        mLoadingFrameLayout.setReplaceText("暂无健康档案");

        expandHelper = new ArrowAnimator();
        loadingDialog4 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {

            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared at once because the requests below show
                // loadingDialog4 in onSubscribe, so only one loading indicator is visible.
                mSwipeRefreshLayout.setRefreshing(false);
                // If patients are already loaded, a pull reloads only the selected patient's
                // record. If there are none, it reloads the whole patient list.
                if (personList != null && personList.size() > 0) {
                    updateIdentifyStatus(autonymFlag, selectedPatient);
                } else {
                    refreshPersonList();
                }
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error overlay is hidden before retrying so the content area comes back. If
                // the retried request fails, its onError shows the overlay again.
                showNetError(false);
                if (personList != null && personList.size() > 0) {
                    updateIdentifyStatus(autonymFlag, selectedPatient);
                } else {
                    refreshPersonList();
                }
            }
        });

        personAdapter = new DiagnosePersonAdapter(this, personList);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The order matters. The highlight is set first, then selectPerson fills the
                // header and starts the record request, then the list is expanded again. The
                // chosen id is stored last, so restorePersonSelection picks this patient on the
                // next list load.
                personAdapter.setSelectedPosition(position);
                selectPerson(personList, position);
                showPersonList();
                SpUtils.getInstance().putString("health_record_diagnose_person_selected", personList.get(position).getId());
            }
        });

        refreshPersonList();
    }

    private void refreshPersonList() {
        // An open list is closed before it is hidden for the reload, so the next tap opens it.
        if (!expandHelper.isCollapsed()) {
            showPersonList();
        }

        // The list stays hidden while the request runs. showPersonList makes it visible again.
        rvDiagnosePersonList.setVisibility(View.GONE);

        requestPersonList();
    }

    private void requestPersonList() {
        RequestParams requestParams = new RequestParams();
        String accountId = UserSession.getInstance(this).getAccountId();
        // A null account id is sent as an empty string, so the "account" key is always present.
        if (accountId != null) {
            requestParams.put("account", accountId);
        } else {
            requestParams.put("account", "");
        }

        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Both requests use the same dialog, so it is only shown if it is not already up.
                if (!loadingDialog4.isShowing())
                    loadingDialog4.show();
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                // Once the activity is finishing, the response is dropped so no views are touched.
                if (activity.isFinishing()) {
                    return;
                }
                // A null response keeps the previous list. Only a non-null response replaces its
                // contents.
                if (registerPatientMessageBeans != null) {
                    personList.clear();
                    personList.addAll(registerPatientMessageBeans);
                    personAdapter.notifyDataSetChanged();
                }
                // With no patients, the edit button is greyed and made unclickable, the
                // add-patient guide is shown, and the empty view replaces the content.
                if (personList.size() == 0) {
                    tvTitleRight.setTextColor(Color.parseColor("#999999"));
                    tvTitleRight.setClickable(false);
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmpty(true);
                    loadingDialog4.dismiss();
                } else {
                    if (personList.size() > 0) {
                        tvPatient.setText("");
                        tvTitleRight.setTextColor(Color.parseColor("#6BCE73"));
                        tvTitleRight.setClickable(true);
                        showEmpty(false);
                        // This selects a patient and so starts the record request. The dialog is
                        // not dismissed in this branch; the record request's callbacks close it.
                        restorePersonSelection(personList);
                        // The expand height is recomputed from the row count, with 58dp passed as
                        // the per-row height. Until then it holds the single-row default.
                        expandHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, personList.size(),
                                DensityUtils.dp2px(58.0F));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                // A parse failure shows the empty view. Any other failure shows the network-error
                // view, whose click listener retries.
                if (e instanceof JsonSyntaxException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
                // After a failed list load the edit button is hidden, not just greyed.
                tvTitleRight.setVisibility(View.GONE);
                e.getMessage();
                loadingDialog4.dismiss();
            }
        };
        Observer observer = new RequestObserver<List<RegisterPatientMessageBean>>(this, loadingDialog, httpObserver, false);

        ApiService.queryPersonList(observer, requestParams);
    }

    /**
     * Selects the patient whose id was stored on the last tap. It falls back to index 0 when no id
     * is stored or the stored id is not in the list. The list must not be empty here. Every match
     * calls selectPerson, and each call starts a record request.
     */
    private void restorePersonSelection(List<RegisterPatientMessageBean> resultList) {
        // 就诊人选择持久化
        String id = SpUtils.getInstance().getString("health_record_diagnose_person_selected");
        // A null or empty stored id means no earlier choice, so the first patient is selected.
        if (id != null && id.length() != 0) {
            idList.clear();
            for (int i = 0; i < resultList.size(); i++) {
                String patientId = resultList.get(i).getId();
                idList.add(patientId);
                if (id.equals(patientId)) {
                    personAdapter.setSelectedPosition(i);
                    selectPerson(resultList, i);
                }
            }
            if (!idList.contains(id)) {
                personAdapter.setSelectedPosition(0);
                selectPerson(resultList, 0);
            }
        } else {
            personAdapter.setSelectedPosition(0);
            selectPerson(resultList, 0);
        }
    }

    /**
     * Does nothing when the frame layout is not bound. The main content is hidden whenever the
     * overlay shows and shown whenever it hides.
     */
    private void showNetError(boolean isShow) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(isShow);
            mLinearLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same rule as showNetError: the main content and the empty overlay are never visible
     * together.
     */
    private void showEmpty(boolean isShow) {
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(isShow);
            mLinearLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                // Editing needs a selected patient. Null text fields are passed as "" so the
                // editor always receives strings. savedRecord is null and healthRecordId is ""
                // when this patient has no record yet. Request code 7 is handled in
                // onActivityResult.
                if (selectedPatient != null) {
                    Intent toEdit = new Intent(this, XSMyHealthRecordCompileActivity.class);
                    toEdit.putExtra("health_record_name", selectedPatient.getPatientName() == null ? "" : selectedPatient.getPatientName());
                    toEdit.putExtra("health_record_patientidentitycard", selectedPatient.getPatientIdentitycard() == null ? "" : selectedPatient.getPatientIdentitycard());
                    toEdit.putExtra("health_record_sex", selectedPatient.getPatientSex());
                    toEdit.putExtra("health_record_mobile", selectedPatient.getPatientMobile() == null ? "" : selectedPatient.getPatientMobile());
                    toEdit.putExtra("health_record_id", selectedPatient.getId() == null ? "" : selectedPatient.getId());
                    toEdit.putExtra("QueryPersonHealthRecordBean", savedRecord);
                    toEdit.putExtra("health_record_health_id", healthRecordId);
                    startActivityForResult(toEdit, 7);
                }
                break;
            case R.id.rl_select:
                showPersonList();
                break;
            default:
                break;
        }
    }

    private void showPersonList() {
        if (personList != null) {
            // The list is made visible before expanding so the animator has a laid-out view to
            // resize.
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            expandHelper.toggle(expandHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    /**
     * position must be a valid index into resultList. Name and ID card are masked for display. The
     * last call reloads the record for the new patient.
     */
    public void selectPerson(List<RegisterPatientMessageBean> resultList, int position) {
        selectedIndex = position;
        tvName.setText(PrivacyUtils.maskName(resultList.get(position).getPatientName()));
        patientId = resultList.get(position).getId();
        autonymFlag = resultList.get(position).getIsautonym();
        selectedPatient = resultList.get(position);
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(resultList.get(position).getPatientSex()), PrivacyUtils.maskIdCard(resultList.get(position).getPatientIdentitycard())));
        updateIdentifyStatus(autonymFlag, selectedPatient);
    }

    /**
     * Only the badge icon depends on identify being 1. Both paths scroll back to the top and
     * reload the health record.
     */
    private void updateIdentifyStatus(int identify, RegisterPatientMessageBean registerPatientMessageBean) {
        if (1 == identify) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            showEmpty(false);
            sv.scrollTo(0, 0);
            loadHealthRecord();
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            showEmpty(false);
            sv.scrollTo(0, 0);
            loadHealthRecord();
        }
    }

    /**
     * @methodName: loadHealthRecord
     * @description: 健康档案查询
     */
    private void loadHealthRecord() {
        // llBackground covers the fields until the response arrives. Both onNext and onError hide
        // it again.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams requestParams = new RequestParams();
        // A null patientId is sent as an empty string.
        if (patientId != null) {
            requestParams.put("patientId", patientId);
        } else {
            requestParams.put("patientId", "");
        }
        HttpObserver<QueryPersonHealthRecordBean> httpObserver = new HttpObserver<QueryPersonHealthRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog4.isShowing())
                    loadingDialog4.show();
                disposable = d;
            }

            @Override
            public void onSuccess(QueryPersonHealthRecordBean registerPatientMessageBeans) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                if (registerPatientMessageBeans != null) {
                    tvTitleRight.setTextColor(Color.parseColor("#6BCE73"));
                    tvTitleRight.setClickable(true);
                    showHealthRecord(registerPatientMessageBeans);
                    loadingDialog4.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                llBackground.setVisibility(View.GONE);
                // On failure the edit button is greyed and disabled, so no editor opens without a
                // loaded record.
                if (tvTitleRight != null) {
                    tvTitleRight.setTextColor(Color.parseColor("#999999"));
                    tvTitleRight.setClickable(false);
                }
                // The same parse-versus-network split as the patient list request.
                if (e instanceof JsonSyntaxException) {
                    showEmpty(true);
                } else {
                    showNetError(true);
                }
                e.getMessage();
                loadingDialog4.dismiss();
            }
        };
        RequestObserver<QueryPersonHealthRecordBean> requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver, false);
        ApiService.queryHealthRecord(requestObserver, requestParams);
    }

    /**
     * Clears all thirteen fields so a previously shown patient's values do not stay on screen when
     * the new patient has no record.
     */
    private void clearHealthRecordFields() {
        marriage.setResult("");
        bear.setResult("");
        occupation.setResult("");
        illness.setResult("");
        trauma.setResult("");
        contagion.setResult("");
        FamilyIllness.setResult("");
        masculine.setResult("");
        allergy.setResult("");
        transfusion.setResult("");
        smoke.setResult("");
        drink.setResult("");
        poison.setResult("");
    }

    public void showHealthRecord(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
        healthRecord = queryPersonHealthRecordBean;
        healthRecordId= queryPersonHealthRecordBean.getId();
        // 首次修改用新增保存该数据
        if (healthRecordId == null || TextUtils.isEmpty(healthRecordId)) {
            savedRecord = null;
            this.healthRecordId="";
            tvTitleRight.setText("新增");
            showEmpty(true);
            ToastUtils.show(getResources().getString(R.string.xs_health_record_no_data));
            clearHealthRecordFields();
            return;
        }
        // savedRecord is only set when the record has an id. This is what the editor receives.
        savedRecord = queryPersonHealthRecordBean;
        // 更新可编辑状态
        tvTitleRight.setText("编辑");

        // 展示健康档案信息
        String marriageText = healthRecord.getPatientMarryName() == null ? "" : healthRecord.getPatientMarryName();
        marriage.setResult(marriageText);

        // 生育
        String bearText = healthRecord.getPatientBearName() == null ? "" : healthRecord.getPatientBearName();
        bear.setResult(bearText);
        // 职业
        String occupationText = healthRecord.getPatientOccupationName() == null ? "" : healthRecord.getPatientOccupationName();
        occupation.setResult(occupationText);
        // 疾病史
        String operationText = healthRecord.getDiseaseHistoryName() == null ? "" : healthRecord.getDiseaseHistoryName();
        illness.setResult(operationText);
        // 外伤
        String traumaText = healthRecord.getSurgicalHistoryName() == null ? "" : healthRecord.getSurgicalHistoryName();
        trauma.setResult(traumaText);
        // 传染病
        String contagionText = healthRecord.getInfectionHistoryName() == null ? "" : healthRecord.getInfectionHistoryName();
        contagion.setResult(contagionText);
        // 家族遗传病
        String inheritText = healthRecord.getFamilyHistoryName() == null ? "" : healthRecord.getFamilyHistoryName();
        FamilyIllness.setResult(inheritText);
        // 月经史
        String menstrualText = healthRecord.getObstetricalHistory() == null ? "" : healthRecord.getObstetricalHistory();
        masculine.setResult(menstrualText);
        // 药物过敏
        String allergyText = healthRecord.getDrugAllergyHistoryName() == null ? "" : healthRecord.getDrugAllergyHistoryName();
        allergy.setResult(allergyText);
        // 输血
        String transfusionText = healthRecord.getMetachysisHistory() == null ? "" : healthRecord.getMetachysisHistory();
        transfusion.setResult(transfusionText);
        // 吸烟史
        String smokeText = healthRecord.getSmokingHistory() == null ? "" : healthRecord.getSmokingHistory();
        smoke.setResult(smokeText);
        // 喝酒史
        String drinkText = healthRecord.getDrinkingHistory() == null ? "" : healthRecord.getDrinkingHistory();
        drink.setResult(drinkText);
        // 毒品
        String POISONText = healthRecord.getNarcoticsHistory() == null ? "" : healthRecord.getNarcoticsHistory();
        poison.setResult(POISONText);
        // 是否有健康档案记录
        if ((marriageText != null && !TextUtils.isEmpty(marriageText)) || (bearText != null && !TextUtils.isEmpty(bearText)) || (occupationText != null && !TextUtils.isEmpty(occupationText)) || (operationText != null && !TextUtils.isEmpty(operationText)) || (traumaText != null && !TextUtils.isEmpty(traumaText)) || (contagionText != null && !TextUtils.isEmpty(contagionText)) || (inheritText != null && !TextUtils.isEmpty(inheritText)) || (menstrualText != null && !TextUtils.isEmpty(menstrualText)) || (allergyText != null && !TextUtils.isEmpty(allergyText)) || (transfusionText != null && !TextUtils.isEmpty(transfusionText)) || (smokeText != null && !TextUtils.isEmpty(smokeText)) || (drinkText != null && !TextUtils.isEmpty(drinkText)) || (POISONText != null && !TextUtils.isEmpty(POISONText))) {
            showEmpty(false);
        } else {
            showEmpty(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OK from request 10013 reloads the patient list. OK from any other request reloads only
        // the current record.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10013) {
                refreshPersonList();
            } else {
                updateIdentifyStatus(autonymFlag, selectedPatient);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Nothing is refreshed once the activity is destroyed.
            if (activity.isDestroyed()) {
                return;
            }
            // A cancel from 10013 does nothing. A cancel from the editor (7) reloads the record. A
            // cancel from any other request code starts a new instance of this activity.
            if (requestCode != 10013) {
                if (requestCode == 7) {
                    updateIdentifyStatus(autonymFlag, selectedPatient);
                } else {
                    startActivity(new Intent(activity, XSMyHealthRecordActivity.class));
                }
            }
        }
    }


}
