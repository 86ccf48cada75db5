package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Single-choice patient list. The tick is drawn from selectedIndex, and a tap only reports the
 * position to the listener without changing the selection.
 */
public class HCheckInSelectAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;

    private List<RegisterPatientMessageBean> patients;

    private ValueCallback<Integer> listener;

    /**
     * Any index outside the list, e.g. -1, leaves every row unticked.
     */
    private int selectedIndex;

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.visit_patient_checkbox_iv)
        ImageView visitPatientCheckboxIv;
        @BindView(R.id.visit_patient_name)
        TextView visitPatientName;
        @BindView(R.id.visit_patient_sex)
        TextView visitPatientSex;
        @BindView(R.id.visit_patient_age)
        TextView visitPatientIdAge;
        @BindView(R.id.visit_patient_id_code)
        TextView visitPatientIdCode;

        /**
         * Holds the same view as the inherited itemView, so the two cannot differ.
         */
        private View itemView;

        ViewHolderList(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public HCheckInSelectAdapter(BaseActivity activity, List<RegisterPatientMessageBean> patients, int selectedIndex) {
        this.activity = activity;
        this.patients = patients;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolderList) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public void setListener(ValueCallback<Integer> listener) {
        this.listener = listener;
    }

    /**
     * Does not redraw. The caller must notify the adapter before the new tick appears.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    public ViewHolderList inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_hcheckin_select, parent, false);
        return new ViewHolderList(view);
    }

    public void bindHolder(@NonNull ViewHolderList holder, final int position) {
        RegisterPatientMessageBean Detailbean = patients.get(position);
        if (Detailbean == null) return;

        //设置选中
        if (position == selectedIndex) {
            holder.visitPatientCheckboxIv.setImageResource(R.drawable.order_patient_select);
        } else {
            holder.visitPatientCheckboxIv.setImageResource(R.drawable.order_patient_unselect);
        }

        //设置文字
        holder.visitPatientIdCode.setText(PrivacyUtils.maskIdCard(StringUtils.nullToEmpty(Detailbean.getPatientIdentitycard())));
        holder.visitPatientName.setText(PrivacyUtils.maskName(Detailbean.getPatientName()));
        holder.visitPatientSex.setText(StringUtils.nullToEmpty(Detailbean.getPatientSexName()));
        // Age is derived from the ID card number rather than taken from a separate field.
        holder.visitPatientIdAge.setText(StringUtils.nullToEmpty(DateUtils.getAgeByIdCard(Detailbean.getPatientIdentitycard())));

        //设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                listener.onResult(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }
}
