package com.hr.zdyfy.patient.medule.mine.quick.authorization.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Authorises the medical record with an SMS code sent to the account's phone: get the code, type
 * it, submit. The requests are the host activity's.
 */
public class HMedicalSMSFragment extends BaseFragment {
    private TextView tvPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_medical_sms;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvPhone = view.findViewById(R.id.tv_phone);
        etCode = view.findViewById(R.id.et_code);
        tvGetCode = view.findViewById(R.id.tv_get_code);
        tvSubmit = view.findViewById(R.id.tv_submit);

        tvPhone.setText(UserSession.getInstance(getActivity()).getPhone());
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HMedicalAuthorizationActivity) getActivity()).sendSmsCode(tvGetCode);
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show(getString(R.string.h_electronic_medical_sms_code_empty));
                    return;
                }
                ((HMedicalAuthorizationActivity) getActivity()).submitSmsCode(code);
            }
        });
    }
}
