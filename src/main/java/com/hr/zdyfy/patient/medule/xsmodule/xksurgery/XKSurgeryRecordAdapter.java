package com.hr.zdyfy.patient.medule.xsmodule.xksurgery;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XKSurgeryRecordBean;

import java.util.ArrayList;

/**
 * @ 功能描述:  手术记录的RecyclerView的Adapter
 */
public class XKSurgeryRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private OnItemClickListener listener;


    private final ArrayList<XKSurgeryRecordBean> records;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after the
     * caller notifies the adapter.
     */
    public XKSurgeryRecordAdapter(BaseActivity activity, ArrayList<XKSurgeryRecordBean> beans_surgery) {
        this.context = activity;

        this.records = beans_surgery;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(context).inflate(R.layout.xk_adapter_surgery_record, viewGroup, false);

        return new ViewHolder(v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder vh = (ViewHolder) viewHolder;

        // getItemCount reports 0 for a null list, so this is a second guard for a bind that still
        // arrives.
        if (records == null) {
            return;
        }

        //手术名称
        vh.tvOne.setText(records.get(i).getOperationName() == null ? "" : records.get(i).getOperationName());

        //手术状态
        vh.tvTwo.setText(records.get(i).getOperationState() == null ? "" : records.get(i).getOperationState());


        /**
         * 设置不同颜色  表示不同状态
         */
        String status = records.get(i).getOperationState() == null ? "" : records.get(i).getOperationState();
        // Only the exact text "已完成" gets the green style; every other state, including a missing
        // one, gets blue. Both branches set the background and the color because recycled holders
        // keep the previous row's style.
        if (status.equals("已完成")) {
            vh.tvTwo.setBackgroundResource(R.drawable.xj_ygh);
            vh.tvTwo.setTextColor(Color.parseColor("#6bce73"));
        } else {
            vh.tvTwo.setBackgroundResource(R.drawable.xj_ylq);
            vh.tvTwo.setTextColor(Color.parseColor("#36a0fd"));
        }


        //手术医生
        vh.tvThree.setText(records.get(i).getOperationDoctor() == null ? "手术医生:  " : "手术医生:  " + records.get(i).getOperationDoctor());

        //手术时间
        vh.tvFour.setText(records.get(i).getOperationTime() == null ? "手术时间:  " : "手术时间:  " + records.get(i).getOperationTime());


        // The listener gets the position this holder was bound with, not one looked up at click
        // time.
        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, i);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    /**
     * The four text views are bound by ButterKnife from the inflated row, which must contain
     * tv_one to tv_four.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;

        private View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

    }

    /**
     * Implemented by the owner of the list to react to a tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
