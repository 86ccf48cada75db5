package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XSQueryProgramaArticleInfoBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The articles of a column: title, source and publication time, view count.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private Context context;
    private List<XSQueryProgramaArticleInfoBean> items;
    private OnArticleClickListener listener;

    public interface OnArticleClickListener {
        void onArticleClick(View view, int position);
    }

    public ArticleAdapter(Context context, List<XSQueryProgramaArticleInfoBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnArticleClickListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list the adapter shows (the caller's list) and redraws.
     */
    public void clearData() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        XSQueryProgramaArticleInfoBean item = items.get(position);
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getInfoTitle()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getInfoSource()) + "  " + StringUtils.nullToEmpty(item.getInfoPubtime()));
        holder.tvValue.setText(item.getViews() == null ? "" : String.valueOf(item.getViews()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArticleClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.introduce_row_title);
            tvSubtitle = itemView.findViewById(R.id.introduce_row_subtitle);
            tvValue = itemView.findViewById(R.id.introduce_row_value);
        }
    }
}
