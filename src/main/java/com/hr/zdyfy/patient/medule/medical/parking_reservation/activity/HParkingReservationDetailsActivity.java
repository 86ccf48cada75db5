package com.hr.zdyfy.patient.medule.medical.parking_reservation.activity;

import android.view.View;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

/**
 * The answer to a parking reservation (the "chat_model" extra): the server's message, and for a
 * reservation made (the model's data) the car, area, date and time of arrival.
 */
public class HParkingReservationDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_parking_reservation_details;
    }

    @Override
    protected void initViews() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        TextView tvTitleClose = findViewById(R.id.tv_title_close);
        tvTitleCenter.setText(R.string.h_parking_reservation_details_title);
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
        findViewById(R.id.h_parking_details_done_tv).setOnClickListener(listener);

        ReservationPaymentModel model = getIntent().getParcelableExtra("chat_model");
        if (model == null) {
            return;
        }
        ((TextView) findViewById(R.id.h_parking_details_result_tv)).setText(StringUtils.nullToEmpty(model.getResMsg()));
        ReservationPaymentModel data = model.getData() != null ? model.getData() : model;
        ((TextView) findViewById(R.id.tv_parking_num)).setText(StringUtils.nullToEmpty(data.getCarNumber()));
        ((TextView) findViewById(R.id.h_parking_details_area_tv)).setText(
                getString(R.string.h_parking_reservation_adapter_hospital, StringUtils.nullToEmpty(data.getAreaName())));
        ((TextView) findViewById(R.id.tv_parking_time)).setText(
                getString(R.string.h_parking_reservation_adapter_date, StringUtils.nullToEmpty(data.getParkingDate())));
        ((TextView) findViewById(R.id.tv_parking_time2)).setText(
                getString(R.string.h_parking_reservation_adapter_time2, StringUtils.nullToEmpty(data.getInTime())));
    }
}
