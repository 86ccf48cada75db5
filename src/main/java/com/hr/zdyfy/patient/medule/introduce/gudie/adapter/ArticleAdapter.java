package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

import android.content.Context;
import android.view.View;

import com.hr.zdyfy.patient.bean.XSQueryProgramaArticleInfoBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The articles of a column: title, source and publication time, view count.
 */
public class ArticleAdapter extends TwoLineAdapter<XSQueryProgramaArticleInfoBean> {
    private OnArticleClickListener listener;

    public interface OnArticleClickListener {
        void onArticleClick(View view, int position);
    }

    public ArticleAdapter(Context context, List<XSQueryProgramaArticleInfoBean> items) {
        super(context, items);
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
    protected void onBind(ViewHolder holder, XSQueryProgramaArticleInfoBean item, int position) {
        holder.tvTitle.setText(StringUtils.nullToEmpty(item.getInfoTitle()));
        holder.tvSubtitle.setText(StringUtils.nullToEmpty(item.getInfoSource()) + "  " + StringUtils.nullToEmpty(item.getInfoPubtime()));
        holder.tvValue.setText(item.getViews() == null ? "" : item.getViews() + "次浏览");
    }

    @Override
    protected void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onArticleClick(view, position);
        }
    }
}
