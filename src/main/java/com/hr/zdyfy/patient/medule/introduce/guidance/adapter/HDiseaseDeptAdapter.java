package com.hr.zdyfy.patient.medule.introduce.guidance.adapter;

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
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.GuidanceDiseaseModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows one department icon and name per entry. A tap reports the item and the position it was
 * bound at. The list is kept by reference, not copied.
 */
public class HDiseaseDeptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GuidanceDiseaseModel> deptList;
    private ItemClickListener<GuidanceDiseaseModel> clickListener;
    public HDiseaseDeptAdapter(Context context, List<GuidanceDiseaseModel> deptList, ItemClickListener<GuidanceDiseaseModel> clickListener) {
        this.context = context;
        this.deptList = deptList;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShowViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_dept_show_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final GuidanceDiseaseModel dept = deptList.get(position);
        // A null entry leaves the row's views unbound.
        if (dept == null) {
            return;
        }
        final ShowViewHolder holder = (ShowViewHolder) viewHolder;
        // place_dept is shown while loading and also when the load fails, so a row always gets an
        // image. DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        ImageLoader.with(context).load(dept.getDeptLcon()).placeholder(R.drawable.place_dept).error(R.drawable.place_dept)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivPic);
        holder.tvPic.setText(StringUtils.nullToEmpty(dept.getDeptName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing.
                if (clickListener != null){
                    clickListener.onItemClick(dept, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return deptList.size();
    }

    static class ShowViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_pic)
        TextView tvPic;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        View itemView;

        ShowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemView = view;
        }
    }
}
