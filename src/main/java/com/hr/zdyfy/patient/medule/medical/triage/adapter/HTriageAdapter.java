package com.hr.zdyfy.patient.medule.medical.triage.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.medule.medical.triage.HTriageActivity;
import com.hr.zdyfy.patient.medule.medical.triage.HTriageCodeActivity;
import com.hr.zdyfy.patient.medule.medical.triage.HTriageSignInformationActivity;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.view.RoundRectImageView;

import java.util.ArrayList;

/**
 * Lists triage records. viewMode 1 shows the root block and the payment type. Any other value
 * hides them and puts "签到成功" in tv_check_in.
 */
public class HTriageAdapter extends RecyclerView.Adapter {
    private ArrayList<HTriageModel> data;
    private BaseActivity context;
    private int viewMode;

    public HTriageAdapter(BaseActivity ctx, ArrayList<HTriageModel> data, int viewMode) {
        context = ctx;
        // The caller's list is kept by reference. The caller edits it and then calls
        // notifyDataSetChanged.
        this.data = data;
        this.viewMode = viewMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder creates only ViewHolderList.
        bindItem((ViewHolderList) holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @NonNull
    public HTriageAdapter.ViewHolderList inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.adapter_htriage_item, parent, false);
        return new HTriageAdapter.ViewHolderList(layout);
    }

