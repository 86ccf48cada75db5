package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;

import java.util.List;

/**
 * Lists newborns with one highlighted row. Taps report the row position through itemClickListener
 * and leave the highlighting to the caller.
 */
public class XZECheckInSelectAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;
    private List<XZEQueryNewbornListBean> newbornList;
    private ValueCallback<Integer> itemClickListener;
    /**
     * A value matching no position, such as -1, leaves every row unselected.
     */
    private int selectedPosition;

    public XZECheckInSelectAdapter(BaseActivity activity, List<XZEQueryNewbornListBean> newbornList, int selectedPosition) {
        this.activity = activity;
        this.newbornList = newbornList;
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(ValueCallback<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the index; rows already bound keep their icon until the adapter is notified to
     * rebind them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolderList(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolderList is the only holder factory.
        bindViewHolderList((ViewHolderList) holder, position);
    }

    @NonNull
    public ViewHolderList createViewHolderList(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.xze_adapter_person_select, parent, false);
        return new ViewHolderList(view);
    }

    public void bindViewHolderList(@NonNull final ViewHolderList viewHolderList, final int position) {
        final XZEQueryNewbornListBean bean = newbornList.get(position);
        // A null entry returns early, so a recycled holder keeps what its previous row set.
        if (null == bean) {
            return;
        }

        if (position == selectedPosition) {
            viewHolderList.visitPatientCheckboxIv.setImageResource(R.drawable.order_patient_select);
        } else {
            viewHolderList.visitPatientCheckboxIv.setImageResource(R.drawable.order_patient_unselect);
        }

        // Only the name is shown. The other columns are blanked so recycled rows show no stale
        // text.
        viewHolderList.visitPatientIdCode.setText("");
        viewHolderList.visitPatientName.setText(PrivacyUtils.maskName(bean.getBabyName()));
        viewHolderList.visitPatientSex.setText("");
        viewHolderList.visitPatientIdAge.setText("");
        viewHolderList.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. position is the one captured at
                // bind time.
                itemClickListener.onResult(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newbornList.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        private View rootView;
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

        ViewHolderList(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
