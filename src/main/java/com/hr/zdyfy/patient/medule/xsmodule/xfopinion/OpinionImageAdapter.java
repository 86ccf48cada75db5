package com.hr.zdyfy.patient.medule.xsmodule.xfopinion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs.AttachmentItem;

import java.util.List;

/*意见反馈-图片---适配器: the picked pictures with a delete mark; the last cell is the "add" cell*/
public class OpinionImageAdapter extends RecyclerView.Adapter<OpinionImageAdapter.ViewHolder> {
    private final Context context;
    private final List<AttachmentItem> images;
    private final ImageActionListener listener;

    public OpinionImageAdapter(Context context, List<AttachmentItem> images, ImageActionListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    /** Empties the grid's list and redraws. */
    public void clear() {
        images.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xf_adapter_opinion_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        boolean addCell = position == images.size() - 1;
        if (addCell) {
            holder.ivPic.setImageResource(R.drawable.xy_add);
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(images.get(position).getPath()).into(holder.ivPic);
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface ImageActionListener {
        void onDelete(int position);

        void onItemClick(int position);
    }
}
