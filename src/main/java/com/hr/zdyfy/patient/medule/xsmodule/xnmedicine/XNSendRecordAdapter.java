package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XNSendRecordBean;

import java.util.List;

/*配送记录---适配器: one card per delivery order*/
public class XNSendRecordAdapter extends RecyclerView.Adapter<XNSendRecordAdapter.ViewHolder> {
    private final Context context;
    private final List<XNSendRecordBean> records;
    private OnItemClickListener listener;

    public XNSendRecordAdapter(Context context, List<XNSendRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xn_adapter_send_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XNSendRecordBean bean = records.get(position);
        holder.tvOne.setText("订单编号: " + text(bean.getOrdersCode()));
        holder.tvTwo.setText(text(bean.getPayName()));
        holder.tvThree.setText("配送地址: " + text(bean.getAddr()));
        holder.tvFour.setText("支付时间: " + text(bean.getPaymentDate()));
        holder.tvFive.setText(TextUtils.isEmpty(bean.getCourierNumber()) ? "" : "快递单号: " + bean.getCourierNumber());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    private String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOne;
        TextView tvTwo;
        TextView tvThree;
        TextView tvFour;
        TextView tvFive;

        ViewHolder(View itemView) {
            super(itemView);
            tvOne = itemView.findViewById(R.id.tv_one);
            tvTwo = itemView.findViewById(R.id.tv_two);
            tvThree = itemView.findViewById(R.id.tv_three);
            tvFour = itemView.findViewById(R.id.tv_four);
            tvFive = itemView.findViewById(R.id.tv_five);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
