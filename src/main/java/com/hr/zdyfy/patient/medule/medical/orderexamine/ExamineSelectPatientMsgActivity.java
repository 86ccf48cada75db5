package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.hr.zdyfy.patient.bean.AddPatientRelationShipBean;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.bean.AddressMessageBean;
import com.hr.zdyfy.patient.bean.CommonExamineConfirmRegisterBean;
import com.hr.zdyfy.patient.bean.CommonExamineGroupBean;
import com.hr.zdyfy.patient.bean.ExamineAddPatientMsgIdBean;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.ExamineQueryNotPayOrdersBean;
import com.hr.zdyfy.patient.bean.ExamineQuestionCodeNameBean;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.SelfSelectExamineGroupBean;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.AddressAdapter;
import com.hr.zdyfy.patient.medule.medical.orderregister.adapter.TypeListAdapter;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineConfirmOrderActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.RegisterExamineOrderSelectDateActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.DelayUtils;
import com.hr.zdyfy.patient.util.utils.ListHeightUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.EditTextWithDel;
import com.hr.zdyfy.patient.view.dialog.BottomDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog4;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.PatientPickerDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects a patient's details for an exam registration and submits them. registerType picks the
 * flow: 1 registers and then opens a questionnaire, 2 registers and then opens item selection, 3
 * books a fixed package on a chosen date.
 */
public class ExamineSelectPatientMsgActivity extends BaseActivity {

