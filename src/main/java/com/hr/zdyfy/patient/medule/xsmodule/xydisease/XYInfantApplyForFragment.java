package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.bean.XYHospitalMedicalInfoBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Form for applying on behalf of an infant patient. The patient's name and ID card are shown
 * read-only. The user enters the hospitalisation number and the guardian's name, ID card and
 * phone, plus an SMS code. Submitting checks the code, then matches the hospitalisation number
 * before opening XYMaterialCertifyActivity.
 */
public class XYInfantApplyForFragment extends BaseFragment {
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.et_five)
    ClearEditText etFive;
    @BindView(R.id.et_six)
    EditText etSix;
    @BindView(R.id.et_seven)
    EditText etSeven;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_seven)
    ImageView ivSeven;
    @BindView(R.id.iv_eight)
    ImageView ivEight;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;

    @BindView(R.id.tv_three)
    TextView tvThree;
    private RegisterPatientMessageBean patientMessage=new RegisterPatientMessageBean();
    private XYOrderApplyForActivity orderActivity;
    private String hospitalNo="",guardianName="",guardianIdCard="",guardianPhone="",verifyCode="",lastPhone="";
    private Integer printFlag=0;
    private boolean printChecked=false;
    /**
     * These flags are always recomputed from the cached strings in refreshSubmitState, so setting
     * one directly has no lasting effect.
     */
    private boolean hasHospitalNo=false,hasGuardianName=false,hasGuardianIdCard=false,hasGuardianPhone=false,hasVerifyCode=false;
    private String orderInfo="",lastPatientId="";

    /**
     * The host must be XYOrderApplyForActivity, or the cast throws ClassCastException. Every
     * request and finishing check below goes through orderActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        orderActivity = (XYOrderApplyForActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_fragment_infant_apply_for;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


        // Each watcher caches the raw, untrimmed text and recolours the submit button. A
        // whitespace-only entry therefore counts as filled here, but verify() rejects it after
        // trim.
        etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hospitalNo=s+"";
                if (TextUtils.isEmpty(hospitalNo)){
                    ivThree.setVisibility(View.GONE);
                    hasHospitalNo=false;
                }else {
                    ivThree.setVisibility(View.VISIBLE);
                    hasHospitalNo=true;
                }
                refreshSubmitState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // The clear icon shows only while the field is focused and non-empty. Leaving the field
        // always hides it.
        etThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (TextUtils.isEmpty(hospitalNo))
                        ivThree.setVisibility(View.GONE);
                    else ivThree.setVisibility(View.VISIBLE);
                }else ivThree.setVisibility(View.GONE);

            }
        });
        etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                guardianName=s+"";
                if (TextUtils.isEmpty(guardianName)){
                    ivFour.setVisibility(View.GONE);
                    hasGuardianName=false;
                }else {
                    ivFour.setVisibility(View.VISIBLE);
                    hasGuardianName=true;
                }
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (TextUtils.isEmpty(guardianName))
                        ivFour.setVisibility(View.GONE);
                    else ivFour.setVisibility(View.VISIBLE);
                }else ivFour.setVisibility(View.GONE);

            }
        });

        etFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                guardianIdCard=s+"";
                if (TextUtils.isEmpty(guardianIdCard)){
                    ivFive.setVisibility(View.GONE);
                    hasGuardianIdCard=false;
                }else {
                    ivFive.setVisibility(View.VISIBLE);
                    hasGuardianIdCard=true;
                }
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (TextUtils.isEmpty(guardianIdCard))
                        ivFive.setVisibility(View.GONE);
                    else ivFive.setVisibility(View.VISIBLE);
                }else ivFive.setVisibility(View.GONE);

            }
        });

        etSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                guardianPhone=s+"";
                if (TextUtils.isEmpty(guardianPhone)){
                    ivSix.setVisibility(View.GONE);
                    hasGuardianPhone=false;
                }else {
                    ivSix.setVisibility(View.VISIBLE);
                    hasGuardianPhone=true;
                }
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSix.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (TextUtils.isEmpty(guardianPhone))
                        ivSix.setVisibility(View.GONE);
                    else  ivSix.setVisibility(View.VISIBLE);
                }else ivSix.setVisibility(View.GONE);

            }
        });

        etSeven.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyCode=s+"";
                if (TextUtils.isEmpty(verifyCode)){
                    ivSeven.setVisibility(View.GONE);
                    hasVerifyCode=false;
                }else {
                    ivSeven.setVisibility(View.VISIBLE);
                    hasVerifyCode=true;
                }
                refreshSubmitState();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSeven.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    if (TextUtils.isEmpty(verifyCode))
                        ivSeven.setVisibility(View.GONE);
                    else ivSeven.setVisibility(View.VISIBLE);
                }else ivSeven.setVisibility(View.GONE);

            }
        });
        // Name and ID card come only from showPatient, so both fields are locked against clicks,
        // focus and typing.
        etOne.setClickable(false);
        etOne.setEnabled(false);
        etOne.setFocusable(false);
        etOne.setFocusableInTouchMode(false);
        etOne.setKeyListener(null);
        etTwo.setClickable(false);
        etTwo.setEnabled(false);
        etTwo.setFocusable(false);
        etTwo.setFocusableInTouchMode(false);
        etTwo.setKeyListener(null);


    }

    /**
     * A type of "0" clears the patient fields and keeps patientMessage. Otherwise a non-null bean
     * replaces it. A null type throws NullPointerException.
     */
    public void showPatient(RegisterPatientMessageBean patientBean, String type) {
        if (type.equals("0")){//类型为"0"时清空患者信息
            etOne.setText("");
            etTwo.setText("");
            etThree.setText("");
        }else if (null!=patientBean) {
            String pID=patientBean.getId()==null?"":patientBean.getId();
            // The hospitalisation number is cleared only when the patient changes. A null id
            // counts as "", so two id-less patients count as the same patient.
            if (!lastPatientId.equals(pID)){
                etThree.setText("");
            }
            lastPatientId = patientBean.getId()==null?"":patientBean.getId();
            patientMessage = patientBean;
            etOne.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientMessage.getPatientName())));
            etTwo.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientMessage.getPatientIdentitycard())));
        }
        // This is overwritten at once by refreshSubmitState, which derives the flag from
        // hospitalNo.
        hasHospitalNo=false;
        refreshSubmitState();
    }

    /**
     * Checks run in order and only the first failure is toasted. The code must be exactly 6
     * characters. The phone must equal the one used for the last get-code tap.
     */
    private void verify() {
        String hospitalNo=etThree.getText().toString().trim();
        String name=etFour.getText().toString().trim();
        String idcard=etFive.getText().toString().trim();
        String phone=etSix.getText().toString().trim();
        String code=etSeven.getText().toString().trim();
        String type=tvThree.getText().toString().trim();
        if (hospitalNo.equals("")){
            ToastUtils.show("请输入住院号");
            return;
        }else if (name.equals("")){
            ToastUtils.show("请输入监护人姓名");
            return;
        }else if (TextUtils.isEmpty(idcard)) {
            ToastUtils.show("请输入监护人身份证号");
            return;
        }else if (!PrivacyUtils.isIdCard(idcard)){
            ToastUtils.show(getString(R.string.h_add_patient_upload_id_card_verifid3));
            return;
        }else if (TextUtils.isEmpty(phone)){
            ToastUtils.show("请输入监护人手机号");
            return;
        }else if (!PrivacyUtils.isPhoneNumber(phone)){
            ToastUtils.show("手机号格式不正确");
            return;
        }else if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return;
        }else if (!TextUtils.isEmpty(code)&&code.length()!=6){
            ToastUtils.show("验证码格式不正确");
            return;
        }else if (!TextUtils.equals(lastPhone, phone)) {
            ToastUtils.show("手机号与获取验证码手机号不相符");
            return;
        }else if (type.equals("请选择打印用途&&&")){
            ToastUtils.show("请选择打印用途");
            return;
        }
        checkCode(phone,code);

    }
    /**
     * Checks the SMS code on the server. Only on success does it go on to match the
     * hospitalisation number.
     */
    private void checkCode(final String phone, final String code) {
        RequestParams params = new RequestParams();
        params.put("mobileTel",phone );//手机号
        params.put("msgcode",code );//验证码
        HttpObserver<XSEmptyBean> httpObserver=new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
            }

            @Override
            public void onSuccess(XSEmptyBean patientBean) {
                if (orderActivity.isFinishing())return;
                // This re-reads the field when the response arrives, so an edit made during the
                // request is what gets sent.
                String hospitalNo=etThree.getText().toString().trim();
                verifyHospitalInfo(patientMessage, hospitalNo);
            }

            @Override
            public void onError(Throwable e) {
                if (orderActivity.isFinishing())return;
                String errorMessage = e.getMessage();
            }
        };

        ApiService.checkVerifyCode(new RequestObserver<>(orderActivity, new LoadingDialog(orderActivity, orderActivity),httpObserver ), params);
    }

    /**
     * Sends the hospital id, the patient's ID card and the hospitalisation number. The returned
     * record is accepted only if its PATIENT_NO equals the entered number and its size is exactly
     * 1. Any other result toasts ResMsg.
     */
    private void verifyHospitalInfo(final RegisterPatientMessageBean patientMessage, final String hospitalNo) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(orderActivity).getHospitalId());//医院id
        params.put("idCard", patientMessage.getPatientIdentitycard()==null?"":patientMessage.getPatientIdentitycard());//患者身份证号
        params.put("patientNo", hospitalNo);//住院号

        HttpObserver<XYHospitalMedicalInfoBean> httpObserver=new HttpObserver<XYHospitalMedicalInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every request writes the same disposable field, so only the latest subscription
                // is kept.
                disposable=d;
            }

            @Override
            public void onSuccess(XYHospitalMedicalInfoBean patientBean) {
                String No=patientBean.getPATIENT_NO()==null?"":patientBean.getPATIENT_NO();
                Integer size=patientBean.getSize()==null?0:patientBean.getSize().intValue();
                String name=patientBean.getResMsg()==null?"":patientBean.getResMsg();
                if (hospitalNo.equals(No)) {
                    if (size==1) {

                        if (patientMessage != null) {
                            String patientID=patientMessage.getId()==null?"":patientMessage.getId();
                            String patientName=patientMessage.getPatientName()==null?"":patientMessage.getPatientName();
                            String teleNo=patientMessage.getPatientIdentitycard()==null?"":patientMessage.getPatientIdentitycard();//患者身份证号
                            String guardianO=etThree.getText().toString().trim();//住院号
                            String guardianTwo=etFour.getText().toString().trim();//监护人
                            String guardianThree=etFive.getText().toString().trim();//监护人身份证号
                            String guardianFour=etSix.getText().toString().trim();//监护联系电话
                            // printFlag is 1 when the print option is ticked and 0 otherwise.
                            String typeNo=""+String.valueOf(printFlag);
                            // The 12 fields are joined by ";#" and are positional, so inserting
                            // one shifts every later field. The order is: patient id,
                            // hospitalisation number, two empty fields, print flag, patient name,
                            // patient ID card, one empty field, guardian name, guardian ID card,
                            // guardian phone, "2". For example, id "p1", number "H9" and flag 1
                            // give "p1;#H9;#;#;#1;#...".
                            orderInfo=patientID+";#"+guardianO
                                    +";#"+";#"+";#"+typeNo+";#"+patientName+";#"+teleNo
                                    +";#"+";#"+guardianTwo+";#"+guardianThree+";#"+guardianFour+";#"+"2";
                            Intent intent = new Intent(orderActivity, XYMaterialCertifyActivity.class);
                            intent.putExtra("xy_order_apply_for_one","2");
                            intent.putExtra("xy_order_apply_for_two", orderInfo);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show(name);
                    }
                } else {
                    ToastUtils.show(name);
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();
            }
        };
        ApiService.queryHospitalMedicalInfo(new RequestObserver<>(orderActivity, new LoadingDialog(orderActivity, orderActivity), httpObserver), params);
    }
    @OnClick({R.id.tv_two,  R.id.tv_one,
 R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six, R.id.iv_seven,
            R.id.rl_two
})
    public void onViewClicked(View view) {
        if (view!=null){
            switch (view.getId()){
                // Submission goes to verify() whatever colour the button has.
                case R.id.tv_two:
                    verify();
                    break;

                case R.id.tv_one://获取验证码
                    // lastPhone is stored before validation, so even a rejected tap replaces the
                    // phone that verify() compares against.
                    lastPhone=etSix.getText().toString().trim();
                    if (TextUtils.isEmpty(lastPhone)){
                        ToastUtils.show(getString(R.string.xs_phone_no_empty));
                        return;
                    }else if (!PrivacyUtils.isPhoneNumber(lastPhone)){
                        ToastUtils.show("手机号格式不正确");
                        return;
                    }else {
                        sendCode(lastPhone);
                    }
                    break;
                case R.id.iv_three:
                    // setText("") fires the watcher, which already resets the cached string and
                    // flag.
                    etThree.setText("");
                    hasHospitalNo=false;
                    refreshSubmitState();
                    break;
                case R.id.iv_four:
                    etFour.setText("");
                    hasGuardianName=false;
                    refreshSubmitState();
                    break;
                case R.id.iv_five:
                    etFive.setText("");
                    hasGuardianIdCard=false;
                    refreshSubmitState();
                    break;
                case R.id.iv_six:
                    etSix.setText("");
                    hasGuardianPhone=false;
                    refreshSubmitState();
                    break;
                case R.id.iv_seven:
                    etSeven.setText("");
                    hasVerifyCode=false;
                    refreshSubmitState();
                    break;
                case R.id.rl_two:
                    // This toggles the print option. printFlag follows the new state: 1 when
                    // ticked, 0 when not.
                    if (printChecked){
                        printFlag=0;
                        ivEight.setImageResource(R.drawable.order_patient_unselect);
                    }else {
                        printFlag=1;
                        ivEight.setImageResource(R.drawable.order_patient_select);
                    }
                    printChecked=!printChecked;
                    break;
            }
        }
    }
    private void sendCode(String lastPhone) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", lastPhone);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean userObj) {
                // Starting the countdown disables resend for 60 seconds. The code field is cleared
                // so a code from an earlier send is not resubmitted.
                if (orderActivity.isFinishing()) return;
                countDownTimer.start();
                etSeven.setText("");
                hasVerifyCode=false;
                refreshSubmitState();

            }

            @Override
            public void onError(Throwable e) {
                if (orderActivity.isFinishing()) return;
                // A failed send stops any running countdown and re-enables the get-code button.
                countDownTimer.cancel();
            }
        };
        ApiService.sendSmsCode(new RequestObserver<>(orderActivity, new LoadingDialog(orderActivity, orderActivity), httpObserver), params);
    }
    /**
     * Ticks once a second for 60 seconds. Integer division truncates, so 45500 ms left shows 45.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (!orderActivity.isFinishing()) {
                tvOne.setText(millisUntilFinished / 1000 + "秒后可重发");
                tvOne.setEnabled(false);
            }
        }

        @Override
        public void onFinish() {
            tvOne.setEnabled(true);
            tvOne.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from writing to this fragment's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
    private void refreshSubmitState() {
        hasHospitalNo=!TextUtils.isEmpty(hospitalNo);
        hasGuardianName=!TextUtils.isEmpty(guardianName);
        hasGuardianIdCard=!TextUtils.isEmpty(guardianIdCard);
        hasGuardianPhone=!TextUtils.isEmpty(guardianPhone);
        hasVerifyCode=!TextUtils.isEmpty(verifyCode);
        // Green marks all five inputs as non-empty and grey means at least one is empty. The print
        // purpose and the input formats are not considered here.
        if (hasHospitalNo&&hasGuardianName&&hasGuardianIdCard&&hasGuardianPhone&&hasVerifyCode){
            tvTwo.setBackgroundColor(Color.parseColor("#6bce73"));
        }else {
            tvTwo.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // This recolours the button from the cached values when the fragment becomes visible
        // again.
        refreshSubmitState();
    }
}
