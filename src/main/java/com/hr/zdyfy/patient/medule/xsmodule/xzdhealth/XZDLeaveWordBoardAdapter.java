package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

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
import com.hr.zdyfy.patient.bean.XZDLeaveWordBoardBean;

import java.util.ArrayList;

/**
 * 留言板列表适配器。
 */

public class XZDLeaveWordBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only used to inflate rows; the activity passed to the constructor serves as the context.
     */
    private final Context context;
    /**
     * Held by reference, not copied: callers change this list and then call refresh() to redraw.
     */
    private final ArrayList<XZDLeaveWordBoardBean> beans;
    private OnItemClickListener listener;

    public XZDLeaveWordBoardAdapter(BaseActivity activity, ArrayList<XZDLeaveWordBoardBean> beans) {
        this.context = activity;
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xzd_adapter_leave_word_board, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        if (beans == null) return;

        //提交日期
        viewholder.tvOne.setText(beans.get(position).getPatientRemarkTime() == null ? "" : beans.get(position).getPatientRemarkTime());
        //处理状态
        viewholder.tvTwo.setText(beans.get(position).getDocReplyStatusName() == null ? "" : beans.get(position).getDocReplyStatusName());
        //判断处理状态颜色和显示隐藏
        String status = beans.get(position).getDocReplyStatus() == null ? "" : beans.get(position).getDocReplyStatus();
        // Only status "2" gets the first color and shows the reply-time row. Rows are recycled, so
        // both branches set color and visibility; otherwise a reused row would keep the previous
        // item's look.
        if (status.equals("2")) {
            viewholder.tvTwo.setTextColor(Color.parseColor("#6ECF76"));
            viewholder.tvSix.setVisibility(View.VISIBLE);
        } else {
            viewholder.tvTwo.setTextColor(Color.parseColor("#ff0000"));
            viewholder.tvSix.setVisibility(View.GONE);
        }
        //回复医生
        viewholder.tvThree.setText(beans.get(position).getEmployeeName() == null ? "回复医生:  " : "回复医生:  " + beans.get(position).getEmployeeName());
        //留言内容
        viewholder.tvFour.setText(beans.get(position).getPatientRemark() == null ? "留言内容:  " : "留言内容:  " + beans.get(position).getPatientRemark());
        //回复时间
        viewholder.tvSix.setText(beans.get(position).getDocReplyTime() == null ? "回复时间:  " : "回复时间:  " + beans.get(position).getDocReplyTime());

        // The listener field is read at click time, so a listener set after binding still works.
        // The position passed on is the one this row was bound with.
        viewholder.tvFive.setOnClickListener(new View.OnClickListener() {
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
        return beans.size();
    }

    /**
     * Holds the six row text views that ButterKnife binds from the row layout.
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
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.tv_six)
        TextView tvSix;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Redraws every row with no per-item change animation.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

}
