package com.hr.zdyfy.patient.medule.mine.quick.authorization.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.MedicalAuthorizationModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.List;

/**
 * The patients whose electronic medical records are authorised: the name, the state, and a
 * button that hands the patient to the callback to cancel the authorisation.
 */
public class HMedicalAuthorizationListAdapter extends RecyclerView.Adapter<HMedicalAuthorizationListAdapter.ViewHolder> {
    private Context context;
    private List<MedicalAuthorizationModel> items;
    private ValueCallback<MedicalAuthorizationModel> cancelCallback;

    public HMedicalAuthorizationListAdapter(Context context, List<MedicalAuthorizationModel> items,
                                            ValueCallback<MedicalAuthorizationModel> cancelCallback) {
        this.context = context;
        this.items = items;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_h_medical_authorization, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MedicalAuthorizationModel model = items.get(position);
        holder.tvName.setText(model.getPatientName());
        holder.tvState.setText(model.getAuthorizeStateName());
        // authorizeState 1 is authorised, so only then there is something to cancel.
        holder.tvCancel.setVisibility(model.getAuthorizeState() == 1 ? View.VISIBLE : View.GONE);
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    cancelCallback.onResult(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvState;
        TextView tvCancel;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvState = itemView.findViewById(R.id.tv_state);
            tvCancel = itemView.findViewById(R.id.tv_cancel);
        }
    }
}
