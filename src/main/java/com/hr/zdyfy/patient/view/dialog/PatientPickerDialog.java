package com.hr.zdyfy.patient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.widget.refresh.util.DensityUtils;

import java.util.List;

/**
 * 底部的就诊人选择: 每行一个就诊人, 最后一行 "添加就诊人" (position == 人数); 底部 "管理就诊人"
 */
public class PatientPickerDialog extends Dialog {

    public interface OnPatientPickedListener {
        /** position 等于人数时为 "添加就诊人" */
        void onPatientPicked(int position, PatientPickerDialog dialog);

        default void onManageClick() {
        }
    }

    public final PatientAdapter adapter;

    public PatientPickerDialog(Context context, List<RegisterPatientMessageBean> patients, int selectedIndex,
                               final OnPatientPickedListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PatientAdapter(patients, selectedIndex, listener);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(300)));
        TextView manage = new TextView(context);
        manage.setText("管理就诊人");
        manage.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(14);
        manage.setPadding(padding, padding, padding, padding);
        manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onManageClick();
            }
        });
        root.addView(manage);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public class PatientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<RegisterPatientMessageBean> patients;
        private final OnPatientPickedListener listener;
        private int selectedPosition;

        PatientAdapter(List<RegisterPatientMessageBean> patients, int selectedPosition, OnPatientPickedListener listener) {
            this.patients = patients;
            this.selectedPosition = selectedPosition;
            this.listener = listener;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            int padding = DensityUtils.dp2px(14);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView view = (TextView) holder.itemView;
            if (position < patients.size()) {
                RegisterPatientMessageBean patient = patients.get(position);
                view.setText(PrivacyUtils.maskName(patient.getPatientName()) + "  " + PrivacyUtils.maskIdCard(patient.getPatientIdentitycard()));
                view.setTextColor(position == selectedPosition
                        ? view.getResources().getColor(R.color.colorAccent) : Color.parseColor("#333333"));
            } else {
                view.setText("+ 添加就诊人");
                view.setTextColor(Color.parseColor("#333333"));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPatientPicked(position, PatientPickerDialog.this);
                }
            });
        }

        @Override
        public int getItemCount() {
            return patients == null ? 1 : patients.size() + 1;
        }
    }
}
