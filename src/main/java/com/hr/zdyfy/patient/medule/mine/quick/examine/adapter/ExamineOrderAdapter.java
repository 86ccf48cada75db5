package com.hr.zdyfy.patient.medule.mine.quick.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.medule.medical.registerrecord.adapter.RegisterRecordAdapter;

import java.util.List;

/**
 * Physical examination orders. orderType "1" is the list of orders in progress, where an unpaid
 * order (status 2, payment status 1) may be paid; the time left to pay shows on the order the
 * list's one countdown counts for. "2" is the history.
 * The buttons of a row depend on its order status and report to the OrderActionListener.
 */
public class ExamineOrderAdapter extends RecyclerView.Adapter<ExamineOrderAdapter.ViewHolder> {
    private Context context;
    private List<ExamineOrderDataBean> orders;
    private String orderType;
    private OrderActionListener actionListener;
    private RegisterRecordAdapter.CountdownListener countdownListener;
    private OnItemClickListener itemClickListener;
    /** The order the running countdown counts for: started once per list; resetCountdown allows the next one. */
    private ExamineOrderDataBean countdownOrder;
    private String minute;
    private String second;

    public ExamineOrderAdapter(Context context, List<ExamineOrderDataBean> orders, String orderType,
                               OrderActionListener actionListener, RegisterRecordAdapter.CountdownListener countdownListener) {
        this.context = context;
        this.orders = orders;
        this.orderType = orderType;
        this.actionListener = actionListener;
        this.countdownListener = countdownListener;
        // Whoever redraws the list (refreshData, or a caller's own notifyDataSetChanged) starts the
        // payment countdown if due.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                startCountdownIfDue();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Redraws the list after the caller changed it (which starts the payment countdown if due). */
    public void refreshData() {
        notifyDataSetChanged();
    }

    /** Forgets the running countdown, so the next list can start its own. */
    public void resetCountdown() {
        countdownOrder = null;
        minute = null;
        second = null;
    }

    /** Shows the time left to pay on the order the countdown counts for. */
    public void updateCountdown(String minute, String second) {
        this.minute = minute;
        this.second = second;
        int i = orders.indexOf(countdownOrder);
        if (i >= 0) {
            notifyItemChanged(i);
        }
    }

    private boolean isUnpaid(ExamineOrderDataBean order) {
        return "1".equals(orderType) && order.getOrdersStatus() == 2 && order.getPaymentStatus() == 1;
    }

    private void startCountdownIfDue() {
        if (countdownOrder != null || countdownListener == null) {
            return;
        }
        for (ExamineOrderDataBean order : orders) {
            if (isUnpaid(order) && order.getHaveTime() > 0) {
                countdownOrder = order;
                countdownListener.startCountdown(order.getHaveTime());
                return;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_examine_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExamineOrderDataBean order = orders.get(position);
        int status = order.getOrdersStatus();
        holder.tvExamName.setText(order.getExamName());
        holder.tvStatus.setText(order.getOrdersStatusName());
        holder.tvPatient.setText(order.getPatientName() + "  " + (order.getPatientSex() == null ? "" : order.getPatientSex())
                + "  " + order.getPatientAge() + "岁");
        holder.tvOrderNo.setText(order.getOrdersListNo());
        holder.tvDate.setText(TextUtils.isEmpty(order.getExamDate()) ? order.getCreateTime() : order.getExamDate());

        boolean unpaid = isUnpaid(order);
        boolean counted = unpaid && order == countdownOrder && minute != null;
        holder.tvCountdown.setVisibility(counted ? View.VISIBLE : View.GONE);
        if (counted) {
            holder.tvCountdown.setText(context.getString(R.string.examine_order_countdown, minute, second));
        }
        boolean inProgress = "1".equals(orderType);
        holder.tvChat.setVisibility(!TextUtils.isEmpty(order.getDoctCode()) ? View.VISIBLE : View.GONE);
        holder.tvFillForm.setVisibility(inProgress && status == 1 ? View.VISIBLE : View.GONE);
        holder.tvPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        holder.tvAppoint.setVisibility(inProgress && status == 2 && !unpaid ? View.VISIBLE : View.GONE);
        holder.tvSelectDate.setVisibility(inProgress && status == 3 ? View.VISIBLE : View.GONE);
        holder.tvConsult.setVisibility(inProgress && (status == 4 || status == 5) ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener == null) {
                    return;
                }
                int p = holder.getAdapterPosition();
                int id = v.getId();
                if (id == R.id.tv_chat) {
                    actionListener.onChatClick(p);
                } else if (id == R.id.tv_pay) {
                    actionListener.onPayClick(p);
                } else if (id == R.id.tv_appoint) {
                    actionListener.onAppointClick(p);
                } else if (id == R.id.tv_select_date) {
                    actionListener.onSelectDateClick(p);
                } else if (id == R.id.tv_consult) {
                    actionListener.onConsultClick(p);
                } else if (id == R.id.tv_fill_form) {
                    actionListener.onFillFormClick(p);
                }
            }
        };
        holder.tvChat.setOnClickListener(buttonListener);
        holder.tvPay.setOnClickListener(buttonListener);
        holder.tvAppoint.setOnClickListener(buttonListener);
        holder.tvSelectDate.setOnClickListener(buttonListener);
        holder.tvConsult.setOnClickListener(buttonListener);
        holder.tvFillForm.setOnClickListener(buttonListener);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public interface OrderActionListener {
        /** 在线咨询 */
        void onChatClick(int position);

        /** 去支付 */
        void onPayClick(int position);

        /** 去预约 (paid, not booked yet) */
        void onAppointClick(int position);

        /** 选择预约时间 */
        void onSelectDateClick(int position);

        /** 咨询护士 */
        void onConsultClick(int position);

        /** 填写表单 */
        void onFillFormClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvExamName;
        TextView tvStatus;
        TextView tvPatient;
        TextView tvOrderNo;
        TextView tvDate;
        TextView tvCountdown;
        TextView tvChat;
        TextView tvPay;
        TextView tvAppoint;
        TextView tvSelectDate;
        TextView tvConsult;
        TextView tvFillForm;

        ViewHolder(View itemView) {
            super(itemView);
            tvExamName = itemView.findViewById(R.id.tv_exam_name);
            tvStatus = itemView.findViewById(R.id.tv_order_status);
            tvPatient = itemView.findViewById(R.id.tv_patient);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCountdown = itemView.findViewById(R.id.tv_countdown);
            tvChat = itemView.findViewById(R.id.tv_chat);
            tvPay = itemView.findViewById(R.id.tv_pay);
            tvAppoint = itemView.findViewById(R.id.tv_appoint);
            tvSelectDate = itemView.findViewById(R.id.tv_select_date);
            tvConsult = itemView.findViewById(R.id.tv_consult);
            tvFillForm = itemView.findViewById(R.id.tv_fill_form);
        }
    }
}
