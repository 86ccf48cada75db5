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
import com.hr.zdyfy.patient.bean.XZDReportReadBean;

import java.util.ArrayList;

/**
 * Lists report-read requests, one row per XZDReportReadBean. The adapter keeps the caller's list
 * itself, so changes to that list appear after refresh().
 */
public class XZDReportReadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<XZDReportReadBean> items;
    private OnItemClickListener listener;


    public XZDReportReadAdapter(BaseActivity activity, ArrayList<XZDReportReadBean> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row root's layout params are applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.xzd_adapter_report_read, group, false);
        return new ViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (items == null) {
            return;
        } else {
            // The position is captured at bind time and the click reports that index, so rows must
            // be rebound after the list changes.
            int position = i;
            holder.tvOne.setText(items.get(i).getPatientApplyTime() == null ? "" : items.get(i).getPatientApplyTime());   //申请时间
            holder.tvTwo.setText(items.get(i).getDocReplyStatusName() == null ? "" : items.get(i).getDocReplyStatusName());  //回复状态
            // A null status becomes "" so equals() cannot throw. Only "1" gives red text and hides
            // the reply time. Any other value, including null, gives green text and shows it.
            String docReplyStatus = items.get(i).getDocReplyStatus() == null ? "" : items.get(i).getDocReplyStatus();  //回复状态
            if (docReplyStatus.equals("1")) {
                // Both branches set the colour and visibility because rows are recycled. Setting
                // them in only one branch would carry the previous row's state over.
                holder.tvTwo.setTextColor(Color.parseColor("#ff0000"));
                holder.tvSix.setVisibility(View.GONE);
            } else {
                holder.tvTwo.setTextColor(Color.parseColor("#6ECF76"));
                holder.tvSix.setVisibility(View.VISIBLE);
            }
            // When a value is null the label is shown alone, without the text "null".
            holder.tvThree.setText(items.get(i).getDocName() == null ? "解读医生:  " : "解读医生:  " + items.get(i).getDocName());  //解读医生
            holder.tvFour.setText(items.get(i).getPatientAskContent() == null ? "病情描述:  " : "病情描述:  " + items.get(i).getPatientAskContent());  //病情描述
            holder.tvSix.setText(items.get(i).getDocExplainTime() == null ? "回复时间:  " : "回复时间:  " + items.get(i).getDocExplainTime());  //回复时间

            // Only tvFive is clickable. Each bind sets a new listener, which replaces the recycled
            // row's old one.
            holder.tvFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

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
        private View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Redraws every row. Call it after changing the shared list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
