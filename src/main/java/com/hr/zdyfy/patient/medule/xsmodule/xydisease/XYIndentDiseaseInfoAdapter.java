package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.content.Context;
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
import com.hr.zdyfy.patient.bean.XYIndentParticularsBean;

import java.util.ArrayList;

/**
 * Lists the detail entries of one order, one row per entry. The dividers under the last row are
 * hidden.
 */
public class XYIndentDiseaseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<XYIndentParticularsBean.DetailListBean> detailList;
    private final Context context;
    private OnItemClickListener listener;

    public XYIndentDiseaseInfoAdapter(BaseActivity activity, ArrayList<XYIndentParticularsBean.DetailListBean> detailList) {
        this.context = activity;
        this.detailList = detailList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xy_adapter_indent_disease_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (detailList == null) {
            return;
        }
        // A null value shows the label alone.
        viewHolder.tvOne.setText(detailList.get(position).getInTime() == null ? "入院时间:  " : "入院时间:  " + detailList.get(position).getInTime());
        //份数
        Integer printNum = detailList.get(position).getPrintNum() == null ? 0 : detailList.get(position).getPrintNum();
        //每份页数
        Integer medicalNum = detailList.get(position).getMedicalNum() == null ? 0 : detailList.get(position).getMedicalNum();
        // Total pages are copies times pages per copy, so 3 copies of 12 pages show "x3份，共36页". A
        // missing count is treated as 0, giving 0 pages.
        Integer integer = printNum * medicalNum;
        viewHolder.tvTwo.setText("x" + printNum + "份，" + "共" + integer + "页");
        viewHolder.tvThree.setText(detailList.get(position).getOutTime() == null ? "出院时间:  " : "出院时间:  " + detailList.get(position).getOutTime());
        viewHolder.tvFour.setText(detailList.get(position).getDeptName() == null ? "出院科室:  " : "出院科室:  " + detailList.get(position).getDeptName());
        viewHolder.tvPrint.setText(detailList.get(position).getUsedTypeName() == null ? "" : detailList.get(position).getUsedTypeName());
        // Only the last row hides both dividers. Other rows must set them visible again because a
        // recycled holder keeps the last row's state.
        if (position == detailList.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.view.setVisibility(View.VISIBLE);
        }
        // Reset on every bind so the click reports this row's position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return detailList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_print)
        TextView tvPrint;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }

}