    /**
     * Kept distinct from request code 1025, which the date picker uses.
     */
    private static final int REQUEST_ADD_PATIENT = 0;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.examine_select_patient_msg_root_ll)
    LinearLayout examineSelectPatientMsgRootLl;
    @BindView(R.id.examine_patient_select)
    TextView examinePatientSelect;
    @BindView(R.id.examine_sp_select_patient_iv)
    ImageView examineSpSelectPatientIv;
    @BindView(R.id.examine_sp_id_card)
    TextView examineSpIdCard;
    @BindView(R.id.examine_sp_sex)
    TextView examineSpSex;
    @BindView(R.id.examine_sp_marriage)
    TextView examineSpMarriage;
    @BindView(R.id.examine_sp_stature_et)
    EditTextWithDel examineSpStatureEt;
    @BindView(R.id.examine_sp_nation)
    TextView examineSpNation;
    @BindView(R.id.examine_sp_weight_et)
    EditTextWithDel examineSpWeightEt;
    @BindView(R.id.examine_sp_job)
    TextView examineSpJob;
    @BindView(R.id.examine_sp_mobile_et)
    EditTextWithDel examineSpMobileEt;
    @BindView(R.id.examine_sp_address)
    TextView examineSpAddress;
    @BindView(R.id.examine_sp_detail_address_et)
    EditTextWithDel examineSpDetailAddressEt;
    @BindView(R.id.examine_sp_email_et)
    EditTextWithDel examineSpEmailEt;
    @BindView(R.id.confirm_order_tv)
    TextView confirmOrderTv;
    @BindView(R.id.examine_area)
    TextView examineArea;
    @BindView(R.id.examine_sp_area_select_iv)
    ImageView examineSpAreaSelectIv;

    @BindView(R.id.soft_keyboard_view)
    View softKeyboardView;
    @BindView(R.id.examine_time_select)
    TextView examineTimeSelect;
    @BindView(R.id.examine_time_select_rl)
    RelativeLayout examineTimeSelectRl;

    /**
     * -1 means no patient is chosen; otherwise it is an index into patientList.
     */
    private int selectedPatientIndex = -1;
    private List<AddPatientTypeBean> sexList = new ArrayList<>();
    private List<AddPatientTypeBean> nationList = new ArrayList<>();
    private List<AddPatientTypeBean> occupationList = new ArrayList<>();
    private List<AddPatientTypeBean> marryList = new ArrayList<>();
    private List<AddPatientTypeBean> areaList = new ArrayList<>();

    private final String patientTypesQuery = "sex,nationality,occupation,marry,areaCode";
    /**
     * -1 until the unpaid-order check replies; 1 means an unpaid order exists.
     */
    private int notPayStatus = -1;
    private String notPayOrderNo;
    private String examineDate;
    private int registerType;
    private CommonExamineGroupBean examineGroup;
    private String[] commonCityNames = {"郑州市", "周口市", "商丘市", "许昌市", "南阳市", "驻马店市"};
    /**
     * Index into commonCityNames; only 0 is ever set.
     */
    private int commonCityIndex = 0;

    private String sexCode;
    private String marryCode;
    private String nationCode;
    private String jobCode;

    List<RegisterPatientMessageBean> patientList = new ArrayList<>();
    private String registerId;
    private String answerCode;

    private String patientId, patientName, patientRecordId, patientIdCard, patientNation, marryStatus, patientMobile;
    private int patientSex;
    private String patientHeight, patientWeight, patientEmail, addressDetail, districtName, professionCode, selectedAreaCode, selectedAreaCodeForOrder, districtCode;

    private Bundle bundleLogin;

    /**
     * patientLoaded and patientListLoaded are both set only by a successful list load.
     */
    private boolean patientLoaded = false;
    private boolean patientListLoaded = false;
    /**
     * Set by the types load; restoring cached fields waits for both this flag and
     * patientListLoaded.
     */
    private boolean typesLoaded = false;

    // ============================= 地址选择相关 =============================
    private String currentCityCode = "1";
    /**
     * Filled by findHenanProvince from the province list; null until a match is found.
     */
    private String henanCityCode, henanCityName;
    private int addressLevel = 1; // 1=省, 2=市, 3=区县

    private List<AddressMessageBean> provinceList = new ArrayList<>();
    private List<AddressMessageBean> cityList = new ArrayList<>();
    private List<AddressMessageBean> countyList = new ArrayList<>();
    private List<AddressMessageBean> currentAddressList = new ArrayList<>();
    private String provinceCode, provinceName, cityCode, cityName, countyCode, countyName;

    private AddressAdapter addressAdapter;
    private BottomDialog addressDialog;
    private BottomDialog typePickerDialog;
    private TextView provinceNameView, cityNameView, countyNameView;
    private View provinceIndicator, cityIndicator, countyIndicator;
    private LinearLayout cityLayout, countyLayout;
    private RecyclerView addressRecycler;

    private String fullAddress;

    /**
     * Reset to true whenever a province is picked or a county list comes back non-empty.
     */
    private boolean autoSelectFlag = true; // 当前市是否有区县数据

    private int dialogDelayMillis = 300;

    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            examineSelectPatientMsgRootLl.getWindowVisibleDisplayFrame(rect);
            // The gap between the root view's height and the bottom of the visible frame is the
            // area covered by the soft keyboard; more than 200 px counts as open.
            if (examineSelectPatientMsgRootLl.getRootView().getHeight() - rect.bottom > 200) {
                softKeyboardView.setVisibility(View.GONE);
            } else {
                softKeyboardView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initViews() {
        tvTitleCenter.setText(getString(R.string.examine_sp_msg));
        Intent intent = getIntent();
        if(intent != null){
            bundleLogin = intent.getBundleExtra("bundle_login");
            if(bundleLogin != null){
                // Defaults to 1 when the bundle lacks the key. Without any bundle the field stays
                // 0, which takes the else branch like type 1.
                registerType = bundleLogin.getInt("examine_register_type", 1);
            }
        }
        addressAdapter = new AddressAdapter(this, currentAddressList);
        registerKeyboardListener();

        // Types 2 and 3 load patient data only after the unpaid-order check replies. Other types
        // load it at once.
        if(registerType == 2){
            checkNotPaidOrders();
        }else if(registerType == 3) {
            examineTimeSelectRl.setVisibility(View.VISIBLE);
            checkNotPaidOrders();
            confirmOrderTv.setText("确认预约");
            // Type 3 arrives with a package whose area is fixed. The area arrow is hidden, and the
            // area click handler ignores taps while examineGroup is set.
            examineGroup = (CommonExamineGroupBean) bundleLogin.getSerializable("examine_package_code");
            examineArea.setText(examineGroup.getAreaName());
            selectedAreaCode = examineGroup.getAreaCode();
            examineSpAreaSelectIv.setVisibility(View.INVISIBLE);
        }else {
            loadPatientList();
            loadPatientTypes();
            loadProvinces();

        }


        bindFocusValidation(examineSpMobileEt, 0);
        bindFocusValidation(examineSpEmailEt, 1);
        bindFocusValidation(examineSpStatureEt, 2);
        bindFocusValidation(examineSpWeightEt, 3);
        addWeightTextWatcher();
        // Selects the storage key that ListHeightUtils reads and writes the address history under;
        // it must be set before the picker reads history.
        ListHeightUtils.setHistoryKey("examine_common_address_history");
    }

    private void addWeightTextWatcher() {
        examineSpWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                if (!TextUtils.isEmpty(value) && value.startsWith(".")) {
                    // setText(null) re-enters this callback with empty text, which the isEmpty
                    // check stops.
                    examineSpWeightEt.setText(null);
                }
            }
        });
    }

    private void bindFocusValidation(EditTextWithDel editText, int viewType) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // viewType is 0 for mobile, 1 for email, 2 for height and 3 for weight. These
                    // checks only show a toast; the field keeps whatever was typed.
                    switch (viewType) {
                        case 0:
                            String mobile = examineSpMobileEt.getText().toString().trim();
                            // A number unchanged from the stored one is accepted without the
                            // format check.
                            if(selectedPatientIndex != -1 && TextUtils.equals(patientList.get(selectedPatientIndex).getPatientMobile(), mobile)){
                                patientMobile = patientList.get(selectedPatientIndex).getPatientMobile();
                            }else {
                                if (PrivacyUtils.isPhoneNumber(mobile)) {
                                    patientMobile = mobile;
                                } else {
                                    ToastUtils.show("请输入正确的手机号码");
                                }
                            }
                            break;
                        case 1:
                            String email = examineSpEmailEt.getText().toString().trim();
                            if (PrivacyUtils.isEmail(email)) {
                                patientEmail = email;
                            } else {
                                ToastUtils.show("请输入正确的邮件地址");
                            }
                            break;
                        case 2:
                            patientHeight = examineSpStatureEt.getText().toString().trim();
                            if (!TextUtils.isEmpty(patientHeight)) {
                                // Height must be whole digits from 120 to 250 inclusive.
                                if (PrivacyUtils.matches("\\d+", patientHeight)) {
                                    int weight = Integer.parseInt(patientHeight);
                                    if (weight < 120 || weight > 250) {
                                        ToastUtils.show("请输入正确的身高数值");
                                    }
                                } else {
                                    ToastUtils.show("请输入正确的身高数值");
                                }
                            } else {
                                ToastUtils.show("请输入身高数值");
                            }
                            break;
                        case 3:
                            patientWeight = examineSpWeightEt.getText().toString().trim();
                            if (!TextUtils.isEmpty(patientWeight)) {
                                double weight = Double.parseDouble(patientWeight);
                                // Weight may be decimal and must be from 10 to 250 inclusive.
                                if (weight < 10 || weight > 250) {
                                    ToastUtils.show("请输入正确的的体重数值");
                                }
                            } else {
                                ToastUtils.show("请输入体重数值");
                            }
                            break;
                    }
                }
            }
        });
    }
    @OnClick({R.id.confirm_order_tv,
            R.id.examine_patient_name_ll, R.id.examine_sp_select_patient_iv,
            R.id.examine_sp_marriage_select_ll, R.id.examine_sp_marriage_select_iv,
            R.id.examine_sp_select_address_ll, R.id.examine_sp_select_address_iv, R.id.tv_title_left, R.id.examine_sp_area_select_ll,
            R.id.examine_sp_job_select_iv, R.id.examine_sp_job_select_ll,
            R.id.examine_sp_nation_select_iv, R.id.examine_sp_nation_select_ll, R.id.examine_time_select_rl

    })
    public void onClick(View view) {
        // For register types 2 and 3, every bound click, the title-bar back included, first waits
        // on the unpaid-order check. A status of -1 (not yet known) reruns the query, and 1
        // (unpaid) shows the pay dialog instead of handling the click.
        if(registerType == 2 || registerType == 3){
            if(notPayStatus == -1){
                checkNotPaidOrders();
                return;
            }else if(notPayStatus == 1){
                showUnpaidOrderDialog();
                return;
            }
        }
        switch (view.getId()) {
            case R.id.confirm_order_tv:
                if(registerType == 2 || registerType == 3){
                    if(notPayStatus == -1){
                        checkNotPaidOrders();
                        return;
                    }else if(notPayStatus == 1){
                        showUnpaidOrderDialog();
                        return;
                    }else {
                        checkAndSubmit();
                    }
                }else {
                    checkAndSubmit();
                }
                break;

            case R.id.examine_patient_name_ll:
            case R.id.examine_sp_select_patient_iv:
                if (patientLoaded) {
                    showPatientSelectDialog();
                } else {
                    loadPatientList();
                }
                break;

            case R.id.examine_sp_marriage_select_ll:
            case R.id.examine_sp_marriage_select_iv:
                showTypePicker(marryList, examineSpMarriage, 1);
                break;

            case R.id.examine_sp_select_address_ll:
            case R.id.examine_sp_select_address_iv:
                if (provinceList.size() == 0) {
                    loadProvinces();
                }else {
                    showAddressPicker();
                }
                break;
            case R.id.examine_time_select_rl:
                Intent intent = new Intent(this, RegisterExamineOrderSelectDateActivity.class);
                startActivityForResult(intent, 1025);
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.examine_sp_area_select_ll:
                if(examineGroup == null){
                    showTypePicker(areaList, examineArea, 4);
                }
                break;
            case R.id.examine_sp_job_select_iv:
            case R.id.examine_sp_job_select_ll:
                showTypePicker(occupationList, examineSpJob, 3);
                break;
            case R.id.examine_sp_nation_select_iv:
            case R.id.examine_sp_nation_select_ll:
                showTypePicker(nationList, examineSpNation, 2);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Only RESULT_OK replies are handled; a cancelled date pick keeps the earlier date.
            switch (requestCode) {
                case 1025:
                    if(data != null){
                        // The chosen date is shown as returned and checked for emptiness in
                        // checkAndSubmit for type 3.
                        examineDate = data.getStringExtra("examine_register_select_date");
                        examineTimeSelect.setText(examineDate);
                    }
                    break;
                case REQUEST_ADD_PATIENT:
                    // Reloads after adding a patient; with exactly one patient it is selected,
                    // otherwise the picker opens again.
                    loadPatientList();
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Checks run in this order: area, date (type 3 only), patient, ID card, marriage, nation, job,
     * mobile, email. The first failure stops with a toast. Height and weight are sent as entered;
     * their range checks run only on focus loss.
     */
    private void checkAndSubmit() {
        if (TextUtils.isEmpty(selectedAreaCode)) {
            ToastUtils.show("请选择院区");
            return;
        }else {
            // Snapshot of the area used by registration and by the follow-up group query.
            selectedAreaCodeForOrder = selectedAreaCode;
        }
        if(registerType == 3){
            if(TextUtils.isEmpty(examineDate)){
                ToastUtils.show("请选择体检日期");
                return;
            }
        }
        if (selectedPatientIndex == -1) {
            ToastUtils.show("请选择就诊人");
            return;
        }

        RegisterPatientMessageBean p = patientList.get(selectedPatientIndex);
        patientRecordId = p.getId();
        patientName = p.getPatientName();
        String idCard = examineSpIdCard.getText().toString().trim();
        // The ID field shows the masked stored number. If it still matches, the real stored number
        // is sent; otherwise the typed text must be a valid ID number.
        if(TextUtils.equals(PrivacyUtils.maskIdCard(p.getPatientIdentitycard()),idCard)){
            patientIdCard = p.getPatientIdentitycard();
        }else {
            if (PrivacyUtils.isIdCard(idCard)) {
                patientIdCard = idCard;
            } else {
                ToastUtils.show("请输入正确的身份证号码");
                return;
            }
        }
        // Without a chosen sex code the patient's stored sex is used. A chosen code must be
        // numeric, or parseInt throws.
        if (TextUtils.isEmpty(sexCode)) {
            patientSex = p.getPatientSex();
        }else {
            patientSex = Integer.parseInt(sexCode);
        }
        if (TextUtils.isEmpty(marryCode)) {
            ToastUtils.show("请选择婚姻状况");
            return;
        }else {
            marryStatus = marryCode;
        }
        if (TextUtils.isEmpty(nationCode)) {
            ToastUtils.show("请选择民族");
            return;
        }else {
            patientNation = nationCode;
        }
        if (TextUtils.isEmpty(jobCode)) {
            ToastUtils.show("请选择职业");
            return;
        }else {
            professionCode = jobCode;
        }

        String mobile = examineSpMobileEt.getText().toString().trim();
        // An unchanged stored mobile is reused as is; any other value must pass the mobile format
        // check.
        if(TextUtils.equals(p.getPatientMobile(),mobile)){
            patientMobile = p.getPatientMobile();
        }else {
            if (PrivacyUtils.isPhoneNumber(mobile)) {
                patientMobile = mobile;
            } else {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }


        districtName = examineSpAddress.getText().toString();
        addressDetail = examineSpDetailAddressEt.getText().toString().trim();

        patientEmail = examineSpEmailEt.getText().toString().trim();
        // Email is optional; only a non-empty value is checked.
        if (!TextUtils.isEmpty(patientEmail) && !PrivacyUtils.isEmail(patientEmail)) {
            ToastUtils.show("请输入正确的邮件地址");
            return;
        }

        patientHeight = examineSpStatureEt.getText().toString().trim();
        patientWeight = examineSpWeightEt.getText().toString().trim();
        // Types 1 and 2 register first and branch in submitPatientMsg's callback. Type 3 asks for
        // confirmation and submits the booking directly.
        if(registerType == 1 ||registerType == 2){
            submitPatientMsg();
        }else if(registerType == 3){

            ConfirmDialog8 confirmDialog = new ConfirmDialog8();
            confirmDialog.show(this,
                    getString(R.string.exam_select_group_item_confirm),
                    getString(R.string.exam_select_group_item_confirm_hint),
                    new ConfirmDialog5.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            submitConfirmRegister();
                        }
                    });
        }
    }
    private void openExamWebPage(String answerCode, String title) {
        // All three values must be non-empty: the question code, registerId from registration and
        // patientId from the shown patient.
        if(answerCode != null && !TextUtils.isEmpty(answerCode) && registerId != null && !TextUtils.isEmpty(registerId) && patientId != null && !TextUtils.isEmpty(patientId)){
            // The parameter answerCode (the question code) goes into issueCode, while the
            // answerCode query field takes this.answerCode from the registration reply.
            String url = "https://exam-portal.example:4433/survey-interface/linkPageAction/startExamPage.action?issueCode=" + answerCode + "&registerId=" + registerId + "&answerCode=" + this.answerCode + "&account=" + UserSession.getInstance(activity).getAccount() + "&patientId=" + patientId;
            Intent intent = new Intent(activity, XSBundleWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title_bundle_web", title);
            bundle.putString("path_bundle_web", url);
            bundle.putInt("type_bundle_web", 2);
            bundle.putString("string_bundle_web", registerId);
            bundle.putString("examine_answer_code", this.answerCode);
            bundle.putInt("examine_register_type", registerType);
            intent.putExtra("bundle_login", bundle);
            startActivity(intent);
            // This screen closes once the page opens.
            finish();
        }else {
            ToastUtils.show("参数有误");
        }
    }



    private void submitConfirmRegister() {
        RequestParams params = new RequestParams();
        // Sends the same patient fields as submitPatientMsg plus the package code and the chosen
        // exam date.
        params.put("packageCode", examineGroup.getPackageCode());
        params.put("examDate", examineDate);

        params.put("id", "");

        params.put("hospitalId", UserSession.getInstance(ExamineSelectPatientMsgActivity.this).getHospitalId());
        params.put("account", UserSession.getInstance(ExamineSelectPatientMsgActivity.this).getAccount());

        params.put("areaCode", selectedAreaCodeForOrder);

        params.put("patientId", patientRecordId);
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientNation", patientNation);
        params.put("patientIdentitycard", patientIdCard);
        params.put("patientMarry", marryStatus);
        params.put("patientMobile", patientMobile);
        // The single mobile number is sent as both patientMobile and patientPhone.
        params.put("patientPhone", patientMobile);
        params.put("patientHeight", patientHeight);
        params.put("patientWeight", patientWeight);

        params.put("address", addressDetail);
        params.put("email", patientEmail);
        params.put("profession", professionCode);
        params.put("districtCode", districtCode);
        params.put("districtName", districtName);

        params.put("ordersListNo", "");
        params.put("registerType", registerType);
        HttpObserver<CommonExamineConfirmRegisterBean> fObserver = new HttpObserver<CommonExamineConfirmRegisterBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonExamineConfirmRegisterBean examineRegisterPatientMsgIdBean) {
                // The local record is saved only after a successful reply, so a failed submit
                // keeps the previous one.
                saveLocalPatientInfo();
                Intent intent = new Intent(ExamineSelectPatientMsgActivity.this, ExamineConfirmOrderActivity.class);
                intent.putExtra("examine_orders_list_no", examineRegisterPatientMsgIdBean.getOrdersListNo());
                intent.putExtra("examine_order_pay_time", examineRegisterPatientMsgIdBean.getPaymentEndDate());
                intent.putExtra("examine_order_have_pay", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        RequestObserver<CommonExamineConfirmRegisterBean> observer = new RequestObserver<>(this, loadingDialog, fObserver);
        ApiService.submitExamineRegister(observer, params);
    }



    private void submitPatientMsg() {
        RequestParams params = new RequestParams();

        params.put("id", "");

        params.put("hospitalId", UserSession.getInstance(ExamineSelectPatientMsgActivity.this).getHospitalId());
        params.put("account", UserSession.getInstance(ExamineSelectPatientMsgActivity.this).getAccount());

        params.put("areaCode", selectedAreaCodeForOrder);

        params.put("patientId", patientRecordId);
        params.put("patientName", patientName);
        params.put("patientSex", patientSex);
        params.put("patientNation", patientNation);
        params.put("patientIdentitycard", patientIdCard);
        params.put("patientMarry", marryStatus);
        params.put("patientMobile", patientMobile);
        params.put("patientPhone", patientMobile);
        params.put("patientHeight", patientHeight);
        params.put("patientWeight", patientWeight);

        params.put("address", addressDetail);
        params.put("email", patientEmail);
        params.put("profession", professionCode);
        params.put("districtCode", districtCode);
        params.put("districtName", districtName);

        params.put("ordersListNo", "");
        params.put("registerType", registerType);
        HttpObserver<ExamineAddPatientMsgIdBean> fObserver = new HttpObserver<ExamineAddPatientMsgIdBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineAddPatientMsgIdBean examineAddPatientMsgIdBean) {
                saveLocalPatientInfo();
                // registerId and answerCode from this reply are needed by loadQuestionCode,
                // openExamWebPage and the self-select screen.
                registerId = examineAddPatientMsgIdBean.getId();
                answerCode = examineAddPatientMsgIdBean.getAnswerCode();
                if(registerType == 1){
                    loadQuestionCode();
                }else if(registerType == 2){
                    loadSelfSelectGroups();
                }


            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.addExaminePatientMsg((Observer) new RequestObserver(this, loadingDialog, fObserver), params);
    }

    private void loadSelfSelectGroups() {
        RequestParams params = new RequestParams();
        params.put("areaCode", selectedAreaCodeForOrder);
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        HttpObserver<SelfSelectExamineGroupBean> fObserver = new HttpObserver<SelfSelectExamineGroupBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(SelfSelectExamineGroupBean groupBean) {
                // Item selection opens only when the area offers at least one combo. A null reply
                // or an empty list shows the no-project toast.
                if (groupBean != null) {
                    List<ExamineGroupItemBean> comboList = groupBean.getComboList();
                    if (comboList != null && comboList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("recommend_examine_register_id", registerId);
                        bundle.putString("examine_answer_code", answerCode);
                        bundle.putString("examine_area_code", selectedAreaCodeForOrder);
                        bundle.putInt("examine_sex", patientSex);
                        navigateTo(SelfSelectExamineItemsActivity.class, bundle);
                        finish();
                        return;
                    }
                }
                ToastUtils.show(getResources().getString(R.string.no_examine_project));
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.querySelfSelectExamineGroup(new RequestObserver<>(this, fObserver, false), params);
    }

    private void checkNotPaidOrders() {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(this).getHospitalId());
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("patientId", "");
        HttpObserver<ExamineQueryNotPayOrdersBean> fObserver = new HttpObserver<ExamineQueryNotPayOrdersBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineQueryNotPayOrdersBean notPayOrdersBean) {
                // notPayStatus is taken from the reply even when the order list is empty.
                notPayStatus = notPayOrdersBean.getHaveNotPay();
                // Only status 1 with at least one order number shows the pay prompt and greys the
                // confirm button. Every other reply loads patients, types and provinces.
                if (notPayStatus == 1 && notPayOrdersBean.getOrdersNoList().size() > 0) {
                    // Only the first unpaid order number is kept; the pay dialog opens that one.
                    notPayOrderNo = notPayOrdersBean.getOrdersNoList().get(0);
                    confirmOrderTv.setBackgroundColor(getResources().getColor(R.color.cancelBg));
                    showUnpaidOrderDialog();
                    examineSpSelectPatientIv.setImageResource(R.drawable.un_select_patient);
                } else {
                    loadPatientList();
                    loadPatientTypes();
                    loadProvinces();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryNotPayOrders(new RequestObserver<>(this, loadingDialog, fObserver), params);
    }

    private void loadQuestionCode() {
        RequestParams params = new RequestParams();
        params.put("registerId", registerId);
        HttpObserver<ExamineQuestionCodeNameBean> fObserver = new HttpObserver<ExamineQuestionCodeNameBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(ExamineQuestionCodeNameBean questionBean) {
                openExamWebPage(questionBean.getQuestionCode(), questionBean.getQuestionName());
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryQuestionCode(new RequestObserver<>(this, loadingDialog, fObserver), params);
    }

    private void showUnpaidOrderDialog() {
        new ConfirmDialog8().show(this, "温馨提示", "您有未支付的订单, 请先支付", "去支付",
                new ConfirmDialog4.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(ExamineSelectPatientMsgActivity.this, ExamineConfirmOrderActivity.class);
                        intent.putExtra("examine_orders_list_no", notPayOrderNo);
                        intent.putExtra("examine_order_have_pay", true);
                        // Forwards whatever order data bean this screen was started with; it is
                        // null when the intent has none.
                        intent.putExtra("examine_order_data_bean",
                                (ExamineOrderDataBean) getIntent().getSerializableExtra("examine_order_data_bean"));
                        startActivity(intent);
                        finish();
                    }
                });
    }

    private void showPatientSelectDialog() {
        new ConfirmDialog8().show(this, patientList, selectedPatientIndex, new PatientPickerDialog.OnPatientPickedListener() {
            @Override
            public void onPatientPicked(int position, PatientPickerDialog dialog) {
                // Positions past the end of patientList are the add-patient entry. Its result
                // returns as REQUEST_ADD_PATIENT and reloads the list.
                if (position < patientList.size()) {
                    selectedPatientIndex = position;
                    if (checkPatientSex(patientList.get(position))) {
                        dialog.adapter.setSelectedPosition(position);
                        showPatientInfo(patientList.get(position));
                        // The dialog closes 500 ms after an accepted pick, with the new row
                        // highlighted. A patient rejected by checkPatientSex leaves it open.
                        DelayUtils.delay(500L, new DelayUtils.DelayCallback() {
                            @Override
                            public void onDelay(long time) {
                                dialog.dismiss();
                            }
                        });
                    }
                } else {
                    startActivityForResult(new Intent(activity, HPatientAddActivity.class), REQUEST_ADD_PATIENT);
                }
            }

            @Override
            public void onManageClick() {
                // Passes the current number of patients.
                ImManager.getInstance().openPatientManage(activity, patientList.size());
            }
        });
    }

    // 套餐限定性别时校验就诊人性别，3 表示不限
    private boolean checkPatientSex(RegisterPatientMessageBean patient) {
        // With no package (types 1 and 2) every patient passes.
        if (examineGroup != null) {
            // getSex() is parsed on each comparison, and a non-numeric value throws. A value of 3,
            // or one equal to the patient's sex, passes; 1 and 2 reject with a gender message; any
            // other code passes.
            if (Integer.parseInt(examineGroup.getSex()) == 3) {
                return true;
            }
            if (Integer.parseInt(examineGroup.getSex()) == patient.getPatientSex()) {
                return true;
            }
            if (Integer.parseInt(examineGroup.getSex()) == 1) {
                ToastUtils.show("该套餐仅适用于男性，请重新选择");
                return false;
            }
            if (Integer.parseInt(examineGroup.getSex()) == 2) {
                ToastUtils.show("该套餐仅适用于女性，请重新选择");
                return false;
            }
        }
        return true;
    }

    private void showPatientInfo(RegisterPatientMessageBean patient) {
        examinePatientSelect.setText(PrivacyUtils.maskName(patient.getPatientName()));
        examineSpIdCard.setText(PrivacyUtils.maskIdCard(patient.getPatientIdentitycard()));
        examineSpSex.setText(patient.getPatientSexName());
        examineSpMobileEt.setText(patient.getPatientMobile());
        examineSpAddress.setText(patient.getPatientAddress());
        districtCode = patient.getPatientDoorno();
        patientId = patient.getId();
        // Restoring needs the type lists to turn cached codes into display names, so it waits
        // until both loads are done. loadPatientTypes runs it from the other side when it finishes
        // last.
        if (patientListLoaded && typesLoaded) {
            restoreLocalPatientInfo();
        }
    }

    // 本地缓存格式：婚姻&民族&职业&详细地址&邮箱&身高&体重，空值以 # 占位
    private void restoreLocalPatientInfo() {
        String saved = SpUtils.getInstance().getPatientInfo(patientId);
        if (!TextUtils.isEmpty(saved)) {
            // The '#' placeholders keep the trailing fields non-empty. String.split drops trailing
            // empty strings, so a record ending in blank fields would give fewer than 7 parts and
            // be skipped by the length check below.
            String[] parts = saved.split("&");
            if (parts.length == 7) {
                marryCode = parts[0];
                nationCode = parts[1];
                jobCode = parts[2];
                addressDetail = "#".equals(parts[3]) ? "" : parts[3];
                patientEmail = "#".equals(parts[4]) ? "" : parts[4];
                patientHeight = "#".equals(parts[5]) ? "" : parts[5];
                patientWeight = "#".equals(parts[6]) ? "" : parts[6];
                if (marryList.size() > 0) {
                    for (int i = 0; i < marryList.size(); i++) {
                        if (TextUtils.equals(marryList.get(i).getEncode(), marryCode)) {
                            examineSpMarriage.setText(marryList.get(i).getName());
                        }
                    }
                }
                if (nationList.size() > 0) {
                    for (int i = 0; i < nationList.size(); i++) {
                        if (TextUtils.equals(nationList.get(i).getEncode(), nationCode)) {
                            examineSpNation.setText(nationList.get(i).getName());
                        }
                    }
                }
                if (occupationList.size() > 0) {
                    for (int i = 0; i < occupationList.size(); i++) {
                        if (TextUtils.equals(occupationList.get(i).getEncode(), jobCode)) {
                            examineSpJob.setText(occupationList.get(i).getName());
                        }
                    }
                }
                examineSpDetailAddressEt.setText(addressDetail);
                examineSpEmailEt.setText(patientEmail);
                examineSpStatureEt.setText(patientHeight);
                examineSpWeightEt.setText(patientWeight);
            }
        } else {
            marryCode = "";
            nationCode = "";
            jobCode = "";
            addressDetail = "";
            patientEmail = "";
            patientHeight = "";
            patientWeight = "";
            examineSpMarriage.setText("");
            examineSpNation.setText("");
            examineSpJob.setText("");
            examineSpDetailAddressEt.setText("");
            examineSpEmailEt.setText("");
            examineSpStatureEt.setText("");
            examineSpWeightEt.setText("");
        }
    }

    private void saveLocalPatientInfo() {
        // Builds the seven-field record that restoreLocalPatientInfo reads. For example, marriage
        // "1", nation "2", job "3", no address or email, height 170 and weight 60 give
        // "1&2&3&#&#&170&60". Marriage, nation and job get no placeholder because checkAndSubmit
        // rejects them when empty.
        String info = new StringBuilder().append(marryStatus).append("&").append(patientNation).append("&").append(professionCode).append("&")
                .append(TextUtils.isEmpty(addressDetail) ? "#" : addressDetail).append("&").append(TextUtils.isEmpty(patientEmail) ? "#" : patientEmail).append("&")
                .append(TextUtils.isEmpty(patientHeight) ? "#" : patientHeight).append("&").append(TextUtils.isEmpty(patientWeight) ? "#" : patientWeight)
                .toString();
        // Stored under patientRecordId. checkAndSubmit takes it from the same patient id that
        // showPatientInfo puts in patientId for the later read.
        SpUtils.getInstance().savePatientInfo(patientRecordId, info);
    }

    private void loadPatientList() {
        RequestParams params = new RequestParams();
        params.put("account", UserSession.getInstance(this).getAccount());
        params.put("Id", "");
        HttpObserver<List<RegisterPatientMessageBean>> fObserver = new HttpObserver<List<RegisterPatientMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<RegisterPatientMessageBean> list) {
                patientLoaded = true;
                patientListLoaded = true;
                // Replaces the list contents; selectedPatientIndex keeps its value.
                patientList.clear();
                patientList.addAll(list);
                // A single patient is selected directly after the sex check. Any other count, zero
                // included, opens the picker so the user can choose or add one.
                if (list.size() == 1) {
                    selectedPatientIndex = 0;
                    if (checkPatientSex(patientList.get(0))) {
                        showPatientInfo(patientList.get(0));
                    }
                } else {
                    showPatientSelectDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getPatientList((Observer) new RequestObserver(this, loadingDialog, fObserver), params);
    }

    private void loadPatientTypes() {
        RequestParams params = new RequestParams();
        // The same list as patientTypesQuery.
        params.put("types", "sex,nationality,occupation,marry,areaCode");
        HttpObserver<AddPatientRelationShipBean> fObserver = new HttpObserver<AddPatientRelationShipBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(AddPatientRelationShipBean typesBean) {
                // Each list is cleared before refilling, so repeated loads leave no duplicates.
                // showTypePicker triggers one whenever its list is empty.
                sexList.clear();
                sexList.addAll(typesBean.getSex());
                nationList.clear();
                nationList.addAll(typesBean.getNationality());
                occupationList.clear();
                occupationList.addAll(typesBean.getOccupation());
                marryList.clear();
                marryList.addAll(typesBean.getMarry());
                areaList.clear();
                areaList.addAll(typesBean.getAreaCode());
                typesLoaded = true;
                // Restores only when a patient is already shown, since the cache is keyed by
                // patientId.
                if (patientListLoaded && typesLoaded && !TextUtils.isEmpty(patientId)) {
                    restoreLocalPatientInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryPatientTypes(new RequestObserver<>(this, loadingDialog, fObserver), params);
    }

    // type：0 性别，1 婚姻，2 民族，3 职业，4 院区
    private void showTypePicker(List<AddPatientTypeBean> list, TextView textView, int type) {
        // With nothing loaded yet, the picker fetches the types and returns; the user has to tap
        // again once they arrive.
        if (list.size() == 0) {
            loadPatientTypes();
            return;
        }
        View contentView = View.inflate(this, R.layout.layout_bottom_rcy, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.bottom_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter typeAdapter = new TypeListAdapter(this, list);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                typePickerDialog.dismiss();
                // The row at list.size() carries no entry; tapping it only closes the dialog.
                if (position == list.size()) {
                    return;
                }
                textView.setText(list.get(position).getName());
                textView.setTextColor(getResources().getColor(R.color.introduceBlack));
                switch (type) {
                    case 0:
                        sexCode = list.get(position).getEncode();
                        break;
                    case 1:
                        marryCode = list.get(position).getEncode();
                        break;
                    case 2:
                        nationCode = list.get(position).getEncode();
                        break;
                    case 3:
                        jobCode = list.get(position).getEncode();
                        break;
                    case 4:
                        selectedAreaCode = list.get(position).getEncode();
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerView.setAdapter(typeAdapter);
        typePickerDialog = new BottomDialog(this, contentView);
        typePickerDialog.show();
        ListHeightUtils.setListHeight(recyclerView, list.size(), 52, 7);
    }

    private void showAddressPicker() {
        addressLevel = 1;
        List historyList = ListHeightUtils.getHistory();
        Collections.reverse(historyList);
        View view = View.inflate(this, R.layout.layout_bottom_address, null);
        ImageView closeView = view.findViewById(R.id.close_dialog);
        LinearLayout provinceLayout = view.findViewById(R.id.province_ll);
        TextView commonCityView = view.findViewById(R.id.common_address_zz);
        TextView historyView0 = view.findViewById(R.id.common_address_0);
        TextView historyView1 = view.findViewById(R.id.common_address_1);
        LinearLayout historyLine1 = view.findViewById(R.id.common_address_line_1);
        TextView historyView2 = view.findViewById(R.id.common_address_2);
        TextView historyView3 = view.findViewById(R.id.common_address_3);
        TextView historyView4 = view.findViewById(R.id.common_address_4);
        // Shows up to five history entries; any beyond the fifth are not shown. The second row of
        // entries appears from three entries on.
        switch (historyList.size()) {
            case 0:
                break;
            case 1:
                historyView0.setVisibility(View.VISIBLE);
                historyView0.setText(getHistoryAddressName((String) historyList.get(0)));
                break;
            case 2:
                historyView0.setVisibility(View.VISIBLE);
                historyView1.setVisibility(View.VISIBLE);
                historyView0.setText(getHistoryAddressName((String) historyList.get(0)));
                historyView1.setText(getHistoryAddressName((String) historyList.get(1)));
                break;
            case 3:
                historyView0.setVisibility(View.VISIBLE);
                historyView1.setVisibility(View.VISIBLE);
                historyLine1.setVisibility(View.VISIBLE);
                historyView2.setVisibility(View.VISIBLE);
                historyView0.setText(getHistoryAddressName((String) historyList.get(0)));
                historyView1.setText(getHistoryAddressName((String) historyList.get(1)));
                historyView2.setText(getHistoryAddressName((String) historyList.get(2)));
                break;
            case 4:
                historyView0.setVisibility(View.VISIBLE);
                historyView1.setVisibility(View.VISIBLE);
                historyLine1.setVisibility(View.VISIBLE);
                historyView2.setVisibility(View.VISIBLE);
                historyView3.setVisibility(View.VISIBLE);
                historyView0.setText(getHistoryAddressName((String) historyList.get(0)));
                historyView1.setText(getHistoryAddressName((String) historyList.get(1)));
                historyView2.setText(getHistoryAddressName((String) historyList.get(2)));
                historyView3.setText(getHistoryAddressName((String) historyList.get(3)));
                break;
            default:
                historyView0.setVisibility(View.VISIBLE);
                historyView1.setVisibility(View.VISIBLE);
                historyLine1.setVisibility(View.VISIBLE);
                historyView2.setVisibility(View.VISIBLE);
                historyView3.setVisibility(View.VISIBLE);
                historyView4.setVisibility(View.VISIBLE);
                historyView0.setText(getHistoryAddressName((String) historyList.get(0)));
                historyView1.setText(getHistoryAddressName((String) historyList.get(1)));
                historyView2.setText(getHistoryAddressName((String) historyList.get(2)));
                historyView3.setText(getHistoryAddressName((String) historyList.get(3)));
                historyView4.setText(getHistoryAddressName((String) historyList.get(4)));
                break;
        }
        provinceNameView = view.findViewById(R.id.province_name);
        provinceIndicator = view.findViewById(R.id.province_indicator);
        cityLayout = view.findViewById(R.id.city_ll);
        cityNameView = view.findViewById(R.id.city_name);
        cityIndicator = view.findViewById(R.id.city_indicator);
        countyLayout = view.findViewById(R.id.county_ll);
        countyNameView = view.findViewById(R.id.county_name);
        countyIndicator = view.findViewById(R.id.county_indicator);
        addressRecycler = view.findViewById(R.id.address_rcv);
        // 地址编码格式：省码,市码,区县码,省名,市名[,区县名]
        if (!TextUtils.isEmpty(districtCode)) {
            try {
                // A 5-part code ends at the city, so the picker reopens on that province's city
                // list (parent parts[0]). A 6-part code reopens on that city's county list (parent
                // parts[1]).
                String[] parts = districtCode.split(",");
                provinceName = parts[3];
                provinceNameView.setText(parts[3]);
                provinceCode = parts[0];
                if (parts.length == 5) {
                    addressLevel = 2;
                    // For a 5-part code currentCityCode is the province, so loadAddressList at
                    // level 2 lists its cities.
                    currentCityCode = parts[0];
                    cityCode = parts[1];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = parts[4];
                    cityNameView.setText(parts[4]);
                    highlightCity(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
                } else {
                    addressLevel = 3;
                    // For a 6-part code the parent is the city, so level 3 lists its counties and
                    // marks countyName.
                    currentCityCode = parts[1];
                    cityCode = parts[1];
                    countyCode = parts[2];
                    cityLayout.setVisibility(View.VISIBLE);
                    cityName = parts[4];
                    cityNameView.setText(parts[4]);
                    countyLayout.setVisibility(View.VISIBLE);
                    countyName = parts[5];
                    countyNameView.setText(parts[5]);
                    highlightCounty(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
                }
                loadAddressList(false);
            } catch (Exception e) {
                // 编码不完整时不回显
            }
        }
        addressRecycler.setLayoutManager(new LinearLayoutManager(this));
        addressRecycler.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Records the tapped row under the level in effect before addressLevel advances
                // below.
                addressAdapter.select(position, addressLevel);
                switch (addressLevel) {
                    case 1:
                        // Picking a province invalidates any earlier city and county. Both are
                        // cleared and their highlighted rows reset before the city list loads.
                        addressLevel = 2;
                        provinceName = currentAddressList.get(position).getCityName();
                        provinceNameView.setText(provinceName);
                        currentCityCode = currentAddressList.get(position).getCityCode();
                        provinceCode = currentCityCode;
                        autoSelectFlag = true;
                        cityCode = "";
                        cityName = "";
                        cityNameView.setText("");
                        countyCode = "";
                        countyName = "";
                        countyNameView.setText("");
                        loadAddressList(false);
                        addressAdapter.select(-1, 2);
                        addressAdapter.select(-1, 3);
                        break;
                    case 2:
                        addressLevel = 3;
                        cityName = currentAddressList.get(position).getCityName();
                        cityNameView.setText(cityName);
                        currentCityCode = currentAddressList.get(position).getCityCode();
                        cityCode = currentCityCode;
                        // autoSelectFlag is false only after the last county request for a city
                        // came back empty (see loadAddressList). In that case the city itself
                        // becomes the final address.
                        if (autoSelectFlag) {
                            loadAddressList(false);
                        } else {
                            addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                            // A city with no counties leaves the county code and name empty, as in
                            // "p,c,,ProvA,CityB,". split(",") drops the trailing empty name and
                            // returns 5 parts, and that count is how readers tell this form from
                            // the 6-part one.
                            districtCode = provinceCode + "," + cityCode + ",," + provinceName + "," + cityName + ",";
                            fullAddress = provinceName + cityName;
                            examineSpAddress.setText(fullAddress);
                            dismissAddressDialogDelayed();
                            ListHeightUtils.addHistory(districtCode);
                        }
                        countyCode = "";
                        countyName = "";
                        countyNameView.setText("");
                        addressAdapter.select(-1, 3);
                        break;
                    case 3:
                        countyName = currentAddressList.get(position).getCityName();
                        countyNameView.setText(countyName);
                        addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                        currentCityCode = currentAddressList.get(position).getCityCode();
                        countyCode = currentCityCode;
                        // The full 6-part code holds the province code, city code and county code,
                        // then the three names.
                        districtCode = provinceCode + "," + cityCode + "," + countyCode + "," + provinceName + "," + cityName + "," + countyName;
                        fullAddress = provinceName + cityName + countyName;
                        examineSpAddress.setText(fullAddress);
                        dismissAddressDialogDelayed();
                        ListHeightUtils.addHistory(districtCode);
                        break;
                    default:
                        break;
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
        provinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 1;
                // Without a cached province list this refetches it; the reply fills the list
                // because addressLevel was just set to 1.
                if (provinceList.size() == 0) {
                    loadProvinces();
                } else {
                    currentAddressList.clear();
                    currentAddressList.addAll(provinceList);
                    showProvinceSelection();
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightProvince(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
            }
        });
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 2;
                // Each tab reuses the cached list for its level. Only an empty cache triggers a
                // fetch, which uses the selected province code as the parent when one exists.
                if (cityList.size() == 0) {
                    if (!TextUtils.isEmpty(provinceCode)) {
                        currentCityCode = provinceCode;
                    }
                    loadAddressList(false);
                } else {
                    currentAddressList.clear();
                    currentAddressList.addAll(cityList);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCity(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
            }
        });
        countyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressLevel = 3;
                // An empty county cache is refetched with the selected city as parent, falling
                // back to whatever currentCityCode holds.
                if (countyList.size() == 0) {
                    if (!TextUtils.isEmpty(cityCode)) {
                        currentCityCode = cityCode;
                    }
                    loadAddressList(false);
                } else {
                    currentAddressList.clear();
                    currentAddressList.addAll(countyList);
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
                highlightCounty(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
            }
        });
        addressDialog = new BottomDialog(this, view);
        addressDialog.show();
        // Each close returns the picker to the province level and list, so the next open starts
        // there. showAddressPicker also sets addressLevel to 1 on open.
        addressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                addressLevel = 1;
                currentAddressList.clear();
                currentAddressList.addAll(provinceList);
            }
        });
        commonCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only index 0 of commonCityNames is ever passed here.
                selectCommonCity(0);
            }
        });
        historyView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking a history entry replaces districtCode and the shown address, then closes
                // the picker.
                districtCode = (String) historyList.get(0);
                applyHistoryAddress();
                dismissAddressDialogDelayed();
            }
        });
        historyView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                districtCode = (String) historyList.get(1);
                applyHistoryAddress();
                dismissAddressDialogDelayed();
            }
        });
        historyView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                districtCode = (String) historyList.get(2);
                applyHistoryAddress();
                dismissAddressDialogDelayed();
            }
        });
        historyView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                districtCode = (String) historyList.get(3);
                applyHistoryAddress();
                dismissAddressDialogDelayed();
            }
        });
        historyView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                districtCode = (String) historyList.get(4);
                applyHistoryAddress();
                dismissAddressDialogDelayed();
            }
        });
    }

    private void applyHistoryAddress() {
        // Records the chosen entry in the history again before parsing it.
        ListHeightUtils.addHistory(districtCode);
        String[] parts = districtCode.split(",");
        String address;
        // Uses the same 5-versus-6 rule as the picker. Five parts join the province and city
        // names; otherwise the county name is appended. A code with fewer than 5 parts throws
        // here.
        if (parts.length == 5) {
            address = parts[3] + parts[4];
        } else {
            address = parts[3] + parts[4] + parts[5];
        }
        fullAddress = address;
        examineSpAddress.setText(address);
    }

    private String getHistoryAddressName(String code) {
        if (!TextUtils.isEmpty(code)) {
            String[] parts = code.split(",");
            // Shows only the most specific name: the city for a 5-part code, the county for a
            // 6-part one. A code with fewer than 5 parts throws.
            return parts.length == 5 ? parts[4] : parts[5];
        }
        return "";
    }

    private void selectCommonCity(int index) {
        commonCityIndex = index;
        addressLevel = 2;
        // henanCityName and henanCityCode come from findHenanProvince, which runs after the
        // province list loads. Before that, or when no province matched, both are null.
        provinceName = henanCityName;
        provinceNameView.setText(henanCityName);
        provinceCode = henanCityCode;
        currentCityCode = henanCityCode;
        // Fetches that province's cities with auto-selection on. The county fields are cleared
        // below while the request is pending.
        loadAddressList(true);
        countyCode = "";
        countyName = "";
        countyNameView.setText("请选择");
        addressAdapter.select(-1, 3);
    }

    private void highlightProvince(TextView provinceText, View provinceLine, TextView cityText, View cityLine, TextView countyText, View countyLine) {
        provinceText.setTextColor(getResources().getColor(R.color.colorAccent));
        provinceLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        cityText.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyText.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }

    private void highlightCounty(TextView provinceText, View provinceLine, TextView cityText, View cityLine, TextView countyText, View countyLine) {
        provinceText.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityText.setTextColor(getResources().getColor(R.color.introduceBlack));
        cityLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        countyText.setTextColor(getResources().getColor(R.color.colorAccent));
        countyLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));
    }

    private void highlightCity(TextView provinceText, View provinceLine, TextView cityText, View cityLine, TextView countyText, View countyLine) {
        provinceText.setTextColor(getResources().getColor(R.color.introduceBlack));
        provinceLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
        cityText.setTextColor(getResources().getColor(R.color.colorAccent));
        cityLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        countyText.setTextColor(getResources().getColor(R.color.introduceBlack));
        countyLine.setBackgroundColor(getResources().getColor(R.color.whiteColor));
    }

    private void loadProvinces() {
        RequestParams params = new RequestParams();
        // Root code "1" with an empty name requests the province list.
        params.put("cityCode", "1");
        params.put("cityName", "");
        HttpObserver<List<AddressMessageBean>> fObserver = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> list) {
                // This also switches on addressLevel at reply time. initViews calls it while
                // addressLevel is still 1, so the first reply fills provinceList and resolves the
                // common-city province.
                switch (addressLevel) {
                    case 1:
                        provinceList.clear();
                        provinceList.addAll(list);
                        showProvinceSelection();
                        findHenanProvince();
                        break;
                    case 2:
                        cityList.clear();
                        cityList.addAll(list);
                        break;
                    case 3:
                        countyList.clear();
                        countyList.addAll(list);
                        break;
                    default:
                        break;
                }
                currentAddressList.clear();
                currentAddressList.addAll(list);
                if (addressAdapter != null) {
                    addressAdapter.switchLevel(addressLevel);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryProvinces(new RequestObserver<>(this, loadingDialog, fObserver), params);
    }

    private void findHenanProvince() {
        for (int i = 0; i < provinceList.size(); i++) {
            // Matches on a substring of the province name. If several provinces match, the last
            // one wins.
            if (provinceList.get(i).getCityName().contains("河南")) {
                henanCityName = provinceList.get(i).getCityName();
                henanCityCode = provinceList.get(i).getCityCode();
            }
        }
    }

    private void showProvinceSelection() {
        // provinceNameView exists only after showAddressPicker has inflated the dialog. Calls from
        // the initial province load return here.
        if (provinceNameView == null) {
            return;
        }
        if (!TextUtils.isEmpty(provinceName)) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (TextUtils.equals(provinceList.get(i).getCityName(), provinceName)) {
                    addressAdapter.select(i, addressLevel);
                    break;
                }
            }
            provinceNameView.setText(provinceName);
            return;
        }
        provinceNameView.setText("请选择");
    }

    // autoSelect 为 true 时，按常用城市自动选中对应的市
    private void loadAddressList(boolean autoSelect) {
        RequestParams params = new RequestParams();
        // cityCode is the parent code (root "1", a province or a city); type is the level being
        // requested.
        params.put("cityCode", currentCityCode);
        params.put("type", String.valueOf(addressLevel));
        HttpObserver<List<AddressMessageBean>> fObserver = new HttpObserver<List<AddressMessageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<AddressMessageBean> list) {
                // The reply is filed under addressLevel as it stands when the response arrives,
                // not when the request was sent. Switching tabs while a request is pending
                // therefore files the list under the new level.
                switch (addressLevel) {
                    case 1:
                        provinceList.clear();
                        provinceList.addAll(list);
                        break;
                    case 2:
                        // Auto-selection runs only for the province found by findHenanProvince. It
                        // picks the city whose name equals commonCityNames[commonCityIndex], moves
                        // to level 3 and requests that city's counties with currentCityCode set to
                        // the city.
                        if (TextUtils.equals(currentCityCode, henanCityCode) && autoSelect) {
                            cityList.clear();
                            cityList.addAll(list);
                            cityLayout.setVisibility(View.VISIBLE);
                            highlightCounty(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
                            cityNameView.setText(commonCityNames[commonCityIndex]);
                            for (int i = 0; i < cityList.size(); i++) {
                                if (commonCityNames[commonCityIndex].equals(cityList.get(i).getCityName())) {
                                    addressAdapter.select(i, addressLevel);
                                    currentCityCode = cityList.get(i).getCityCode();
                                    addressLevel = 3;
                                    cityCode = cityList.get(i).getCityCode();
                                    cityLayout.setVisibility(View.VISIBLE);
                                    cityName = commonCityNames[commonCityIndex];
                                    cityNameView.setText(commonCityNames[commonCityIndex]);
                                    loadAddressList(true);
                                }
                            }
                            break;
                        }
                        cityList.clear();
                        cityList.addAll(list);
                        cityLayout.setVisibility(View.VISIBLE);
                        highlightCity(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
                        if (!TextUtils.isEmpty(cityName)) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getCityName(), cityName)) {
                                    addressAdapter.select(i, addressLevel);
                                    break;
                                }
                            }
                            cityNameView.setText(cityName);
                        } else {
                            cityNameView.setText("请选择");
                        }
                        currentAddressList.clear();
                        currentAddressList.addAll(list);
                        break;
                    case 3:
                        countyList.clear();
                        countyList.addAll(list);
                        // A non-empty county list keeps the picker open at level 3. An empty one
                        // falls through to finish with the city as the address.
                        if (list.size() > 0) {
                            currentAddressList.clear();
                            currentAddressList.addAll(list);
                            autoSelectFlag = true;
                            countyLayout.setVisibility(View.VISIBLE);
                            highlightCounty(provinceNameView, provinceIndicator, cityNameView, cityIndicator, countyNameView, countyIndicator);
                            // With no county picked yet, the tab shows the prompt and no row is
                            // highlighted.
                            if (TextUtils.isEmpty(countyName)) {
                                countyNameView.setText("请选择");
                                break;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.equals(list.get(i).getCityName(), countyName)) {
                                    addressAdapter.select(i, addressLevel);
                                    break;
                                }
                            }
                            countyNameView.setText(countyName);
                            break;
                        }
                        // 该市下没有区县，直接以市作为最终地址
                        addressLevel = 2;
                        // autoSelectFlag stays false until a province is picked again or a county
                        // request returns a non-empty list. While it is false, tapping a city at
                        // level 2 ends the selection without fetching counties.
                        autoSelectFlag = false;
                        addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                        districtCode = provinceCode + "," + cityCode + ",," + provinceName + "," + cityName + ",";
                        fullAddress = provinceName + cityName;
                        examineSpAddress.setText(fullAddress);
                        dismissAddressDialogDelayed();
                        break;
                    default:
                        break;
                }
                if (addressAdapter != null) {
                    addressRecycler.scrollToPosition(addressAdapter.switchLevel(addressLevel));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.getAddressList(new RequestObserver<>(this, loadingDialog, fObserver), params);
    }

    private void dismissAddressDialogDelayed() {
        // Closes 200 ms after the call. The null check covers a dialog that was never created.
        DelayUtils.delay(200L, new DelayUtils.DelayCallback() {
            @Override
            public void onDelay(long time) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
    }

    private void registerKeyboardListener() {
        // Registered once, from initViews.
        examineSelectPatientMsgRootLl.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_select_patient_msg;
    }
}
