package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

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
import com.hr.zdyfy.patient.bean.XYChoiceDiseaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the chosen records with print usage and a page total. It is read-only: no counts and no
 * per-row buttons.
 */
public class XYDiseaseInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ArrayList<XYChoiceDiseaseBean> items;
    private ItemClickListener listener;

    public XYDiseaseInfoAdapter(BaseActivity activity, ArrayList<XYChoiceDiseaseBean> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xy_adapter_disease_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        if (items == null) {
            return;
        }
        holder.tvOne.setText(items.get(position).getInDate() == null ? "入院时间:  " : "入院时间:  " + items.get(position).getInDate());
        // part holds the copy count as text. printCode picks which usage type supplies the page
        // count.
        String part = items.get(position).getPart() == null ? "" : items.get(position).getPart();
        String printCode = items.get(position).getPrintCode() == null ? "" : items.get(position).getPrintCode();
        List<XYChoiceDiseaseBean.UsedTypeListBean> usedTypeList = items.get(position).getUsedTypeList();
        // Every usage type whose code equals printCode writes tvTwo, so the last match wins. Empty
        // codes are skipped, so an empty printCode never matches.
        if (usedTypeList != null && usedTypeList.size() > 0) {
            for (int i = 0; i < usedTypeList.size(); i++) {
                String usedTypeCode = usedTypeList.get(i).getUsedTypeCode() == null ? "" : usedTypeList.get(i).getUsedTypeCode();
                if (!usedTypeCode.equals("")){
                    if (usedTypeCode.equals(printCode)) {
                        Integer medicalNum = usedTypeList.get(i).getMedicalNum() == null ? 0 : usedTypeList.get(i).getMedicalNum();
                        // Total pages = copies * pages of the matching usage type
                        try {
                            // For example, part "2" and medicalNum 3 give "x2份，共6页". A null
                            // medicalNum gives 0 pages. An empty or non-numeric part throws, and
                            // the throw is caught, leaving tvTwo as it was.
                            Integer page = Integer.valueOf(Integer.parseInt(part)) * medicalNum;
                            holder.tvTwo.setText("x" + part + "份，共" + page + "页");
                        }catch (Exception e){

                        }
                    }
                }
            }
        }

        holder.tvThree.setText(items.get(position).getOutDate() == null ? "出院时间:  " : "出院时间:  " + items.get(position).getOutDate());
        holder.tvFour.setText(items.get(position).getStrOutDept() == null ? "出院科室:  " : "出院科室:  " + items.get(position).getStrOutDept());
        String printName = items.get(position).getPrintName() == null ? "" : items.get(position).getPrintName();
        holder.tvPrint.setText(printName);
        if (!printName.equals("")){
            holder.tvPrint.setTextColor(Color.parseColor("#666666"));
        }else {
            holder.tvPrint.setTextColor(Color.parseColor("#999999"));
        }
        // The last row hides both separators. Other rows show them again, which is needed because
        // holders are recycled.
        if (position == items.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }
        // Reports the position captured at bind time.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_print)
        TextView tvPrint;
        @BindView(R.id.view)
        View view;

        private View rootView;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
