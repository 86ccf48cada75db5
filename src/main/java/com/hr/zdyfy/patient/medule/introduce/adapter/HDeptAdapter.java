package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.HDeptModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows one department per row as an icon and a name. Tapping a row reports its model to the
 * optional listener.
 */
public class HDeptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HDeptModel> items;
    private ValueCallback<HDeptModel> listener;

    public HDeptAdapter(Context context, List<HDeptModel> items, ValueCallback<HDeptModel> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_h_dept_show_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HDeptModel item = items.get(position);
        // A null entry leaves the recycled holder as it was last bound, with its old icon, text
        // and click listener still in place.
        if (item == null) {
            return;
        }
        final ShowViewHolder viewholder = (ShowViewHolder) holder;
        // The same placeholder covers both loading and load failure. DiskCacheStrategy.ALL keeps
        // both the source and the resized image on disk.
        ImageLoader.with(this.context).load(item.getDeptLcon())
                .placeholder(R.drawable.place_dept).error(R.drawable.place_dept).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewholder.ivPic);
        viewholder.tvPic.setText(StringUtils.nullToEmpty(item.getDeptName()));

        // Rebinding replaces the listener, so a tap reports the model last bound to this holder.
        viewholder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, taps do nothing.
                if (HDeptAdapter.this.listener != null) {
                    HDeptAdapter.this.listener.onResult(item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pic)
        TextView tvPic;

        View rootView;

        ShowViewHolder(View valueView) {
            super(valueView);
            ButterKnife.bind(this, valueView);
            // The whole row view is kept as the click target.
            this.rootView = valueView;
        }
    }

}
