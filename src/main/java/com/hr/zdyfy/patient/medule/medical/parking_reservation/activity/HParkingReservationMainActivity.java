package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;

/**
 * Parking service: reserve a parking place, pay the parking fee, or see the reservations and
 * payments made. Reserving and paying share HParkingReservationSecondActivity, told apart by the
 * "chat_model" extra (0 reserve, 1 pay).
 */
public class HParkingReservationMainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_parking_reservation_main;
    }

    @Override
    protected void initViews() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        TextView tvTitleClose = findViewById(R.id.tv_title_close);
        TextView tvTitleRight = findViewById(R.id.tv_title_right);
        tvTitleCenter.setText(R.string.h_parking_main_title);
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(R.string.h_parking_his_reservation_title);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_title_left:
                        finish();
                        break;
                    case R.id.tv_title_close:
                        resetSession();
                        break;
                    case R.id.tv_title_right:
                        startActivity(new Intent(activity, HReservationPaymentListActivity.class));
                        break;
                    case R.id.h_parking_main_reservation_tv:
                        openSecond(0);
                        break;
                    case R.id.h_parking_main_payment_tv:
                        openSecond(1);
                        break;
                }
            }
        };
        findViewById(R.id.tv_title_left).setOnClickListener(listener);
        tvTitleClose.setOnClickListener(listener);
        tvTitleRight.setOnClickListener(listener);
        findViewById(R.id.h_parking_main_reservation_tv).setOnClickListener(listener);
        findViewById(R.id.h_parking_main_payment_tv).setOnClickListener(listener);
    }

    private void openSecond(int mode) {
        Intent intent = new Intent(activity, HParkingReservationSecondActivity.class);
        intent.putExtra("chat_model", mode);
        startActivity(intent);
    }
}
