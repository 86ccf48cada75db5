package com.hr.zdyfy.patient.medule.mine.quick.authorization.fragment;

import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseFragment;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;

/**
 * Authorises the medical record with the phone's fingerprint: a tap on the fingerprint button
 * starts the reader, and a recognised finger submits the authorisation through the host activity.
 */
public class HMedicalFingerprintFragment extends BaseFragment {
    private TextView tvHint;
    private CancellationSignal cancellationSignal;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h_medical_fingerprint;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        tvHint = view.findViewById(R.id.tv_hint);
        view.findViewById(R.id.iv_fingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAuthentication();
            }
        });
    }

    private void startAuthentication() {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(getActivity());
        if (!manager.isHardwareDetected()) {
            tvHint.setText(R.string.h_electronic_medical_fingerprint_no_hardware);
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            tvHint.setText(R.string.h_electronic_medical_fingerprint_not_enrolled);
            return;
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();
        tvHint.setText(R.string.h_electronic_medical_fingerprint_touch);
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                cancellationSignal = null;
                if (getActivity() != null) {
                    ((HMedicalAuthorizationActivity) getActivity()).submitAuthorization();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (tvHint != null) {
                    tvHint.setText(R.string.h_electronic_medical_fingerprint_failed);
                }
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                cancellationSignal = null;
                if (tvHint != null) {
                    tvHint.setText(errString);
                }
            }
        }, null);
    }

    @Override
    public void onDestroyView() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        super.onDestroyView();
    }
}
