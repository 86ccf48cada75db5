package com.hr.zdyfy.patient.medule.introduce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.WaitingSituationModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of three kinds, chosen by each item's getItemType(). All three show a room name in tv_name
 * and a waiting count in tv_sum.
 */
public class HWaitingSituationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WaitingSituationModel.ListBean> items;
    private Context context;

    public HWaitingSituationAdapter(Context context, ArrayList<WaitingSituationModel.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 0 and 1 get their own layouts. Any other value, negative ones included, falls
        // through to the third layout.
        if (viewType == 0)
            return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_waiting_situation_adapter0, parent, false));
        else if (viewType == 1)
            return new DepartmentIntroductionViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_waiting_situation_adapter1, parent, false));
        else
            return new DoctorRecommendedViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_waiting_situation_adapter2, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the item itself. If an item's type changes, a notify call is
        // needed so that a holder of the right class is created.
        return items.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These branches must match those in onCreateViewHolder, or the casts below throw
        // ClassCastException.
        int viewType = getItemViewType(position);
        WaitingSituationModel.ListBean item = items.get(position);
        if (item == null)
            return;
        if (viewType == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.tvName.setText(StringUtils.nullToEmpty(item.getRoomName()));
            titleViewHolder.tvSum.setText(StringUtils.nullToEmpty(item.getWaitNum()));
        } else if (viewType == 1) {
            DepartmentIntroductionViewHolder departmentIntroductionViewHolder = (DepartmentIntroductionViewHolder) holder;
            departmentIntroductionViewHolder.tvName.setText(StringUtils.nullToEmpty(item.getRoomName()));
            departmentIntroductionViewHolder.tvSum.setText(StringUtils.nullToEmpty(item.getWaitNum()));
        } else {
            DoctorRecommendedViewHolder doctorRecommendedViewHolder = (DoctorRecommendedViewHolder) holder;
            doctorRecommendedViewHolder.tvName.setText(StringUtils.nullToEmpty(item.getRoomName()));
            doctorRecommendedViewHolder.tvSum.setText(StringUtils.nullToEmpty(item.getWaitNum()));
        }
    }

    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list itself, so changes to it show only after a
        // notify call.
        return items.size();
    }

    /**
     * The three holders have the same fields and bind the same ids. They differ only in the layout
     * they are inflated from.
     */
    static class DoctorRecommendedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        View rootView;

        DoctorRecommendedViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    static class DepartmentIntroductionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        View rootView;

        DepartmentIntroductionViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sum)
        TextView tvSum;
        View rootView;

        TitleViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
