package com.hr.zdyfy.patient.medule.medical.hospitalization_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HospitalizationApplicationModel;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.List;

/**
 * Picture grid with two modes. In editing mode it shows add and delete tiles and reports to a Pair
 * callback with its group index. In display mode a tap reports the file URL.
 */
public class HHospitalizationPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HospitalizationApplicationModel> models;
    private int groupIndex;
    private Pair<Integer, Integer> pairCallback;
    private ValueCallback<String> urlCallback;

    /**
     * Editing mode. urlCallback stays null, so tapping a display tile does nothing.
     */
    public HHospitalizationPicAdapter(Context context, List<HospitalizationApplicationModel> models, int groupIndex, Pair<Integer, Integer> callback) {
        this.context = context;
        this.models = models;
        this.groupIndex = groupIndex;
        this.pairCallback = callback;
    }

    /**
     * Display mode. groupIndex stays 0 and pairCallback stays null, so notifyCallback from an add
     * tile does nothing.
     */
    public HHospitalizationPicAdapter(Context context, List<HospitalizationApplicationModel> models, ValueCallback<String> callback) {
        this.context = context;
        this.models = models;
        this.urlCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the add tile, type 1 a deletable picture, and anything else a display-only
        // picture.
        if (viewType == 0) {
            return new AddViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_add_pic_adapter, parent, false));
        } else if (viewType == 1) {
            return new DeleteViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_delete_pic_adapter, parent, false));
        } else {
            return new ShowViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_hospitalization_show_pic_adapter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HospitalizationApplicationModel model = models.get(position);
        if (model == null) return;

        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            AddViewHolder viewHolder = (AddViewHolder) holder;
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports step 3 together with this adapter's groupIndex.
                    notifyCallback(3);
                }
            });
        } else if (itemViewType == 1) {
            DeleteViewHolder viewHolder = (DeleteViewHolder) holder;
            ImageLoader.with(context).load(model.getFileUrl()).placeholder(R.drawable.load_shape)
                    .error(R.drawable.load_shape).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivPic);

            viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first equal element from the caller's own list, which is held by
                    // reference. The full refresh rebinds every tile because later positions shift
                    // down.
                    models.remove(model);
                    notifyDataSetChanged();
                }
            });
        } else {
            ShowViewHolder viewHolder = (ShowViewHolder) holder;
            ImageLoader.with(context).load(model.getFileUrl()).placeholder(R.drawable.load_shape)
                    .error(R.drawable.load_shape).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ivPic);
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (urlCallback != null) {
                        urlCallback.onResult(model.getFileUrl());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * The view type is read from each model, so entries must be non-null.
     */
    @Override
    public int getItemViewType(int position) {
        return models.get(position).getItemViewType();
    }

    /**
     * Does nothing when no pair callback was supplied.
     */
    private void notifyCallback(int step) {
        if (pairCallback != null) {
            pairCallback.onResult(groupIndex, step);
        }
    }

    /**
     * Has no bound fields; the whole tile is the tap target.
     */
    static class AddViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }


    static class DeleteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        View rootView;

        DeleteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }

    static class ShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        View rootView;

        ShowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
