package com.hr.zdyfy.patient.medule.main.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * 联想搜索推荐列表：每行一个推荐词，点击回调该词在列表中的位置
 */
public class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.ViewHolder> {

    private Context context;
    private List<String> suggestions;
    private OnItemClickListener onItemClickListener;

    public SuggestAdapter(Context context, List<String> suggestions) {
        this.context = context;
        this.suggestions = suggestions;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_search_suggest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvSuggest.setText(StringUtils.nullToEmpty(suggestions.get(position)));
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
        return suggestions == null ? 0 : suggestions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggest;

        ViewHolder(View itemView) {
            super(itemView);
            tvSuggest = itemView.findViewById(R.id.tv_suggest);
        }
    }
}
