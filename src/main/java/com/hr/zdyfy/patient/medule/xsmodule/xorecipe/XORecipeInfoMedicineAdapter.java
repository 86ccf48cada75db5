package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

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
import com.hr.zdyfy.patient.bean.XORecipeInfoBean;

import java.util.List;

/**
 * Shows one row per drug of a recipe. The list is held by reference, so the owner changes it in
 * place and then notifies this adapter.
 */
public class XORecipeInfoMedicineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XORecipeInfoBean.DrugInfoListBean> medicines;
    private OnMedicineClickListener listener;

    public XORecipeInfoMedicineAdapter(Context context, List<XORecipeInfoBean.DrugInfoListBean> prestationRecipeBeans) {
        this.context = context;
        this.medicines = prestationRecipeBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.xo_adapter_recipe_info_medicine, parent,false);
        return new ViewHolder(v);
    }

    public void setOnMedicineClickListener(OnMedicineClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder =( ViewHolder)holder;
        // getItemCount reports zero for a null list, so this return only guards a bind against
        // reading a null list.
        if(medicines == null){
            return;
        }
        // Null fields show as empty text, so a recycled row never keeps the previous drug's
        // values.
        viewHolder.tvOne.setText(medicines.get(position).getItem_Name() == null ? "" : medicines.get(position).getItem_Name());

        // When the value is null its label prefix is dropped too, so no bare label is shown.
        viewHolder.tvThree.setText(medicines.get(position).getSpecs() == null ? "" : "规格:  " + medicines.get(position).getSpecs());

        // Quantity and unit are joined with no separator: qty 2 and unit "box" give "数量:  2box". A
        // null part adds nothing, but the label always stays.
        String qty = medicines.get(position).getQty() == null ? "" : medicines.get(position).getQty() + "";

        String unit = medicines.get(position).getItem_unit() == null ? "" : medicines.get(position).getItem_unit();
        viewHolder.tvFour.setText("数量:  " + qty + unit);

        viewHolder.tvFive.setText( medicines.get(position).getPriceUnit() == null ? "" : "用法:  "+ medicines.get(position).getPriceUnit());

        // Only the second text view reports clicks. It passes the position from bind time, and
        // nothing is sent while no listener is set.
        viewHolder.tvTwo.setOnClickListener(new View.OnClickListener() {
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
        return medicines == null ? 0 : medicines.size();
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

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    
    public interface OnMedicineClickListener {
        void onItemClick(View view, int position);
    }


}
