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
import com.hr.zdyfy.patient.bean.MedicineInquireBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Binds MedicineInquireBean rows to xs_adapter_no_drug. The list is kept by reference, so the
 * owner changes that same list and then calls notifyDataSetChanged.
 */
public class XUOtherDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<MedicineInquireBean> items;

    public XUOtherDataAdapter(Context context, List<MedicineInquireBean> items) {
        this.context=context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row root's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.xs_adapter_no_drug, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Guards items.get against a null or empty list.
        if (items == null || items.size() == 0) {
            return;
        }
        MedicineInquireBean bean = items.get(position);
        if (bean != null) {
            // A null name counts as empty, and an empty name hides the first line instead of
            // leaving a blank gap.
            String name = bean.getName() == null ? "" : bean.getName();
            if (name.equals("")) {
                holder.tvOne.setVisibility(View.GONE);
            } else {

                holder.tvOne.setVisibility(View.VISIBLE);
                holder.tvOne.setText(name);
            }
            // The price label always shows, but the currency suffix is added only when a price
            // exists, e.g. "12.5" becomes the label + "12.5元".
            String price = bean.getNewStrPrice() == null ? "" : bean.getNewStrPrice();
            if (price.equals("")) {
                holder.tvTwo.setText("价格: ");
            } else {
                holder.tvTwo.setText("价格: " + price + "元");
            }
            // A null unit still shows the unit label, with no value after it.
            holder.tvThree.setText(bean.getUnit() == null ? "单位: " : "单位: " + bean.getUnit());
            holder.tvFour.setText("适用范围: "+ StringUtils.nullToEmpty(bean.getUndrugValidityrange()));
        }
        // The listener is set even for a null bean, so every row reports clicks.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the position passed to this bind call.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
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

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
