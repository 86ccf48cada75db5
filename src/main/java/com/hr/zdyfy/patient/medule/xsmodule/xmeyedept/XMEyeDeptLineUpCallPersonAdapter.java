package com.hr.zdyfy.patient.medule.xsmodule.xmeyedept;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XMEyeDeptLineUpCallNumberBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.util.List;

/*眼科排队叫号-排队患者---适配器: serial number, masked name ("(自己)" for the user's own patient), status*/
public class XMEyeDeptLineUpCallPersonAdapter extends RecyclerView.Adapter<XMEyeDeptLineUpCallPersonAdapter.ViewHolder> {
    private final Context context;
    private final List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patients;

    public XMEyeDeptLineUpCallPersonAdapter(Context context, List<XMEyeDeptLineUpCallNumberBean.PatientListBean> patients) {
        this.context = context;
        this.patients = patients;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xm_adapter_line_up_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XMEyeDeptLineUpCallNumberBean.PatientListBean bean = patients.get(position);
        holder.tvNumber.setText(bean.getSerialNumber() == null ? "" : bean.getSerialNumber() + "");
        String name = bean.getPatientName() == null ? "" : PrivacyUtils.maskName(bean.getPatientName());
        // Only oneselfStatus 0 is somebody else's patient, as on the screen's first rows.
        boolean oneself = bean.getOneselfStatus() == null || bean.getOneselfStatus() != 0;
        holder.tvName.setText(oneself ? name + "(自己)" : name);
        holder.tvName.setTextColor(oneself ? Color.parseColor("#2D8CF0") : Color.parseColor("#333333"));
        holder.tvStatus.setText(bean.getStatusName() == null ? "" : bean.getStatusName());
    }

    @Override
    public int getItemCount() {
        return patients == null ? 0 : patients.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvName;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvName = itemView.findViewById(R.id.tv_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
