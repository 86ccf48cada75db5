package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.bean.XSQueryDiseaseCaseDescribeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.FlowLayout;
import com.hr.zdyfy.patient.medule.introduce.gudie.adapter.MarryAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.FileAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.HealthRecordDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.ImageAdapter;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.SubmitConfirmDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.DownloadDialog;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.FileDownloader;
import com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo.ImageUploader;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.GlideImageEngine;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XSDiseaseCaseDescribeActivity extends BaseActivity {
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;//关闭
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//病情描述
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;//导入病情
    @BindView(R.id.tv_add_sumbit)
    TextView tvAddSumbit;

    @BindView(R.id.down_pull_refresh_swipe)
    SwipeRefreshLayout downPullRefreshSwipe;

    @BindView(R.id.case_describe_sv)
    RelativeLayout scrollView;

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex_age)
    TextView tvPatientSexAge;
    @BindView(R.id.iv_health_icon)
    ImageView ivHealthIcon;
    @BindView(R.id.tv_health_record)
    TextView tvHealthRecord;
    @BindView(R.id.et_particular_describe_symptom)
    EditText etParticularDescribeSymptom;
    @BindView(R.id.iv_particular_describe_symptom)
    ImageView ivParticularDescribeSymptom;

    @BindView(R.id.opinion_select_pics_rlv)
    RecyclerView opinionSelectPicsRlv;
    @BindView(R.id.opinion_select_files_rlv)
    RecyclerView opinionSelectFilesRlv;

    @BindView(R.id.act_compile_flowlayout_marital_status)  //婚姻状况
    FlowLayout maritalStatus;
    @BindView(R.id.act_compile_flowlayout_fertility_status)  //生育状况
    FlowLayout fertilityStatus;
    @BindView(R.id.act_compile_flowlayout_pursue_occupation)  //职业
    FlowLayout pursueOccupation;
    @BindView(R.id.act_compile_flowlayout_diseases_history)  //既往病史
    FlowLayout diseasesHistory;
    @BindView(R.id.modifi_psw_iv_delete_diseases)  //重新填写
    ImageView ivDeleteDiseases;
    @BindView(R.id.health_compile_et_diseases_history)  //说明
    EditText etDiseasesHistory;

    @BindView(R.id.act_compile_flowlayout_trauma_history)  //手术外伤史
    FlowLayout traumaHistory;
    @BindView(R.id.modifi_psw_iv_delete_trauma)  //重新填写
    ImageView ivDeleteTrauma;
    @BindView(R.id.health_compile_et_trauma_history)  //说明
    EditText etTraumaHistory;
    @BindView(R.id.act_compile_flowlayout_infection_history)  //传染病史
    FlowLayout infectionHistory;
    @BindView(R.id.modifi_psw_iv_delete_infection)  //重新填写
    ImageView ivDeleteInfection;
    @BindView(R.id.health_compile_et_infection_history)  //传染病史
    EditText etInfectionHistory;

    @BindView(R.id.act_compile_flowlayout_family_history)  //家族病史
    FlowLayout familyHistory;
    @BindView(R.id.modifi_psw_iv_delete_family)  //重新填写
    ImageView ivDeleteFamily;
    @BindView(R.id.health_compile_et_family_history)  //家族病史
    EditText etFamilyHistory;

    @BindView(R.id.act_compile_flowlayout_drug_allergy_history)  //药物过敏
    FlowLayout allergyHistory;
    @BindView(R.id.modifi_psw_iv_delete_drug)  //重新填写
    ImageView ivDeleteDrug;
    @BindView(R.id.health_compile_et_drug_allergy)  //药物过敏
    EditText etAllergyHistory;

    @BindView(R.id.act_compile_flowlayout_obsterical_history)  //既往史
    FlowLayout obstericalHistory;
    @BindView(R.id.act_compile_flowlayout_transfusion_history)  //既往史
    FlowLayout transfusionHistory;
    @BindView(R.id.act_compile_flowlayout_smoking_history)  //既往史
    FlowLayout smokingHistory;
    @BindView(R.id.act_compile_flowlayout_drinking_history)  //既往史
    FlowLayout drinkingHistory;
    @BindView(R.id.act_compile_flowlayout_drug_contact_history)  //既往史
    FlowLayout contactHistory;
    @BindView(R.id.tv_sicken_duration)
    TextView tvSickenDuration;
    @BindView(R.id.et_simple_describe_symptom)
    EditText etSimpleDescribeSymptom;
    @BindView(R.id.iv_simple_describe_symptom)
    ImageView ivSimpleDescribeSymptom;

    @BindView(R.id.network_error_or_data_empty)
    LoadingFrameLayout networkErrorOrDataEmpty;

    @BindView(R.id.scroll_view)
    NestedScrollView scroaallView;

    private DownloadDialog progressDialog;
    /**
     * -1 means no option is selected.
     */
    private int occupationIndex = -1;
    private int fertilityIndex = -1;
    private int maritalIndex = -1;
    private int obstetricalIndex = -1;
    private int transfusionIndex = -1;
    private int smokingIndex = -1;
    private int drinkingIndex = -1;
    private int contactIndex = -1;
    /**
     * {10000} is the array stored whenever no history code is held.
     */
    private int[] diseasesSelection = {10000};
    private int[] traumaSelection = {10000};
    private int[] infectionSelection = {10000};
    private int[] familySelection = {10000};
    private int[] allergySelection = {10000};

    private String maritalValue = "";
    private String fertilityValue = "";
    private String occupationValue = "";

    private String obstetricalValue = "";
    private String transfusionValue = "";
    private String smokingValue = "";
    private String drinkingValue = "";
    private String contactValue = "";

    private String diseasesHistoryRaw = "";
    private String diseasesHistoryFull = "";
    private String traumaHistoryFull = "";
    private String infectionHistoryFull = "";
    private String familyHistoryFull = "";
    private String allergyHistoryFull = "";

    private String traumaHistoryRaw = "";
    private String infectionHistoryRaw = "";
    private String familyHistoryRaw = "";
    private String allergyHistoryRaw = "";

    private String preregisterNo = "";
    private String briefDescription = "";//简要描述
    private String patientId = "";
    /**
     * Both flags are the strings "0" or "1"; submitCase resets them to "0" on success.
     */
    private String imagesChanged = "0";  //0表示无新图片  1表示有新图片需要上传，如果filesChanged=0，说明无新文件
    private String filesChanged = "0"; //0表示无新文件

    private String recordId = "";
    private String detailDescription = "";

    private String diseaseLengthValue = "";
    private BottomDialog bottomDialog;
    /**
     * Comma-separated keys; each list is read back by a getter in loadOptions.
     */
    private String typeKeys = "marry,reproduction,occupation,diseasesHistory,SurgeryOrTrauma,contagionHistory,familyMedicalHistory,drugAllergy,sickTime";
    private String diseasesHistoryInput;
    private String traumaHistoryInput;
    private String infectionHistoryInput;
    private String familyHistoryInput;
    private String allergyHistoryInput;
    private String diseaseLengthCode;
    private RegisterPatientMessageBean patientMessage;

    private List<XSAddPatientTyPeBean.MarryBean> yesNoOptions;
    private List<XSAddPatientTyPeBean.MarryBean> sickTimeOptions = new ArrayList<>();
    private List<Uri> selectedUris = new ArrayList<>();
    private List<AttachmentItem> imageItems = new ArrayList<>();
    private List<AttachmentItem> fileItems = new ArrayList<>();
    /**
     * Request codes for the settings screen, the image picker and the file picker; 10011 and 10014
     * are used as literals.
     */
    private final int settingsRequestCode = 0x101;
    private ArrayList<String> selectedFilePaths;
    private String filePath;
    private String fileName;
    private ImageAdapter imageAdapter;
    private FileAdapter fileAdapter;
    private final int imageRequestCode = 0x102;
    private final int fileRequestCode = 0x103;
    private String traumaHistoryText;
    private String infectionHistoryText;
    private String familyHistoryText;
    private String allergyHistoryText;
    private String diseasesHistoryText;
    /**
     * 1 means no usable health record, 2 means a record with an id exists.
     */
    private int healthRecordState = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_disease_case_describe;
    }

    @Override
    protected void initViews() {
        // The close button shows only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.xs_disease_case_describe));
        tvTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("导入病情");
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));

        // The first extra becomes preregisterNo and the second patientId, following initPatient's
        // parameter order.
        initPatient(getIntent().getStringExtra("register_record_case_describe_record_bean"), getIntent().getStringExtra("register_patient_message_bean"));
        setUpNetErrorRetry();
        loadDiseaseCase();
        // Runs after initPatient, so patientId is already set.
        loadHealthRecord(patientId, 1);
        // Created before loadOptions, whose success handler reads it, as do the yes/no select
        // listeners.
        yesNoOptions = createYesNoOptions();
        loadOptions(typeKeys);
        //监听获取简要病情描述
        etSimpleDescribeSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                briefDescription = s + "";
                // Fires once the text reaches 100 characters and again on every later change; the
                // text is not cut.
                if (s.length() > 99) {
                    ToastUtils.show("简要描述限制100字内");
                }
                if (TextUtils.isEmpty(briefDescription)) {
                    ivSimpleDescribeSymptom.setVisibility(View.GONE);
                } else {
                    ivSimpleDescribeSymptom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSimpleDescribeSymptom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The delete icon shows only while the field has focus and text.
                if (hasFocus) {
                    if (TextUtils.isEmpty(briefDescription)) {
                        ivSimpleDescribeSymptom.setVisibility(View.GONE);
                    } else {
                        ivSimpleDescribeSymptom.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSimpleDescribeSymptom.setVisibility(View.GONE);
                }
            }
        });
        //监听获取详细病情描述
        etParticularDescribeSymptom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                detailDescription = s + "";
                // Fires from 1000 characters on; the text is not cut.
                if (s.length() > 999) {
                    ToastUtils.show("详细描述限制1000字内");
                }
                if (TextUtils.isEmpty(detailDescription)) {
                    ivParticularDescribeSymptom.setVisibility(View.GONE);
                } else {
                    ivParticularDescribeSymptom.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etParticularDescribeSymptom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(detailDescription)) {
                        ivParticularDescribeSymptom.setVisibility(View.GONE);
                    } else {
                        ivParticularDescribeSymptom.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivParticularDescribeSymptom.setVisibility(View.GONE);
                }
            }
        });
        //flowlayout状态监听
        bindFlowListeners();
        //编辑框初始文本
        diseasesHistoryInput = etDiseasesHistory.getText().toString();
        traumaHistoryInput = etTraumaHistory.getText().toString();
        infectionHistoryInput = etInfectionHistory.getText().toString();
        familyHistoryInput = etFamilyHistory.getText().toString();
        allergyHistoryInput = etAllergyHistory.getText().toString();
        //下拉刷新
        setUpPullRefresh();

        imageAdapter = new ImageAdapter(XSDiseaseCaseDescribeActivity.this, imageItems, imageDeleteListener);
        opinionSelectPicsRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        opinionSelectPicsRlv.setAdapter(imageAdapter);
        progressDialog = new DownloadDialog(XSDiseaseCaseDescribeActivity.this, progressDismissListener);
        progressDialog.init();
        progressDialog.setCancelText("取消下载");
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int pos) {
                String url = imageItems.get(pos).getPath();
                Intent intent = new Intent(XSDiseaseCaseDescribeActivity.this, XSOpinionImageShowActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });

        fileAdapter = new FileAdapter(XSDiseaseCaseDescribeActivity.this, fileItems, fileDeleteListener);
        opinionSelectFilesRlv.setLayoutManager(new LinearLayoutManager(this));
        opinionSelectFilesRlv.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                //判断SDCard读写权限
                PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean value) {
                        // A null result counts as denied.
                        if (value != null && value) {
                            //下载文件，并提供打开
                            String url = fileItems.get(pos).getPath();
                            final String name = fileItems.get(pos).getName();
                            new FileDownloader().download(url, name, new FileDownloader.DownloadCallback() {

                                @Override
                                public void onSuccess(String fileDownPath) {
                                    Intent intent = createOpenFileIntent(fileDownPath);
                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        ToastUtils.show("找不到可以打开该文件的程序");
                                    }
                                    // Dismissed after the open attempt, whether or not an app was
                                    // found.
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onProgress(int value) {
                                    //value为int下载进度
                                    String progress = getResources().getString(R.string.xs_download_files, value, "%");
                                    progressDialog.setProgressText(progress);
                                }

                                @Override
                                public void onFailure() {
                                    progressDialog.dismiss();
                                    ToastUtils.show("下载失败");
                                }
                            });

                        }
                    }
                }, activity);

            }
        });
    }
    /**
     * 打开文件
     *
     * @param filePath 文件路径
     */
    public Intent createOpenFileIntent(String filePath) {
        //通过Intent打开本地文件
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(filePath));

        // The type is always application/msword, whatever the file extension. If no app handles
        // it, startActivity throws, and the caller catches that with a toast.
        intent.setDataAndType(uri, "application/msword");

        return intent;
    }
    /**
     * type 1 only styles the entry as usable; type 2 fills the form from the record.
     * healthRecordState becomes 2 only for a record with an id, which enables the import dialog.
     * Without one, the entry is greyed for either type.
     */
    private void loadHealthRecord(String patientId, final int type) {
        RequestParams params = new RequestParams();
        // A null id is sent as an empty string.
        if (patientId != null) {
            params.put("patientId", patientId);
        } else {
            params.put("patientId", "");
        }
        HttpObserver<QueryPersonHealthRecordBean> httpObserver = new HttpObserver<QueryPersonHealthRecordBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Each request overwrites the shared disposable field, so only the latest
                // subscription is held.
                disposable = d;
            }

            @Override
            public void onSuccess(QueryPersonHealthRecordBean healthRecordBean) {
                // Skips view updates once the activity is finishing.
                if (activity.isFinishing()) return;
                if (healthRecordBean.getId() != null && !TextUtils.isEmpty(healthRecordBean.getId())) {
                    healthRecordState = 2;
                    if (type == 1) {
                        tvHealthRecord.setTextColor(getResources().getColor(R.color.colorAccent));
                        ivHealthIcon.setImageDrawable(getResources().getDrawable(R.drawable.xs_from_health_record_enter));
                    } else if (type == 2) {
                        fillHealthRecord(healthRecordBean);
                        ToastUtils.show("健康档案导入成功");
                    }
                } else {
                    healthRecordState = 1;
                    tvHealthRecord.setTextColor(getResources().getColor(R.color.noOrderBg));
                    ivHealthIcon.setImageDrawable(getResources().getDrawable(R.drawable.xs_from_health_record_enter2));

                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryHealthRecord(requestObserver, params);
    }

    /**
     * Only the first record returned is shown.
     */
    private void loadRegisterPatient(String recordId) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("id", recordId);
        HttpObserver<List<RegisterPatientMessageBean>> httpObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> registerPatientMessageBean) {
                if (activity.isFinishing()) return;
                if (registerPatientMessageBean != null && registerPatientMessageBean.size() > 0) {
                    showPatientMessage(registerPatientMessageBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.getPatientList(requestObserver, params);
    }

    private void showPatientMessage(List<RegisterPatientMessageBean> registerPatientMessageBean) {
        //显示患者信息
        patientMessage = registerPatientMessageBean.get(0);
        if (patientMessage != null) {
            String patientIdentitycard = patientMessage.getPatientIdentitycard() == null ? "" : patientMessage.getPatientIdentitycard();
            // The identity card string is passed to DateUtils.getAge, and the result is shown as
            // the age.
            patientIdentitycard = DateUtils.getAgeByIdCard(patientIdentitycard);
            String patientName = patientMessage.getPatientName() == null ? "" : patientMessage.getPatientName();
            Integer patientSex = patientMessage.getPatientSex();
            // The sex and age line is written only when sex is present and maps to a name;
            // otherwise the layout text stays.
            if (patientSex != null) {
                String sex = StringUtils.getSexText(patientSex);
                if (sex != null) {
                    tvPatientSexAge.setText(" ( " + sex + "," + patientIdentitycard + " )");
                }
            }
            // The name passes through PrivacyUtils.hideName before display.
            tvPatientName.setText(PrivacyUtils.maskName(patientName));
        }
    }

    private void hideDeleteIcons() {
        //重置
        ivSimpleDescribeSymptom.setVisibility(View.GONE);
        ivParticularDescribeSymptom.setVisibility(View.GONE);
        ivDeleteDiseases.setVisibility(View.GONE);
        ivDeleteTrauma.setVisibility(View.GONE);
        ivDeleteInfection.setVisibility(View.GONE);
        ivDeleteFamily.setVisibility(View.GONE);
        ivDeleteDrug.setVisibility(View.GONE);
    }

    private void loadOptions(String typeKey) {
        RequestParams params = new RequestParams();
        if (typeKey != null) {
            params.put("types", typeKey);
        } else {
            params.put("types", "");
        }

        HttpObserver<XSAddPatientTyPeBean> httpObserver = new HttpObserver<XSAddPatientTyPeBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSAddPatientTyPeBean typeBean) {
                if (activity.isFinishing()) return;
                List<XSAddPatientTyPeBean.MarryBean> maritalOptions = typeBean.getMarry();
                List<XSAddPatientTyPeBean.MarryBean> fertilityOptions = typeBean.getReproduction();
                List<XSAddPatientTyPeBean.MarryBean> occupationOptions = typeBean.getOccupation();

                List<XSAddPatientTyPeBean.MarryBean> diseases = typeBean.getDiseasesHistory();
                List<XSAddPatientTyPeBean.MarryBean> trauma = typeBean.getSurgeryOrTrauma();
                List<XSAddPatientTyPeBean.MarryBean> infection = typeBean.getContagionHistory();
                List<XSAddPatientTyPeBean.MarryBean> family = typeBean.getFamilyMedicalHistory();
                List<XSAddPatientTyPeBean.MarryBean> allergy = typeBean.getDrugAllergy();

                List<XSAddPatientTyPeBean.MarryBean> sickenDuration = typeBean.getSickTime();
                sickTimeOptions.clear();
                sickTimeOptions.addAll(sickenDuration);
                // Covers a record that loaded before the options. The shown name is the last entry
                // whose encode equals diseaseLengthCode, and diseaseLengthValue takes the code
                // even when no entry matches.
                if (diseaseLengthCode != null && !diseaseLengthCode.equals("")) {
                    if (sickTimeOptions.size() > 0) {
                        for (int i = 0; i < sickTimeOptions.size(); i++) {
                            if (diseaseLengthCode.equals(sickTimeOptions.get(i).getEncode())) {
                                tvSickenDuration.setText(sickTimeOptions.get(i).getName());
                                tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
                            }
                        }
                    }
                    diseaseLengthValue = diseaseLengthCode;
                }
                //婚姻状况
                maritalStatus.setFlowData(maritalOptions);
                maritalStatus.setDefaultSelectModify(maritalIndex);
                //生育状况
                fertilityStatus.setFlowData(fertilityOptions);
                fertilityStatus.setDefaultSelectModify(fertilityIndex);
                //职业
                pursueOccupation.setFlowData(occupationOptions);
                pursueOccupation.setDefaultSelectModify(occupationIndex);

                //既往病史
                diseasesHistory.setFlowData(diseases);
                diseasesHistory.setDefaultSelectsModify(diseasesSelection);

                //手术外伤史
                traumaHistory.setFlowData(trauma);
                traumaHistory.setDefaultSelectsModify(traumaSelection);

                //传染病史
                infectionHistory.setFlowData(infection);
                infectionHistory.setDefaultSelectsModify(infectionSelection);

                //家族病史
                familyHistory.setFlowData(family);
                familyHistory.setDefaultSelectsModify(familySelection);

                //药物过敏
                allergyHistory.setFlowData(allergy);
                allergyHistory.setDefaultSelectsModify(allergySelection);

                //既往史
                obstericalHistory.setFlowData(yesNoOptions);
                obstericalHistory.setDefaultSelect(obstetricalIndex);

                transfusionHistory.setFlowData(yesNoOptions);
                transfusionHistory.setDefaultSelect(transfusionIndex);

                smokingHistory.setFlowData(yesNoOptions);
                smokingHistory.setDefaultSelect(smokingIndex);

                drinkingHistory.setFlowData(yesNoOptions);
                drinkingHistory.setDefaultSelect(drinkingIndex);

                contactHistory.setFlowData(yesNoOptions);
                contactHistory.setDefaultSelect(contactIndex);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryPatientTypes(requestObserver, params);
    }


    private void setUpNetErrorRetry() {
        networkErrorOrDataEmpty.setNetErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNetError(false);
                loadDiseaseCase();
            }
        });
    }

    private void showNetError(boolean visible) {
        if (networkErrorOrDataEmpty != null) {
            networkErrorOrDataEmpty.setNetErrorVisible(visible);
            scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    private void setUpPullRefresh() {
        downPullRefreshSwipe.setColorSchemeResources(R.color.colorAccent);
        downPullRefreshSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                downPullRefreshSwipe.setRefreshing(false);
                loadDiseaseCase();
            }
        });
    }

    /**
     * Loads the saved case for preregisterNo. It is called at start, on retry after a network
     * error, on pull to refresh and after a save. With an id the button reads "修改" and the form is
     * filled; with no id it reads "保存".
     */
    private void loadDiseaseCase() {
        RequestParams params = new RequestParams();
        if (preregisterNo != null) {
            params.put("preregisterNo", preregisterNo);
        } else {
            params.put("preregisterNo", "");
        }
        HttpObserver<XSQueryDiseaseCaseDescribeBean> httpObserver = new HttpObserver<XSQueryDiseaseCaseDescribeBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSQueryDiseaseCaseDescribeBean queryDiseaseCaseDescribeBean) {
                if (activity.isFinishing()) return;
                if (queryDiseaseCaseDescribeBean.getResBean() != null && !TextUtils.isEmpty(queryDiseaseCaseDescribeBean.getResBean().toString())) {
                    String id = queryDiseaseCaseDescribeBean.getResBean().getId();
                    if (TextUtils.isEmpty(id)) {
                        tvAddSumbit.setText("保存");
                    } else {
                        tvAddSumbit.setText("修改");
                        showDiseaseCase(queryDiseaseCaseDescribeBean);
                        // Scrolls to the top before the fill.
                        scroaallView.scrollTo(0, 0);
                        fillResBean(queryDiseaseCaseDescribeBean.getResBean());
                    }
                } else {
                    // With no resBean, attachments and both descriptions are cleared; history
                    // selections are only reapplied by loadOptions.
                    tvSickenDuration.setText("");//默认值
                    imageItems.clear();
                    imageAdapter.notifyDataSetChanged();

                    fileItems.clear();
                    fileAdapter.notifyDataSetChanged();

                    etSimpleDescribeSymptom.setText("");
                    briefDescription = "";
                    etParticularDescribeSymptom.setText("");
                    detailDescription = "";
                    loadOptions(typeKeys);
                    tvAddSumbit.setText("保存");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.queryDiseaseCaseDescribe(requestObserver, params);
    }

    /**
     * path holds the absolute URL, used for viewing and download. url holds the server value that
     * submitCase sends.
     */
    private void showDiseaseCase(XSQueryDiseaseCaseDescribeBean queryDiseaseCaseDescribeBean) {
        if (queryDiseaseCaseDescribeBean != null && !TextUtils.isEmpty(queryDiseaseCaseDescribeBean.toString())) {
            List<XSQueryDiseaseCaseDescribeBean.ImageListBean> imageList = queryDiseaseCaseDescribeBean.getImageList();
            imageItems.clear();
            if (imageList.size() > 0) {
                for (int i = 0; i < imageList.size(); i++) {
                    String name = imageList.get(i).getName();
                    String absoluteUrl = imageList.get(i).getAbsoluteUrl();
                    String url = imageList.get(i).getUrl();
                    imageItems.add(new AttachmentItem(name, absoluteUrl));
                    // The list was cleared above, so get(i) is the item just added.
                    imageItems.get(i).setUrl(url);
                    imageItems.get(i).setPath(absoluteUrl);
                }
            }
            imageAdapter.notifyDataSetChanged();

            List<XSQueryDiseaseCaseDescribeBean.ImageListBean> fileList = queryDiseaseCaseDescribeBean.getFileList();
            fileItems.clear();
            if (fileList.size() > 0) {
                for (int i = 0; i < fileList.size(); i++) {
                    String name = fileList.get(i).getName();
                    String fileUrl = fileList.get(i).getUrl();
                    String absoluteUrl = fileList.get(i).getAbsoluteUrl();
                    fileItems.add(new AttachmentItem(name, absoluteUrl));
                    fileItems.get(i).setUrl(fileUrl);
                    fileItems.get(i).setPath(absoluteUrl);
                }
            }
            fileAdapter.notifyDataSetChanged();
        } else {
            imageItems.clear();
            imageAdapter.notifyDataSetChanged();

            fileItems.clear();
            fileAdapter.notifyDataSetChanged();
        }
    }

    private void setEditsFocusable() {
        etSimpleDescribeSymptom.setFocusable(true);
        etSimpleDescribeSymptom.setFocusableInTouchMode(true);
        etParticularDescribeSymptom.setFocusable(true);
        etParticularDescribeSymptom.setFocusableInTouchMode(true);
        etDiseasesHistory.setFocusable(true);
        etDiseasesHistory.setFocusableInTouchMode(true);
        etTraumaHistory.setFocusable(true);
        etTraumaHistory.setFocusableInTouchMode(true);
        etInfectionHistory.setFocusable(true);
        etInfectionHistory.setFocusableInTouchMode(true);
        etFamilyHistory.setFocusable(true);
        etFamilyHistory.setFocusableInTouchMode(true);
        etAllergyHistory.setFocusable(true);
        etAllergyHistory.setFocusableInTouchMode(true);
    }

    //导入健康档案后回显
    private void fillHealthRecord(QueryPersonHealthRecordBean healthRecordBean) {
        // Must run before the parse below, because it uses the selection arrays that are about to
        // be replaced.
        resetSelections();
        if (healthRecordBean != null && healthRecordBean.toString() != "") {
            //婚姻状况
            String patientMarry = healthRecordBean.getPatientMarry();
            if (patientMarry != null && !patientMarry.equals("")) {
                maritalValue = patientMarry;
                // The numeric server code is both the value sent back and the argument for the
                // flow selection. "2" gives maritalValue "2" and maritalIndex 2. A non-numeric
                // value throws NumberFormatException.
                maritalIndex = Integer.parseInt(patientMarry);
            } else {
                maritalValue = "";
                maritalIndex = -1;
            }
            //生育状况
            String patientBear = healthRecordBean.getPatientBear();
            if (patientBear != null && !patientBear.equals("")) {
                fertilityValue = patientBear;
                fertilityIndex = Integer.parseInt(patientBear);
            } else {
                fertilityValue = "";
                fertilityIndex = -1;
            }
            //职业
            String patientOccupation = healthRecordBean.getPatientOccupation();
            if (patientOccupation != null && !patientOccupation.equals("")) {
                occupationValue = patientOccupation;
                occupationIndex = Integer.parseInt(patientOccupation);
            } else {
                occupationValue = "";
                occupationIndex = -1;
            }
            //既往病史：选项编号以"、"分隔，与说明文字以"&、&"分隔
            String diseaseHistory = healthRecordBean.getDiseaseHistory();
            // Worked cases for this parse. "1、3&、&note" gives selection {1, 3} and text "note".
            // "1、3&、&" splits to one piece because String.split drops trailing empty strings, so
            // it gives {1, 3} and empty text. "1、3" with no separator gives {1, 3} as well. Any
            // piece between 、 that is not a decimal integer makes parseIntArray throw
            // NumberFormatException.
            if (diseaseHistory != null && !diseaseHistory.equals("")) {
                // The whole server string is kept so that buildHistoryStrings can reuse its code
                // part when the user never touches this flow.
                diseasesHistoryRaw = diseaseHistory;
                // A leading separator means no option codes were chosen. Only the text after it is
                // kept, and {10000} is stored as the no-code selection. "&、&note" splits to ["",
                // "note"] and gives text "note"; any other piece count leaves the text empty.
                if (diseaseHistory.startsWith("&、&")) {
                    String[] pres = diseaseHistory.split("&、&");
                    if (pres.length == 2) {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = pres[1];
                    } else {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = "";
                    }
                } else {
                    String[] pres = diseaseHistory.split("&、&");
                    if (pres.length == 1) {
                        String[] diseasesPart1 = pres[0].split("、");
                        diseasesSelection = parseIntArray(diseasesPart1);
                        diseasesHistoryText = "";
                    } else if (pres.length == 2) {
                        String[] diseasesPart2 = pres[0].split("、");
                        diseasesSelection = parseIntArray(diseasesPart2);
                        diseasesHistoryText = pres[1];
                    } else {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = "";
                    }
                }
            } else {
                diseasesSelection = new int[]{10000};
                diseasesHistoryText = "";
                diseasesHistoryRaw = "";
            }
            //手术外伤史
            String surgicalHistory = healthRecordBean.getSurgicalHistory();
            if (surgicalHistory != null && !surgicalHistory.equals("")) {
                traumaHistoryRaw = surgicalHistory;
                if (surgicalHistory.startsWith("&、&")) {
                    String[] pres = surgicalHistory.split("&、&");
                    if (pres.length == 2) {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = pres[1];
                    } else {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = "";
                    }
                } else {
                    String[] pres = surgicalHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] traumaPart2 = pres[0].split("、");
                        traumaSelection = parseIntArray(traumaPart2);
                        traumaHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] traumaPart1 = pres[0].split("、");
                        traumaSelection = parseIntArray(traumaPart1);
                        traumaHistoryText = "";
                    } else {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = "";
                    }
                }
            } else {
                traumaSelection = new int[]{10000};
                traumaHistoryText = "";
                traumaHistoryRaw = "";
            }
            //传染病史
            String infectionHistory = healthRecordBean.getInfectionHistory();
            if (infectionHistory != null && !infectionHistory.equals("")) {
                infectionHistoryRaw = infectionHistory;
                if (infectionHistory.startsWith("&、&")) {
                    String[] pres = infectionHistory.split("&、&");
                    if (pres.length == 2) {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = pres[1];
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = "";
                    }
                } else {
                    String[] pres = infectionHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] infectionPart2 = pres[0].split("、");
                        infectionSelection = parseIntArray(infectionPart2);
                        infectionHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] infectionPart1 = pres[0].split("、");
                        infectionSelection = parseIntArray(infectionPart1);
                        infectionHistoryText = "";
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = "";
                    }
                }
            } else {
                infectionSelection = new int[]{10000};
                infectionHistoryText = "";
                infectionHistoryRaw = "";
            }
            //家族病史
            String familyHistory = healthRecordBean.getFamilyHistory();
            if (familyHistory != null && !familyHistory.equals("")) {
                familyHistoryRaw = familyHistory;
                if (familyHistory.startsWith("&、&")) {
                    String[] pres = familyHistory.split("&、&");
                    if (pres.length == 2) {
                        familySelection = new int[]{10000};
                        familyHistoryText = pres[1];
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryText = "";
                    }
                } else {
                    String[] pres = familyHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] familyPart2 = pres[0].split("、");
                        familySelection = parseIntArray(familyPart2);
                        familyHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] familyPart1 = pres[0].split("、");
                        familySelection = parseIntArray(familyPart1);
                        familyHistoryText = "";
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryText = "";
                    }
                }
            } else {
                familySelection = new int[]{10000};
                familyHistoryText = "";
                familyHistoryRaw = "";
            }
            //既往史产科史
            String obstetricalHistory = healthRecordBean.getObstetricalHistory();
            if (obstetricalHistory != null && !obstetricalHistory.equals("")) {
                obstetricalValue = obstetricalHistory;
                // Only "有" and "无" map to positions 0 and 1 of yesNoOptions. Any other text clears
                // both value and index, so it is not sent back on save.
                if (obstetricalHistory.equals("有")) {
                    obstetricalIndex = 0;
                } else if (obstetricalHistory.equals("无")) {
                    obstetricalIndex = 1;
                } else {
                    obstetricalValue = "";
                    obstetricalIndex = -1;
                }
            } else {
                obstetricalValue = "";
                obstetricalIndex = -1;
            }
            //药物过敏史
            String drugAllergyHistory = healthRecordBean.getDrugAllergyHistory();
            if (drugAllergyHistory != null && !drugAllergyHistory.equals("")) {
                allergyHistoryRaw = drugAllergyHistory;
                if (drugAllergyHistory.startsWith("&、&")) {
                    String[] pres = drugAllergyHistory.split("&、&");
                    if (pres.length == 2) {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = pres[1];
                    } else {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = "";
                    }
                } else {
                    String[] pres = drugAllergyHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] allergyPart2 = pres[0].split("、");
                        allergySelection = parseIntArray(allergyPart2);
                        allergyHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] allergyPart1 = pres[0].split("、");
                        allergySelection = parseIntArray(allergyPart1);
                        allergyHistoryText = "";
                    } else {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = "";
                    }
                }
            } else {
                allergySelection = new int[]{10000};
                allergyHistoryText = "";
                allergyHistoryRaw = "";
            }
            //既往史输血史
            String metachysisHistory = healthRecordBean.getMetachysisHistory();
            if (metachysisHistory != null && !metachysisHistory.equals("")) {
                transfusionValue = metachysisHistory;
                if (metachysisHistory.equals("有")) {
                    transfusionIndex = 0;
                } else if (metachysisHistory.equals("无")) {
                    transfusionIndex = 1;
                } else {
                    transfusionValue = "";
                    transfusionIndex = -1;
                }
            } else {
                transfusionValue = "";
                transfusionIndex = -1;
            }
            //既往史吸烟史
            String smokingHistory = healthRecordBean.getSmokingHistory();
            if (smokingHistory != null && !smokingHistory.equals("")) {
                smokingValue = smokingHistory;
                if (smokingHistory.equals("有")) {
                    smokingIndex = 0;
                } else if (smokingHistory.equals("无")) {
                    smokingIndex = 1;
                } else {
                    smokingValue = "";
                    smokingIndex = -1;
                }
            } else {
                smokingValue = "";
                smokingIndex = -1;
            }
            //既往史饮酒史
            String drinkingHistory = healthRecordBean.getDrinkingHistory();
            if (drinkingHistory != null && !drinkingHistory.equals("")) {
                drinkingValue = drinkingHistory;
                if (drinkingHistory.equals("有")) {
                    drinkingIndex = 0;
                } else if (drinkingHistory.equals("无")) {
                    drinkingIndex = 1;
                } else {
                    drinkingValue = "";
                    drinkingIndex = -1;
                }
            } else {
                drinkingValue = "";
                drinkingIndex = -1;
            }
            //既往史麻醉剂接触史
            String narcoticsHistory = healthRecordBean.getNarcoticsHistory();
            if (narcoticsHistory != null && !narcoticsHistory.equals("")) {
                contactValue = narcoticsHistory;
                if (narcoticsHistory.equals("有")) {
                    contactIndex = 0;
                } else if (narcoticsHistory.equals("无")) {
                    contactIndex = 1;
                } else {
                    contactValue = "";
                    contactIndex = -1;
                }
            } else {
                contactValue = "";
                contactIndex = -1;
            }
        } else {
            diseasesSelection = new int[]{10000};
            traumaSelection = new int[]{10000};
            infectionSelection = new int[]{10000};
            familySelection = new int[]{10000};
            allergySelection = new int[]{10000};
        }
        maritalStatus.setDefaultSelectModify(maritalIndex);
        fertilityStatus.setDefaultSelectModify(fertilityIndex);
        pursueOccupation.setDefaultSelectModify(occupationIndex);
        diseasesHistory.setDefaultSelectsModify(diseasesSelection);
        traumaHistory.setDefaultSelectsModify(traumaSelection);
        infectionHistory.setDefaultSelectsModify(infectionSelection);
        familyHistory.setDefaultSelectsModify(familySelection);
        allergyHistory.setDefaultSelectsModify(allergySelection);

        obstericalHistory.setFlowData(yesNoOptions);
        obstericalHistory.setDefaultSelect(obstetricalIndex);

        transfusionHistory.setFlowData(yesNoOptions);
        transfusionHistory.setDefaultSelect(transfusionIndex);

        smokingHistory.setFlowData(yesNoOptions);
        smokingHistory.setDefaultSelect(smokingIndex);

        drinkingHistory.setFlowData(yesNoOptions);
        drinkingHistory.setDefaultSelect(drinkingIndex);

        contactHistory.setFlowData(yesNoOptions);
        contactHistory.setDefaultSelect(contactIndex);

        etDiseasesHistory.setText(diseasesHistoryText);
        etTraumaHistory.setText(traumaHistoryText);
        etInfectionHistory.setText(infectionHistoryText);
        etFamilyHistory.setText(familyHistoryText);
        etAllergyHistory.setText(allergyHistoryText);

        // setText above fires the TextWatchers, which show a delete icon for any non-empty text.
        // Hiding them here keeps the icons tied to focus.
        hideDeleteIcons();
    }

    private void fillResBean(XSQueryDiseaseCaseDescribeBean.ResBeanBean resBean) {
        // resetSelections hands the current selection arrays to setDefaultSelectsModify2, so it
        // must run before those arrays are replaced below.
        resetSelections();
        // Overwritten on every fill, including data from the import screen, so the next save sends
        // this id.
        recordId = resBean.getId();
        // Only a record with an id fills the form. Otherwise every multi-select falls back to
        // {10000`}, while single selections, history text and descriptions keep their current
        // values.
        if (recordId != null && recordId != "") {
            //婚姻状况
            String patientMarry = resBean.getPatientMarry();
            if (patientMarry != null && !patientMarry.equals("")) {
                maritalValue = patientMarry;
                maritalIndex = Integer.parseInt(patientMarry);
            } else {
                maritalValue = "";
                maritalIndex = -1;
            }
            //生育状况
            String patientBear = resBean.getPatientBear();
            if (patientBear != null && !patientBear.equals("")) {
                fertilityValue = patientBear;
                fertilityIndex = Integer.parseInt(patientBear);
            } else {
                fertilityValue = "";
                fertilityIndex = -1;
            }
            //职业
            String patientOccupation = resBean.getPatientOccupation();
            if (patientOccupation != null && !patientOccupation.equals("")) {
                occupationValue = patientOccupation;
                occupationIndex = Integer.parseInt(patientOccupation);
            } else {
                occupationValue = "";
                occupationIndex = -1;
            }
            //既往病史：选项编号以"、"分隔，与说明文字以"&、&"分隔
            String diseaseHistory = resBean.getDiseaseHistory();
            if (diseaseHistory != null && !diseaseHistory.equals("")) {
                diseasesHistoryRaw = diseaseHistory;
                if (diseaseHistory.startsWith("&、&")) {
                    String[] pres = diseaseHistory.split("&、&");
                    if (pres.length == 2) {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = pres[1];
                    } else {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = "";
                    }
                } else {
                    String[] pres = diseaseHistory.split("&、&");
                    if (pres.length == 1) {
                        String[] diseasesPart1 = pres[0].split("、");
                        diseasesSelection = parseIntArray(diseasesPart1);
                        diseasesHistoryText = "";
                    } else if (pres.length == 2) {
                        String[] diseasesPart2 = pres[0].split("、");
                        diseasesSelection = parseIntArray(diseasesPart2);
                        diseasesHistoryText = pres[1];
                    } else {
                        diseasesSelection = new int[]{10000};
                        diseasesHistoryText = "";
                    }
                }
            } else {
                diseasesSelection = new int[]{10000};
                diseasesHistoryText = "";
                diseasesHistoryRaw = "";
            }
            //手术外伤史
            String surgicalHistory = resBean.getSurgicalHistory();
            if (surgicalHistory != null && !surgicalHistory.equals("")) {
                traumaHistoryRaw = surgicalHistory;
                if (surgicalHistory.startsWith("&、&")) {
                    String[] pres = surgicalHistory.split("&、&");
                    if (pres.length == 2) {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = pres[1];
                    } else {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = "";
                    }
                } else {
                    String[] pres = surgicalHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] traumaPart2 = pres[0].split("、");
                        traumaSelection = parseIntArray(traumaPart2);
                        traumaHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] traumaPart1 = pres[0].split("、");
                        traumaSelection = parseIntArray(traumaPart1);
                        traumaHistoryText = "";
                    } else {
                        traumaSelection = new int[]{10000};
                        traumaHistoryText = "";
                    }
                }
            } else {
                traumaSelection = new int[]{10000};
                traumaHistoryText = "";
                traumaHistoryRaw = "";
            }
            //传染病史
            String infectionHistory = resBean.getInfectionHistory();
            if (infectionHistory != null && !infectionHistory.equals("")) {
                infectionHistoryRaw = infectionHistory;
                if (infectionHistory.startsWith("&、&")) {
                    String[] pres = infectionHistory.split("&、&");
                    if (pres.length == 2) {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = pres[1];
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = "";
                    }
                } else {
                    String[] pres = infectionHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] infectionPart2 = pres[0].split("、");
                        infectionSelection = parseIntArray(infectionPart2);
                        infectionHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] infectionPart1 = pres[0].split("、");
                        infectionSelection = parseIntArray(infectionPart1);
                        infectionHistoryText = "";
                    } else {
                        infectionSelection = new int[]{10000};
                        infectionHistoryText = "";
                    }
                }
            } else {
                infectionSelection = new int[]{10000};
                infectionHistoryText = "";
                infectionHistoryRaw = "";
            }
            //家族病史
            String familyHistory = resBean.getFamilyHistory();
            if (familyHistory != null && !familyHistory.equals("")) {
                familyHistoryRaw = familyHistory;
                if (familyHistory.startsWith("&、&")) {
                    String[] pres = familyHistory.split("&、&");
                    if (pres.length == 2) {
                        familySelection = new int[]{10000};
                        familyHistoryText = pres[1];
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryText = "";
                    }
                } else {
                    String[] pres = familyHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] familyPart2 = pres[0].split("、");
                        familySelection = parseIntArray(familyPart2);
                        familyHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] familyPart1 = pres[0].split("、");
                        familySelection = parseIntArray(familyPart1);
                        familyHistoryText = "";
                    } else {
                        familySelection = new int[]{10000};
                        familyHistoryText = "";
                    }
                }
            } else {
                familySelection = new int[]{10000};
                familyHistoryText = "";
                familyHistoryRaw = "";
            }
            //既往史产科史
            String obstetricalHistory = resBean.getObstetricalHistory();
            if (obstetricalHistory != null && !obstetricalHistory.equals("")) {
                obstetricalValue = obstetricalHistory;
                if (obstetricalHistory.equals("有")) {
                    obstetricalIndex = 0;
                } else if (obstetricalHistory.equals("无")) {
                    obstetricalIndex = 1;
                } else {
                    obstetricalValue = "";
                    obstetricalIndex = -1;
                }
            } else {
                obstetricalValue = "";
                obstetricalIndex = -1;
            }
            //药物过敏史
            String drugAllergyHistory = resBean.getDrugAllergyHistory();
            if (drugAllergyHistory != null && !drugAllergyHistory.equals("")) {
                allergyHistoryRaw = drugAllergyHistory;
                if (drugAllergyHistory.startsWith("&、&")) {
                    String[] pres = drugAllergyHistory.split("&、&");
                    if (pres.length == 2) {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = pres[1];
                    } else {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = "";
                    }
                } else {
                    String[] pres = drugAllergyHistory.split("&、&");
                    if (pres.length == 2) {
                        String[] allergyPart2 = pres[0].split("、");
                        allergySelection = parseIntArray(allergyPart2);
                        allergyHistoryText = pres[1];
                    } else if (pres.length == 1) {
                        String[] allergyPart1 = pres[0].split("、");
                        allergySelection = parseIntArray(allergyPart1);
                        allergyHistoryText = "";
                    } else {
                        allergySelection = new int[]{10000};
                        allergyHistoryText = "";
                    }
                }
            } else {
                allergySelection = new int[]{10000};
                allergyHistoryText = "";
                allergyHistoryRaw = "";
            }
            //既往史输血史
            String metachysisHistory = resBean.getMetachysisHistory();
            if (metachysisHistory != null && !metachysisHistory.equals("")) {
                transfusionValue = metachysisHistory;
                if (metachysisHistory.equals("有")) {
                    transfusionIndex = 0;
                } else if (metachysisHistory.equals("无")) {
                    transfusionIndex = 1;
                } else {
                    transfusionValue = "";
                    transfusionIndex = -1;
                }
            } else {
                transfusionValue = "";
                transfusionIndex = -1;
            }
            //既往史吸烟史
            String smokingHistory = resBean.getSmokingHistory();
            if (smokingHistory != null && !smokingHistory.equals("")) {
                smokingValue = smokingHistory;
                if (smokingHistory.equals("有")) {
                    smokingIndex = 0;
                } else if (smokingHistory.equals("无")) {
                    smokingIndex = 1;
                } else {
                    smokingValue = "";
                    smokingIndex = -1;
                }
            } else {
                smokingValue = "";
                smokingIndex = -1;
            }
            //既往史饮酒史
            String drinkingHistory = resBean.getDrinkingHistory();
            if (drinkingHistory != null && !drinkingHistory.equals("")) {
                drinkingValue = drinkingHistory;
                if (drinkingHistory.equals("有")) {
                    drinkingIndex = 0;
                } else if (drinkingHistory.equals("无")) {
                    drinkingIndex = 1;
                } else {
                    drinkingValue = "";
                    drinkingIndex = -1;
                }
            } else {
                drinkingValue = "";
                drinkingIndex = -1;
            }
            //既往史麻醉剂接触史
            String narcoticsHistory = resBean.getNarcoticsHistory();
            if (narcoticsHistory != null && !narcoticsHistory.equals("")) {
                contactValue = narcoticsHistory;
                if (narcoticsHistory.equals("有")) {
                    contactIndex = 0;
                } else if (narcoticsHistory.equals("无")) {
                    contactIndex = 1;
                } else {
                    contactValue = "";
                    contactIndex = -1;
                }
            } else {
                contactValue = "";
                contactIndex = -1;
            }

            etDiseasesHistory.setText(diseasesHistoryText);
            etTraumaHistory.setText(traumaHistoryText);
            etInfectionHistory.setText(infectionHistoryText);
            etFamilyHistory.setText(familyHistoryText);
            etAllergyHistory.setText(allergyHistoryText);

            //简要描述
            String briefDescriptionText = resBean.getBriefDescription();
            if (briefDescriptionText != null && !briefDescriptionText.equals("")) {
                etSimpleDescribeSymptom.setText(briefDescriptionText);
                briefDescription = briefDescriptionText;
            } else {
                etSimpleDescribeSymptom.setText("");
                briefDescription = "";
            }
            //详细症状描述
            String detailDescriptionText = resBean.getDetailDescription();
            if (detailDescriptionText != null && !detailDescriptionText.equals("")) {
                etParticularDescribeSymptom.setText(detailDescriptionText);
                detailDescription = detailDescriptionText;
            } else {
                etParticularDescribeSymptom.setText("");
                detailDescription = "";
            }
            // The duration is matched here only when the options have already arrived (and
            // then kept as the value submit requires). If they arrive later, loadOptions matches
            // diseaseLengthCode itself and copies it into diseaseLengthValue.
            diseaseLengthCode = resBean.getDiseaseLength();
            if (sickTimeOptions != null && sickTimeOptions.size() > 0) {
                diseaseLengthValue = diseaseLengthCode;
                for (int i = 0; i < sickTimeOptions.size(); i++) {
                    if (diseaseLengthCode.equals(sickTimeOptions.get(i).getEncode())) {
                        tvSickenDuration.setText(sickTimeOptions.get(i).getName());
                        tvSickenDuration.setTextColor(getResources().getColor(R.color.grey_33));
                    }
                }
            }
        } else {
            diseasesSelection = new int[]{10000};
            traumaSelection = new int[]{10000};
            infectionSelection = new int[]{10000};
            familySelection = new int[]{10000};
            allergySelection = new int[]{10000};
        }
        maritalStatus.setDefaultSelectModify(maritalIndex);
        fertilityStatus.setDefaultSelectModify(fertilityIndex);
        pursueOccupation.setDefaultSelectModify(occupationIndex);
        diseasesHistory.setDefaultSelectsModify(diseasesSelection);
        traumaHistory.setDefaultSelectsModify(traumaSelection);
        infectionHistory.setDefaultSelectsModify(infectionSelection);
        familyHistory.setDefaultSelectsModify(familySelection);
        allergyHistory.setDefaultSelectsModify(allergySelection);

        obstericalHistory.setFlowData(yesNoOptions);
        obstericalHistory.setDefaultSelect(obstetricalIndex);

        transfusionHistory.setFlowData(yesNoOptions);
        transfusionHistory.setDefaultSelect(transfusionIndex);

        smokingHistory.setFlowData(yesNoOptions);
        smokingHistory.setDefaultSelect(smokingIndex);

        drinkingHistory.setFlowData(yesNoOptions);
        drinkingHistory.setDefaultSelect(drinkingIndex);

        contactHistory.setFlowData(yesNoOptions);
        contactHistory.setDefaultSelect(contactIndex);

        // Hidden after the setText calls above, for the same reason as in fillHealthRecord.
        hideDeleteIcons();
    }

    /**
     * Single-select flows are cleared. Multi-select flows receive their previous arrays through
     * setDefaultSelectsModify2.
     */
    private void resetSelections() {
        maritalStatus.clearSelect();
        fertilityStatus.clearSelect();
        pursueOccupation.clearSelect();
        diseasesHistory.setDefaultSelectsModify2(diseasesSelection);
        traumaHistory.setDefaultSelectsModify2(traumaSelection);
        infectionHistory.setDefaultSelectsModify2(infectionSelection);
        familyHistory.setDefaultSelectsModify2(familySelection);
        allergyHistory.setDefaultSelectsModify2(allergySelection);
    }

    @OnClick({R.id.tv_add_picture, R.id.tv_add_file, R.id.rl_sicken_duration, R.id.rl_health_record, R.id.tv_title_right, R.id.modifi_psw_iv_delete_diseases, R.id.modifi_psw_iv_delete_trauma
            , R.id.modifi_psw_iv_delete_infection, R.id.modifi_psw_iv_delete_family, R.id.modifi_psw_iv_delete_drug, R.id.ll_submit, R.id.iv_simple_describe_symptom, R.id.iv_particular_describe_symptom, R.id.tv_common_disease, R.id.tv_title_close, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close://关闭
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right://导入病情
                Intent i = new Intent(activity, XSImportDiseaseActivity.class);
                i.putExtra("xs_diagnose_person_bean", patientMessage);
                i.putExtra("xs_preregisterno", preregisterNo);
                startActivityForResult(i, 10014);
                break;
            case R.id.rl_health_record://导入健康档案
                // State 1 means no record, so the click does nothing.
                if (healthRecordState == 1) {
                    break;
                } else if (healthRecordState == 2) {
                    DialogUtils.showHealthRecordDialog(XSDiseaseCaseDescribeActivity.this, healthRecordListener);
                }
                break;
            case R.id.iv_simple_describe_symptom://简要症状删除icon
                etSimpleDescribeSymptom.setText("");
                new KeyboardUtils(this).showKeyboard(etSimpleDescribeSymptom);
                break;
            case R.id.iv_particular_describe_symptom://详细症状删除icon
                etParticularDescribeSymptom.setText("");
                new KeyboardUtils(this).showKeyboard(etParticularDescribeSymptom);
                break;
            case R.id.rl_sicken_duration://病程时间
                showOptionDialog(sickTimeOptions, tvSickenDuration, 0);
                break;
            case R.id.ll_submit://提交诊断
                // Duration and detailed description are required; the brief description is
                // optional. diseaseLengthValue comes from the picker or from loadOptions.
                if (diseaseLengthValue.equals("")) {
                    ToastUtils.show("患病时长不能为空");
                    break;
                } else if (detailDescription.equals("")) {
                    ToastUtils.show("详细症状不能为空");
                    break;
                }
                DialogUtils.showSubmitDialog(XSDiseaseCaseDescribeActivity.this, submitListener);
                break;
            case R.id.modifi_psw_iv_delete_diseases://既往病史
                etDiseasesHistory.setText("");
                new KeyboardUtils(this).showKeyboard(etDiseasesHistory);
                break;
            case R.id.modifi_psw_iv_delete_trauma://手术外伤史
                etTraumaHistory.setText("");
                new KeyboardUtils(this).showKeyboard(etTraumaHistory);
                break;
            case R.id.modifi_psw_iv_delete_infection://传染病史
                etInfectionHistory.setText("");
                new KeyboardUtils(this).showKeyboard(etInfectionHistory);
                break;
            case R.id.modifi_psw_iv_delete_family://家族病史
                etFamilyHistory.setText("");
                new KeyboardUtils(this).showKeyboard(etFamilyHistory);
                break;
            case R.id.modifi_psw_iv_delete_drug://药物过敏
                etAllergyHistory.setText("");
                new KeyboardUtils(this).showKeyboard(etAllergyHistory);
                break;
            case R.id.tv_add_file://附件
                openFilePicker();
                break;
            case R.id.tv_add_picture:
                pickImages();
                break;
            case R.id.tv_common_disease:
                Intent intent = new Intent(activity, XSDiseaseCaseSearchActivity.class);
                startActivityForResult(intent, 10011);
                break;
            default:
                break;
        }
    }

    /**
     * Builds each history field sent on save. It joins the code part held in the matching Raw
     * string with the current text of the matching edit field. Raw "1、3&、&" with text "abc" gives
     * "1、3&、&abc", and with empty text gives "1、3&、&". Raw without the separator and text "abc"
     * gives "&、&abc". Raw "&、&old" with empty text gives "", because its code part is empty. A Raw
     * string that lacks the separator contributes no codes, even if it holds some.
     */
    private void buildHistoryStrings() {
        if (diseasesHistoryRaw.contains("&、&")) {
            // Index 0 is the code part; for "&、&old" it is the empty string.
            String presicknesInOrigin = diseasesHistoryRaw.split("&、&")[0];
            if (diseasesHistoryInput != null && !TextUtils.isEmpty(diseasesHistoryInput)) {
                diseasesHistoryFull = presicknesInOrigin + "&、&" + diseasesHistoryInput;
            } else {
                if (presicknesInOrigin != null && !TextUtils.isEmpty(presicknesInOrigin)) {
                    diseasesHistoryFull = presicknesInOrigin + "&、&";
                } else {
                    diseasesHistoryFull = "";
                }
            }
        } else {
            if (diseasesHistoryInput != null && !TextUtils.isEmpty(diseasesHistoryInput)) {
                diseasesHistoryFull = "&、&" + diseasesHistoryInput;
            } else {
                diseasesHistoryFull = "";
            }
        }
        if (traumaHistoryRaw.contains("&、&")) {
            String presicknesInOrigin = traumaHistoryRaw.split("&、&")[0];
            if (traumaHistoryInput != null && !TextUtils.isEmpty(traumaHistoryInput)) {
                traumaHistoryFull = presicknesInOrigin + "&、&" + traumaHistoryInput;
            } else {
                if (presicknesInOrigin != null && !TextUtils.isEmpty(presicknesInOrigin)) {
                    traumaHistoryFull = presicknesInOrigin + "&、&";
                } else {
                    traumaHistoryFull = "";
                }
            }
        } else {
            if (traumaHistoryInput != null && !TextUtils.isEmpty(traumaHistoryInput)) {
                traumaHistoryFull = "&、&" + traumaHistoryInput;
            } else {
                traumaHistoryFull = "";
            }
        }
        if (infectionHistoryRaw.contains("&、&")) {
            String presicknesInOrigin = infectionHistoryRaw.split("&、&")[0];
            if (infectionHistoryInput != null && !TextUtils.isEmpty(infectionHistoryInput)) {
                infectionHistoryFull = presicknesInOrigin + "&、&" + infectionHistoryInput;
            } else {
                if (presicknesInOrigin != null && !TextUtils.isEmpty(presicknesInOrigin)) {
                    infectionHistoryFull = presicknesInOrigin + "&、&";
                } else {
                    infectionHistoryFull = "";
                }
            }
        } else {
            if (infectionHistoryInput != null && !TextUtils.isEmpty(infectionHistoryInput)) {
                infectionHistoryFull = "&、&" + infectionHistoryInput;
            } else {
                infectionHistoryFull = "";
            }
        }
        if (familyHistoryRaw.contains("&、&")) {
            String presicknesInOrigin = familyHistoryRaw.split("&、&")[0];
            if (familyHistoryInput != null && !TextUtils.isEmpty(familyHistoryInput)) {
                familyHistoryFull = presicknesInOrigin + "&、&" + familyHistoryInput;
            } else {
                if (presicknesInOrigin != null && !TextUtils.isEmpty(presicknesInOrigin)) {
                    familyHistoryFull = presicknesInOrigin + "&、&";
                } else {
                    familyHistoryFull = "";
                }
            }
        } else {
            if (familyHistoryInput != null && !TextUtils.isEmpty(familyHistoryInput)) {
                familyHistoryFull = "&、&" + familyHistoryInput;
            } else {
                familyHistoryFull = "";
            }
        }
        if (allergyHistoryRaw.contains("&、&")) {
            String presicknesInOrigin = allergyHistoryRaw.split("&、&")[0];
            if (allergyHistoryInput != null && !TextUtils.isEmpty(allergyHistoryInput)) {
                allergyHistoryFull = presicknesInOrigin + "&、&" + allergyHistoryInput;
            } else {
                if (presicknesInOrigin != null && !TextUtils.isEmpty(presicknesInOrigin)) {
                    allergyHistoryFull = presicknesInOrigin + "&、&";
                } else {
                    allergyHistoryFull = "";
                }
            }
        } else {
            if (allergyHistoryInput != null && !TextUtils.isEmpty(allergyHistoryInput)) {
                allergyHistoryFull = "&、&" + allergyHistoryInput;
            } else {
                allergyHistoryFull = "";
            }
        }
        // The edit fields stop taking focus while the upload and save run; both submitCase
        // callbacks make them focusable again.
        etSimpleDescribeSymptom.setFocusable(false);
        etParticularDescribeSymptom.setFocusable(false);
        etDiseasesHistory.setFocusable(false);
        etTraumaHistory.setFocusable(false);
        etInfectionHistory.setFocusable(false);
        etFamilyHistory.setFocusable(false);
        etAllergyHistory.setFocusable(false);
        // Files are uploaded only from inside the image upload chain. With no new images the save
        // goes out at once with the attachment URLs already held.
        if (imagesChanged.equals("1")) { //有图片
            uploadImages();//先上传图片，再提交
        } else if (imagesChanged.equals("0")) {
            submitCase(diseasesHistoryFull, traumaHistoryFull, infectionHistoryFull, familyHistoryFull, allergyHistoryFull);
        }
    }

    //获取历史numbers
    public int[] parseIntArray(String[] nums) {
        int[] ids = new int[nums.length];
        for (int i = 0; i < nums.length; i++) {
            ids[i] = Integer.parseInt(nums[i]);
        }
        return ids;
    }

    /**
     * Attachments are sent as one string: all images, then all files, each as "name#url;". Image
     * a.jpg with url u1 and file b.doc with url u2 give "a.jpg#u1;b.doc#u2;". No attachments give
     * "". An item whose url was never set adds the text null through string concatenation.
     */
    private void submitCase(String diseasesHistoryFull, String traumaHistoryFull, String infectionHistoryFull, String familyHistoryFull, String allergyHistoryFull) {
        String files, pics;
        if (imageItems.size() > 0) {
            pics = "";
            for (int i = 0; i < imageItems.size(); i++) {
                pics = pics + imageItems.get(i).getName() + "#" + imageItems.get(i).getUrl() + ";";
            }
        } else {
            pics = "";
        }
        if (fileItems.size() > 0) {
            files = "";
            for (int i = 0; i < fileItems.size(); i++) {
                files = files + fileItems.get(i).getName() + "#" + fileItems.get(i).getUrl() + ";";
            }
        } else {
            files = "";
        }
        String filepath = pics + files;
        RequestParams params = new RequestParams();
        // Empty until a record is loaded or imported.
        params.put("id", recordId);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("patientId", patientId);
        params.put("preregisterNo", preregisterNo);
        params.put("patientMarry", maritalValue);
        params.put("patientBear", fertilityValue);
        params.put("patientOccupation", occupationValue);
        params.put("diseaseHistory", diseasesHistoryFull);
        params.put("surgicalHistory", traumaHistoryFull);
        params.put("infectionHistory", infectionHistoryFull);
        params.put("familyHistory", familyHistoryFull);
        params.put("obstetricalHistory", obstetricalValue);
        params.put("drugAllergyHistory", allergyHistoryFull);
        params.put("metachysisHistory", transfusionValue);
        params.put("smokingHistory", smokingValue);
        params.put("drinkingHistory", drinkingValue);
        params.put("narcoticsHistory", contactValue);
        params.put("briefDescription", briefDescription);
        params.put("detailDescription", detailDescription);
        params.put("diseaseLength", diseaseLengthValue);
        params.put("filePath", filepath);
        HttpObserver<XSQueryDiseaseCaseDescribeBean.ResBeanBean> httpObserver = new HttpObserver<XSQueryDiseaseCaseDescribeBean.ResBeanBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSQueryDiseaseCaseDescribeBean.ResBeanBean healthRecordBean) {
                if (activity.isFinishing()) return;
                // Both callbacks make the fields focusable again. Only success clears the picked
                // URIs and the change flags, and reloads the case so the button text and form
                // reflect the save.
                setEditsFocusable();
                selectedUris.clear();
                imagesChanged = "0";
                filesChanged = "0";
                loadDiseaseCase();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) return;
                setEditsFocusable();
                String errorMsg = e.getMessage();
            }
        };
        RequestObserver requestObserver = new RequestObserver<>(this, loadingDialog, httpObserver);
        ApiService.saveDiseaseCaseDescribe(requestObserver, params);

    }

    /**
     * Ten images at most in total. With 7 already listed, up to 3 more can be picked.
     */
    private void pickImages() {
        if (imageItems.size() == 10) {
            ToastUtils.show("最多上传10张图片");
        } else {
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))//只显示JPEG、PNG图片
                    .countable(true)//有序选择图片
                    .maxSelectable(10 - imageItems.size())//最多共10张
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//不限制屏幕方向
                    .thumbnailScale(0.5f)//缩略图的比例
                    .imageEngine(new GlideImageEngine())//图片加载引擎
                    .forResult(imageRequestCode);//请求码
        }
    }

    //弹出底部选项列表，选中后显示并记录编码
    private void showOptionDialog(final List<XSAddPatientTyPeBean.MarryBean> marryBeanList, final TextView textView, int type) {
        //第一步:初始化dialog的布局
        final View dialogView = View.inflate(XSDiseaseCaseDescribeActivity.this, R.layout.layout_bottom_rcy, null);
        //第二步:初始化控件
        RecyclerView recyclerView = dialogView.findViewById(R.id.bottom_rcv);
        //第三步:设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(XSDiseaseCaseDescribeActivity.this));
        //第四步:设置适配器
        MarryAdapter btnAdapter = new MarryAdapter(XSDiseaseCaseDescribeActivity.this, marryBeanList);
        btnAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomDialog.dismiss();
                // A position equal to the list size is treated as no choice; the dialog is already
                // dismissed.
                if (position == marryBeanList.size()) {
                    return;
                }
                textView.setText(marryBeanList.get(position).getName());
                textView.setTextColor(getResources().getColor(R.color.grey_33));
                // Writes diseaseLengthValue whatever list is passed, so this dialog serves only
                // the duration picker.
                diseaseLengthValue = marryBeanList.get(position).getEncode();
            }
        });
        recyclerView.setAdapter(btnAdapter);
        bottomDialog = new BottomDialog(XSDiseaseCaseDescribeActivity.this, dialogView);
        bottomDialog.show();
    }

    private void bindFlowListeners() {
        //婚姻状况
        maritalStatus.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int changed) {
                if (changed == -1) {//未选中
                    maritalValue = "";
                } else {
                    // The stored value is the flow's selected code, not the position c. -1 means
                    // nothing is selected and clears the value.
                    int c = maritalStatus.getSelectedCode();
                    maritalValue = c + "";
                }
            }
        });
        //生育状态
        fertilityStatus.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    fertilityValue = "";
                } else {
                    int fertilityCode = fertilityStatus.getSelectedCode();
                    fertilityValue = fertilityCode + "";
                }
            }
        });
        //职业
        pursueOccupation.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    occupationValue = "";
                } else {
                    int occupationCode = pursueOccupation.getSelectedCode();
                    occupationValue = occupationCode + "";
                }
            }
        });
        //既往病史history
        etDiseasesHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                diseasesHistoryInput = s + "";
                if (TextUtils.isEmpty(diseasesHistoryInput)) {
                    ivDeleteDiseases.setVisibility(View.GONE);
                } else {
                    ivDeleteDiseases.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDiseasesHistory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(diseasesHistoryInput)) {
                        ivDeleteDiseases.setVisibility(View.GONE);
                    } else {
                        ivDeleteDiseases.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteDiseases.setVisibility(View.GONE);
                }
            }
        });
        //既往病史选项
        diseasesHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                // Rebuilds only the code part of diseasesHistoryRaw. The free text is read from
                // the edit field when buildHistoryStrings runs. Selected codes 2 and 5 give
                // "2、5&、&".
                StringBuffer stringBuffer = new StringBuffer();
                // -1 can arrive while other codes are still selected, so the prefix is rebuilt
                // from whatever remains. With none left, the raw string holds only the separator
                // and current text, and buildHistoryStrings then finds an empty code part.
                if (c == -1) {
                    for (int i = 0; i < diseasesHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(diseasesHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (stringBuffer.toString().length() >= 1) {
                        String prefix = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        diseasesHistoryRaw = prefix + "&、&";
                    } else {
                        String input = etDiseasesHistory.getText().toString();
                        if (input != null && !TextUtils.isEmpty(input)) {
                            diseasesHistoryRaw = "&、&" + input;
                        } else {
                            diseasesHistoryRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < diseasesHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(diseasesHistory.getSelectedCodes().get(i) + "、");
                    }
                    // Relies on at least one code being selected whenever c is not -1; an empty
                    // buffer would make substring(0, -1) throw.
                    String diseasesHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    diseasesHistoryRaw = diseasesHistoryTemp + "&、&";
                }
            }
        });
        //手术外伤史history

        etTraumaHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                traumaHistoryInput = s + "";
                if (TextUtils.isEmpty(traumaHistoryInput)) {
                    ivDeleteTrauma.setVisibility(View.GONE);
                } else {
                    ivDeleteTrauma.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTraumaHistory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(traumaHistoryInput)) {
                        ivDeleteTrauma.setVisibility(View.GONE);
                    } else {
                        ivDeleteTrauma.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteTrauma.setVisibility(View.GONE);
                }
            }
        });
        traumaHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                // Same code-prefix rule as the disease history listener.
                StringBuffer stringBuffer = new StringBuffer();
                if (c == -1) {
                    for (int i = 0; i < traumaHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(traumaHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (stringBuffer.toString().length() >= 1) {
                        String traumaHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        traumaHistoryRaw = traumaHistoryTemp + "&、&";
                    } else {
                        String input = etTraumaHistory.getText().toString();
                        if (input != null && !TextUtils.isEmpty(input)) {
                            traumaHistoryRaw = "&、&" + input;
                        } else {
                            traumaHistoryRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < traumaHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(traumaHistory.getSelectedCodes().get(i) + "、");
                    }
                    String traumaHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    traumaHistoryRaw = traumaHistoryTemp + "&、&";
                }
            }
        });
        //传染病史history
        etInfectionHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                infectionHistoryInput = s + "";
                if (TextUtils.isEmpty(infectionHistoryInput)) {
                    ivDeleteInfection.setVisibility(View.GONE);
                } else {
                    ivDeleteInfection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInfectionHistory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(infectionHistoryInput)) {
                        ivDeleteInfection.setVisibility(View.GONE);
                    } else {
                        ivDeleteInfection.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteInfection.setVisibility(View.GONE);
                }
            }
        });
        infectionHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                // Same code-prefix rule as the disease history listener.
                StringBuffer stringBuffer = new StringBuffer();
                if (c == -1) {
                    for (int i = 0; i < infectionHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(infectionHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (stringBuffer.toString().length() >= 1) {
                        String infectionHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        infectionHistoryRaw = infectionHistoryTemp + "&、&";
                    } else {
                        String input = etInfectionHistory.getText().toString();
                        if (input != null && !TextUtils.isEmpty(input)) {
                            infectionHistoryRaw = "&、&" + input;
                        } else {
                            infectionHistoryRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < infectionHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(infectionHistory.getSelectedCodes().get(i) + "、");
                    }
                    String infectionHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    infectionHistoryRaw = infectionHistoryTemp + "&、&";
                }
            }
        });
        //家族history
        etFamilyHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                familyHistoryInput = s + "";
                if (TextUtils.isEmpty(familyHistoryInput)) {
                    ivDeleteFamily.setVisibility(View.GONE);
                } else {
                    ivDeleteFamily.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFamilyHistory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(familyHistoryInput)) {
                        ivDeleteFamily.setVisibility(View.GONE);
                    } else {
                        ivDeleteFamily.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteFamily.setVisibility(View.GONE);
                }
            }
        });
        familyHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                // Same code-prefix rule as the disease history listener.
                StringBuffer stringBuffer = new StringBuffer();
                if (c == -1) {
                    for (int i = 0; i < familyHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(familyHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (stringBuffer.toString().length() >= 1) {
                        String familyHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        familyHistoryRaw = familyHistoryTemp + "&、&";
                    } else {
                        String input = etFamilyHistory.getText().toString();
                        if (input != null && !TextUtils.isEmpty(input)) {
                            familyHistoryRaw = "&、&" + input;
                        } else {
                            familyHistoryRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < familyHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(familyHistory.getSelectedCodes().get(i) + "、");
                    }
                    String familyHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    familyHistoryRaw = familyHistoryTemp + "&、&";
                }
            }
        });
        //药物过敏history
        etAllergyHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                allergyHistoryInput = s + "";
                if (TextUtils.isEmpty(allergyHistoryInput)) {
                    ivDeleteDrug.setVisibility(View.GONE);
                } else {
                    ivDeleteDrug.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAllergyHistory.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(allergyHistoryInput)) {
                        ivDeleteDrug.setVisibility(View.GONE);
                    } else {
                        ivDeleteDrug.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteDrug.setVisibility(View.GONE);
                }
            }
        });
        allergyHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                // Same code-prefix rule as the disease history listener.
                StringBuffer stringBuffer = new StringBuffer();
                if (c == -1) {
                    for (int i = 0; i < allergyHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(allergyHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (stringBuffer.toString().length() >= 1) {
                        String allergyHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                        allergyHistoryRaw = allergyHistoryTemp + "&、&";
                    } else {
                        String input = etAllergyHistory.getText().toString();
                        if (input != null && !TextUtils.isEmpty(input)) {
                            allergyHistoryRaw = "&、&" + input;
                        } else {
                            allergyHistoryRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < allergyHistory.getSelectedCodes().size(); i++) {
                        stringBuffer.append(allergyHistory.getSelectedCodes().get(i) + "、");
                    }
                    String allergyHistoryTemp = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
                    allergyHistoryRaw = allergyHistoryTemp + "&、&";
                }
            }
        });

        obstericalHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    obstetricalValue = "";
                } else {
                    // c is a position in yesNoOptions, so 0 or 1. The value sent is the name, in
                    // the same form the fill methods parse back.
                    XSAddPatientTyPeBean.MarryBean name = yesNoOptions.get(c);
                    obstetricalValue = name.getName();
                }
            }
        });
        transfusionHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    transfusionValue = "";
                } else {
                    XSAddPatientTyPeBean.MarryBean name = yesNoOptions.get(c);
                    transfusionValue = name.getName();
                }
            }
        });
        smokingHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    smokingValue = "";
                } else {
                    XSAddPatientTyPeBean.MarryBean name = yesNoOptions.get(c);
                    smokingValue = name.getName();
                }
            }
        });
        drinkingHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    drinkingValue = "";
                } else {
                    XSAddPatientTyPeBean.MarryBean name = yesNoOptions.get(c);
                    drinkingValue = name.getName();
                }
            }
        });
        contactHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int c) {
                if (c == -1) {//未选中
                    contactValue = "";
                } else {
                    XSAddPatientTyPeBean.MarryBean name = yesNoOptions.get(c);
                    contactValue = name.getName();
                }
            }
        });
    }

    /**
     * The order is a contract. Position 0 is "有" and position 1 is "无", matching the index mapping
     * in both fill methods. The select listeners send the name, not the encode.
     */
    public List<XSAddPatientTyPeBean.MarryBean> createYesNoOptions() {
        List<XSAddPatientTyPeBean.MarryBean> list = new ArrayList<>();
        XSAddPatientTyPeBean.MarryBean marryBean = new XSAddPatientTyPeBean.MarryBean();
        marryBean.setEncode("1");
        marryBean.setName("有");
        list.add(marryBean);
        XSAddPatientTyPeBean.MarryBean marryBean2 = new XSAddPatientTyPeBean.MarryBean();
        marryBean2.setEncode("2");
        marryBean2.setName("无");
        list.add(marryBean2);
        return list;
    }

    ImageAdapter.ImageDeleteListener imageDeleteListener = new ImageAdapter.ImageDeleteListener() {
        @Override
        public void onDelete(int position) {
            imageItems.remove(position);
            imageAdapter.notifyDataSetChanged();
        }
    };
    FileAdapter.FileDeleteListener fileDeleteListener = new FileAdapter.FileDeleteListener() {
        @Override
        public void onDelete(int position) {
            fileItems.remove(position);
            fileAdapter.notifyDataSetChanged();
        }
    };


    /**
     * loadRegisterPatient receives patientId as the record id.
     */
    public void initPatient(String preregisterNo, String patientId) {
        this.preregisterNo = preregisterNo;
        this.patientId = patientId;
        loadRegisterPatient(this.patientId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case settingsRequestCode:
                    // Returning from the settings screen checks the permissions again.
                    ImageLoader2.checkPermissions(this.activity, ImageLoader2.PERMISSIONS);
                    break;
                case imageRequestCode:
                    if (data != null && !"".equals(data)) {
                        final List<Uri> mSelected = Matisse.obtainResult(data);
                        if (mSelected != null && mSelected.size() > 0) {
                            for (int i = 0; i < mSelected.size(); i++) {
                                // selectedUris and imageItems are appended in the same order;
                                // uploadImages relies on the new images being the tail of
                                // imageItems.
                                selectedUris.add(mSelected.get(i));
                                String imageTemp = ImageLoader2.getPathFromUri(this.activity, mSelected.get(i));
                                String imageName = ImageLoader2.getFileName(imageTemp);
                                // Only the local path is set here; the URL stays unset until
                                // upload.
                                imageItems.add(new AttachmentItem(imageName, imageTemp));
                            }

                            imageAdapter.notifyDataSetChanged();
                            // This flag routes the next save through uploadImages.
                            imagesChanged = "1";//有新图片
                        }
                    }
                    break;
                case fileRequestCode:
                    if (resultCode == RESULT_OK) {
                        selectedFilePaths = data.getStringArrayListExtra("selector_bundle_paths");
                        if (selectedFilePaths.size() > 0) {
                            for (int i = 0; i < selectedFilePaths.size(); i++) {
                                filePath = new File(selectedFilePaths.get(i)).getAbsolutePath();
                                fileName = new File(selectedFilePaths.get(i)).getName();
                                fileItems.add(new AttachmentItem(fileName, filePath));
                            }
                            fileAdapter.notifyDataSetChanged();
                            filesChanged = "1";
                        }
                    }
                    break;
                case 10011:
                    String diseaseCaseName = data.getStringExtra("xs_disease_case_info_name");
                    data.getStringExtra("xs_disease_case_info_code");
                    // The picked name is appended after a comma. Text "A" plus pick "B" gives
                    // "A,B"; an empty or blank field gives just "B". The existing text is trimmed
                    // first.
                    String etHistoryContent = etSimpleDescribeSymptom.getText().toString().trim();
                    if (etHistoryContent != null && etHistoryContent.equals("")) {
                        etSimpleDescribeSymptom.setText(diseaseCaseName);
                    } else {
                        etSimpleDescribeSymptom.setText(etHistoryContent + "," + diseaseCaseName);
                    }
                    break;
                case 10014:
                    if (data != null){
                        // Imported data goes through the same fill path as a loaded record, so
                        // recordId becomes the imported record's id.
                        XSQueryDiseaseCaseDescribeBean queryDiseaseCaseDescribeBean = (XSQueryDiseaseCaseDescribeBean) data.getSerializableExtra("xs_import_disease_two");
                        if(queryDiseaseCaseDescribeBean != null && queryDiseaseCaseDescribeBean.getResBean() != null) {
                            showDiseaseCase(queryDiseaseCaseDescribeBean);
                            scroaallView.scrollTo(0, 0);
                            fillResBean(queryDiseaseCaseDescribeBean.getResBean());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads every entry of fileItems by its path and stores the returned URL at the same
     * position. The result for the last index triggers the save. Entries shown from a loaded
     * record carry their absolute URL as path.
     */
    private void uploadFiles() {
        // Connectivity is checked once before the loop, unlike uploadImages.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        if (fileItems.size() > 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i) != null) {
                    String imagePath = fileItems.get(i).getPath();
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this, XSDiseaseCaseDescribeActivity.this);
                    }
                    loadingDialog.setMessage(getString(R.string.upload_notice));
                    loadingDialog.show();
                    final int position = i;
                    ImageUploader.uploadPerson(imagePath, i, fileItems.size(), new ValueCallback<String>() {
                        @Override
                        public void onResult(final String value) {
                            if (!TextUtils.isEmpty(value)) {
                                for (int i = 0; i < fileItems.size(); i++) {

                                    if (i == position) {
                                        fileItems.get(i).setUrl(value);
                                    }
                                }
                                if (position == fileItems.size() - 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitCase(diseasesHistoryFull, traumaHistoryFull, infectionHistoryFull, familyHistoryFull, allergyHistoryFull);
                                        }
                                    });
                                }
                            }
                            if (TextUtils.equals(value, "0")) {//失败
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Uploads each newly picked image in selectedUris and writes the returned URL onto the
     * matching entry of imageItems. The result for the last index starts either the file upload or
     * the save. A URI with no resolvable path shows an error toast and is skipped.
     */
    private void uploadImages() {

        if (selectedUris.size() > 0) {
            for (int i = 0; i < selectedUris.size(); i++) {
                if (selectedUris.get(i) != null) {
                    String imagePath = ImageLoader2.getPathFromUri(this.activity, selectedUris.get(i));
                    if (!TextUtils.isEmpty(imagePath)) {
                        // Connectivity is checked per image. Losing it returns at once, so later
                        // images are never started.
                        if (!NetworkUtils.isNetworkAvailable(activity)) {
                            ToastUtils.show(getString(R.string.net_error));
                            return;
                        }
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(this, XSDiseaseCaseDescribeActivity.this);
                        }
                        loadingDialog.setMessage(getString(R.string.upload_notice));
                        loadingDialog.show();
                        final int position = i;
                        ImageUploader.uploadPerson(imagePath, i, selectedUris.size(), new ValueCallback<String>() {
                            @Override
                            public void onResult(String value) {
                                // An empty result sets no URL and never starts the next step.
                                if (!TextUtils.isEmpty(value)) {


                                    // New images sit at the tail of imageItems in the same order
                                    // as selectedUris. When the sizes match, every item is new and
                                    // position maps directly.
                                    if (imageItems.size() == selectedUris.size()) {
                                        for (int i = 0; i < imageItems.size(); i++) {

                                            if (i == position) {
                                                imageItems.get(i).setUrl(value);
                                            }
                                        }
                                    } else if (imageItems.size() > selectedUris.size()) {
                                        for (int i = imageItems.size() - selectedUris.size(); i < imageItems.size(); i++) {
                                            imageItems.get(position + (imageItems.size() - selectedUris.size())).setUrl(value);
                                        }
                                    }
                                    // The next step is keyed on the result for the last index, not
                                    // on a count of finished uploads.
                                    if (position == selectedUris.size() - 1) {
                                        // Files are uploaded only when both an image and a file
                                        // were newly added; otherwise the save follows directly.
                                        if (imagesChanged.equals("1") && filesChanged.equals("1")) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    uploadFiles();//上传图片之后，上传其他文件
                                                }
                                            });
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    submitCase(diseasesHistoryFull, traumaHistoryFull, infectionHistoryFull, familyHistoryFull, allergyHistoryFull);
                                                }
                                            });
                                        }
                                    }
                                }
                                if (TextUtils.equals(value, "0")) {//失败
                                }
                                // The shared loading dialog is dismissed after every callback,
                                // including empty results.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        showToast(getString(R.string.upload_pic_error));
                    }
                } else {
                    showToast(getString(R.string.upload_pic_error));
                }
            }
        }
    }

    private void showToast(String message) {
        ToastUtils.show(message);
    }

    private void openFilePicker() {
    }

    HealthRecordDialog.HealthRecordListener healthRecordListener = new HealthRecordDialog.HealthRecordListener() {

        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm(HealthRecordDialog dialog) {
            // The options reload and the record load are separate requests.
            loadOptions(typeKeys);
            loadHealthRecord(patientId, 2);
            dialog.dismiss();
        }
    };

    SubmitConfirmDialog.SubmitListener submitListener = new SubmitConfirmDialog.SubmitListener() {

        @Override
        public void onCancel() {

        }

        @Override
        public void onConfirm(SubmitConfirmDialog dialog) {
            //若有图片，先上传图片，下一步再上传其他
            buildHistoryStrings();
            dialog.dismiss();
        }
    };
    /**
     * Cancelling only dismisses the dialog.
     */
    DownloadDialog.DialogCancelListener progressDismissListener = new DownloadDialog.DialogCancelListener() {

        @Override
        public void onCancel(DownloadDialog dialog) {
            dialog.dismiss();
        }
    };
}
