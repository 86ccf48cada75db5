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
import com.hr.zdyfy.patient.bean.HDrugModelNew;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * 就诊记录列表Adapter
 */

public class HDrugCheckInNewAdapter extends RecyclerView.Adapter<HDrugCheckInNewAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HDrugModelNew> models;
    private ValueCallback<HDrugModelNew> clickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        fillItem(holder, position);
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * clickListener may be null; rows then ignore taps. models is kept by reference, and the
     * caller notifies after changing it.
     */
    public HDrugCheckInNewAdapter(BaseActivity activity, ArrayList<HDrugModelNew> models, ValueCallback<HDrugModelNew> clickListener) {
        this.activity = activity;
        this.models = models;
        this.clickListener = clickListener;
    }

    @NonNull
    public ViewHolderList createItemHolder(@NonNull ViewGroup parent, int viewType) {

        // The view is inflated without attaching, so RecyclerView supplies the layout params and
        // does the attaching.
        View view = LayoutInflater.from(this.activity).inflate(R.layout.adapter_hdrug_list_item, parent, false);
        ViewHolderList holder = new ViewHolderList(view);

        return holder;
    }

    /**
     * This rebinds every field of a recycled holder. A null entry returns early and leaves the
     * previous row's content in place.
     */
    public void fillItem(@NonNull final ViewHolderList holder, int position) {
        final HDrugModelNew model = models.get(position);
        if (model == null) {
            return;
        }
        String registerEmplName = model.getRegisterEmplName();
        String deptClassifyName = model.getDeptClassifyName();
        String gradeName = model.getGradeName();
        String hospitalName = model.getHospitalName();
        String idcardCode = model.getIdcardCode();
        String clinicCode = model.getClinicCode();
        String reDate = model.getReDate();
        String registerDeptName = model.getRegisterDeptName();
        // payCost is a primitive double, so it needs no null check. formatMoney renders it for the
        // amount line.
        double payCost = model.getPayCost();


        holder.tvDoctorName.setText(StringUtils.nullToEmpty(registerEmplName));
        ImageLoader2.loadImage(activity, model.getEmplPic(), holder.tvDoctorPic);
        holder.tvTitleName.setText(StringUtils.nullToEmpty(gradeName));
        holder.tvDoctorDepartment.setText(StringUtils.nullToEmpty(deptClassifyName));
        holder.tvDoctorHospital.setText(StringUtils.nullToEmpty(hospitalName));
        holder.tvIdcardCode.setText(activity.getString(R.string.h_drug_adapter_visiting_idcard, StringUtils.nullToEmpty(idcardCode)));
        holder.tvClinicCode.setText(activity.getString(R.string.h_drug_adapter_visiting_clinic_code, StringUtils.nullToEmpty(clinicCode)));
        holder.tvVisitingTime.setText(activity.getString(R.string.h_drug_adapter_visiting_time, StringUtils.nullToEmpty(reDate)));
        // hospitalName fills both the doctor card and this visit detail line.
        holder.tvVisitingHospital.setText(activity.getString(R.string.h_drug_adapter_visiting_hospital, StringUtils.nullToEmpty(hospitalName)));
        holder.tvVisitingDept.setText(activity.getString(R.string.h_drug_adapter_visiting_dept, StringUtils.nullToEmpty(registerDeptName)));
        holder.tvVisitingMonery.setText(activity.getString(R.string.h_drug_adapter_visiting_monery, StringUtils.formatMoney(payCost)));

        // The whole row is the tap target. The listener is replaced on each bind, so it always
        // reports the model for the current position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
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
        // models must not be null.
        return models.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tvDoctorPic;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_doctor_department)
        TextView tvDoctorDepartment;
        @BindView(R.id.tv_doctor_hospital)
        TextView tvDoctorHospital;
        @BindView(R.id.tv_idcard_code)
        TextView tvIdcardCode;
        @BindView(R.id.tv_clinic_code)
        TextView tvClinicCode;
        @BindView(R.id.tv_visiting_time)
        TextView tvVisitingTime;
        @BindView(R.id.tv_visiting_hospital)
        TextView tvVisitingHospital;
        @BindView(R.id.tv_visiting_dept)
        TextView tvVisitingDept;
        @BindView(R.id.tv_visiting_monery)
        TextView tvVisitingMonery;
        /**
         * This is kept so fillItem can attach the row click listener.
         */
        private View rootView;

        ViewHolderList(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
