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
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;

import java.util.List;

/**
 * Lists AddPatientTypeBean names one per row and reports a tap by its position.
 */
public class XUDrugUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AddPatientTypeBean> units;
    private Context context;

    private XUDrugUnitAdapter.OnItemClickListener listener;

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xu_adapter_drug_unit, parent, false);
        return new XUDrugUnitAdapter.ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if(units == null) {
            return;
        }

        // A null name shows as an empty row rather than failing.
        viewHolder.tvName.setText(units.get(position).getName() == null ? "" : units.get(position).getName());
        // The position is fixed at bind time, so the list must be re-notified after any change for
        // taps to map to the right item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            if(listener != null) {
                listener.onItemClick(v, position);
            }
        }});
    }

    @Override public int getItemCount() {
        return units.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
