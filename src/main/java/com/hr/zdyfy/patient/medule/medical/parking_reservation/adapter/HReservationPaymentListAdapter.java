package com.hr.zdyfy.patient.medule.medical.parking_reservation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ReservationPaymentModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists parking reservation and payment records. It keeps the list passed in rather than a copy,
 * so changes the caller makes show only after a notify call.
 */
public class HReservationPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ReservationPaymentModel> reservations;

    public HReservationPaymentListAdapter(BaseActivity context, ArrayList<ReservationPaymentModel> reservations) {
        this.context = context;
        this.reservations = reservations;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReservationViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_his_reservation_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemCount returns the full list size, so null entries still take a row.
        ReservationPaymentModel model = reservations.get(position);
        // A null entry returns before any view is set, so a recycled row keeps whatever it last
        // showed.
        if (model == null) {
            return;
        }
        ReservationViewHolder holder = (ReservationViewHolder) viewHolder;
        // State 0 gets accent text on a green shape and any other state gets grey text on a pink
        // one. Both branches set both values so a recycled row never keeps the other look.
        if (model.getState() == 0) {
            holder.tvStates.setTextColor(context.getResources().getColor(R.color.cdAccentColor));
            holder.tvStates.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_green));
        } else {
            holder.tvStates.setTextColor(context.getResources().getColor(R.color.grey_ff31));
            holder.tvStates.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_pink));
        }
        holder.tvParkingNum.setText(StringUtils.nullToEmpty(model.getCarNumber()));
        holder.tvStates.setText(StringUtils.nullToEmpty(model.getStateName()));
        // Each field goes through nullToEmpty before it is formatted into its labelled string
        // resource.
        holder.tvTime.setText(context.getString(R.string.h_parking_reservation_adapter_time, StringUtils.nullToEmpty(model.getPreDate())));
        holder.tvHospital.setText(context.getString(R.string.h_parking_reservation_adapter_hospital, StringUtils.nullToEmpty(model.getAreaName())));
        holder.tvDate.setText(context.getString(R.string.h_parking_reservation_adapter_date, StringUtils.nullToEmpty(model.getParkingDate())));
        holder.tvTime2.setText(context.getString(R.string.h_parking_reservation_adapter_time2, StringUtils.nullToEmpty(model.getInTime())));
    }

    @Override
    public int getItemCount() {
        return reservations.size();
    }

    static class ReservationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bar)
        View tvBar;
        @BindView(R.id.tv_parking_num)
        TextView tvParkingNum;
        @BindView(R.id.tv_states)
        TextView tvStates;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time2)
        TextView tvTime2;

        ReservationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
