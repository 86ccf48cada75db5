package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZDRenewSetMealBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists renewal packages. Row backgrounds come from a position-keyed selection map supplied
 * through setSelectedMap.
 */
public class XZDRenewSetMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<XZDRenewSetMealBean> setMeals;
    private XZDRenewSetMealAdapter.OnItemClickListener itemClickListener;
    /**
     * Keyed by adapter position. It is empty by default, so no row gets a selection background
     * until a map is supplied.
     */
    private Map<Integer, Boolean> selectedMap = new HashMap<>();

    public XZDRenewSetMealAdapter(Context context, List<XZDRenewSetMealBean> setMeals) {
        this.context = context;
        this.setMeals = setMeals;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xzd_adapter_renew_set_meal, parent, false);
        return new XZDRenewSetMealAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(XZDRenewSetMealAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        XZDRenewSetMealAdapter.ViewHolder viewHolder = (XZDRenewSetMealAdapter.ViewHolder) holder;

        if (setMeals == null) {
            return;
        }

        // Only positions below the map's size are styled, and the map must hold a key for each of
        // them.
        if (selectedMap != null && selectedMap.size() > 0) {
            for (int i = 0; i < selectedMap.size(); i++) {
                if (i == position) {
                    if (selectedMap.get(i)) {
                        viewHolder.llSelect.setBackgroundResource(R.drawable.xzd_shape_set_meal_yes);
                    } else {
                        viewHolder.llSelect.setBackgroundResource(R.drawable.xzd_shape_set_meal_no);
                    }
                }
            }

        }

        // A null count shows as "0", and 3 shows as "3".
        Integer one = 0;
        if (setMeals.get(position).getPackageNum() != null) {
            one = setMeals.get(position).getPackageNum();
        }
        viewHolder.tvOne.setText(one + "");

        viewHolder.tvFour.setText(setMeals.get(position).getPackageNumName() == null ? "" : setMeals.get(position).getPackageNumName());

        // A null cost shows as "0.0". Double's string form also turns 120 into "120.0".
        Double two = 0.0;
        if (setMeals.get(position).getTotalCost() != null) {
            two = setMeals.get(position).getTotalCost();
        }
        viewHolder.tvTwo.setText(two + "");

        viewHolder.tvThree.setText(setMeals.get(position).getPackageRemark() == null ? "" : setMeals.get(position).getPackageRemark());

        // The listener receives the position captured when the row was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setMeals must be non-null here; the null check in onBindViewHolder does not cover this
        // method.
        return setMeals.size();
    }


    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }


    /**
     * Replaces the map and redraws every row. Later changes to the caller's map show only after
     * another notify.
     */
    public void setSelectedMap(Map<Integer, Boolean> selectedMap) {
        this.selectedMap = selectedMap;
        notifyDataSetChanged();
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
        @BindView(R.id.ll_select)
        LinearLayout llSelect;
        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
