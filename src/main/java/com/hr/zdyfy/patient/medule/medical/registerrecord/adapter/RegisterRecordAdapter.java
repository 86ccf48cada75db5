package com.hr.zdyfy.patient.medule.medical.registerrecord.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.RegisterRecordBean;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Registration records. Status 1 waits for payment until validDate (cancel and pay buttons, the time
 * left shown by updateCountdown), 2 is paid (checkIn 1 not yet seen: case description, and for an
 * online registration (type 2) the consultation; checkIn 2 seen), 3 refunded, 4 cancelled.
 * The buttons report to the ItemActionListener: 0 pay, 1 cancel, 2 consultation, 3 case
 * description. The first record waiting for payment asks the CountdownListener once for a
 * countdown of its time left; resetItems lets the next list ask again.
 */
public class RegisterRecordAdapter extends RecyclerView.Adapter<RegisterRecordAdapter.RecordHolder> {
    public static final int ACTION_PAY = 0;
    public static final int ACTION_CANCEL = 1;
    public static final int ACTION_CONSULT = 2;
    public static final int ACTION_CASE = 3;

    private Context context;
    private List<RegisterRecordBean> records;
    private CountdownListener countdownListener;
    private ItemActionListener itemActionListener;
    private OnItemClickListener onItemClickListener;
    private boolean countdownStarted;
    private String minute;
    private String second;

    public interface CountdownListener {
        /**
         * ms: the time left to pay, in milliseconds.
         */
        void startCountdown(long ms);
    }

    public interface ItemActionListener {
        void onAction(int action, int position);
    }

    public RegisterRecordAdapter(Context context, List<RegisterRecordBean> records,
                                 CountdownListener countdownListener, ItemActionListener itemActionListener) {
        this.context = context;
        this.records = records;
        this.countdownListener = countdownListener;
        this.itemActionListener = itemActionListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the time left to pay on the records waiting for payment.
     */
    public void updateCountdown(String minute, String second) {
        this.minute = minute;
        this.second = second;
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i) != null && records.get(i).getStatus() == 1) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Forgets the running countdown, so the next list can start its own.
     */
    public void resetItems() {
        countdownStarted = false;
        minute = null;
        second = null;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void notifyAllChanged() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_register_record_item, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecordHolder holder, int position) {
        RegisterRecordBean record = records.get(position);
        if (record == null) {
            return;
        }
        ImageLoader2.loadImage(context, record.getEmplPic(), holder.doctorPicIv);
        holder.doctorNameTv.setText(StringUtils.nullToEmpty(record.getRegisterEmplName()));
        holder.gradeTv.setText(StringUtils.nullToEmpty(record.getGradeName()));
        holder.deptTv.setText(StringUtils.nullToEmpty(record.getRegisterDeptName()));
        holder.patientTv.setText(StringUtils.nullToEmpty(record.getPatientName()));
        holder.dateTv.setText(StringUtils.nullToEmpty(record.getReDate()));
        holder.feeTv.setText(StringUtils.formatMoney(record.getTotalCost()));
        holder.countdownTv.setVisibility(View.GONE);
        holder.leftBtn.setVisibility(View.GONE);
        holder.rightBtn.setVisibility(View.GONE);
        switch (record.getStatus()) {
            case 1:
                holder.statusTv.setText("待支付");
                long leftTime = DateUtils.parseTime(record.getValidDate()) - DateUtils.currentTimeMillis();
                if (leftTime > 0) {
                    if (!countdownStarted && countdownListener != null) {
                        countdownStarted = true;
                        countdownListener.startCountdown(leftTime);
                    }
                    if (minute != null && second != null) {
                        holder.countdownTv.setVisibility(View.VISIBLE);
                        holder.countdownTv.setText(context.getString(R.string.register_record_pay_left, minute, second));
                    }
                    showButton(holder.leftBtn, "取消预约", ACTION_CANCEL, holder);
                    showButton(holder.rightBtn, "去支付", ACTION_PAY, holder);
                }
                break;
            case 2:
                if (record.getCheckIn() == 2) {
                    holder.statusTv.setText("已就诊");
                } else {
                    holder.statusTv.setText("已支付");
                    if (record.getCheckIn() == 1
                            && DateUtils.parseTime(record.getExpireDate()) >= DateUtils.currentTimeMillis()) {
                        showButton(holder.leftBtn, "病情描述", ACTION_CASE, holder);
                        if (record.getType() == 2) {
                            showButton(holder.rightBtn, "进入问诊", ACTION_CONSULT, holder);
                        }
                    }
                }
                break;
            case 3:
                holder.statusTv.setText("已退号");
                break;
            case 4:
                holder.statusTv.setText("已取消预约");
                break;
            default:
                holder.statusTv.setText("");
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    private void showButton(TextView button, String text, final int action, final RecordHolder holder) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onAction(action, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class RecordHolder extends RecyclerView.ViewHolder {
        ImageView doctorPicIv;
        TextView doctorNameTv;
        TextView gradeTv;
        TextView deptTv;
        TextView statusTv;
        TextView patientTv;
        TextView dateTv;
        TextView feeTv;
        TextView countdownTv;
        TextView leftBtn;
        TextView rightBtn;

        RecordHolder(View itemView) {
            super(itemView);
            doctorPicIv = itemView.findViewById(R.id.register_record_doctor_pic_iv);
            doctorNameTv = itemView.findViewById(R.id.register_record_doctor_name_tv);
            gradeTv = itemView.findViewById(R.id.register_record_grade_tv);
            deptTv = itemView.findViewById(R.id.register_record_dept_tv);
            statusTv = itemView.findViewById(R.id.register_record_status_tv);
            patientTv = itemView.findViewById(R.id.register_record_patient_tv);
            dateTv = itemView.findViewById(R.id.register_record_date_tv);
            feeTv = itemView.findViewById(R.id.register_record_fee_tv);
            countdownTv = itemView.findViewById(R.id.register_record_countdown_tv);
            leftBtn = itemView.findViewById(R.id.register_record_left_btn);
            rightBtn = itemView.findViewById(R.id.register_record_right_btn);
        }
    }
}
