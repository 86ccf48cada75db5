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
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;

import java.util.List;

/**
 * Shows drug names. In edit mode each row shows a select mark driven by the bean's select flag in
 * place of the right-hand view.
 */
public class XUDrugLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the activity's own list, not a copy. The activity changes it and then calls
     * notifyDataSetChanged.
     */
    private final List<XUDrugLibraryBean> drugs;

    private OnItemClickListener listener;

    private boolean editMode = false;

    public XUDrugLibraryAdapter(BaseActivity context, List<XUDrugLibraryBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xu_adapter_drug_library, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean editMode);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if(drugs == null) {
            return;
        }

        viewHolder.tvName.setText(drugs.get(position).getMonitorName()==null ? "" : drugs.get(position).getMonitorName());
        if(editMode) {
            viewHolder.tvRight.setVisibility(View.GONE);
            viewHolder.tvSelect.setVisibility(View.VISIBLE);
            // A null select flag shows as unselected.
            boolean selected = drugs.get(position).getSelect()==null ? false : drugs.get(position).getSelect();
            viewHolder.tvSelect.setSelected(selected);
        } else {
            viewHolder.tvSelect.setVisibility(View.GONE);
            viewHolder.tvRight.setVisibility(View.VISIBLE);
        }

        // The listener gets the position captured at bind time and the edit mode at click time.
        // Positions stay in step because every change rebinds all rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            if(listener != null) {
                listener.onItemClick(v, position, editMode);
            }
        }});
    }

    @Override public int getItemCount() {
        return drugs.size();
    }

    /**
     * Rebinding every row makes each switch between the select mark and the right-hand view.
     */
    public void setEditMode(boolean editing) {
        editMode = editing;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_select) TextView tvSelect;
        @BindView(R.id.tv_right) TextView tvRight;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
