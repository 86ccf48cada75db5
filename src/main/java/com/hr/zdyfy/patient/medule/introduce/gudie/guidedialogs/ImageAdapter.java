package com.hr.zdyfy.patient.medule.introduce.gudie.guidedialogs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;

import java.util.List;

/**
 * The attached pictures of a case description, each with a delete button. The list is the
 * caller's own; a delete is reported to the caller, which removes the item.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private Context context;
    private List<AttachmentItem> images;
    private ImageDeleteListener deleteListener;
    private OnItemClickListener itemClickListener;

    public interface ImageDeleteListener {
        void onDelete(int position);
    }

    public ImageAdapter(Context context, List<AttachmentItem> images, ImageDeleteListener deleteListener) {
        this.context = context;
        this.images = images;
        this.deleteListener = deleteListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ImageLoader2.loadImage(context, images.get(position).getPath(), holder.ivPic);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(holder.getAdapterPosition());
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
            ivPic = itemView.findViewById(R.id.introduce_image_pic);
            ivDelete = itemView.findViewById(R.id.introduce_image_delete);
        }
    }
}
