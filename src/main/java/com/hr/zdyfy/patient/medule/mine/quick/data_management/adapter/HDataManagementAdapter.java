package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows DataManagementModel rows, each drawn with one of five layouts picked by the model's
 * getItemType() value 0 to 4. Clicks go to clickListener with code 1 for a row's action button and
 * 0 for the whole row.
 */
public class HDataManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity context;
    private List<DataManagementModel> dataList;
    private ItemClickListener<DataManagementModel> clickListener;
    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public HDataManagementAdapter(BaseActivity context, ArrayList<DataManagementModel> dataList, ItemClickListener<DataManagementModel> clickListener) {
        this.context = context;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type from 0 to 4 maps to its own layout and holder class. This mapping must stay in
        // step with the casts in onBindViewHolder, or binding throws ClassCastException.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(context).inflate(
                    R.layout.layout_h_data_management_adapter0, parent, false));
        } else if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(context).inflate(
                    R.layout.layout_h_data_management_adapter1, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder2(LayoutInflater.from(context).inflate(
                    R.layout.layout_h_data_management_adapter2, parent, false));
        } else if (viewType == 3) {
            return new ViewHolder3(LayoutInflater.from(context).inflate(
                    R.layout.layout_h_data_management_adapter3, parent, false));
        } else if (viewType == 4) {
            return new ViewHolder4(LayoutInflater.from(context).inflate(
                    R.layout.layout_h_data_management_adapter4, parent, false));
        }
        return new ViewHolder0(LayoutInflater.from(context).inflate(
                R.layout.layout_h_data_management_adapter4, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView hands over a holder created for this same view type, which is why the casts
        // below match.
        int itemType = getItemViewType(position);
        DataManagementModel dataManagementModel = dataList.get(position);
        // A null entry gets no text and no click listeners.
        if (dataManagementModel == null) {
            return;
        }
        // Types outside 0 to 4 are left unbound.
        if (itemType == 0) {
            bindHolder0((ViewHolder0) holder, dataManagementModel);
        } else if (itemType == 1) {
            bindHolder1((ViewHolder1) holder, dataManagementModel);
        } else if (itemType == 2) {
            bindHolder2((ViewHolder2) holder, dataManagementModel);
        } else if (itemType == 3) {
            bindHolder3((ViewHolder3) holder, dataManagementModel);
        } else if (itemType == 4) {
            bindHolder4((ViewHolder4) holder, dataManagementModel);
        }
    }

    private void bindHolder0(ViewHolder0 holder0, DataManagementModel dataManagementModel) {
        String indexName = StringUtils.nullToEmpty(dataManagementModel.getIndexName());
        holder0.tvIndexTime.setText(ImManager.getInstance().formatTime(StringUtils.nullToEmpty(dataManagementModel.getTime())));

        String indexData = StringUtils.nullToEmpty(dataManagementModel.getIndexData());
        // An empty value switches to the rlRoot2 header, which shows only the name. Otherwise
        // rlRoot1 is shown. The name goes into whichever title view is visible.
        if (TextUtils.isEmpty(indexData)) {
            holder0.rlRoot1.setVisibility(View.GONE);
            holder0.rlRoot2.setVisibility(View.VISIBLE);
            holder0.tvIndexName2.setText(indexName);
        } else {
            holder0.rlRoot1.setVisibility(View.VISIBLE);
            holder0.rlRoot2.setVisibility(View.GONE);
            holder0.tvIndexName.setText(indexName);
        }
        // Value, unit, phyInfo and advice are set in both cases. This clears text left over from a
        // recycled row.
        holder0.tvIndexNum.setText(indexData);
        holder0.tvIndexUnit.setText(StringUtils.nullToEmpty(dataManagementModel.getUnit()));
        holder0.tvIndexUnitType.setText(StringUtils.nullToEmpty(dataManagementModel.getPhyInfo()));
        holder0.tvAdvice.setText(StringUtils.nullToEmpty(dataManagementModel.getAdvice()));

        // Type 0 rows get only the record button listener (code 1) and never a whole-row listener.
        holder0.tvRecord.setOnClickListener((v) -> dispatchClick(dataManagementModel, 1));
    }

    private void bindHolder1(ViewHolder1 holder1, DataManagementModel dataManagementModel) {
        String indexName = StringUtils.nullToEmpty(dataManagementModel.getIndexName());
        setIndexNameText(holder1.tvIndexName, dataManagementModel, indexName);

        String indexData = StringUtils.nullToEmpty(dataManagementModel.getIndexData());
        // With no value, the row shows a dash placeholder, a blank unit and a "not recorded"
        // notice built from the name, and hides the time.
        if (TextUtils.isEmpty(indexData)) {
            holder1.tvIndexNum.setText("——");
            holder1.tvIndexUnit.setText("");
            holder1.tvNotice.setVisibility(View.VISIBLE);
            holder1.tvIndexTime.setVisibility(View.GONE);
            holder1.tvNotice.setText(buildUnrecordNotice(indexName));
        } else {
            holder1.tvIndexNum.setText(indexData);
            // The unit next to the value comes from getStrName(). getUnit() only feeds the title
            // through setIndexNameText.
            holder1.tvIndexUnit.setText(StringUtils.nullToEmpty(dataManagementModel.getStrName()));
            holder1.tvNotice.setVisibility(View.GONE);
            holder1.tvIndexTime.setVisibility(View.VISIBLE);
            holder1.tvIndexTime.setText(ImManager.getInstance().formatTime(StringUtils.nullToEmpty(dataManagementModel.getTime())));
        }

        holder1.tvIndexEdit.setOnClickListener((v) -> dispatchClick(dataManagementModel, 1));

        holder1.rootView.setOnClickListener((v) -> dispatchClick(dataManagementModel, 0));
    }

    private void bindHolder2(ViewHolder2 holder2, DataManagementModel dataManagementModel) {
        String indexName = StringUtils.nullToEmpty(dataManagementModel.getIndexName());
        setIndexNameText(holder2.tvIndexName, dataManagementModel, indexName);

        String indexData = StringUtils.nullToEmpty(dataManagementModel.getIndexData());
        // Same empty-value layout as type 1, except llRoot (time and pictures) is hidden instead
        // of the time view.
        if (TextUtils.isEmpty(indexData)) {
            holder2.tvIndexNum.setText("——");
            holder2.tvIndexUnit.setText("");
            holder2.tvNotice.setVisibility(View.VISIBLE);
            holder2.tvNotice.setText(buildUnrecordNotice(indexName));
            holder2.llRoot.setVisibility(View.GONE);
        } else {
            holder2.tvIndexNum.setText(indexData);
            // Only index code "09" shows getStrName() as a unit. Every other code clears the unit
            // so recycled rows carry none over.
            if (TextUtils.equals(dataManagementModel.getIndexCode(), "09")) {
                holder2.tvIndexUnit.setText(StringUtils.nullToEmpty(dataManagementModel.getStrName()));
            } else {
                holder2.tvIndexUnit.setText("");
            }
            String errorMsg = dataManagementModel.getErrorMsg();
            // A non-empty errorMsg replaces the time and picture group with the error text in
            // tvNotice.
            if (TextUtils.isEmpty(errorMsg)) {
                holder2.tvNotice.setVisibility(View.GONE);
                holder2.llRoot.setVisibility(View.VISIBLE);
                holder2.tvIndexTime.setText(ImManager.getInstance().formatTime(StringUtils.nullToEmpty(dataManagementModel.getTime())));

                List<DataManagementModel> pictureList = dataManagementModel.getPictureList();
                // The picture list is passed on without a null check here.
                ImManager.getInstance().showPictureList(context, holder2.llIndexGroup, pictureList);
            } else {
                holder2.tvNotice.setVisibility(View.VISIBLE);
                holder2.llRoot.setVisibility(View.GONE);
                holder2.tvNotice.setText(errorMsg);
            }
        }

        holder2.tvIndexEdit.setOnClickListener((v) -> dispatchClick(dataManagementModel, 1));

        holder2.rootView.setOnClickListener((v) -> dispatchClick(dataManagementModel, 0));
    }

    private void bindHolder3(ViewHolder3 holder3, DataManagementModel dataManagementModel) {
        holder3.tvIndexName.setText(StringUtils.nullToEmpty(dataManagementModel.getIndexName()));
        holder3.tvIndexAdd.setOnClickListener((v) -> dispatchClick(dataManagementModel, 1));
    }

    private void bindHolder4(ViewHolder4 holder4, DataManagementModel dataManagementModel) {
        holder4.tvIndexName.setText(StringUtils.nullToEmpty(dataManagementModel.getIndexName()));
    }

    private String buildUnrecordNotice(String indexName) {
        return context.getString(R.string.data_managerment_adapter_unrecord, indexName);
    }

    /**
     * An empty unit leaves the name alone. Otherwise the unit is formatted into the title string
     * and appended after a space, e.g. "Weight" and "kg" give "Weight " followed by the formatted
     * "kg".
     */
    private void setIndexNameText(TextView tvIndexName, DataManagementModel dataManagementModel, String indexName) {
        String unit = StringUtils.nullToEmpty(dataManagementModel.getUnit());
        if(TextUtils.isEmpty(unit)) {
            tvIndexName.setText(indexName);
        } else {
            tvIndexName.setText(indexName + " " + context.getString(R.string.data_managerment_adapter_title, unit));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type drives layout choice. A value outside 0 to 4 gets the fallback
        // holder and is never bound.
        return dataList.get(position).getItemType();
    }

    // 1: edit/record/add button, 0: whole item
    private void dispatchClick(DataManagementModel dataManagementModel, int pos) {
        // With no listener, clicks are ignored.
        if(clickListener != null) {
            clickListener.onItemClick(dataManagementModel, pos);
        }
    }

    /**
     * Holder for type 0. rlRoot1 and rlRoot2 are alternative headers, and exactly one is visible
     * after binding.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_time)
        TextView tvIndexTime;
        @BindView(R.id.tv_index_num)
        TextView tvIndexNum;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        @BindView(R.id.tv_index_unit_type)
        TextView tvIndexUnitType;
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_advice)
        TextView tvAdvice;
        @BindView(R.id.rl_root1)
        RelativeLayout rlRoot1;
        @BindView(R.id.rl_root2)
        RelativeLayout rlRoot2;
        @BindView(R.id.tv_index_name2)
        TextView tvIndexName2;

        ViewHolder0(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // Binding runs after super so that itemView is set. A missing required id fails here,
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 1. tvNotice and tvIndexTime are shown one at a time.
     */
    static class ViewHolder1 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_edit)
        ImageView tvIndexEdit;
        @BindView(R.id.tv_index_num)
        TextView tvIndexNum;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        @BindView(R.id.tv_index_time)
        TextView tvIndexTime;
        @BindView(R.id.tv_notice)
        TextView tvNotice;

        ViewHolder1(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2. llRoot wraps the time and llIndexGroup, which holds the pictures.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_edit)
        ImageView tvIndexEdit;
        @BindView(R.id.tv_index_num)
        TextView tvIndexNum;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        @BindView(R.id.tv_notice)
        TextView tvNotice;

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.ll_index_group)
        LinearLayout llIndexGroup;
        @BindView(R.id.tv_index_time)
        TextView tvIndexTime;

        ViewHolder2(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 3: a name and an add button.
     */
    static class ViewHolder3 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_add)
        ImageView tvIndexAdd;

        ViewHolder3(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 4: a name only, with no click handling.
     */
    static class ViewHolder4 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;

        ViewHolder4(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
