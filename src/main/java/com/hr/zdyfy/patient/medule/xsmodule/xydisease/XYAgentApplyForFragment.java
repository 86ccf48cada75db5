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
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.view.ClearEditText;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Agent application form. The patient's name and ID card are shown read-only. The agent enters a
 * hospital number, their own name, ID card, phone and SMS code. Submitting verifies the code, then
 * checks the hospital number against the patient before opening the material certification screen.
 */
public class XYAgentApplyForFragment extends BaseFragment {
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.et_three)
    EditText etThree;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.et_four)
    EditText etFour;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.et_five)
    ClearEditText etFive;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.et_six)
    EditText etSix;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.et_seven)
    EditText etSeven;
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
    /**
     * Set in onAttach. The host must be an XYOrderApplyForActivity or the cast throws
     * ClassCastException.
     */
    private XYOrderApplyForActivity activity;
    /**
     * Replaced by showPatient. Its ID card is sent in the hospital record query, with null sent as
     * "".
     */
    private RegisterPatientMessageBean patientMessage = new RegisterPatientMessageBean();
    /**
     * These cached strings mirror the raw, untrimmed text of the inputs and drive only the submit
     * button colour. Whitespace alone counts as filled here, but checkInputs trims and rejects it.
     */
    private String hospitalNo = "";
    private String agentName = "";
    private String agentIdCard = "";
    private String agentPhone = "";
    private String verifyCode = "";
    /**
     * Phone captured when the code button was last pressed, and checkInputs requires the submitted
     * phone to equal it. It is stored before the format checks, so it may hold a number no code
     * was sent to.
     */
    private String sentPhone = "";
    /**
     * 1 when the agreement box is ticked, 0 otherwise. It is written into the order string.
     */
    private Integer agreeFlag = 0;
    private boolean agreeChecked = false;
    private boolean hospitalNoFilled = false;
    private boolean agentNameFilled = false;
    private boolean idCardFilled = false;
    private boolean phoneFilled = false;
    private boolean verifyCodeFilled = false;
    private String orderInfo = "";
    private String lastPatientId = "";
    /**
     * Resend lock of 60 s with one tick per second. l / 1000 truncates, e.g. 59999 ms shows 59.
     * The button is disabled on each tick and re-enabled in onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (!activity.isFinishing()) {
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
    protected int getLayoutId() {
        return R.layout.xy_fragment_agent_apply_for;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (XYOrderApplyForActivity) context;
    }

    @Override
    protected void initView(View convertView, Bundle savedInstanceState) {
        initInputListeners();
        lockPatientFields();
    }

    /**
     * falg "0" clears name, ID card and hospital number. Any other value shows the given patient,
     * and falg must not be null. A null bean with a non-"0" flag leaves the fields as they are.
     */
    public void showPatient(RegisterPatientMessageBean patientMessageBeanList, String falg) {
        if (falg.equals("0")) {
            etOne.setText("");
            etTwo.setText("");
            etThree.setText("");
        } else {
            if (patientMessageBeanList != null) {
                String currentPatientId = patientMessageBeanList.getId() == null ? "" :
                        patientMessageBeanList.getId();
                // The hospital number belongs to one patient, so it is cleared only when switching
                // to a different id. Null ids compare as "".
                if (!lastPatientId.equals(currentPatientId)) {
                    etThree.setText("");
                }
                lastPatientId = patientMessageBeanList.getId() == null ? "" :
                        patientMessageBeanList.getId();
                patientMessage = patientMessageBeanList;
                //设置姓名
                etOne.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patientMessage.getPatientName())));
                //身份证号
                etTwo.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patientMessage.getPatientIdentitycard())));
            }
        }
        // refreshSubmitButton recomputes every flag from the cached text, so the colour follows
        // the actual field contents.
        hospitalNoFilled = false;
        refreshSubmitButton();
    }

    //检测输入完成
    private void checkInputs() {
        String hosStr = etThree.getText().toString().trim();
        String nameStr = etFour.getText().toString().trim();
        String idcardStr = etFive.getText().toString().trim();
        String phoneStr = etSix.getText().toString().trim();
        String codeStr = etSeven.getText().toString().trim();
        // tvThree holds the print purpose. The placeholder text "请选择打印用途&&&" means none was
        // chosen.
        String is = tvThree.getText().toString().trim();
        // Checks run in this order and stop at the first failure, so one tap shows one message.
        // The purpose check is reached only after the code and phone checks pass.
        if (hosStr.equals("")) {
            ToastUtils.show("请输入住院号");
        } else if (nameStr.equals("")) {
            ToastUtils.show("请输入代理人姓名");
        } else if (TextUtils.isEmpty(idcardStr)) {
            ToastUtils.show("请输入代理人身份证号");
        } else if (!PrivacyUtils.isIdCard(idcardStr)) {
            ToastUtils.show(getString(R.string.h_add_patient_upload_id_card_verifid3));
        } else if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show("请输入代理人手机号");
        } else if (!PrivacyUtils.isPhoneNumber((CharSequence) phoneStr)) {
            ToastUtils.show("手机号格式不正确");
        } else if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.show("验证码不能为空");
        } else if (!TextUtils.isEmpty(codeStr)
                && codeStr.length() == 6) {
            if (!TextUtils.equals(sentPhone, phoneStr)) {
                ToastUtils.show("手机号与获取验证码手机号不相符");
            } else if (is.equals("请选择打印用途&&&")) {
                ToastUtils.show("请选择打印用途");
            } else {
                // The hospital number is looked up only after the server accepts the code.
                verifyMsgCode(phoneStr, codeStr);
            }
        } else {
            ToastUtils.show("验证码格式不正确");
        }
    }

    @OnClick({R.id.iv_three, R.id.iv_four, R.id.iv_five, R.id.iv_six, R.id.iv_seven,
            R.id.rl_two, R.id.tv_two, R.id.tv_one})
    public void onViewClicked(View view) {
        if (view != null) {
            switch (view.getId()) {
            case R.id.tv_one:
                sendVerifyCode();
                break;
            case R.id.rl_two:
                // The flag is set from the state before the toggle, so an unticked box becomes 1
                // with the ticked icon.
                if (agreeChecked) {
                    agreeFlag = 0;
                    ivEight.setImageResource(R.drawable.order_patient_unselect);
                } else {
                    agreeFlag = 1;
                    ivEight.setImageResource(R.drawable.order_patient_select);
                }
                agreeChecked = !agreeChecked;
                break;
            case R.id.tv_two:
                checkInputs();
                break;
            // Clear icons empty their field. The text watcher also fires and updates the cache.
            case R.id.iv_three:
                etThree.setText("");
                hospitalNoFilled = false;
                refreshSubmitButton();
                break;
            case R.id.iv_four:
                etFour.setText("");
                agentNameFilled = false;
                refreshSubmitButton();
                break;
            case R.id.iv_five:
                etFive.setText("");
                idCardFilled = false;
                refreshSubmitButton();
                break;
            case R.id.iv_six:
                etSix.setText("");
                phoneFilled = false;
                refreshSubmitButton();
                break;
            case R.id.iv_seven:
                etSeven.setText("");
                verifyCodeFilled = false;
                refreshSubmitButton();
                break;
            default:
                break;
            }
        }
    }

    private void sendVerifyCode() {
        sentPhone = etSix.getText().toString().trim();
        if (TextUtils.isEmpty(sentPhone)) {
            ToastUtils.show(getString(R.string.xs_phone_no_empty));
        } else if (!PrivacyUtils.isPhoneNumber((CharSequence) sentPhone)) {
            ToastUtils.show("手机号格式不正确");
        } else {
            requestVerifyCode(sentPhone);
        }
    }

    /**
     * On success this starts the 60 s lock and clears any previous code from the form. On failure
     * it cancels the lock.
     */
    private void requestVerifyCode(String mobileTel) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", mobileTel);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                // UI updates are skipped when the host is closing.
                if (activity.isFinishing()) {
                    return;
                }
                countDownTimer.start();
                etSeven.setText("");
                verifyCodeFilled = false;
                refreshSubmitButton();
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                countDownTimer.cancel();
            }
        };
        ApiService.sendSmsCode(new RequestObserver<>(activity, new LoadingDialog(activity, activity),
                httpObserver), params);
    }

    private void verifyMsgCode(String mobileTel, String msgCode) {
        RequestParams params = new RequestParams();
        params.put("mobileTel", mobileTel);
        params.put("msgcode", msgCode);
        HttpObserver<XSEmptyBean> httpObserver = new HttpObserver<XSEmptyBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XSEmptyBean bean) {
                if (activity.isFinishing()) {
                    return;
                }
                // The hospital number is read again at response time, so an edit made during the
                // request is what gets queried.
                String patientNo = etThree.getText().toString().trim();
                queryPatientAndNext(patientMessage, patientNo);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.isFinishing()) {
                    return;
                }
                e.getMessage();
            }
        };
        ApiService.checkVerifyCode(new RequestObserver<>(activity, new LoadingDialog(activity, activity),
                httpObserver), params);
    }

    /**
     * Proceeds only when the server echoes the same hospital number and reports exactly one record
     * (size 1, null treated as 0). Otherwise the server message is shown.
     */
    private void queryPatientAndNext(final RegisterPatientMessageBean patientMessage, final
            String patientNo) {
        RequestParams params = new RequestParams();
        params.put("hospitalId", UserSession.getInstance(activity).getHospitalId());
        params.put("idCard", patientMessage.getPatientIdentitycard() == null ? "" :
                patientMessage.getPatientIdentitycard());
        params.put("patientNo", patientNo);
        HttpObserver<XYHospitalMedicalInfoBean> httpObserver = new HttpObserver<XYHospitalMedicalInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(XYHospitalMedicalInfoBean bean) {
                String patientNoResult = bean.getPATIENT_NO() == null ? "" : bean.getPATIENT_NO();
                Integer size = bean.getSize() == null ? 0 : bean.getSize().intValue();
                String msg = bean.getResMsg() == null ? "" : bean.getResMsg();
                if (patientNo.equals(patientNoResult)) {
                    if (size == 1) {
                        if (patientMessage != null) {
                            String patientId = patientMessage.getId() == null ? "" : patientMessage
                                    .getId();
                            String patientNameOld = patientMessage.getPatientName() == null ? "" :
                                    patientMessage.getPatientName();
                            String patientIdCardOld = patientMessage.getPatientIdentitycard() ==
                                    null ? "" : patientMessage.getPatientIdentitycard();
                            // Agent fields are read trimmed from the inputs at response time, not
                            // from the values validated earlier.
                            String patientNoOrderfor = etThree.getText().toString().trim();
                            String patientNameOrderfor = etFour.getText().toString().trim();
                            String patientIdCardOrderfor = etFive.getText().toString().trim();
                            String patientPhoneOrderfor = etSix.getText().toString().trim();
                            String agreeFlagStr = "" + String.valueOf(agreeFlag);

                            // Twelve ";#"-separated positional fields: patient id, hospital
                            // number, empty, empty, agree flag, patient name, patient ID card,
                            // empty, agent name, agent ID card, agent phone, "1". Example:
                            // "p1;#H9;#;#;#1;#N;#C;#;#A;#D;#P;#1". Patient name and ID card come
                            // unmasked from the bean, unlike the masked display. Moving or
                            // dropping a separator shifts every later field.
                            orderInfo = patientId + ";#" + patientNoOrderfor + ";#" +
                                    ";#" + ";#" + agreeFlagStr + ";#" + patientNameOld + ";#" +
                                    patientIdCardOld + ";#" + ";#" + patientNameOrderfor + ";#" +
                                    patientIdCardOrderfor + ";#" + patientPhoneOrderfor + ";#" +
                                    "1";
                            Intent intent = new Intent(activity, XYMaterialCertifyActivity.class);
                            intent.putExtra("xy_order_apply_for_one", "1");
                            intent.putExtra("xy_order_apply_for_two", orderInfo);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show(msg);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
            }
        };
        ApiService.queryHospitalMedicalInfo(new RequestObserver<>(activity, new LoadingDialog(activity, activity),
                httpObserver), params);
    }

    @Override
    public void onDestroy() {
        // Cancelled so no tick or finish touches views after destroy, then nulled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Each input gets a watcher that mirrors its text and shows its clear icon when non-empty.
     * Each also gets a focus listener that hides the icon whenever the field loses focus and
     * restores it on focus if text is present.
     */
    private void initInputListeners() {
        etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hospitalNo = s + "";
                if (TextUtils.isEmpty(hospitalNo)) {
                    ivThree.setVisibility(View.GONE);
                    hospitalNoFilled = false;
                } else {
                    ivThree.setVisibility(View.VISIBLE);
                    hospitalNoFilled = true;
                }
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(hospitalNo)) {
                        ivThree.setVisibility(View.GONE);
                    } else {
                        ivThree.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivThree.setVisibility(View.GONE);
                }
            }
        });
        etFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                agentName = s + "";
                if (TextUtils.isEmpty(agentName)) {
                    ivFour.setVisibility(View.GONE);
                    agentNameFilled = false;
                } else {
                    ivFour.setVisibility(View.VISIBLE);
                    agentNameFilled = true;
                }
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(agentName)) {
                        ivFour.setVisibility(View.GONE);
                    } else {
                        ivFour.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivFour.setVisibility(View.GONE);
                }
            }
        });
        etFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                agentIdCard = s + "";
                if (TextUtils.isEmpty(agentIdCard)) {
                    ivFive.setVisibility(View.GONE);
                    idCardFilled = false;
                } else {
                    ivFive.setVisibility(View.VISIBLE);
                    idCardFilled = true;
                }
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etFive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(agentIdCard)) {
                        ivFive.setVisibility(View.GONE);
                    } else {
                        ivFive.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivFive.setVisibility(View.GONE);
                }
            }
        });
        etSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                agentPhone = s + "";
                if (TextUtils.isEmpty(agentPhone)) {
                    ivSix.setVisibility(View.GONE);
                    phoneFilled = false;
                } else {
                    ivSix.setVisibility(View.VISIBLE);
                    phoneFilled = true;
                }
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSix.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(agentPhone)) {
                        ivSix.setVisibility(View.GONE);
                    } else {
                        ivSix.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSix.setVisibility(View.GONE);
                }
            }
        });
        etSeven.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                verifyCode = s + "";
                if (TextUtils.isEmpty(verifyCode)) {
                    ivSeven.setVisibility(View.GONE);
                    verifyCodeFilled = false;
                } else {
                    ivSeven.setVisibility(View.VISIBLE);
                    verifyCodeFilled = true;
                }
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSeven.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(verifyCode)) {
                        ivSeven.setVisibility(View.GONE);
                    } else {
                        ivSeven.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivSeven.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Colour only: tvTwo stays clickable either way, and checkInputs does the real validation. The
     * button is green when all five cached texts are non-empty, grey otherwise.
     */
    private void refreshSubmitButton() {
        hospitalNoFilled = !TextUtils.isEmpty(hospitalNo);
        agentNameFilled = !TextUtils.isEmpty(agentName);
        idCardFilled = !TextUtils.isEmpty(agentIdCard);
        phoneFilled = !TextUtils.isEmpty(agentPhone);
        verifyCodeFilled = !TextUtils.isEmpty(verifyCode);
        if (hospitalNoFilled && agentNameFilled && idCardFilled && phoneFilled && verifyCodeFilled) {
            tvTwo.setBackgroundColor(Color.parseColor("#6bce73"));
        } else {
            tvTwo.setBackgroundColor(Color.parseColor("#dcdcdc"));
        }
    }

    /**
     * 就诊人姓名、身份证号不可编辑，仅用于展示当前切换的就诊人信息
     */
    private void lockPatientFields() {
        etOne.setClickable(false);
        etOne.setEnabled(false);
        etOne.setFocusable(false);
        etOne.setFocusableInTouchMode(false);
        // Removing the key listener blocks typing while setText from showPatient still works.
        etOne.setKeyListener(null);

        etTwo.setClickable(false);
        etTwo.setEnabled(false);
        etTwo.setFocusable(false);
        etTwo.setFocusableInTouchMode(false);
        etTwo.setKeyListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the colour from the cached texts whenever the fragment returns to the
        // foreground.
        refreshSubmitButton();
    }
}
