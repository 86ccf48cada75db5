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
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XSSelfHelpPayFeeBean;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.List;

/**
 * Lists recipe records. The list is shared with XORecipeRecordActivity, which changes it in place
 * and then calls notifyDataSetChanged.
 */
public class XORecipeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<XSSelfHelpPayFeeBean> records;
    private OnRecordClickListener listener;

    public XORecipeRecordAdapter(BaseActivity mActivity, List<XSSelfHelpPayFeeBean> mPrestationBeans) {
        this.context = mActivity;
        this.records = mPrestationBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.xo_adapter_recipe_record, parent,false);
        return new ViewHolder(v);
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder =( ViewHolder)holder;
        if(records == null){
            return;
        }
        ImageLoader2.loadImage(context,records.get(position).getEmplPic(),viewHolder.payfeeDoctorPic);
        // Every text field falls back to "" when null, so a recycled row never keeps the previous
        // record's text.
        viewHolder.tvDoctorName.setText(records.get(position).getDoct_name() == null ? "" : records.get(position).getDoct_name());
        viewHolder.tvDepartmentName.setText(records.get(position).getDeptClassifyName() == null ? "" : records.get(position).getDeptClassifyName());
        viewHolder.tvDoctorPost.setText(records.get(position).getTitle1Name() == null ? "" : records.get(position).getTitle1Name());
        viewHolder.tvHospitalName.setText( records.get(position).getHospitalName() == null ? "": records.get(position).getHospitalName());

        viewHolder.tvDiagnoseDepartment.setText(records.get(position).getDoct_dpnm() == null ? "" : records.get(position).getDoct_dpnm());
        viewHolder.tvOpensquareDate.setText(records.get(position).getReDate() == null ? "" : records.get(position).getReDate());
        viewHolder.tvOutpatientCode.setText(records.get(position).getClinic_code() == null ? "" : records.get(position).getClinic_code());
        // The whole row is clickable. It reports the position from bind time, which indexes the
        // activity's recipes list.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.payfee_doctor_pic)
        RoundRectImageView payfeeDoctorPic;
        @BindView(R.id.payfee_item_tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.payfee_item_tv_department_name)
        TextView tvDepartmentName;
        @BindView(R.id.payfee_item_tv_doctor_post)
        TextView tvDoctorPost;
        @BindView(R.id.payfee_item_tv_hospital_name)
        TextView tvHospitalName;
        @BindView(R.id.payfee_item_tv_diagnose_department)
        TextView tvDiagnoseDepartment;
        @BindView(R.id.payfee_item_tv_opensquare_date)
        TextView tvOpensquareDate;
        @BindView(R.id.payfee_item_tv_outpatient_code)
        TextView tvOutpatientCode;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    
    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface OnRecordClickListener {
        void onItemClick(View view, int position);
    }


}
