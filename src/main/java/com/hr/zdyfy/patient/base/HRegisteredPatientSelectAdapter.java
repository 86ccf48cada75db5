package com.hr.zdyfy.patient.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.util.Collections;
import java.util.List;

public class HRegisteredPatientSelectAdapter extends RecyclerView.Adapter<HRegisteredPatientSelectAdapter.ViewHolderList> {
    /**
     * When false, only the first row is visible.
     */
    private boolean                  expanded = false;
    private BaseActivity             activity;
    private List<RegisterPatientMessageBean> patients;
    private ValueCallback<RegisterPatientMessageBean> listener;
    private String                   selectedId;

    public HRegisteredPatientSelectAdapter(BaseActivity activity, List<RegisterPatientMessageBean> patients, boolean expanded, ValueCallback<RegisterPatientMessageBean> listener) {
        this.activity = activity;
        this.patients = patients;
        this.expanded = expanded;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_h_registered_patient_select, parent, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderList holder, int position) {
        RegisterPatientMessageBean item = patients.get(position);
        if (item == null)
            return;

        // A defaultFlag of 0 hides the default tag, and any other value shows it.
        if (item.getDefaultFlag().intValue() == 0) {
            holder.comPatientDefaultTv.setVisibility(View.GONE);
        } else
            holder.comPatientDefaultTv.setVisibility(View.VISIBLE);
        boolean select = item.isSelect();
        holder.comCheckboxIv.setSelected(select);

        // Row 0 is always shown and carries the expand arrow. Other rows show only while expanded.
        if (position == 0) {
            holder.comPatientSelectMoreTv.setVisibility(View.VISIBLE);

            expandItem(holder);

            if (expanded)
                holder.comPatientSelectMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.light_arrow_up, 0);
            else
                holder.comPatientSelectMoreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.light_arrow_down, 0);

        } else {
            holder.comPatientSelectMoreTv.setVisibility(View.GONE);

            if (expanded)
                expandItem(holder);
            else
                collapseItem(holder);
        }

        holder.comPatientNameTv.setText(PrivacyUtils.maskName(item.getPatientName()));
        holder.comPatientAgeTv.setText(DateUtils.getAgeByIdCard(item.getPatientIdentitycard()));
        holder.comPatientIdCodeTv.setText(PrivacyUtils.maskIdCard(item.getPatientIdentitycard()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps select only while the list is expanded. When collapsed, only the more
                // button reacts.
                if (expanded) {
                    expanded = !expanded;
                    // Only beans whose id equals the tapped one are marked selected.
                    for (int i = 0; i < patients.size(); i++) {
                        RegisterPatientMessageBean bean = patients.get(i);
                        if (bean != null) {
                            if (TextUtils.equals(bean.getId(), item.getId())) {
                                bean.setSelect(true);
                            } else
                                bean.setSelect(false);
                        }

                    }
                    setSelectedId(item.getId());

                    if (listener != null)
                        listener.onResult(item);

                    // The chosen patient moves to position 0, the only row shown when collapsed.
                    // This reorders the caller's list, after the listener has already been called.
                    Collections.swap(patients, 0, position);
                    notifyDataSetChanged();
                }
            }
        });
        holder.comPatientSelectMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between showing all rows and only the first.
                expanded = !expanded;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Visibility and height are both reset because a recycled holder may still carry a collapsed
     * state.
     */
    private void expandItem(@NonNull ViewHolderList holder) {
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.requestLayout();
    }

    private void collapseItem(@NonNull ViewHolderList holder) {
        // Height 0 as well as GONE, so a collapsed row takes no space.
        holder.itemView.setVisibility(View.GONE);
        holder.itemView.getLayoutParams().height = 0;
        holder.itemView.requestLayout();
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        private View itemView;

        @BindView(R.id.com_checkbox_iv)
        TextView comCheckboxIv;
        @BindView(R.id.com_patient_name_tv)
        TextView comPatientNameTv;
        @BindView(R.id.com_patient_age_tv)
        TextView comPatientAgeTv;
        @BindView(R.id.com_patient_default_tv)
        TextView comPatientDefaultTv;
        @BindView(R.id.com_patient_id_code_tv)
        TextView comPatientIdCodeTv;
        @BindView(R.id.com_patient_select_more_tv)
        TextView comPatientSelectMoreTv;

        ViewHolderList(View view) {
            super(view);
            this.itemView = view;
            ButterKnife.bind(this, view);
        }
    }
}
