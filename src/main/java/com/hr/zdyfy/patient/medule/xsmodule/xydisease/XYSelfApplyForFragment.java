package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.hr.zdyfy.patient.bean.XYHospitalMedicalInfoBean;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Self-application form. Name, ID card and phone are shown masked and read-only. An inpatient
 * number is typed into etThree and checked with the hospital before XYMaterialCertifyActivity
 * opens.
 */
public class XYSelfApplyForFragment extends BaseFragment {


    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.et_one)
    EditText etOne;

    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.et_two)
    EditText etTwo;

    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.et_three)
    EditText etThree;

    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.et_four)
    EditText etFour;

    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.et_five)
    EditText etFive;

    @BindView(R.id.iv_sex)
    ImageView ivSex;

    private String inputText = "";
    /**
     * sex is 0 while the rl_two image shows unselected and 1 while it shows selected. sexFlag
     * holds the same state as a boolean.
     */
    private Integer sex = 0;

    private boolean hasInput = false;//记录是否输入了关键字
    private boolean sexFlag = false;

    private RegisterPatientMessageBean patient = new RegisterPatientMessageBean();

    private String lastPatientId = "";

    private XYOrderApplyForActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is any other activity, so this fragment works only inside
        // XYOrderApplyForActivity.
        activity = (XYOrderApplyForActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xy_fragment_self_apply_for;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        initListeners();
        // etThree stays editable. Only the displayed patient fields and etFive are locked.
        disableEditing();

    }
    private void initListeners(){

        etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // inputText holds the untrimmed text. A field holding only spaces therefore turns
                // the button green, but the tv_two click trims it and rejects it as empty.
                inputText = s + "";

                if (TextUtils.isEmpty(inputText)) {
                    ivThree.setVisibility(View.GONE);
                    hasInput = false;
                } else {
                    ivThree.setVisibility(View.VISIBLE);
                    hasInput = true;
                }

                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // The clear icon shows only while etThree has focus and holds text, and it is hidden when
        // focus leaves.
        etThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(inputText)) {
                        ivThree.setVisibility(View.GONE);
                    } else {
                        ivThree.setVisibility(View.VISIBLE);

                    }
                } else {
                    ivThree.setVisibility(View.GONE);
                }
            }
        });
    }

    public void fillPatientInfo(RegisterPatientMessageBean patientMessageBean, String selfFlag){

        // selfFlag must be non-null. "0" clears the visible fields but leaves patient and
        // lastPatientId as they were.
        if (selfFlag.equals("0")){

            etOne.setText("");
            etTwo.setText("");
            etThree.setText("");
            etFour.setText("");

        } else {
            if (patientMessageBean != null) {
                String patientId = patientMessageBean.getId() == null ? "" : patientMessageBean.getId();

                // The inpatient number is cleared only when a different patient arrives, so
                // refilling the same patient keeps the typed number. A null id counts as "".
                if (!lastPatientId.equals(patientId)) {
                    etThree.setText("");
                }
                lastPatientId = patientMessageBean.getId() == null ? "" : patientMessageBean.getId();


                patient = patientMessageBean;

                // Only masked values are displayed. The unmasked ones stay in patient, and those
                // are what gets sent and passed on.
                etOne.setText(getString(R.string.h_check_visit_card_patient, PrivacyUtils.maskName(patient.getPatientName())));
                etTwo.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(patient.getPatientIdentitycard())));
                etFour.setText(PrivacyUtils.maskPhone(patient.getPatientMobile()));

            }
        }


        // updateConfirmButton recomputes hasInput from inputText, so the button colour always
        // follows the field's current text.
        hasInput = false;

        updateConfirmButton();
    }

    @OnClick({R.id.iv_three, R.id.tv_two, R.id.rl_two})
    public void onViewClicked(View view) {
        if (view != null) {

            switch (view.getId()) {
                case R.id.iv_three:

                    etThree.setText("");
                    hasInput = false;

                    updateConfirmButton();
                    break;

                case R.id.tv_two:

                    // The number is trimmed, so a whitespace-only entry counts as empty and is
                    // never sent.
                    String ybCardNo = etThree.getText().toString().trim();

                    if (ybCardNo.equals("")){
                        ToastUtils.show("请输入住院号");
                    } else {

                        checkPatientNo(patient, ybCardNo);
                    }

                    break;
                case R.id.rl_two:

                    if(sexFlag){
                        sex = 0;
                        ivSex.setImageResource(R.drawable.order_patient_unselect);
                    }else{
                        sex = 1;
                        ivSex.setImageResource(R.drawable.order_patient_select);
                    }
                    sexFlag = !sexFlag;

                    break;
            }
        }
    }

    private void checkPatientNo(RegisterPatientMessageBean patient, String number){
        RequestParams requestParams = new RequestParams();

        String hospitalId = UserSession.getInstance(activity).getHospitalId();
        // A null ID card is sent as an empty string rather than left out.
        String patientIdCard = patient.getPatientIdentitycard() == null ? "" : patient.getPatientIdentitycard();
        String patientNo = number;

        requestParams.put("hospitalId", hospitalId);
        requestParams.put("idCard",patientIdCard);
        requestParams.put("patientNo", patientNo);

        HttpObserver<XYHospitalMedicalInfoBean> observer = new HttpObserver<XYHospitalMedicalInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored in the inherited disposable field.
                XYSelfApplyForFragment.this.disposable = d;
            }

            @Override
            public void onSuccess(XYHospitalMedicalInfoBean result) {

                String patientNO = result.getPATIENT_NO() == null ? "" : result.getPATIENT_NO();

                Integer size = result.getSize() == null ? 0 : result.getSize();
                String resMsg = result.getResMsg() == null ? "" : result.getResMsg();

                // The flow continues only if the response echoes exactly the number sent and size
                // is exactly 1; a null size counts as 0. Otherwise resMsg is shown, and it may be
                // empty.
                if (patientNo.equals(patientNO)) {
                    if (size == 1) {

                        if (patient != null) {

                            String appliedPatientId = patient.getId() == null ? "" : patient.getId();
                            String appliedPatientName = patient.getPatientName() == null ? "" : patient.getPatientName();
                            String appliedPatientIcCard = patient.getPatientIdentitycard() == null ? "" : patient.getPatientIdentitycard();
                            String appliedPatientNo = etThree.getText().toString().trim();
                            String appliedPatientPhone = patient.getPatientMobile() == null ? "" : patient.getPatientMobile();
                            String appliedPatientSex = Integer.valueOf(sex)+"";
                            // Twelve fields separated by ";#": 0 id, 1 inpatient number, 4 sex, 5
                            // name, 6 ID card, 7 phone, 11 "0", with the rest empty. An example is
                            // "7;#A1;#;#;#1;#N;#C;#P;#;#;#;#0". A value containing ";#" would
                            // shift every later field.
                            String patientInfo =appliedPatientId + ";#" + "" + appliedPatientNo + ";#" + ";#" + ";#" + "" + appliedPatientSex + ";#" + "" + appliedPatientName + ";#" + "" + appliedPatientIcCard + ";#" + "" + appliedPatientPhone + ";#" + ";#" + ";#" + ";#" + "0";

                            Intent intent = new Intent(activity, XYMaterialCertifyActivity.class);
                            intent.putExtra("xy_order_apply_for_one", "0");
                            intent.putExtra("xy_order_apply_for_two", patientInfo);
                            startActivity(intent);

                        }

                    }else {
                        ToastUtils.show(resMsg);
                    }
                }else {
                    ToastUtils.show(resMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e.getMessage();

            }
        };
        ApiService.queryHospitalMedicalInfo(new RequestObserver<XYHospitalMedicalInfoBean>(activity, new LoadingDialog(activity, activity), observer), requestParams);
    }

    private void updateConfirmButton() {
        hasInput = !TextUtils.isEmpty(inputText);
        if (hasInput) {

            // Green when etThree has text, grey when it is empty. Only the colour changes; tv_two
            // still responds to clicks either way.
            tvTwo.setBackgroundColor(Color.parseColor("#6bce73"));
        } else {

            tvTwo.setBackgroundColor(Color.parseColor("#dcdcdc"));

        }
    }

    /**
     * Clearing the key listener and dropping focusability stops both typing and the soft keyboard
     * on these fields.
     */
    private void disableEditing(){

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

        etFour.setClickable(false);
        etFour.setEnabled(false);
        etFour.setFocusable(false);
        etFour.setFocusableInTouchMode(false);
        etFour.setKeyListener(null);

        etFive.setClickable(false);
        etFive.setEnabled(false);
        etFive.setFocusable(false);
        etFive.setFocusableInTouchMode(false);
        etFive.setKeyListener(null);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Resyncs the button colour with the text in etThree, for example when returning from
        // XYMaterialCertifyActivity.
        updateConfirmButton();
    }

}
