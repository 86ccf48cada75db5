package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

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
import com.hr.zdyfy.patient.bean.HDrugPrescriptionModel;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 取药签到处方单列表Adapter
 */

public class HDrugCheckInSecondAdapter extends RecyclerView.Adapter<HDrugCheckInSecondAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HDrugPrescriptionModel> prescriptions;
    private ValueCallback<HDrugPrescriptionModel> clickListener;

    @Override
    public void onBindViewHolder(@NonNull HDrugCheckInSecondAdapter.ViewHolderList holder, int position) {
        fillItem(holder, position);
    }

    @NonNull
    @Override
    public HDrugCheckInSecondAdapter.ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * clickListener may be null; the button then does nothing. prescriptions is kept by reference,
     * so changes need a notify from the caller.
     */
    public HDrugCheckInSecondAdapter(BaseActivity activity, ArrayList<HDrugPrescriptionModel> prescriptions, ValueCallback<HDrugPrescriptionModel> clickListener) {
        this.activity = activity;
        this.prescriptions = prescriptions;
        this.clickListener = clickListener;
    }

    @NonNull
    public HDrugCheckInSecondAdapter.ViewHolderList createItemHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated without attaching, so RecyclerView applies the parent's layout
        // params and attaches it.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_hdrug_checkin_prescription_item, parent, false);
        HDrugCheckInSecondAdapter.ViewHolderList holder = new HDrugCheckInSecondAdapter.ViewHolderList(view);

        return holder;
    }

    /**
     * This is called for recycled holders, so every text and the listener are set again. A null
     * entry returns early and leaves the old content.
     */
    public void fillItem(@NonNull HDrugCheckInSecondAdapter.ViewHolderList holder, int position) {
        final HDrugPrescriptionModel model = prescriptions.get(position);
        if (model == null) {
            return;
        }
        String codeDept = model.getEXEC_DPNM();
        String drugId = model.getRECIPE_NO();
        String drugLocatin = model.getDEPTARRT();
        String drugTime = model.getREG_DATE();

        holder.tvDept.setText(activity.getString(R.string.h_drug_adapter_prescription_dept, StringUtils.nullToEmpty(codeDept)));
        holder.tvDrugId.setText(activity.getString(R.string.h_drug_adapter_prescription_id, StringUtils.nullToEmpty(drugId)));
        holder.tvDrugLocation.setText(activity.getString(R.string.h_drug_adapter_prescription_location, StringUtils.nullToEmpty(drugLocatin)));
        // REG_DATE is shown as received, with no date formatting here.
        holder.tvDrugTime.setText(activity.getString(R.string.h_drug_adapter_prescription_time, StringUtils.nullToEmpty(drugTime)));

        // Only the sign button reports the prescription, not the whole row. The listener is
        // replaced on each bind, so it sends the model for the current position.
        holder.tvCheckAdapterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onResult(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // prescriptions must not be null.
        return prescriptions.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dept)
        TextView tvDept;
        @BindView(R.id.tv_drug_id)
        TextView tvDrugId;
        @BindView(R.id.tv_drug_location)
        TextView tvDrugLocation;
        @BindView(R.id.tv_drug_time)
        TextView tvDrugTime;
        @BindView(R.id.tv_check_adapter_sign)
        TextView tvCheckAdapterSign;
        private View rootView;

        ViewHolderList(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
