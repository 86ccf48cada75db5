package com.hr.zdyfy.patient.medule.medical.recharge.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.BankCardBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The bound bank cards to pay with, one row each (bank and card type, last four digits), followed
 * by an "add a bank card" row at position list.size().
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.CardHolder> {
    private Context context;
    private List<BankCardBean> cards;
    private OnItemClickListener onItemClickListener;

    public BankCardAdapter(Context context, List<BankCardBean> cards) {
        this.context = context;
        this.cards = cards;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_type_list_item, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CardHolder holder, int position) {
        if (position == cards.size()) {
            holder.nameTv.setText(R.string.bank_card_add);
        } else {
            BankCardBean card = cards.get(position);
            String code = StringUtils.nullToEmpty(card.getBankcardCode());
            String tail = code.length() > 4 ? code.substring(code.length() - 4) : code;
            holder.nameTv.setText(context.getString(R.string.bank_card_item, StringUtils.nullToEmpty(card.getOpeningBank()),
                    StringUtils.nullToEmpty(card.getBankcardTypeName()), tail));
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

    @Override
    public int getItemCount() {
        return cards.size() + 1;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        CardHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.type_list_name_tv);
        }
    }
}
