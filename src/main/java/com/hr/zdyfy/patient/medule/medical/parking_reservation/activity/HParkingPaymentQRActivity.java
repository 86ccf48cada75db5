package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * The parking fee to pay (the "chat_model" extra): car, fee, and the payment link drawn as a QR
 * code to scan.
 */
public class HParkingPaymentQRActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_parking_payment_qr;
    }

    @Override
    protected void initViews() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        TextView tvTitleClose = findViewById(R.id.tv_title_close);
        tvTitleCenter.setText(R.string.h_parking_payment_qr_title);
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_title_close) {
                    resetSession();
                } else {
                    finish();
                }
            }
        };
        findViewById(R.id.tv_title_left).setOnClickListener(listener);
        tvTitleClose.setOnClickListener(listener);

        ReservationPaymentModel model = getIntent().getParcelableExtra("chat_model");
        if (model == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_parking_num)).setText(StringUtils.nullToEmpty(model.getCarNumber()));
        ((TextView) findViewById(R.id.h_parking_qr_fee_tv)).setText(
                getString(R.string.h_parking_payment_qr_fee, StringUtils.nullToEmpty(model.getPayFeeCost())));
        CodeImageUtils.showQrCode(StringUtils.nullToEmpty(model.getQRCodeUrl()), 200, 200,
                findViewById(R.id.h_parking_qr_code_iv));
    }
}
