package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XORecipeInfoBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;

import java.util.List;

/**
 * Each row is one recipe, and each row holds a nested list of that recipe's drugs.
 */
public class XORecipeInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XORecipeInfoBean> recipes;

    private OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The list is the activity's own instance, not a copy. The activity refills it and then calls
     * notifyDataSetChanged.
     */
    public XORecipeInfoAdapter(BaseActivity activity, List<XORecipeInfoBean> recipes) {
        this.context = activity;
        this.recipes = recipes;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xo_adapter_recipe_info,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        if (recipes == null) {
            return;
        }
        viewHolder.tv.setText(recipes.get(position).getRecipelNo());
        final List<XORecipeInfoBean.DrugInfoListBean> drugInfoList = recipes.get(position).getDrugInfoList();
        if (drugInfoList != null && drugInfoList.size() > 0) {
            // A new drug adapter and layout manager are created on every bind of the row.
            XORecipeInfoMedicineAdapter adapter = new XORecipeInfoMedicineAdapter(context, drugInfoList);
            viewHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            viewHolder.rv.setAdapter(adapter);
            adapter.setOnMedicineClickListener(new XORecipeInfoMedicineAdapter.OnMedicineClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    String url = "https://hospital.example:4433/interface/linkPageAction/drugDescription.action?interId=";
                    // A null item code adds nothing, so the query parameter ends up empty.
                    url = url + ((drugInfoList.get(position).getItem_Code() == null) ? ""
                            : drugInfoList.get(position).getItem_Code());
                    Intent intent = new Intent(context, XSBundleWebActivity.class);
                    Bundle b = new Bundle();
                    b.putString("title_bundle_web", "药品说明书");
                    b.putString("path_bundle_web", url);
                    // The title and the path travel inside a bundle stored under the key
                    // bundle_login.
                    intent.putExtra("bundle_login", b);
                    context.startActivity(intent);
                }
            });
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The row position is the one captured when the row was bound.
                    clickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.rv)
        RecyclerView rv;
        /**
         * This field shadows RecyclerView.ViewHolder.itemView and holds the same view.
         */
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
}
