package com.hr.zdyfy.patient.medule.main.search.adapter;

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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * 搜索历史：第 0 行是标题和"清空"按钮，其后按最新在前列出历史记录。
 * 第 position 行显示 history.get(size - position)，点击回调的就是这个 position；
 * 删除回调的是记录在 history 中的下标。
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface SearchHistoryListener {
        void onDelete(int position);

        void onClearAll();
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private List<String> history;
    private SearchHistoryListener listener;
    private OnItemClickListener onItemClickListener;

    public SearchHistoryAdapter(Context context, List<String> history, SearchHistoryListener listener) {
        this.context = context;
        this.history = history;
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_main_search_history_header, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_main_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClearAll();
                    }
                }
            });
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.tvHistory.setText(StringUtils.nullToEmpty(history.get(history.size() - position)));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, itemHolder.getAdapterPosition());
                }
            }
        });
        itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(history.size() - itemHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 没有历史记录时连标题也不显示
        return history == null || history.size() == 0 ? 0 : history.size() + 1;
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tvClear;

        HeaderHolder(View itemView) {
            super(itemView);
            tvClear = itemView.findViewById(R.id.tv_search_history_clear);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvHistory;
        ImageView ivDelete;

        ItemHolder(View itemView) {
            super(itemView);
            tvHistory = itemView.findViewById(R.id.tv_search_history);
            ivDelete = itemView.findViewById(R.id.iv_search_history_delete);
        }
    }
}
