package com.hr.zdyfy.patient.medule.mine.quick.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.List;

/**
 * Lists the patients. It remembers the patient that the last action was taken on, because the
 * listener only receives an action code and must call getSelectedPatient to learn which row it
 * came from.
 */
public class HPatientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RegisterPatientMessageBean> patients;
    private Context context;
    private ValueCallback<Integer> actionListener;
    private RegisterPatientMessageBean selectedPatient;

    public HPatientListAdapter(Context context, List<RegisterPatientMessageBean> patients, ValueCallback<Integer> actionListener) {
        this.context = context;
        this.actionListener = actionListener;
        this.patients = patients;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_h_patient_list_adapter1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Null entries are skipped, so no text or click listeners are set for that row.
        RegisterPatientMessageBean patient = patients.get(position);
        if (patient == null)
            return;
        viewHolder.comPatientNameTv.setText(PrivacyUtils.maskName(patient.getPatientName()));
        viewHolder.comPatientSexTv.setText(StringUtils.nullToEmpty(patient.getPatientSexName()));
        viewHolder.comPatientAgeTv.setText(DateUtils.getAgeByIdCard(patient.getPatientIdentitycard()));
        viewHolder.comPatientIdCodeTv.setText(context.getResources().getString(R.string.h_patient_list_id_card, PrivacyUtils.maskIdCard(patient.getPatientIdentitycard())));
        // This code, not the identity card number, fills the second text line and feeds both the
        // QR code and the barcode. A null value becomes an empty string.
        String idCard = StringUtils.nullToEmpty(patient.getIdcardCode());
        viewHolder.comPatientPhoneNumTv.setText(context.getResources().getString(R.string.h_patient_list_idcard, idCard));
        Integer isautonym = patient.getIsautonym();
        // The verified badge is selected only when isautonym equals 1.
        viewHolder.tvVerified.setSelected(isautonym == 1);
        Integer defaultFlag = patient.getDefaultFlag();
        // A flag of 0 offers "set default". Any other value shows the default label, but the
        // selected state below follows only the value 1.
        if (defaultFlag == 0) {
            viewHolder.comDefaultPatientTv.setText(context.getString(R.string.com_add_patient_set_default));
        } else {
            viewHolder.comDefaultPatientTv.setText(context.getString(R.string.com_visit_patient_default));
        }
        viewHolder.comDefaultPatientTv.setSelected(defaultFlag == 1);

        // The QR code is 75dp square, converted to pixels. The barcode size of 200 by 40 is passed
        // as given, with no dp conversion.
        CodeImageUtils.showQrCode(idCard, DensityUtils.dp2px(75.0F), DensityUtils.dp2px(75.0F), viewHolder.ivQrCode);
        CodeImageUtils.showBarCode(context, idCard, 200, 40, viewHolder.ivBarCode);

        // Action codes sent to the listener: 2 for a row tap, 1 for unbind, 0 for set default. The
        // selected patient is stored before each callback so the listener can read it.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    setSelectedPatient(patient);
                    actionListener.onResult(2);
                }
            }
        });

        viewHolder.comUnbindPatientTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    setSelectedPatient(patient);
                    actionListener.onResult(1);
                }
            }
        });
        viewHolder.comDefaultPatientTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    // Only a patient whose flag is 0 sends code 0. For any other flag a toast is
                    // shown and the selection stays as it was. With no listener, nothing happens.
                    if (defaultFlag == 0) {
                        setSelectedPatient(patient);
                        actionListener.onResult(0);
                    } else {
                        ToastUtils.show(context.getString(R.string.h_patient_list_default_patient));
                    }
                }
            }
        });
    }

    /**
     * Returns null until the first action on any row.
     */
    public RegisterPatientMessageBean getSelectedPatient() {
        return selectedPatient;
    }

    private void setSelectedPatient(RegisterPatientMessageBean selectedPatient) {
        this.selectedPatient = selectedPatient;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return patients.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.com_patient_name_tv)
        TextView comPatientNameTv;
        @BindView(R.id.com_patient_sex_tv)
        TextView comPatientSexTv;
        @BindView(R.id.com_patient_age_tv)
        TextView comPatientAgeTv;
        @BindView(R.id.com_patient_id_code_tv)
        TextView comPatientIdCodeTv;
        @BindView(R.id.com_patient_phone_num_tv)
        TextView comPatientPhoneNumTv;
        @BindView(R.id.tv_verified)
        TextView tvVerified;
        @BindView(R.id.com_default_patient_tv)
        TextView comDefaultPatientTv;
        @BindView(R.id.com_unbind_patient_tv)
        TextView comUnbindPatientTv;
        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
        @BindView(R.id.iv_bar_code)
        ImageView ivBarCode;

        /**
         * 根视图，点击事件使用
         */
        View rootView;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }
}
