package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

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
import com.hr.zdyfy.patient.bean.XUValidBatchBean;

import java.util.List;

/**
 * Same row binding as `XUCompileDrugLibraryAdapter`, but with a different layout and without the
 * last-row marker view. `items` must not be null, because `getItemCount` reads its size directly.
 */
public class XUCompileDrugLibraryYesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XUValidBatchBean.ListBean> items;

    public XUCompileDrugLibraryYesAdapter(final BaseActivity activity, final List<XUValidBatchBean.ListBean> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates into the parent without attaching it, so the parent's layout params apply while
        // `RecyclerView` decides when to attach.
        View view = LayoutInflater.from(context).inflate(R.layout.xu_adapter_compile_drug_library_yes, parent, false);
        return new ViewHolder(view);
    }

    private XUCompileDrugLibraryYesAdapter.ItemClickListener itemClickListener;

    public void setOnItemClickListener(XUCompileDrugLibraryYesAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (items == null) return;
        // A null batch number leaves just the "批次" prefix rather than showing "null".
        holder.tvSix.setText(items.get(position).getBatchNum() == null ? "批次" : "批次" + items.get(position).getBatchNum());
        holder.tvOne.setText(items.get(position).getBatchStatus() == null ? "" : items.get(position).getBatchStatus());
        holder.tvTwo.setText(items.get(position).getCreateTime() == null ? "" : items.get(position).getCreateTime());
        // The unit is appended to both quantities. For example, 5 remaining with unit "盒" shows
        // "5盒". A null unit shows only the number.
        String doseUnitName = items.get(position).getDoseUnitName() == null ? "" : items.get(position).getDoseUnitName();
        holder.tvThree.setText(items.get(position).getDrugNum() == null ? "" : items.get(position).getDrugNum() + doseUnitName);
        holder.tvFour.setText(items.get(position).getNumberRemain() == null ? "" : items.get(position).getNumberRemain() + doseUnitName);
        holder.tvFive.setText(items.get(position).getEffectiveDate() == null ? "" : items.get(position).getEffectiveDate());
        // The click reports the position captured when this row was last bound.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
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

        ViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

}