    public void bindItem(@NonNull HTriageAdapter.ViewHolderList holder, int position) {
        final HTriageModel doctor = data.get(position);
        // A null entry returns early, so the row keeps what the recycled holder last showed.
        if (doctor == null)
            return;
        // Local names do not follow the getters, so go by the getter. For example, patientName
        // comes from getRegisterEmplName and flowCode from getCreateTime.
        String patientName = doctor.getRegisterEmplName();
        String depeName = doctor.getDeptClassifyName();
        String gradeName = doctor.getRegisterDeptName();
        String titleName = doctor.getGradeName();
        String hospitalName = doctor.getHospitalName();
        String visitDate = doctor.getReDate();
        Integer transType = doctor.getTransType();
        double totalCost = doctor.getTotalCost();
        String clinicCode = doctor.getClinicCode();
        String outlocinfo = doctor.getOutlocinfo();
        Integer hzstate = doctor.getStatus();
        String flowCode = doctor.getCreateTime();
        final Integer signState = doctor.getCheckIn();
        String commentsStatus = doctor.getHzstate();
        String tvGrayContent = doctor.getPatientName();
        String mark = doctor.getMark();
        holder.tv_doctor_name.setText(StringUtils.nullToEmpty(patientName));
        ImageLoader2.loadImage(context, doctor.getEmplPic(), holder.tv_doctor_pic);
        holder.tv_title_name.setText(StringUtils.nullToEmpty(titleName));
        holder.tv_doctor_department.setText(StringUtils.nullToEmpty(depeName));
        holder.tv_doctor_hospital.setText(StringUtils.nullToEmpty(hospitalName));
        holder.tvCheckRregisterDate.setText(StringUtils.nullToEmpty(visitDate));
        // transType 0 gives "自费" and 1 gives "医保". Null or any other value gives an empty label.
        String charge = "";
        if (transType != null) {
            if (transType == 0) {
                charge = "自费";
            } else if (transType == 1) {
                charge = "医保";
            }
        }
        holder.tvCheckMonry.setText(StringUtils.nullToEmpty(charge));
        holder.tvCheckHospitalName.setText(StringUtils.nullToEmpty(hospitalName));
        holder.tvCheckGradeName.setText(StringUtils.nullToEmpty(gradeName));
        holder.tvCheckMoney.setText(StringUtils.formatMoney(totalCost));
        holder.tvCheckPreregisterNo.setText(StringUtils.nullToEmpty(clinicCode));
        holder.tvCheckLocal.setText(StringUtils.nullToEmpty(outlocinfo));
        // Every row shows "已支付", whatever the record holds.
        String timeContent = "已支付";
        holder.tvCheckPayState.setText(timeContent);
        holder.tvCheckPayTime.setText(StringUtils.nullToEmpty(flowCode));

        String number = "";
        // A null signState is shown like an unknown value: the button with no label or background,
        // and the mark in tv_check_in, so nothing of a recycled holder's record stays.
        if (signState != null) {
            // -1 and values outside 0..2 get an empty label and no background. 0, 1 and 2 each get
            // a label with the cancel background.
            if (signState == -1) {
                number = "";
                holder.tvCheckAdapterSign.setBackground(null);
            } else if (signState == 0) {
                number = "签到";
                holder.tvCheckAdapterSign.setBackground(context.getResources().getDrawable(R.drawable.shape_cancel_bg));
            } else if (signState == 1) {
                number = "复诊签到";
                holder.tvCheckAdapterSign.setBackground(context.getResources().getDrawable(R.drawable.shape_cancel_bg));
            } else if (signState == 2) {
                number = "候诊信息";
                holder.tvCheckAdapterSign.setBackground(context.getResources().getDrawable(R.drawable.shape_cancel_bg));
            } else {
                number = "";
                holder.tvCheckAdapterSign.setBackground(null);
            }
            // -1 hides the button and shows the mark in tvCheckUnsign. Every other value shows the
            // button and moves the mark to tv_check_in.
            if (signState == -1) {
                holder.tvCheckUnsign.setVisibility(View.VISIBLE);
                holder.tvCheckAdapterSign.setVisibility(View.GONE);
                holder.tvCheckUnsign.setText(StringUtils.nullToEmpty(mark));
                holder.tv_check_in.setText("");
            } else {
                holder.tvCheckUnsign.setVisibility(View.GONE);
                holder.tvCheckAdapterSign.setVisibility(View.VISIBLE);
                holder.tvCheckUnsign.setText("");
                holder.tv_check_in.setText(StringUtils.nullToEmpty(mark));
            }
        } else {
            holder.tvCheckAdapterSign.setBackground(null);
            holder.tvCheckUnsign.setVisibility(View.GONE);
            holder.tvCheckAdapterSign.setVisibility(View.VISIBLE);
            holder.tvCheckUnsign.setText("");
            holder.tv_check_in.setText(StringUtils.nullToEmpty(mark));
        }
        // Copied to finals so the click listener can read this row's values.
        final String barCode = doctor.getBarCode();
        final String qrCode = doctor.getQrCode();
        final String id = doctor.getId();
        final int registerNoon = doctor.getRegisterNoon();
        final String hospitalId = doctor.getHospitalId();
        final String idcardCode = doctor.getIdcardCode();
        final String doctCode = doctor.getRegisterEmplCode();
        final String deptCode = doctor.getRegisterDeptCode();
        final String intentClinicCode = doctor.getClinicCode();
        final String tlFztid = doctor.getTL_FZTID();
        final String schemaId = doctor.getSchemaID();
        holder.tvCheckAdapterSign.setText(number);
        // The listener is set again on every bind, so a recycled holder never opens an earlier
        // row's record.
        holder.tvCheckAdapterSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null state makes the button do nothing.
                if (signState == null)
                    return;

                // States 0 and 1 open the code screen with the bar and QR codes. State 2 opens the
                // sign-information screen without them.
                if (signState == 0 || signState == 1) {
                    // A true result from checkAutonym stops before any screen opens.
                    if (((HTriageActivity) context).checkAutonym()) {
                        return;
                    }
                    Intent intent = new Intent(context, HTriageCodeActivity.class);
                    intent.putExtra("barCode", barCode);
                    intent.putExtra("qrCode", qrCode);
                    intent.putExtra("id", id);
                    // Sent as an int from getRegisterNoon.
                    intent.putExtra("noonCode", registerNoon);
                    intent.putExtra("hospitalId", hospitalId);
                    intent.putExtra("idcardCode", idcardCode);
                    intent.putExtra("doctCode", doctCode);
                    intent.putExtra("deptCode", deptCode);
                    intent.putExtra("patientName", tvGrayContent);
                    intent.putExtra("clinicCode", intentClinicCode);
                    intent.putExtra("tl_fztid", tlFztid);
                    intent.putExtra("schemaID", schemaId);
                    context.startActivity(intent);
                }
                if (signState == 2) {
                    if (((HTriageActivity) context).checkAutonym()) {
                        return;
                    }
                    Intent intent = new Intent(context, HTriageSignInformationActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("noonCode", registerNoon);
                    intent.putExtra("hospitalId", hospitalId);
                    intent.putExtra("idcardCode", idcardCode);
                    intent.putExtra("doctCode", doctCode);
                    intent.putExtra("deptCode", deptCode);
                    intent.putExtra("patientName", tvGrayContent);
                    intent.putExtra("schemaID", schemaId);
                    context.startActivity(intent);
                }

            }
        });
        // This runs after the sign block. Outside mode 1 it therefore replaces any mark written
        // into tv_check_in.
        if (viewMode == 1) {
            holder.llRoot.setVisibility(View.VISIBLE);
            holder.tvCheckMonry.setVisibility(View.VISIBLE);
        } else {
            holder.llRoot.setVisibility(View.GONE);
            holder.tvCheckMonry.setVisibility(View.GONE);
            holder.tv_check_in.setText("签到成功");
        }

    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_doctor_pic)
        RoundRectImageView tv_doctor_pic;

        @BindView(R.id.tv_doctor_name)
        TextView tv_doctor_name;

        @BindView(R.id.tv_doctor_department)
        TextView tv_doctor_department;

        @BindView(R.id.tv_title_name)
        TextView tv_title_name;

        @BindView(R.id.tv_doctor_hospital)
        TextView tv_doctor_hospital;

        @BindView(R.id.tv_check_in)
        TextView tv_check_in;

        @BindView(R.id.tv_check_registerdate)
        TextView tvCheckRregisterDate;
        @BindView(R.id.tv_check_monry)
        TextView tvCheckMonry;
        @BindView(R.id.tv_check_hospitalname)
        TextView tvCheckHospitalName;
        @BindView(R.id.tv_check_gradename)
        TextView tvCheckGradeName;
        @BindView(R.id.tv_check_money)
        TextView tvCheckMoney;
        @BindView(R.id.tv_check_preregisterno)
        TextView tvCheckPreregisterNo;//流水号
        @BindView(R.id.tv_check_local)
        TextView tvCheckLocal;
        @BindView(R.id.tv_check_pay_state)
        TextView tvCheckPayState;
        @BindView(R.id.tv_check_pay_time)
        TextView tvCheckPayTime;
        @BindView(R.id.tv_check_adapter_sign)
        TextView tvCheckAdapterSign;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.ll_check_local)
        LinearLayout llCheckLocal;
        @BindView(R.id.tv_check_unsign)
        TextView tvCheckUnsign;

        ViewHolderList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
