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
 * Shows one batch per row. An empty list is fine, but `items` must not be null, because
 * `getItemCount` calls `items.size()` directly.
 */
public class XUCompileDrugLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XUValidBatchBean.ListBean> items;

    public XUCompileDrugLibraryAdapter(final BaseActivity activity, final List<XUValidBatchBean.ListBean> items) {
        this.context = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach (`false`), so the layout params follow the
        // parent while `RecyclerView` keeps control of attaching rows.
        View view = LayoutInflater.from(context).inflate(R.layout.xu_adapter_compile_drug_library, parent, false);
        return new ViewHolder(view);
    }

    private XUCompileDrugLibraryAdapter.ItemClickListener itemClickListener;

    public void setOnItemClickListener(XUCompileDrugLibraryAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        if (items == null) return;
        // The label always starts with "批次". A null batch number leaves only the prefix rather
        // than appending "null".
        holder.tvSix.setText(items.get(position).getBatchNum() == null ? "批次" : "批次" + items.get(position).getBatchNum());
        holder.tvOne.setText(items.get(position).getBatchStatus() == null ? "" : items.get(position).getBatchStatus());
        holder.tvTwo.setText(items.get(position).getCreateTime() == null ? "" : items.get(position).getCreateTime());
        // A null unit becomes an empty string, so both quantity columns below just show the bare
        // number. For example, 20 with unit "mg" shows "20mg", and 20 with no unit shows "20".
        String doseUnitName = items.get(position).getDoseUnitName() == null ? "" : items.get(position).getDoseUnitName();
        holder.tvThree.setText(items.get(position).getDrugNum() == null ? "" : items.get(position).getDrugNum() + doseUnitName);
        holder.tvFour.setText(items.get(position).getNumberRemain() == null ? "" : items.get(position).getNumberRemain() + doseUnitName);
        holder.tvFive.setText(items.get(position).getEffectiveDate() == null ? "" : items.get(position).getEffectiveDate());
        // Only the last row shows `viewShow`. Every other row must hide it explicitly, because
        // recycled holders keep the visibility from their previous row.
        if (position == items.size() - 1) {
            holder.viewShow.setVisibility(View.VISIBLE);
        } else {
            holder.viewShow.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time and is replaced on every bind. Clicks
        // report that position until the row is bound again.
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

    /**
     * `rootView` is kept so the whole row can be clickable. The remaining fields are filled by
     * `ButterKnife.bind`.
     */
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
        @BindView(R.id.view_show)
        View viewShow;

        ViewHolder(final View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

}
