package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the detail rows of one data-management record, picking a layout for each row from the
 * model's item type.
 */
public class HDataManagementDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //BaseActivity
    private BaseActivity activity;
    //数据集合
    private List<DataManagementModel> dataList;

    /**
     * The list is kept by reference, not copied, so whoever changes it must then call a notify
     * method.
     */
    public HDataManagementDetailsAdapter(BaseActivity activity, ArrayList<DataManagementModel> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0, 1 and 2 each have their own layout. Any other value falls back to a ViewHolder0
        // over a different layout, so that layout must also contain tv_index_name and
        // tv_index_code.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.
                    from(activity).inflate(R.layout.layout_h_data_management_add_details_adapter0, parent, false));
        } else if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.
                    from(activity).inflate(R.layout.layout_h_data_management_add_details_adapter1, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder2(LayoutInflater.
                    from(activity).inflate(R.layout.layout_h_data_management_add_details_adapter2, parent, false));
        } else {
            return new ViewHolder0(LayoutInflater.
                    from(activity).inflate(R.layout.layout_h_data_management_add_adapter0, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold only because onCreateViewHolder used this same type for the holder.
        // Types other than 0, 1 or 2 are inflated but never filled.
        int type = getItemViewType(position);
        DataManagementModel model = dataList.get(position);
        if (model == null) {
            return;
        }
        if (type == 0) {
            bindCodeItem((ViewHolder0) holder, model);
        } else if (type == 1) {
            bindRemarkItem1((ViewHolder1) holder, model);
        } else if (type == 2) {
            bindRemarkItem2((ViewHolder2) holder, model);
        }
    }

    /**
     * Value and unit share one view with a space between them, e.g. "120" and "mmHg" show as "120
     * mmHg".
     */
    private void bindCodeItem(ViewHolder0 holder, DataManagementModel model) {
        //名称
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexKey()));
        //数据内容
        holder.tvIndexCode.setText(StringUtils.nullToEmpty(model.getIndexValue()) + " " + StringUtils.nullToEmpty(model.getIndexUnit()));
    }

    private void bindRemarkItem1(ViewHolder1 holder, DataManagementModel model) {
        //名称
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexKey()));
        //数据内容
        holder.tvRemark.setText(StringUtils.nullToEmpty(model.getIndexValue()));
    }

    private void bindRemarkItem2(ViewHolder2 holder, DataManagementModel model) {
        //名称
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexKey()));
        //数据内容
        holder.tvRemark.setText(StringUtils.nullToEmpty(model.getIndexValue()));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from each model, so every entry must be non-null here.
        return dataList.get(position).getItemType();
    }

    static class ViewHolder0 extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited itemView. Both point at the same row view.
         */
        View itemView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_code)
        TextView tvIndexCode;

        ViewHolder0(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder1(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        ViewHolder2(View view) {
            super(view);
            itemView = view;
            ButterKnife.bind(this, itemView);
        }
    }
}
