package com.hr.zdyfy.patient.medule.medical.orderexamine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ExamineGroupItemBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The items of an examination order: the package's base items, then the recommended ones, then a
 * footer with "add items" and "clear recommended". Items with delFlg 1 are deleted and not shown.
 * Tapping an item opens its delete button (the swipe panel); tapping it again, or closeSwipe,
 * closes it. Deleting reports whether the item is one the user added (isAddType 1), as only those
 * can be deleted one by one.
 */
public class ExamineGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private Context context;
    private List<ExamineGroupItemBean> baseList;
    private List<ExamineGroupItemBean> recommendList;
    private ExamineItemListener listener;
    private int openPosition = -1;

    public interface ExamineItemListener {
        void onCloseSwipe();

        void onBaseDelete(int pos, boolean isDel);

        void onClosePanel();

        void onRecommendDelete(int pos, boolean isDel);

        void onAddItem();

        void onClearRecommend();
    }

    public ExamineGroupAdapter(Context context, List<ExamineGroupItemBean> baseList,
                               List<ExamineGroupItemBean> recommendList, ExamineItemListener listener) {
        this.context = context;
        this.baseList = baseList;
        this.recommendList = recommendList;
        this.listener = listener;
    }

    public void closeSwipe() {
        openPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == baseList.size() + recommendList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.adapter_examine_order_footer, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.adapter_examine_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            FooterHolder footer = (FooterHolder) holder;
            footer.addTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddItem();
                    }
                }
            });
            footer.clearTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClearRecommend();
                    }
                }
            });
            return;
        }
        final boolean base = position < baseList.size();
        final ExamineGroupItemBean item = base ? baseList.get(position) : recommendList.get(position - baseList.size());
        final ItemHolder itemHolder = (ItemHolder) holder;
        boolean deleted = item.getDelFlg() == 1;
        ViewGroup.LayoutParams params = itemHolder.itemView.getLayoutParams();
        params.height = deleted ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        itemHolder.itemView.setLayoutParams(params);
        itemHolder.itemView.setVisibility(deleted ? View.GONE : View.VISIBLE);
        itemHolder.typeTv.setText(base ? "基础项目" : "推荐加项");
        itemHolder.nameTv.setText(StringUtils.nullToEmpty(item.getItemName()));
        itemHolder.priceTv.setText(context.getString(R.string.hpp_record_item_amount, StringUtils.formatMoney(item.getRealPrice())));
        itemHolder.deleteTv.setVisibility(position == openPosition ? View.VISIBLE : View.GONE);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == openPosition) {
                    if (listener != null) {
                        if (base) {
                            listener.onCloseSwipe();
                        } else {
                            listener.onClosePanel();
                        }
                    }
                } else {
                    openPosition = pos;
                    notifyDataSetChanged();
                }
            }
        });
        itemHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                int pos = holder.getAdapterPosition();
                boolean added = item.getIsAddType() == 1;
                if (base) {
                    listener.onBaseDelete(pos, added);
                } else {
                    listener.onRecommendDelete(pos, added);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return baseList.size() + recommendList.size() + 1;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView typeTv;
        TextView nameTv;
        TextView priceTv;
        TextView deleteTv;

        ItemHolder(View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.examine_order_item_type_tv);
            nameTv = itemView.findViewById(R.id.examine_order_item_name_tv);
            priceTv = itemView.findViewById(R.id.examine_order_item_price_tv);
            deleteTv = itemView.findViewById(R.id.examine_order_item_delete_btn);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView addTv;
        TextView clearTv;

        FooterHolder(View itemView) {
            super(itemView);
            addTv = itemView.findViewById(R.id.examine_order_footer_add_btn);
            clearTv = itemView.findViewById(R.id.examine_order_footer_clear_btn);
        }
    }
}
