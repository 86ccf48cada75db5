package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.QueryPersonHealthRecordBean;
import com.hr.zdyfy.patient.bean.XSAddPatientTyPeBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.DialogUtils;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.GuideDialog;
import com.hr.zdyfy.patient.observer.ActionListener;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.KeyboardUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;
import com.hr.zdyfy.patient.util.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a patient's health record. It shows masked identity fields, preselects options from the
 * record passed in the intent, and saves after the user confirms. The five multi-choice histories
 * are stored as selected ids joined by 、, then the separator &、&, then free text.
 */
public class XSMyHealthRecordCompileActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView        tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView        tvTitleClose;
    @BindView(R.id.act_compile_tv_name)
    TextView        tvName;
    @BindView(R.id.act_compile_tv_mobile)
    TextView        tvMobile;
    @BindView(R.id.act_compile_tv_sex)
    TextView        tvSex;
    @BindView(R.id.act_compile_tv_age)
    TextView        tvAge;
    @BindView(R.id.act_compile_flowlayout_marital_status)
    FlowLayout      maritalStatus;// 婚姻状况
    @BindView(R.id.act_compile_flowlayout_fertility_status) FlowLayout fertilityStatus;// 生育状况
    @BindView(R.id.act_compile_flowlayout_pursue_occupation) FlowLayout pursueOccupation;// 职业
    @BindView(R.id.health_compile_et_diseases_history)
    EditText        etDiseasesHistory;// 疾病史
    @BindView(R.id.modifi_psw_iv_delete_diseases)
    ImageView       ivDeleteDiseases;
    @BindView(R.id.health_compile_et_trauma_history)
    EditText        etTraumaHistory;// 手术、外伤史
    @BindView(R.id.modifi_psw_iv_delete_trauma) ImageView ivDeleteTrauma;
    @BindView(R.id.health_compile_et_infection_history)
    EditText        etInfectionHistory;// 传染史
    @BindView(R.id.modifi_psw_iv_delete_infection)
    ImageView       ivDeleteInfection;
    @BindView(R.id.health_compile_et_family_history)
    EditText        etFamilyHistory;// 家族病史
    @BindView(R.id.modifi_psw_iv_delete_family)
    ImageView       ivDeleteFamily;
    @BindView(R.id.health_compile_et_drug_allergy)
    EditText        etAllergyHistory;// 药物过敏史
    @BindView(R.id.modifi_psw_iv_delete_drug)
    ImageView       ivDeleteDrug;
    @BindView(R.id.act_compile_flowlayout_obsterical_history) FlowLayout obstericalHistory;// 产科史
    @BindView(R.id.act_compile_flowlayout_transfusion_history)
    FlowLayout      transfusionHistory;// 输血史
    @BindView(R.id.act_compile_flowlayout_smoking_history) FlowLayout smokingHistory;// 吸烟史
    @BindView(R.id.act_compile_flowlayout_drinking_history)
    FlowLayout      drinkingHistory;// 饮酒史
    @BindView(R.id.act_compile_flowlayout_drug_contact_history)
    FlowLayout      contactHistory;// 麻醉品、毒品接触史
    /**
     * -1 means no preselection. The marital, fertility and occupation fields hold the parsed
     * stored code, not a list position.
     */
    private int occupationIndex = -1;// 职业
    private int fertilityIndex  = -1;
    private int maritalIndex    = -1;
    private int obstericalIndex = -1;
    private int metachysisIndex = -1;
    private int smokingIndex    = -1;
    private int drinkingIndex   = -1;
    private int narcoticsIndex  = -1;
    /**
     * Raw history strings start as "" rather than null because composeHistoryTexts calls contains
     * on them. Every later assignment stores a non-null value.
     */
    private String maritalValue     = "";
    private String fertilityValue     = "";
    private String occupationValue     = "";
    private String diseaseRaw     = "";
    private String smokingValue   = "";// 吸烟
    private String drinkingValue  = ""; // 饮酒
    private String narcoticsValue = "";// 麻醉品、毒品
    private String         surgicalRaw            = "";
    private String         infectionRaw            = "";
    private String         familyRaw            = "";
    private String         drugAllergyRaw            = "";
    private String         patientName;
    private String         healthId;
    private String         patientId;
    private String         maskedMobile;
    private String         patientAge;
    private String         composedDisease;
    private String         composedSurgical;
    private String         composedInfection;
    private String         composedFamily;
    private String         composedDrugAllergy;
    private List<XSAddPatientTyPeBean.MarryBean> marryOptions;
    public  LoadingDialog                        loadingDialog5;
    @BindView(R.id.act_compile_flowlayout_drug_allergy_history)
    FlowLayout allergyHistory;
    @BindView(R.id.act_compile_flowlayout_infection_history)
    FlowLayout infectionHistory;
    @BindView(R.id.act_compile_flowlayout_family_history)
    FlowLayout familyHistory;
    @BindView(R.id.act_compile_flowlayout_diseases_history)
    FlowLayout diseasesHistory;
    @BindView(R.id.act_compile_flowlayout_trauma_history)
    FlowLayout traumaHistory;
    /**
     * Mirror the text boxes for the delete icons and composeHistoryTexts. They are null until the
     * first text change or the sync at the end of initViews, which is why readers check for null.
     */
    private String diseaseInput;
    private String traumaInput;
    private String infectionInput;
    private String familyInput;
    private String allergyInput;
    /**
     * Ids to preselect in each multi-choice group once the option data arrives. getFlowTypes
     * always assigns all five.
     */
    private int[] drugAllergyIds;
    private int[] familyIds;
    private int[] infectionIds;
    private int[] diseaseIds;
    private int[] surgicalIds;
    /**
     * Text for each history box, taken from the part after the separator. It stays null when no
     * record was passed.
     */
    private String diseaseText;
    private String surgicalText;
    private String infectionText;
    private String familyText;
    private String drugAllergyText;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_my_health_record_compile;
    }

    @Override
    protected void initViews() {
        // The close button, which calls resetSession, is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        marryOptions = buildMarryOptions();

        tvTitleCenter.setText("就诊人健康档案");
        // The action callback does nothing. This dialog is shown and dismissed by the save
        // observer.
        loadingDialog5 = new LoadingDialog(this, new ActionListener() {
            @Override
            public void cancelRequest() {
            }
        });

        patientName = getIntent().getStringExtra("health_record_name");// 就诊人姓名
        String patientIdNumber = getIntent().getStringExtra("health_record_patientidentitycard");// 就诊人身份证号
        patientAge = DateUtils.getAgeByIdCard(patientIdNumber);// 就诊人年龄
        tvName.setText(PrivacyUtils.maskName(patientName));
        tvAge.setText(patientAge);
        // 3 is the default when the extra is absent. Any value other than 1 or 2 shows "未知".
        int gender = getIntent().getIntExtra("health_record_sex", 3);// 就诊人性别
        if (gender == 1) {
            tvSex.setText("男");
        } else if (gender == 2) {
            tvSex.setText("女");
        } else {
            tvSex.setText("未知");
        }
        String phoneNumber = getIntent().getStringExtra("health_record_mobile");// 就诊人手机号
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Needs at least 11 characters and keeps the first 3 and characters 8 to 11, so
            // "13812345678" becomes "138****5678". Shorter or empty input leaves maskedMobile
            // null.
            if (phoneNumber.length() >= 11) {
                maskedMobile = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
            }
        }
        tvMobile.setText(maskedMobile);
        QueryPersonHealthRecordBean queryPersonHealthRecordBean = (QueryPersonHealthRecordBean) getIntent()
                .getSerializableExtra("QueryPersonHealthRecordBean");
        // Runs before any TextWatcher or focus listener is attached. The setText calls it makes
        // therefore leave the *Input fields and delete icons untouched, and the sync at the end of
        // this method covers that.
        getFlowTypes(queryPersonHealthRecordBean);
        // 就诊人id
        patientId = getIntent().getStringExtra("health_record_id");
        healthId = getIntent().getStringExtra("health_record_health_id");
        // flowlayout选择监听
        maritalStatus.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    maritalValue = "";
                } else {
                    // Stores the selected option's code rather than its position, as a decimal
                    // string matching what getFlowTypes parses.
                    int index = maritalStatus.getSelectedCode();
                    maritalValue = "" + index;
                }
            }
        });
        fertilityStatus.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    fertilityValue = "";
                } else {
                    int index = fertilityStatus.getSelectedCode();
                    fertilityValue = "" + index;
                }
            }
        });
        pursueOccupation.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    occupationValue = "";
                } else {
                    int index = pursueOccupation.getSelectedCode();
                    occupationValue = "" + index;
                }
            }
        });
        etDiseasesHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caches the current text for the focus listener and composeHistoryTexts. The
                // delete icon shows whenever the text is non-empty.
                diseaseInput = s + "";
                if (TextUtils.isEmpty(diseaseInput)) {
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
                // The delete icon is shown on focus only if the box holds text. The cached
                // diseaseInput is read here, so it must be synced before the user can focus the
                // box.
                if (hasFocus) {
                    if (TextUtils.isEmpty(diseaseInput)) {
                        ivDeleteDiseases.setVisibility(View.GONE);
                    } else {
                        ivDeleteDiseases.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeleteDiseases.setVisibility(View.GONE);
                }
            }
        });
        diseasesHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Rebuilds diseaseRaw from the chips alone. Typed text is not kept here and is
                // merged back in composeHistoryTexts at save time. Codes [3, 7] give "3、7&、&".
                StringBuffer sb = new StringBuffer();
                if (pos == -1) {
                    for (int i = 0; i < diseasesHistory.getSelectedCodes().size(); i++) {
                        sb.append(diseasesHistory.getSelectedCodes().get(i) + "、");
                    }
                    // pos == -1 can still leave other codes selected, and those are kept. Only
                    // when none remain does the raw value fall back to the text box, as "&、&" plus
                    // the text, or "" when the box is empty too.
                    if (sb.toString().length() >= 1) {
                        String substring = sb.toString().substring(0, sb.toString().length() - 1);
                        diseaseRaw = substring + "&、&";
                    } else {
                        String diseaseInputText = etDiseasesHistory.getText().toString();
                        if (diseaseInputText != null && !TextUtils.isEmpty(diseaseInputText)) {
                            diseaseRaw = "&、&" + diseaseInputText;// 就诊集合，如果没选，再看输入框有无情况
                        } else {
                            diseaseRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < diseasesHistory.getSelectedCodes().size(); i++) {
                        sb.append(diseasesHistory.getSelectedCodes().get(i) + "、");
                    }
                    // This branch relies on at least one code being selected, so the trailing 、
                    // appended by the loop is there to trim.
                    String substring = sb.toString().substring(0, sb.toString().length() - 1);
                    diseaseRaw = substring + "&、&";
                }
            }
        });

        etTraumaHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                traumaInput = s + "";
                if (TextUtils.isEmpty(traumaInput)) {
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
                    if (TextUtils.isEmpty(traumaInput)) {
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
            public void onSelect(int pos) {
                // Same rules and format as the disease listener, writing surgicalRaw.
                StringBuffer sb = new StringBuffer();
                if (pos == -1) {
                    for (int i = 0; i < traumaHistory.getSelectedCodes().size(); i++) {
                        sb.append(traumaHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (sb.toString().length() >= 1) {
                        String substring = sb.toString().substring(0, sb.toString().length() - 1);
                        surgicalRaw = substring + "&、&";
                    } else {
                        String traumaInputText = etTraumaHistory.getText().toString();
                        if (traumaInputText != null && !TextUtils.isEmpty(traumaInputText)) {
                            surgicalRaw = "&、&" + traumaInputText;// 就诊集合，如果没选，再看输入框有无情况
                        } else {
                            surgicalRaw = "";
                        }
                    }

                } else {
                    for (int i = 0; i < traumaHistory.getSelectedCodes().size(); i++) {
                        sb.append(traumaHistory.getSelectedCodes().get(i) + "、");
                    }
                    String substring = sb.toString().substring(0, sb.toString().length() - 1);
                    surgicalRaw = substring + "&、&";
                }

            }
        });

        etInfectionHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                infectionInput = s + "";
                if (TextUtils.isEmpty(infectionInput)) {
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
                    if (TextUtils.isEmpty(infectionInput)) {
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
            public void onSelect(int pos) {
                // Same rules and format as the disease listener, writing infectionRaw.
                StringBuffer sb = new StringBuffer();
                if (pos == -1) {
                    for (int i = 0; i < infectionHistory.getSelectedCodes().size(); i++) {
                        sb.append(infectionHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (sb.toString().length() >= 1) {
                        String substring = sb.toString().substring(0, sb.toString().length() - 1);
                        infectionRaw = substring + "&、&";
                    } else {
                        String infectionInputText = etInfectionHistory.getText().toString();
                        if (infectionInputText != null && !TextUtils.isEmpty(infectionInputText)) {
                            infectionRaw = "&、&" + infectionInputText;// 就诊集合，如果没选，再看输入框有无情况
                        } else {
                            infectionRaw = "";
                        }
                    }
                } else {
                    for (int i = 0; i < infectionHistory.getSelectedCodes().size(); i++) {
                        sb.append(infectionHistory.getSelectedCodes().get(i) + "、");
                    }
                    String substring = sb.toString().substring(0, sb.toString().length() - 1);
                    infectionRaw = substring + "&、&";
                }

            }
        });

        etFamilyHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                familyInput = s + "";
                if (TextUtils.isEmpty(familyInput)) {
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
                    if (TextUtils.isEmpty(familyInput)) {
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
            public void onSelect(int pos) {
                // Same rules and format as the disease listener, writing familyRaw.
                StringBuffer sb = new StringBuffer();
                if (pos == -1) {
                    for (int i = 0; i < familyHistory.getSelectedCodes().size(); i++) {
                        sb.append(familyHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (sb.toString().length() >= 1) {
                        String substring = sb.toString().substring(0, sb.toString().length() - 1);
                        familyRaw = substring + "&、&";
                    } else {
                        String familyInputText = etFamilyHistory.getText().toString();
                        if (familyInputText != null && !TextUtils.isEmpty(familyInputText)) {
                            familyRaw = "&、&" + familyInputText;// 就诊集合，如果没选，再看输入框有无情况
                        } else {
                            familyRaw = "";
                        }
                    }

                } else {
                    for (int i = 0; i < familyHistory.getSelectedCodes().size(); i++) {
                        sb.append(familyHistory.getSelectedCodes().get(i) + "、");
                    }
                    String substring = sb.toString().substring(0, sb.toString().length() - 1);
                    familyRaw = substring + "&、&";
                }

            }
        });

        etAllergyHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                allergyInput = s + "";
                if (TextUtils.isEmpty(allergyInput )) {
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
                    if (TextUtils.isEmpty(allergyInput)) {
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
            public void onSelect(int pos) {
                // Same rules and format as the disease listener, writing drugAllergyRaw.
                StringBuffer sb = new StringBuffer();
                if (pos == -1) {
                    for (int i = 0; i < allergyHistory.getSelectedCodes().size(); i++) {
                        sb.append(allergyHistory.getSelectedCodes().get(i) + "、");
                    }
                    if (sb.toString().length() >= 1) {
                        String substring = sb.toString().substring(0, sb.toString().length() - 1);
                        drugAllergyRaw = substring + "&、&";
                    } else {
                        String drugAllergyInputText = etAllergyHistory.getText().toString();
                        if (drugAllergyInputText != null && !TextUtils.isEmpty(drugAllergyInputText)) {
                            drugAllergyRaw = "&、&" + drugAllergyInputText;// 就诊集合，如果没选，再看输入框有无情况
                        } else {
                            drugAllergyRaw = "";
                        }
                    }

                } else {
                    for (int i = 0; i < allergyHistory.getSelectedCodes().size(); i++) {
                        sb.append(allergyHistory.getSelectedCodes().get(i) + "、");
                    }
                    String substring = sb.toString().substring(0, sb.toString().length() - 1);
                    drugAllergyRaw = substring + "&、&";
                }

            }
        });
        obstericalHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    obstericalValue = "";
                } else {
                    // pos is a position in marryOptions, so the saved value is the option name "有"
                    // or "无", not its encode value. pos must be 0 or 1.
                    obstericalValue = marryOptions.get(pos).getName();
                }
            }
        });
        transfusionHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    metachysisValue = "";
                } else {
                    metachysisValue = marryOptions.get(pos).getName();
                }
            }
        });
        smokingHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    smokingValue = "";
                } else {
                    smokingValue = marryOptions.get(pos).getName();
                }
            }
        });
        drinkingHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    drinkingValue = "";
                } else {
                    drinkingValue = marryOptions.get(pos).getName();
                }
            }
        });
        contactHistory.setOnSelectListener(new FlowLayout.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                if (pos == -1) {
                    narcoticsValue = "";
                } else {
                    narcoticsValue = marryOptions.get(pos).getName();
                }
            }
        });
        // 输入框的初始内容在监听设置前已填入，这里同步一次
        diseaseInput = etDiseasesHistory.getText().toString();
        traumaInput = etTraumaHistory.getText().toString();
        infectionInput = etInfectionHistory.getText().toString();
        familyInput = etFamilyHistory.getText().toString();
        allergyInput = etAllergyHistory.getText().toString();
    }

    /**
     * Field initializers run at construction regardless of where they appear, so these are ""
     * before initViews uses them.
     */
    private String obstericalValue     = "";
    private String metachysisValue     = "";

    /**
     * Fills selection state and text boxes from the record passed in. With no record, only the id
     * arrays get their fallback, and all single-choice groups start unselected.
     */
    private void getFlowTypes(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
        if (queryPersonHealthRecordBean != null && queryPersonHealthRecordBean.toString()!="") {
            String patientMarry= queryPersonHealthRecordBean.getPatientMarry() ;
            if (patientMarry!=null && !patientMarry.equals("")){
                maritalValue = patientMarry;
                // The stored marital value is a numeric code. It is parsed as-is for
                // setDefaultSelectModify, and a non-numeric value throws NumberFormatException.
                // The listener writes it back as the decimal string of getSelectedCode, so it
                // keeps the same form.
                maritalIndex = Integer.parseInt(maritalValue);
            }
            String patientBear= queryPersonHealthRecordBean.getPatientBear() ;
            if (patientBear!=null && !patientBear.equals("")){
                fertilityValue = patientBear;
                fertilityIndex = Integer.parseInt(fertilityValue);
            }
            String patientOccupation= queryPersonHealthRecordBean.getPatientOccupation() ;
            if (patientOccupation!=null && !patientOccupation.equals("")){
                occupationValue = patientOccupation;
                occupationIndex = Integer.parseInt(occupationValue);
            }
            String diseaseHistory = queryPersonHealthRecordBean.getDiseaseHistory();// 疾病史
            if (diseaseHistory!=null && !diseaseHistory.equals("")){
                diseaseRaw = diseaseHistory; // 返回的原始值
                // A leading separator means free text with no selected ids: "&、&abc" splits to
                // ["", "abc"]. A bare "&、&" splits to an empty array and lands in the else branch.
                if (diseaseHistory.startsWith("&、&")) {
                    String[] parts = diseaseHistory.split("&、&");
                    if (parts.length == 2) { // 输入框情况
                        // 10000 is the fallback array handed to setDefaultSelectsModify whenever
                        // the record yields no ids. Every branch assigns the array, so onNext
                        // never sees null.
                        diseaseIds = new int[]{10000};
                        diseaseText = parts[1];
                    } else {
                        diseaseIds = new int[]{10000};
                        diseaseText = "";
                    }
                } else { // 选择情况
                    // String.split drops trailing empty strings. "3、7&、&abc" gives ["3、7", "abc"],
                    // and "3、7&、&" gives just ["3、7"]. The length-1 case is the ids-only form this
                    // screen saves.
                    String[] parts = diseaseHistory.split("&、&"); // 获取集合
                    if (parts.length == 1) { // 无输入框情况
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        // Every piece before the separator must be a plain decimal integer. An
                        // empty piece, such as the one in "3、、7", makes parseIntArray throw
                        // NumberFormatException out of initViews.
                        diseaseIds = parseIntArray(idTexts);
                        diseaseText = "";
                    } else if (parts.length == 2) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        diseaseIds = parseIntArray(idTexts);
                        diseaseText = parts[1];
                    }else {
                        diseaseIds = new int[]{10000};
                        diseaseText = "";
                    }
                }
            }else {
                diseaseIds = new int[]{10000};
                diseaseText = "";
            }

            String surgicalHistory = queryPersonHealthRecordBean.getSurgicalHistory();// 手术外伤史
            if (surgicalHistory!=null && !surgicalHistory.equals("")){
                surgicalRaw = surgicalHistory; // 返回的原始值
                if (surgicalHistory.startsWith("&、&")) {
                    String[] parts = surgicalHistory.split("&、&");
                    if (parts.length == 2) { // 输入框情况
                        surgicalIds = new int[]{10000};
                        surgicalText = parts[1];
                    } else {
                        surgicalIds = new int[]{10000};
                        surgicalText = "";
                    }
                } else { // 选择情况
                    String[] parts = surgicalHistory.split("&、&"); // 获取集合
                    if (parts.length == 2) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        surgicalIds = parseIntArray(idTexts);
                        surgicalText = parts[1];
                    } else if (parts.length == 1) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        surgicalIds = parseIntArray(idTexts);
                        surgicalText = "";

                    }else {
                        surgicalIds = new int[]{10000};
                        surgicalText = "";
                    }
                }
            }else {
                surgicalIds = new int[]{10000};
                surgicalText = "";
            }

            String infectionHistory = queryPersonHealthRecordBean.getInfectionHistory();// 传染史
            if (infectionHistory!=null && !infectionHistory.equals("")){
                infectionRaw = infectionHistory; // 返回的原始值
                if (infectionHistory.startsWith("&、&")) {
                    String[] parts = infectionHistory.split("&、&");
                    if (parts.length == 2) { // 输入框情况
                        infectionIds = new int[]{10000};
                        infectionText = parts[1];
                    } else {
                        infectionIds = new int[]{10000};
                        infectionText = "";
                    }
                } else { // 选择情况
                    String[] parts = infectionHistory.split("&、&"); // 获取集合
                    if (parts.length == 2) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        infectionIds = parseIntArray(idTexts);
                        infectionText = parts[1];
                    } else if (parts.length == 1) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        infectionIds = parseIntArray(idTexts);
                        infectionText = "";

                    }else {
                        infectionIds = new int[]{10000};
                        infectionText = "";
                    }
                }
            }else {
                infectionIds = new int[]{10000};
                infectionText = "";
            }

            String familyHistory = queryPersonHealthRecordBean.getFamilyHistory();// 家族病史
            if (familyHistory!=null && !familyHistory.equals("")){
                familyRaw = familyHistory; // 返回的原始值
                if (familyHistory.startsWith("&、&")) {
                    String[] parts = familyHistory.split("&、&");
                    if (parts.length == 2) { // 输入框情况
                        familyIds = new int[]{10000};
                        familyText = parts[1];
                    } else {
                        familyIds = new int[]{10000};
                        familyText = "";
                    }
                } else { // 选择情况
                    String[] parts = familyHistory.split("&、&"); // 获取集合
                    if (parts.length == 2) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        familyIds = parseIntArray(idTexts);
                        familyText = parts[1];
                    } else if (parts.length == 1) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        familyIds = parseIntArray(idTexts);
                        familyText = "";

                    }else {
                        familyIds = new int[]{10000};
                        familyText = "";
                    }
                }
            }else {
                familyIds = new int[]{10000};
                familyText = "";
            }

            String obstetricalHistory = queryPersonHealthRecordBean.getObstetricalHistory();// 产科史
            if (obstetricalHistory!=null && !obstetricalHistory.equals("")){
                obstericalValue = obstetricalHistory;
                // Indexes 0 and 1 are positions in marryOptions, where "有" is first and "无"
                // second. Any other stored text is discarded, so nothing is preselected and "" is
                // sent unless the user chooses.
                if (obstetricalHistory.equals("有")) {
                    obstericalIndex =0 ;
                }else if (obstetricalHistory.equals("无")){
                    obstericalIndex =1 ;
                }else {
                    obstericalValue = "" ;
                    obstericalIndex = -1;
                }
            }

            String drugAllergyHistory = queryPersonHealthRecordBean.getDrugAllergyHistory();// 药物过敏史
            if (drugAllergyHistory!=null && !drugAllergyHistory.equals("")){
                drugAllergyRaw = drugAllergyHistory; // 返回的原始值
                if (drugAllergyHistory.startsWith("&、&")) {
                    String[] parts = drugAllergyHistory.split("&、&");
                    if (parts.length == 2) { // 输入框情况
                        drugAllergyIds = new int[]{10000};
                        drugAllergyText = parts[1];
                    } else {
                        drugAllergyIds = new int[]{10000};
                        drugAllergyText = "";
                    }
                } else { // 选择情况
                    String[] parts = drugAllergyHistory.split("&、&"); // 获取集合
                    if (parts.length == 2) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        drugAllergyIds = parseIntArray(idTexts);
                        drugAllergyText = parts[1];
                    } else if (parts.length == 1) {
                        String[] idTexts = parts[0].split("、");// 获取id集合
                        drugAllergyIds = parseIntArray(idTexts);
                        drugAllergyText = "";

                    }else {
                        drugAllergyIds = new int[]{10000};
                        drugAllergyText = "";
                    }
                }
            }else {
                drugAllergyIds = new int[]{10000};
                drugAllergyText = "";
            }

            String metachysisHistory = queryPersonHealthRecordBean.getMetachysisHistory();// 输血史
            if (metachysisHistory!=null && !metachysisHistory.equals("")){
                metachysisValue = metachysisHistory;
                if (metachysisHistory.equals("有")) {
                    metachysisIndex =0 ;
                }else if (metachysisHistory.equals("无")){
                    metachysisIndex =1 ;
                }else {
                    metachysisValue = "" ;
                    metachysisIndex = -1;
                }
            }

            String smokingHistory = queryPersonHealthRecordBean.getSmokingHistory();// 吸烟史
            if (smokingHistory!=null && !smokingHistory.equals("")){
                smokingValue = smokingHistory;
                if (smokingHistory.equals("有")) {
                    smokingIndex =0 ;
                }else if (smokingHistory.equals("无")){
                    smokingIndex =1 ;
                }else {
                    smokingValue = "" ;
                    smokingIndex = -1;
                }
            }

            String drinkingHistory = queryPersonHealthRecordBean.getDrinkingHistory();// 饮酒史
            if (drinkingHistory!=null && !drinkingHistory.equals("")){
                drinkingValue = drinkingHistory;
                if (drinkingHistory.equals("有")) {
                    drinkingIndex =0 ;
                }else if (drinkingHistory.equals("无")){
                    drinkingIndex =1 ;
                }else {
                    drinkingValue = "" ;
                    drinkingIndex = -1;
                }
            }

            String narcoticsHistory = queryPersonHealthRecordBean.getNarcoticsHistory();// 麻醉品毒品史
            if (narcoticsHistory!=null && !narcoticsHistory.equals("")){
                narcoticsValue = narcoticsHistory;
                if (narcoticsHistory.equals("有")) {
                    narcoticsIndex =0 ;
                }else if (narcoticsHistory.equals("无")){
                    narcoticsIndex =1 ;
                }else {
                    narcoticsValue = "" ;
                    narcoticsIndex = -1;
                }
            }

        }else {
            diseaseIds = new int[]{10000};
            surgicalIds = new int[]{10000};
            infectionIds = new int[]{10000};
            familyIds = new int[]{10000};
            drugAllergyIds = new int[]{10000};
        }

        // Called only after all ids and indexes are parsed, because the response handler reads
        // them to preselect options. The five yes/no groups below are filled locally and do not
        // wait for this request.
        loadFlowTypes("marry,reproduction,occupation,diseasesHistory,SurgeryOrTrauma,contagionHistory,familyMedicalHistory,drugAllergy") ;

        obstericalHistory.setFlowData(marryOptions);
        obstericalHistory.setDefaultSelect(obstericalIndex);
        transfusionHistory.setFlowData(marryOptions);
        transfusionHistory.setDefaultSelect(metachysisIndex);
        smokingHistory.setFlowData(marryOptions);
        smokingHistory.setDefaultSelect(smokingIndex);
        drinkingHistory.setFlowData(marryOptions);
        drinkingHistory.setDefaultSelect(drinkingIndex);
        contactHistory.setFlowData(marryOptions);
        contactHistory.setDefaultSelect(narcoticsIndex);

        etDiseasesHistory.setText(diseaseText);
        etTraumaHistory.setText(surgicalText);
        etInfectionHistory.setText(infectionText);
        etFamilyHistory.setText(familyText);
        etAllergyHistory.setText(drugAllergyText);
    }

    /**
     * Converts each element in order, and an empty input gives an empty array. Integer.parseInt
     * throws NumberFormatException on any non-numeric or empty element, and nothing here catches
     * it.
     */
    public int[] parseIntArray(String[] inputArray) {
        int[] outputArray = new int[inputArray.length];
        for (int i = 0; i < inputArray.length; i++) {
            outputArray[i] = Integer.parseInt(inputArray[i]);
        }
        return outputArray;
    }

    /**
     * Two fixed options shared by the five yes/no groups. The order is relied on: getFlowTypes
     * maps "有" to index 0 and "无" to index 1, and the listeners look names up by position.
     */
    public List<XSAddPatientTyPeBean.MarryBean> buildMarryOptions() {
       List<XSAddPatientTyPeBean.MarryBean> marryOptions=new ArrayList<>();
        XSAddPatientTyPeBean.MarryBean marryBean=new XSAddPatientTyPeBean.MarryBean();
        marryBean.setEncode("1");
        marryBean.setName("有");
        marryOptions.add(marryBean);
        marryBean=new XSAddPatientTyPeBean.MarryBean();
        marryBean.setEncode("2");
        marryBean.setName("无");
        marryOptions.add(marryBean);
        return marryOptions;
    }

    /**
     * 获取各选项类型数据
     */
    private void loadFlowTypes(String types) {
        // All option types go in one comma-separated list, so a single response fills all eight
        // groups.
        RequestParams params = new RequestParams();
        params.put("types", types);
        HttpObserver<XSAddPatientTyPeBean> flowTypeObserver = new HttpObserver<XSAddPatientTyPeBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSAddPatientTyPeBean xsQueryPatientTyPeBean) {
                List<XSAddPatientTyPeBean.MarryBean> marry = xsQueryPatientTyPeBean.getMarry(); // 婚姻
                List<XSAddPatientTyPeBean.MarryBean> reproduction = xsQueryPatientTyPeBean.getReproduction(); //生育
                List<XSAddPatientTyPeBean.MarryBean> occupation = xsQueryPatientTyPeBean.getOccupation(); // 职业
                List<XSAddPatientTyPeBean.MarryBean> diseasesHistory = xsQueryPatientTyPeBean.getDiseasesHistory(); //疾病
                List<XSAddPatientTyPeBean.MarryBean> surgeryOrTrauma = xsQueryPatientTyPeBean.getSurgeryOrTrauma(); // 手术外伤
                List<XSAddPatientTyPeBean.MarryBean> contagionHistory = xsQueryPatientTyPeBean.getContagionHistory(); // 传染病
                List<XSAddPatientTyPeBean.MarryBean> familyMedicalHistory = xsQueryPatientTyPeBean.getFamilyMedicalHistory(); // 家族病
                List<XSAddPatientTyPeBean.MarryBean> drugAllergy = xsQueryPatientTyPeBean.getDrugAllergy(); // 药物过敏
                // Option data is set before each preselection so that each group selects against
                // its own list.
                maritalStatus.setFlowData(marry);
                maritalStatus.setDefaultSelectModify(maritalIndex);
                fertilityStatus.setFlowData(reproduction);
                fertilityStatus.setDefaultSelectModify(fertilityIndex);
                pursueOccupation.setFlowData(occupation);
                pursueOccupation.setDefaultSelectModify(occupationIndex);
                XSMyHealthRecordCompileActivity.this.diseasesHistory.setFlowData(diseasesHistory);
                XSMyHealthRecordCompileActivity.this.diseasesHistory.setDefaultSelectsModify(diseaseIds);
                traumaHistory.setFlowData(surgeryOrTrauma);
                traumaHistory.setDefaultSelectsModify(surgicalIds);
                infectionHistory.setFlowData(contagionHistory);
                infectionHistory.setDefaultSelectsModify(infectionIds);
                familyHistory.setFlowData(familyMedicalHistory);
                familyHistory.setDefaultSelectsModify(familyIds);
                allergyHistory.setFlowData(drugAllergy);
                allergyHistory.setDefaultSelectsModify(drugAllergyIds);
            }

            // On failure the option groups stay empty, nothing is preselected, and the error is
            // not shown.
            @Override
            public void onError(Throwable t) {
                String message = t.getMessage();
            }
        };

        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, flowTypeObserver), params);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_right1, R.id.modifi_psw_iv_delete_diseases,R.id.tv_title_close,
            R.id.modifi_psw_iv_delete_trauma, R.id.modifi_psw_iv_delete_infection,R.id.modifi_psw_iv_delete_drug,
            R.id.modifi_psw_iv_delete_family})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back returns RESULT_CANCELED without saving.
            case R.id.tv_title_left:// 返回
                setResult(RESULT_CANCELED);
                finish();
                break;
            // Saving goes through a confirmation dialog, and composeHistoryTexts runs only on
            // confirm.
            case R.id.tv_title_right1:// 保存
                DialogUtils.showConfirmDialog(this, confirmListener);
                break;
            case R.id.modifi_psw_iv_delete_diseases:// 清空输入框内容
                // Clearing fires the TextWatcher, which empties diseaseInput and hides the icon.
                etDiseasesHistory.setText("");
                new KeyboardUtils(this).hideKeyboard(etDiseasesHistory);
                break;
            case R.id.modifi_psw_iv_delete_trauma:// 清空输入框内容
                etTraumaHistory.setText("");
                new KeyboardUtils(this).hideKeyboard(etTraumaHistory);
                break;
            case R.id.modifi_psw_iv_delete_infection:// 清空输入框内容
                etInfectionHistory.setText("");
                new KeyboardUtils(this).hideKeyboard(etInfectionHistory);
                break;
            case R.id.modifi_psw_iv_delete_family:// 清空输入框内容
                etFamilyHistory.setText("");
                new KeyboardUtils(this).hideKeyboard(etFamilyHistory);
                break;
            case R.id.modifi_psw_iv_delete_drug:// 清空输入框内容
                etAllergyHistory.setText("");
                new KeyboardUtils(this).hideKeyboard(etAllergyHistory);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            default:
        }
    }

    /**
     * Builds the five multi-choice history strings from the chip selections and the current text
     * boxes, then submits them.
     */
    private void composeHistoryTexts() {
        // 确保如果集合选了，输入框没选，要将散落的字符串去掉
        if (diseaseRaw.contains("&、&")) {
            String[] parts = diseaseRaw.split("&、&", -1);
            if (diseaseInput != null && !TextUtils.isEmpty(diseaseInput)) {
                composedDisease = parts[0] + "&、&" + diseaseInput;
            } else {
                String s = parts[0];
                if (s != null && !TextUtils.isEmpty(s)) {
                    composedDisease = parts[0] + "&、&";
                } else {
                    composedDisease = "";
                }
            }
        } else {
            // A raw value without the separator contributes no ids. Only the current text is sent,
            // behind a leading separator so the ids part stays empty.
            if (diseaseInput != null && !TextUtils.isEmpty(diseaseInput)) {
                composedDisease = "&、&" + diseaseInput;
            } else {
                composedDisease = "";
            }
        }
        if (surgicalRaw.contains("&、&")) {
            String[] parts = surgicalRaw.split("&、&", -1);
            if (traumaInput != null && !TextUtils.isEmpty(traumaInput)) {
                composedSurgical = parts[0] + "&、&" + traumaInput;
            } else {
                String s = parts[0];
                if (s != null && !TextUtils.isEmpty(s)) {
                    composedSurgical = parts[0] + "&、&";
                } else {
                    composedSurgical = "";
                }
            }
        } else {
            if (traumaInput != null && !TextUtils.isEmpty(traumaInput)) {
                composedSurgical = "&、&" + traumaInput;
            } else {
                composedSurgical = "";
            }
        }

        if (infectionRaw.contains("&、&")) {
            String[] parts = infectionRaw.split("&、&", -1);
            if (infectionInput != null && !TextUtils.isEmpty(infectionInput)) {
                composedInfection = parts[0] + "&、&" + infectionInput;
            } else {
                String s = parts[0];
                if (s != null && !TextUtils.isEmpty(s)) {
                    composedInfection = parts[0] + "&、&";
                } else {
                    composedInfection = "";
                }
            }
        } else {
            if (infectionInput != null && !TextUtils.isEmpty(infectionInput)) {
                composedInfection = "&、&" + infectionInput;
            } else {
                composedInfection = "";
            }
        }

        if (familyRaw.contains("&、&")) {
            String[] parts = familyRaw.split("&、&", -1);
            if (familyInput != null && !TextUtils.isEmpty(familyInput)) {
                composedFamily = parts[0] + "&、&" + familyInput;
            } else {
                String s = parts[0];
                if (s != null && !TextUtils.isEmpty(s)) {
                    composedFamily = parts[0] + "&、&";
                } else {
                    composedFamily = "";
                }
            }
        } else {
            if (familyInput != null && !TextUtils.isEmpty(familyInput)) {
                composedFamily = "&、&" + familyInput;
            } else {
                composedFamily = "";
            }
        }

        if (drugAllergyRaw.contains("&、&")) {
            String[] parts = drugAllergyRaw.split("&、&", -1);
            if (allergyInput != null && !TextUtils.isEmpty(allergyInput)) {
                composedDrugAllergy = parts[0] + "&、&" + allergyInput;
            } else {
                String s = parts[0];
                if (s != null && !TextUtils.isEmpty(s)) {
                    composedDrugAllergy = parts[0] + "&、&";
                } else {
                    composedDrugAllergy = "";
                }
            }
        } else {
            if (allergyInput != null && !TextUtils.isEmpty(allergyInput)) {
                composedDrugAllergy = "&、&" + allergyInput;
            } else {
                composedDrugAllergy = "";
            }
        }
        submitHealthRecord(composedDisease, composedSurgical, composedInfection, composedFamily, composedDrugAllergy);
    }

    GuideDialog.ConfirmListener confirmListener = new GuideDialog.ConfirmListener() {
        @Override
        public void onConfirm(GuideDialog dialog) {
            // Values are composed from the current state before the dialog closes. The request
            // itself is sent from composeHistoryTexts.
            composeHistoryTexts();
            dialog.dismiss();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Yes/no histories are sent as "有", "无" or "". Marital, fertility and occupation go as code
     * strings. The five multi-choice histories use the ids&、&text form.
     */
    private void submitHealthRecord(String diseaseHistory, String surgicalHistory, String infectionHistory, String familyHistory, String drugAllergyHistory) {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccountId());
        params.put("patientId", patientId);
        params.put("patientName", patientName);
        params.put("patientMarry", maritalValue);
        params.put("patientBear", fertilityValue);
        params.put("patientOccupation", occupationValue);
        params.put("surgicalHistory", surgicalHistory);
        params.put("familyHistory", familyHistory);
        params.put("drugAllergyHistory", drugAllergyHistory);
        params.put("diseaseHistory", diseaseHistory);
        params.put("infectionHistory", infectionHistory);
        params.put("obstetricalHistory", obstericalValue);
        params.put("metachysisHistory", metachysisValue);
        params.put("smokingHistory", smokingValue);
        params.put("drinkingHistory", drinkingValue);
        params.put("narcoticsHistory", narcoticsValue);
        // patientId and healthId come straight from the launching intent, and either is null if
        // its extra was absent.
        params.put("id", healthId);
        HttpObserver<QueryPersonHealthRecordBean> updatePerson = new HttpObserver<QueryPersonHealthRecordBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                // This request shows its own loadingDialog5, and both onNext and onError dismiss
                // it.
                if (!loadingDialog5.isShowing()) {
                    loadingDialog5.show();
                }
                disposable = d;
            }

            @Override
            public void onSuccess(QueryPersonHealthRecordBean queryPersonHealthRecordBean) {
                // RESULT_OK is set only after the server answers, so the caller sees success only
                // for a completed save.
                setResult(RESULT_OK);
                finish();
                loadingDialog5.dismiss();
            }

            // On failure the screen stays open with all inputs intact, and no result is set.
            @Override
            public void onError(Throwable t) {
                String message = t.getMessage();
                loadingDialog5.dismiss();
            }
        };
        ApiService.saveHealthRecord(new RequestObserver<>(this, loadingDialog, updatePerson, false), params);
    }
}
