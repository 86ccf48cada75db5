package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSOutpatientDiseaseHistoryBean;
import com.hr.zdyfy.patient.bean.XSQueryValidRegistrationRecordBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiagnosePersonAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.DiseaseHistoryAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.RecordAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.PopupDialog;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyCodeActivity;
import com.hr.zdyfy.patient.medule.xsmodule.XsModuleManager;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.ArrowAnimator;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.im.ImUrlConfig;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊病历
 */
public class XSOutpatientDiseaseHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_patient)
    TextView tvPatient;
    @BindView(R.id.tv_sex_and_id_card)
    TextView tvSexAndIDCard;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rv_diagnose_person_list)
    RecyclerView rvDiagnosePersonList;//就诊人选择框
    private DiagnosePersonAdapter personAdapter;
    @BindView(R.id.rv_outpatient_disease_history)
    RecyclerView rvOutpatientDiseaseHistory;//就诊记录展示
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    private PopupDialog popupDialog;
    public LoadingDialog loadingDialog7;
    private ArrowAnimator dropdownAnimator;
    private List<RegisterPatientMessageBean> persons = new ArrayList<>();//就诊人列表数据
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.linearlayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.loading_frame_layout)
    LoadingFrameLayout mLoadingFrameLayout;
    private int selectedIndex;//记录就诊人的选中状态
    /**
     * Starts as one 58dp row and is recomputed from the person count once the list has loaded.
     */
    private int personListHeight = DensityUtils.dp2px(58.0F);
    private List<String> personIds = new ArrayList<>();
    private int autonymStatus;//选中就诊人是否实名认证
    private RecordAdapter recordAdapter;
    private List<XSQueryValidRegistrationRecordBean> records = new ArrayList<>();//用户就诊记录
    private String clinicNo;//当前就诊记录编号
    private List<XSOutpatientDiseaseHistoryBean> histories = new ArrayList<>();//就诊病历数据
    private DiseaseHistoryAdapter historyAdapter;
    private RegisterPatientMessageBean selectedPerson;
    private boolean needPrivacyCheck = true;
    private boolean privacyCancelled;//隐私验证取消后回到本页时不重新加载，保留打开的就诊人列表


    @Override
    protected void initViews() {
        // The close button is shown only for userType 2 and above.
        if (userType >= 2) tvTitleClose.setVisibility(View.VISIBLE);
        tvTitleCenter.setText(R.string.xs_outpatient_diseasea_history);
        mLoadingFrameLayout.setReplaceDrawable(ContextCompat.getDrawable(activity, R.drawable.no_examine_reprot_icon));
        mLoadingFrameLayout.setReplaceText("暂无门诊病历");
        dropdownAnimator = new ArrowAnimator();
        loadingDialog7 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and loadingDialog7 serves as the progress
                // indicator instead.
                mSwipeRefreshLayout.setRefreshing(false);
                // When persons are already loaded, only the current person is verified and
                // reloaded again. The person list itself is fetched again only when it is empty.
                if (persons != null && persons.size() > 0) {
                    handleVerification(autonymStatus, selectedPerson);
                } else {
                    refreshData();
                }
            }
        });
        mLoadingFrameLayout.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                if (persons != null && persons.size() > 0) {
                    handleVerification(autonymStatus, selectedPerson);
                } else {
                    refreshData();
                }
            }
        });
        personAdapter = new DiagnosePersonAdapter(this, persons);
        rvDiagnosePersonList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvDiagnosePersonList.setAdapter(personAdapter);
        personAdapter.setOnItemClickListener(new DiagnosePersonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                personAdapter.setSelectedPosition(position);
                // A newly picked person has to pass their own privacy check, even if the previous
                // person was already verified.
                needPrivacyCheck = true;
                selectPerson(persons, position);
                showPersonList();
                // The stored id is what restoreSelection reads on the next load to pick this
                // person again.
                SpUtils.getInstance().put("outpatient_disease_history_diagnose_person_selected", persons.get(position).getId());//记录选中就诊人的状态
            }
        });
        recordAdapter = new RecordAdapter(this, records);
        rvOutpatientDiseaseHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOutpatientDiseaseHistory.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new RecordAdapter.RecordItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the tapped visit's number. It is passed along when the chosen history is
                // opened.
                clinicNo = records.get(position).getClinicNO();
                loadDiseaseHistory(clinicNo);
            }
        });
        rvOutpatientDiseaseHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // An empty list counts as scrolled to the top.
                int topRowVerticalPosition =
                        (view == null || view.getChildCount() == 0) ?
                                0 : view.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only when the record list is at its top. Otherwise a
                // downward scroll inside the list would start a refresh.
                mSwipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0 && view != null && !view.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after a privacy activity succeeds, so the
        // person list and the selection are rebuilt each time. After a cancelled privacy screen the
        // opened person list stays, so that another person can be chosen.
        if (privacyCancelled) {
            privacyCancelled = false;
        } else {
            refreshData();
        }
    }

    private void refreshData() {
        // An open list is closed before it is hidden for the reload, so the next tap opens it.
        if (!dropdownAnimator.isCollapsed()) showPersonList();
        rvDiagnosePersonList.setVisibility(View.GONE);
        loadPersonList();
    }

    //========================================就诊人操作相关========================================
    private void loadPersonList() {
        RequestParams params = new RequestParams();
        String accountId = UserSession.getInstance(this).getAccount();
        if (accountId != null) {
            // A missing account is sent as an empty string rather than omitting the key.
            params.put("account", accountId);
        } else {
            params.put("account", "");
        }
        params.put("menuAlias", "MENZHENBINGLI");//menuAlias：MENZHENBINGLI 门诊病历模块。  当前接口作用：根据accountid与menuAlias获取就诊人列表
        HttpObserver personObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog7.isShowing()) loadingDialog7.show();
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBeans) {
                if (activity.isFinishing()) return;
                // A null response keeps the previous list. Only a non-null list replaces it.
                if (registerPatientMessageBeans != null) {
                    persons.clear();
                    persons.addAll(registerPatientMessageBeans);
                    personAdapter.notifyDataSetChanged();
                }
                if (persons.size() == 0) {
                    XsModuleManager.getInstance().handleNoPatient(activity);
                    tvPatient.setText("请先添加就诊人");
                    showEmptyState(true);
                    // Only the empty case dismisses the dialog here. When persons exist, the
                    // dialog is dismissed later, by the verification or record-loading path.
                    loadingDialog7.dismiss();
                } else if (persons.size() > 0) {
                    tvPatient.setText("");
                    showEmptyState(false);
                    restoreSelection(persons);//恢复上次退出页面是选中的就诊人的状态
                    // The dropdown height follows the number of persons, at 58dp per row.
                    personListHeight = ListHeightUtils.calculateHeight(rvDiagnosePersonList, persons.size(), DensityUtils.dp2px(58.0F));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                // A parse failure is shown as empty data. Any other error is shown as a network
                // error with a retry action.
                if (e instanceof JsonSyntaxException)
                    showEmptyState(true);
                else
                    showNetError(true);
                e.getMessage();
                loadingDialog7.dismiss();

            }
        };
        ApiService.getPatientList(new RequestObserver(this, loadingDialog, personObserver, false), params);
    }

    //恢复上次退出页面是选中的就诊人的状态
    private void restoreSelection(List<RegisterPatientMessageBean> benzList) {
        String selected = SpUtils.getInstance().getString("outpatient_disease_history_diagnose_person_selected");
        // With nothing saved, the first person is selected. The caller only gets here with at
        // least one person.
        if (selected == null || selected.length() == 0) {//如果没有保存的选中状态则默认选中第一个就诊人
            personAdapter.setSelectedPosition(0);
            selectPerson(benzList, 0);
            return;
        }
        //选中返回选中的就诊人
        personIds.clear();
        for (int i = 0; i < benzList.size(); i++) {
            String personId = benzList.get(i).getId();
            personIds.add(personId);
            if (selected.equals(personId)) {
                personAdapter.setSelectedPosition(i);
                selectPerson(benzList, i);
            }
        }
        //判断用户上一次本地缓存中取出的选中状态是否还存在于现在服务器返回的就诊人ID数组，如果不存在则默认选中第一个
        if (!personIds.contains(selected)) {
            personAdapter.setSelectedPosition(0);
            selectPerson(benzList, 0);
        }
    }

    //选中一个就诊人后型展现
    public void selectPerson(List<RegisterPatientMessageBean> persons, int position) {
        selectedIndex = position;
        tvName.setText(PrivacyUtils.maskName(persons.get(position).getPatientName()));
        autonymStatus = persons.get(position).getIsautonym();//是否实名认证表示
        selectedPerson = persons.get(position);
        tvSexAndIDCard.setText(String.format(" (%s,  %s)", persons.get(position).getPatientSexName(), PrivacyUtils.maskIdCard(persons.get(position).getPatientIdentitycard())));
        // This overwrites the text from the line above. The text the user sees is the one with the
        // ID number masked by PrivacyUtils.
        tvSexAndIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(persons.get(position).getPatientSex()), PrivacyUtils.maskIdCard(persons.get(position).getPatientIdentitycard())));
        handleVerification(autonymStatus, selectedPerson);
    }

    //网络加载失败
    private void showNetError(boolean showNetError) {
        // The null check keeps this callable before the views are bound. The main content is
        // hidden while the error page is shown.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setNetErrorVisible(showNetError);
            mLinearLayout.setVisibility(showNetError ? View.GONE : View.VISIBLE);
        }
    }

    //数据为空
    private void showEmptyState(boolean showEmptyState) {
        // The main content is hidden while the empty page is shown.
        if (mLoadingFrameLayout != null) {
            mLoadingFrameLayout.setDataEmptyVisible(showEmptyState);
            mLinearLayout.setVisibility(showEmptyState ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.rl_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                // Clears the current session from this screen.
                resetSession();
                break;
            case R.id.rl_select:
                showPersonList();
                break;
            default:
                break;
        }
    }

    private void showPersonList() {
        if (persons != null) {
            rvDiagnosePersonList.setVisibility(View.VISIBLE);
            dropdownAnimator.toggle(personListHeight, rvDiagnosePersonList, ivArrow);
        }
    }

    //隐私验证与验证跳转
    private void handleVerification(final int autonymStatus, final RegisterPatientMessageBean person) {
        // Only status 1 counts as real-name verified. Any other value shows the empty state and
        // offers identification instead of loading records.
        if (1 == autonymStatus) {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.have_identify, 0, 0, 0);
            showEmptyState(false);
            String idcardCode = person.getIdcardCode();
            // Records are looked up by this card code, so a person without one gets a toast and
            // the empty state.
            if (idcardCode != null&&!TextUtils.isEmpty(idcardCode)) {
                //需要进行隐私验证时
                if (needPrivacyCheck) {
                    int privacyStatus = person.getPrivacyStatus();//当前隐私保护状态：0为开启
                    int menuPrivacyStatus = person.getMenuPrivacyStatus();//当前模块隐私保护状态：0为开启
                    int privacyType = person.getPrivacyType();//隐私保护的类型：0为数字密码，1为短信验证，3为手势密码
                    // The privacy screen opens only when both the global and the per-module
                    // protection are 0. Otherwise records load directly.
                    if (privacyStatus == 0) {//0为开启
                        if (menuPrivacyStatus == 0) {//0为开启
                            // The request code equals the privacy type (0, 1 or 3). Type 2 and any
                            // unlisted value start no screen and load no records.
                            switch (privacyType) {
                                case 0:
                                    Intent intent = new Intent(activity, XSNumberPswActivity.class);
                                    intent.putExtra("privacy_encode", "0");//隐私加密类型
                                    intent.putExtra("privacy_diagnose_person_bean", person);
                                    startActivityForResult(intent, 0);
                                    break;
                                case 1:
                                    intent = new Intent(activity, XSSmsPswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");//隐私加密的状态
                                    intent.putExtra("privacy_encode", "1");//隐私加密类型
                                    intent.putExtra("privacy_diagnose_person_bean", person);//挂号实体类
                                    startActivityForResult(intent, 1);
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    intent = new Intent(activity, XSGesturePswSettingActivity.class);
                                    intent.putExtra("privacy_setting", "2");//隐私加密的状态
                                    intent.putExtra("privacy_encode", "3");//隐私加密类型
                                    intent.putExtra("privacy_diagnose_person_bean", person);//挂号实体类
                                    startActivityForResult(intent, 3);
                                    break;
                            }
                        } else {
                            //如果关闭了这个模块的隐私保护状态
                            loadValidRecords(person);
                        }
                    } else {
                        //如果关闭了所有隐私保护状态
                        loadValidRecords(person);
                    }
                } else {
                    //如果不需要隐私保护
                    loadValidRecords(person);
                }
            } else {
                ToastUtils.show("无有效就诊卡号");
                showEmptyState(true);
                loadingDialog7.dismiss();
            }
        } else {
            tvPatient.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un_identify, 0, 0, 0);
            showEmptyState(true);
            loadingDialog7.dismiss();
            new ConfirmDialog8().show(this, getString(R.string.visit_card_hint), getString(R.string.id_card_identify_dialog_hint), getString(R.string.identify_id_card), new ConfirmDialog4.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startIdentify(person);
                }
            });
        }
    }


    //根据当前选中的就诊人加载可用就诊记录
    private void loadValidRecords(RegisterPatientMessageBean person) {
        // The background is shown while records load and hidden again on both success and error.
        llBackground.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        String idcardCode = person.getIdcardCode();
        // A null card code is sent as an empty string.
        if (idcardCode != null) {
            params.put("idcardCode", idcardCode);
        } else {
            params.put("idcardCode", "");
        }
        String hospitalId = UserSession.getInstance(this).getHospitalId();
        if (hospitalId != null) {
            params.put("hospitalId", hospitalId);//医院编号
        } else {
            params.put("hospitalId", "");
        }
        HttpObserver validRecordsObserver = new HttpObserver<List<XSQueryValidRegistrationRecordBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!loadingDialog7.isShowing()) loadingDialog7.show();
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSQueryValidRegistrationRecordBean> beans) {
                // Results arriving after finish() are dropped, so no views are touched on a
                // closing screen.
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                // A null response keeps the previous records. An empty list clears them and shows
                // the empty state.
                if (beans != null) {
                    records.clear();
                    records.addAll(beans);
                    recordAdapter.notifyDataSetChanged();
                }
                if (records.size() == 0) {
                    showEmptyState(true);
                } else if (records.size() > 0)
                    showEmptyState(false);
                loadingDialog7.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                llBackground.setVisibility(View.GONE);
                if (e instanceof JsonSyntaxException)
                    showEmptyState(true);
                else
                    showNetError(true);
                e.getMessage();
                loadingDialog7.dismiss();
            }
        };
        ApiService.queryValidRegistrationRecords(new RequestObserver<List<XSQueryValidRegistrationRecordBean>>(this, loadingDialog, validRecordsObserver, false), params);
    }

    //============================XS系统认证========================================
    private void startIdentify(RegisterPatientMessageBean person) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("register_patient_message", person);//带入挂号实体类参数
        bundle.putString("identify_type", getString(R.string.identify_id_card));
        navigateTo(IdentifyCodeActivity.class, bundle);
    }

    //=======================================加载门诊病历相关=======================================

    private void loadDiseaseHistory(String clinicNo) {
        RequestParams params = new RequestParams();

        // A null clinic number is sent as an empty string.
        if (clinicNo != null) {
            params.put("clinicNo", clinicNo);
        } else {
            params.put("clinicNo", "");
        }

        HttpObserver mOutpatientDiseaseHistoryObserver = new HttpObserver<List<XSOutpatientDiseaseHistoryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This request does not show loadingDialog7, unlike the other two loads.
                disposable = d;
            }

            @Override
            public void onSuccess(List<XSOutpatientDiseaseHistoryBean> beans) {
                if (activity.isFinishing()) return;

                // Only a non-empty response replaces the histories, so the dialog adapter never
                // sees an emptied list.
                if (beans != null && beans.size() != 0) {
                    histories.clear();
                    histories.addAll(beans);
                }
                if (beans == null || beans.size() == 0) {
                    ToastUtils.show("暂无门诊病历");
                } else if (beans.size() > 0) {
                    // A single history opens straight in the web page. Two or more are offered in
                    // a chooser dialog first.
                    if (beans.size() == 1) {
                        String recordId = histories.get(0).getBllsh0();
                        openRecordWeb(recordId, clinicNo);
                    } else {
                        showHistoryDialog(clinicNo);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                if (e instanceof JsonSyntaxException)
                    showEmptyState(true);
                else
                    showNetError(true);
                e.getMessage();
            }
        };
        ApiService.queryOutpatientDiseaseHistory(new RequestObserver<List<XSOutpatientDiseaseHistoryBean>>(this, loadingDialog, mOutpatientDiseaseHistoryObserver), params);
    }

    private void showHistoryDialog(String clinicNo) {
        View contentView = View.inflate(this, R.layout.xs_outpatient_disease_history_show_adapter_item, null);
        RecyclerView rvOutdishis = contentView.findViewById(R.id.rv_outdishis);
        LinearLayout llCancel = contentView.findViewById(R.id.ll_cancel);
        rvOutdishis.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the histories list, so positions clicked here index that same list.
        historyAdapter = new DiseaseHistoryAdapter(this, histories);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupDialog.dismiss();
                String recordId = histories.get(position).getBllsh0();
                openRecordWeb(recordId, clinicNo);
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        rvOutdishis.setAdapter(historyAdapter);
        // A new dialog is built on each call, and the field always holds the most recent one,
        // which the click handlers dismiss.
        popupDialog = new PopupDialog(this, contentView);
        popupDialog.show();
    }

    private void openRecordWeb(String recordId, String clinicNo) {
        Intent intent = new Intent(this, XSBundleWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title_bundle_web", getString(R.string.xs_preview_disease_history));
        // Both values are appended to the query as they are. For example, clinicNo "A1" and
        // recordId "9" give "...?clinicNo=A1&recordId=9".
        bundle.putString("path_bundle_web", ImUrlConfig.BASE_URL + "records-interface/medicalRecordAction/viewRecord.action?clinicNo=" + clinicNo + "&recordId=" + recordId);
        intent.putExtra("bundle_login", bundle);
        startActivity(intent);
    }

    //==================================XS验证通过回调==========================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK://如果XS验证通过
                // Results for request code 10013 are ignored on success and on cancel; every other
                // request code counts as a passed privacy check.
                if (requestCode != 10013) {
                    loadValidRecords(selectedPerson);
                    // Set this before the next onResume, which runs after this callback and
                    // reloads the person list; while the flag is still true, that reload would
                    // open the privacy screen again for the same person.
                    needPrivacyCheck = false;
                }
                break;
            case RESULT_CANCELED://如果XS验证取消了
                if (requestCode == 10013) {
                    return;
                }
                // Views are not touched once the activity is destroyed.
                if (activity.isDestroyed()) {
                    return;
                }
                // On cancel, the person list is opened and the check flag is set again, so the
                // next selection or refresh asks for verification anew.
                needPrivacyCheck = true;
                privacyCancelled = true;
                showPersonList();
                loadingDialog7.dismiss();
            // RESULT_CANCELED falls through to this branch, which does nothing more.
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xsoutpatient_disease_history;
    }
}
