package com.hr.zdyfy.patient.medule.medical.buildcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.VisitCardBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The visit cards of the account: holder (masked), card number, hospital and balance. The caller
 * owns the list and refills it in place.
 */
public class VisitCardAdapter extends RecyclerView.Adapter<VisitCardAdapter.CardHolder> {
    private Context context;
    private List<VisitCardBean> cards;
    private OnItemClickListener onItemClickListener;

    public VisitCardAdapter(Context context, List<VisitCardBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the list the caller has just emptied.
     */
    public void clearData() {
        notifyDataSetChanged();
    }

    /**
     * Shows the list the caller has just refilled.
     */
    public void refreshData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visit_card_item, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardHolder holder, int position) {
        VisitCardBean card = cards.get(position);
        holder.nameTv.setText(PrivacyUtils.maskName(card.getPatientName()));
        holder.cardNoTv.setText(StringUtils.nullToEmpty(card.getIdcardCode()));
        holder.hospitalTv.setText(StringUtils.nullToEmpty(card.getHospitalName()));
        holder.balanceTv.setText(context.getString(R.string.visit_card_item_balance, StringUtils.formatMoney(card.getIdcardBalance())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView cardNoTv;
        TextView hospitalTv;
        TextView balanceTv;

        CardHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.visit_card_item_name_tv);
            cardNoTv = itemView.findViewById(R.id.visit_card_item_no_tv);
            hospitalTv = itemView.findViewById(R.id.visit_card_item_hospital_tv);
            balanceTv = itemView.findViewById(R.id.visit_card_item_balance_tv);
        }
    }
}
