package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XNMedicineSendBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows one row per XNMedicineSendBean. It holds the activity's list by reference, so changes to
 * that list appear after notifyDataSetChanged.
 */
public class XNMedicineSendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XNMedicineSendBean> sendList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(XNMedicineSendAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public XNMedicineSendAdapter(BaseActivity context, List<XNMedicineSendBean> sendList) {
        this.context = context;
        this.sendList = sendList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xn_adapter_medicine_send, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ViewHolder vh = (ViewHolder) holder;

        if (sendList == null) return;

        // A null field is written as empty text. This way a recycled row never keeps a value from
        // the item it showed before.
        vh.tvOne.setText(sendList.get(position).getOrderNum() == null ? "" : sendList.get(position).getOrderNum());
        vh.tvTwo.setText(sendList.get(position).getPaymentDate() == null ? "" : sendList.get(position).getPaymentDate());
        vh.tvThree.setText(sendList.get(position).getHospitalName() == null ? "" : sendList.get(position).getHospitalName());
        vh.tvFour.setText(sendList.get(position).getPayType() == null ? "" : sendList.get(position).getPayType());
        // The price is shown through StringUtils.formatPrice, using its double value.
        vh.tvFive.setText(sendList.get(position).getPrice() == null ? "" : StringUtils.formatMoney(sendList.get(position).getPrice().doubleValue()));

        // Only the send button reports clicks, not the whole row. Clicks do nothing until a
        // listener has been set.
        vh.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return sendList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.tv_send)
        TextView tvSend;
        private View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            // Fills the @BindView fields through XNMedicineSendAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


}
