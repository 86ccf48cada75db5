package com.hr.zdyfy.patient.medule.mine.collection.adapter;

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
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.MyCollectionModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows collected departments as rows with an icon and a name. dataList is kept by reference, not
 * copied, so the owner's changes appear only after it notifies the adapter.
 */
public class HCollectionDeptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MyCollectionModel> dataList;
    private ItemClickListener<MyCollectionModel> listener;

    public HCollectionDeptAdapter(Context context, List<MyCollectionModel> dataList, ItemClickListener<MyCollectionModel> listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_dept_show_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyCollectionModel model = dataList.get(position);
        // A null entry returns early, leaving the recycled row's views and listeners as they were
        // last bound.
        if (model == null) {
            return;
        }

        ShowViewHolder showHolder = (ShowViewHolder) holder;

        //科室图标
        ImageLoader.with(context)
                .load(model.getDeptLcon())
                .placeholder(R.drawable.place_dept)
                .error(R.drawable.place_dept)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(showHolder.ivPic);

        //名称（科室）
        showHolder.tvPic.setText(StringUtils.nullToEmpty(model.getDeptName()));


        // position is captured at bind time, so the listeners report the index the row had when it
        // was last bound.
        showHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model, position);
                }
            }
        });

        showHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(model, position);
                }
                // Returning true consumes the long press, so the click listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ShowViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole item view, assigned by hand rather than bound by ButterKnife.
         */
        View rootView;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_pic)
        TextView tvPic;

        ShowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
