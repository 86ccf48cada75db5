package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZDArticleVideoBean;

import java.util.List;

/*健康资讯文章/视频列表---适配器*/
public class ArticleVideoAdapter extends RecyclerView.Adapter<ArticleVideoAdapter.ViewHolder> {
    private final Context context;
    private final List<XZDArticleVideoBean> items;
    private ArticleVideoClickListener listener;

    public ArticleVideoAdapter(Context context, List<XZDArticleVideoBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ArticleVideoClickListener listener) {
        this.listener = listener;
    }

    /** Empties the list shared with the screen and redraws. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xzd_adapter_article_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XZDArticleVideoBean bean = items.get(position);
        holder.tvTitle.setText(bean.getInfoTitle() == null ? "" : bean.getInfoTitle());
        String source = bean.getInfoSource() == null ? "" : bean.getInfoSource();
        String time = bean.getInfoPubtime() == null ? "" : bean.getInfoPubtime();
        holder.tvSource.setText(TextUtils.isEmpty(source) ? time : source + "  " + time);
        holder.tvViews.setText(bean.getViews() == null ? "" : bean.getViews() + "次浏览");
        // videoOrArticle 1 is a video: its length shows on the picture.
        boolean video = bean.getVideoOrArticle() != null && bean.getVideoOrArticle() == 1;
        holder.tvDuration.setVisibility(video ? View.VISIBLE : View.GONE);
        holder.tvDuration.setText(bean.getVideoDurationDate() == null ? "" : bean.getVideoDurationDate());
        if (TextUtils.isEmpty(bean.getTitleImg())) {
            holder.ivPic.setVisibility(View.GONE);
        } else {
            holder.ivPic.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getTitleImg()).into(holder.ivPic);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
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
        TextView tvSource;
        TextView tvViews;
        TextView tvDuration;
        ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvViews = itemView.findViewById(R.id.tv_views);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface ArticleVideoClickListener {
        void onItemClick(View view, int position);
    }
}
