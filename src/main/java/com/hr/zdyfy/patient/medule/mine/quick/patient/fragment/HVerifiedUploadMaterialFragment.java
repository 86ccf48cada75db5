package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientAddActivity;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Collects the relationship, address, phone with verification code, and the default-patient flag.
 * Pickers, code sending and submission are handed to HPatientAddActivity.
 */
public class HVerifiedUploadMaterialFragment extends BaseFragment {

    @BindView(R.id.tv_relationship)
    TextView tvRelationship;

    @BindView(R.id.ll_relationship)
    LinearLayout llRelationship;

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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HPatientAddActivity; otherwise this throws ClassCastException.
        activity = (HPatientAddActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_verified_material;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @OnClick({R.id.ll_relationship,
            R.id.ll_address,
            R.id.tv_code,
            R.id.tv_patient_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_relationship: {
                if (activity != null) {
                    activity.showTypePicker(tvRelationship, 1);
                }
                break;
            }
            case R.id.ll_address: {
                if (activity != null) {
                    activity.showAddressPicker(tvAddress);
                }
                break;
            }
            case R.id.tv_code: {
                if (activity != null) {
                    activity.onSendCodeClicked(etPhone, etCode, tvCode);
                }
                break;
            }
            case R.id.tv_patient_default: {
                // The selection state is the default-patient flag read by getPatientDefaultValue.
                tvPatientDefault.setSelected(!tvPatientDefault.isSelected());
                break;
            }
        }
    }


    /**
     * 检查数据
     */
    public void checkAndSubmit() {
        // Text is trimmed, so a whitespace-only relationship or address counts as empty.
        // Relationship is checked before address, and only the first missing one is reported.
        String address = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(tvRelationship.getText().toString().trim())) {
            ToastUtils.show(getString(R.string.h_add_patient_select_relationship));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getString(R.string.h_add_patient_select_address));
            return;
        }
        if (activity != null) {
            // Phone and code are passed to the activity as they are.
            activity.onSubmitClicked(0, etPhone, etCode);
        }
    }

    public String getPatientDefaultValue() {
        // "1" when selected, "0" otherwise.
        return (tvPatientDefault.isSelected() ? "1" : "0");
    }
}
