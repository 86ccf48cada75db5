package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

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

import java.util.List;

/**
 * Rows of drug prices. It holds the caller's list by reference, so changes to that list appear
 * after notifyDataSetChanged.
 */
public class XSYesDrugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //adapter总数据
    private final List<MedicineInquireBean> medicines;
    private final Context context;

    public XSYesDrugAdapter(Context context, List<MedicineInquireBean> medicines) {
        this.context = context;
        this.medicines = medicines;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xs_adapter_yes_drug, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener itemClickListener;

    //设置监听
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // getItemCount reads medicines.size() directly, so the list passed in must not be null.
        if (medicines == null || medicines.size() == 0) {
        } else {
            MedicineInquireBean bean = medicines.get(position);
            if (bean != null) {
                // A null or empty name hides the name line entirely. The other lines always show
                // their label, with nothing after it when the value is null.
                String name = bean.getName() == null ? "" : bean.getName();
                if (name.equals("")) {
                    viewHolder.tvOne.setVisibility(View.GONE);
                } else {
                    viewHolder.tvOne.setVisibility(View.VISIBLE);
                    viewHolder.tvOne.setText(name);
                }
                viewHolder.tvTwo.setText(bean.getSpec() == null ? "规格: " : "规格: " + bean.getSpec());//规格
                viewHolder.tvThree.setText(bean.getDrugPackagingunit() == null ? "单位: " : "单位: " + bean.getDrugPackagingunit());//单位
                String newStrPrice = bean.getNewStrPrice() == null ? "" : bean.getNewStrPrice();//价格
                if (newStrPrice.equals("")) {
                    viewHolder.tvFour.setText("价格: ");
                } else {
                    // Example: a price of "12.5" shows as "价格: 12.5元".
                    viewHolder.tvFour.setText("价格: " + newStrPrice + "元");
                }
                viewHolder.tvFive.setText(bean.getDrugManufacturerName() == null ? "生产厂家: " : "生产厂家: " + bean.getDrugManufacturerName());//生产厂家
            }
            // The listener field is read at click time, so setting it after binding still works.
            // The position is the one captured when this row was bound.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v,position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return medicines.size();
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

        ViewHolder(View view){
            super(view);
            rootView=view;
            // Fills tv_one to tv_five from this row's view.
            ButterKnife.bind(this,view);
        }
    }

    //条目点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
