package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Form for entering patient details by hand. The pickers, code sending and final submission are
 * handed to the host HPatientAddActivity.
 */
public class HManualAuthenticationFragment extends BaseFragment {
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.ll_relationship)
    LinearLayout llRelationship;
    @BindView(R.id.et_id_card)
    ClearEditText etIdCard;
    @BindView(R.id.et_patient_name)
    ClearEditText etPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.ll_patient_sex)
    LinearLayout llPatientSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_patient_default)
    TextView tvPatientDefault;

    private HPatientAddActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_manaual_authentication;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Whenever the trimmed text is a valid ID card, the sex is filled from it. Invalid text
        // leaves the sex already shown unchanged.
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PrivacyUtils.isIdCard(s.toString().trim())) {
                    String sexFromIdCard = PrivacyUtils.getSexFromIdCard(s.toString().trim());
                    tvPatientSex.setText(sexFromIdCard);
                }
            }
        });
    }

    /**
     * Every action except the default toggle needs the host activity. If the activity is null,
     * those taps do nothing.
     */
    @OnClick({R.id.ll_relationship, R.id.ll_patient_sex, R.id.ll_address, R.id.tv_code, R.id.tv_patient_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_relationship://与患者关系
                if (activity != null) {
                    // The picker type passed is 1 for relationship and 0 for sex.
                    activity.showTypePicker(tvRelationship, 1);
                }
                break;
            case R.id.ll_patient_sex://性别
                if (activity != null) {
                    activity.showTypePicker(tvPatientSex, 0);
                }
                break;
            case R.id.ll_address://地址
                if (activity != null) {
                    activity.showAddressPicker(tvAddress);
                }
                break;
            case R.id.tv_code:
                if (activity != null) {
                    activity.onSendCodeClicked(etPhone, etCode, tvCode);
                }
                break;
            case R.id.tv_patient_default://设置默认就诊人
                // This only flips local state. getDefaultFlag reads it when the form is submitted.
                tvPatientDefault.setSelected(!tvPatientDefault.isSelected());
                break;
        }
    }

    /**
     * Fields are checked in order, and the first failure shows a toast and stops. Phone and code
     * are not checked here; they go to the activity together with form type 1.
     */
    public void submit() {
        String relationship = tvRelationship.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String name = etPatientName.getText().toString().trim();
        String sex = tvPatientSex.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(relationship)) {
            ToastUtils.show(getString(R.string.h_add_patient_select_relationship));
            return;
        }
        // The empty case is tested before the format check so that it gets its own message.
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(getString(R.string.com_add_patient_input_id_code));
            return;
        }
        if (!PrivacyUtils.isIdCard(idCard)) {
            ToastUtils.show(getString(R.string.h_add_patient_upload_id_card_verifid3));
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.com_add_patient_input_name));
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(getString(R.string.com_add_patient_select_sex));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getString(R.string.h_add_patient_select_address));
            return;
        }

        if (activity != null) {
            activity.onSubmitClicked(1, etPhone, etCode);
        }
    }

    public String getDefaultFlag() {
        // Returned as the string "1" or "0", not as a boolean.
        return tvPatientDefault.isSelected() ? "1" : "0";
    }

    /**
     * Trimmed the same way as in submit, so the values match what was validated.
     */
    public String getPatientName() {
        return etPatientName.getText().toString().trim();
    }

    public String getIdCard() {
        return etIdCard.getText().toString().trim();
    }

    public String getPatientSex() {
        return tvPatientSex.getText().toString().trim();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an HPatientAddActivity.
        activity = (HPatientAddActivity) context;
    }
}
