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
import com.hr.zdyfy.patient.bean.XUDrugExplainBean;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.List;

/**
 * 药品说明列表适配器
 */
public class XUDrugExplainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The same list object the activity fills. It is never copied, so changes show after a notify.
     */
    private final List<XUDrugExplainBean> drugExplains;
    private OnItemActionListener itemClickListener;
    // 是否选择删除模式标志
    private boolean selectMode = false;

    public XUDrugExplainAdapter(BaseActivity activity, List<XUDrugExplainBean> drugExplains) {
        this.context = activity;
        this.drugExplains = drugExplains;
    }

    @Override
    public int getItemCount() {
        return drugExplains.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.xu_adapter_drug_explain,
                viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder rowView = (ViewHolder) viewHolder;
        if (drugExplains == null) {
            return;
        }
        // Select mode swaps the add-library label for a tick marker that mirrors the bean's flag.
        // A null flag shows as unticked.
        if (selectMode) {
            rowView.tvSelect.setVisibility(View.VISIBLE);
            rowView.tvAddLibrary.setVisibility(View.GONE);
            boolean select = drugExplains.get(position).getSelect() == null ?
                    false : drugExplains.get(position).getSelect();
            rowView.tvSelect.setSelected(select);
        } else {
            rowView.tvSelect.setVisibility(View.GONE);
            rowView.tvAddLibrary.setVisibility(View.VISIBLE);
        }

        final String drugName = drugExplains.get(position).getDrugName() == null ?
                "" : drugExplains.get(position).getDrugName();
        rowView.tvName.setText(drugName);
        // Amount and unit are joined with no space; "12" and "片" give "剩余药品总量： 12片".
        String drugCount = drugExplains.get(position).getSumNumber() == null ? "" : drugExplains.get(position).getSumNumber();
        String drugValueUnit = drugExplains.get(position).getDrugMinimumunitName() == null ? "" : drugExplains.get(position).getDrugMinimumunitName();
        rowView.tvCount.setText("剩余药品总量： " + drugCount + drugValueUnit);
        String remark = drugExplains.get(position).getRemake() == null ? "" : drugExplains.get(position).getRemake();
        // A null or empty remark shows the placeholder text.
        if (remark.equals("")) {
            remark = "无药品备注";
            rowView.tvRemark.setText(remark);
        } else {
            rowView.tvRemark.setText(remark);
        }

        // Tapping the name toasts the full name, unless it is empty.
        rowView.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!drugName.equals("")) {
                    ToastUtils.show(drugName);
                }
            }
        });

        // position is captured at bind time, which works because every list change goes through
        // notifyDataSetChanged. The adapter's current selectMode is passed along.
        rowView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemAction(view, position, selectMode);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view passed to the RecyclerView.ViewHolder constructor.
         */
        private View itemView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_select)
        TextView tvSelect;
        @BindView(R.id.tv_add_library)
        TextView tvAddLibrary;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields through the generated ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemActionListener {
        void onItemAction(View view, int position, boolean select);
    }

    /**
     * Rebinds every row so the tick markers and add labels switch over.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
}
