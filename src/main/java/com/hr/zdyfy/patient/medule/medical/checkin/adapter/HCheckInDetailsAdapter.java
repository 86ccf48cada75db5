package com.hr.zdyfy.patient.medule.medical.checkin.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HCheckInListModel;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Shows the check-in queue. The patient's own entry is recognised only by the "(自己)" marker inside
 * the name text.
 */
public class HCheckInDetailsAdapter extends RecyclerView.Adapter {

    private BaseActivity activity;

    private ArrayList<HCheckInListModel> models;

    private String selfMarker = null;

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolderList(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public HCheckInDetailsAdapter(BaseActivity activity, ArrayList<HCheckInListModel> models) {
        this.activity = activity;
        this.models = models;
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

    @NonNull
    public ViewHolderList inflateHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_check_in_details3, parent, false);
        return new ViewHolderList(view);
    }


    /**
     * Masks every name before display. The entry carrying the marker keeps the marker visible
     * after masking and gets the highlighted colour.
     */
    public void bindHolder(@NonNull ViewHolderList holder, int position) {
        HCheckInListModel model = models.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps whatever it
        // showed last.
        if (model == null) return;
        // A null name is masked like a name without the marker, to an empty one.
        int order = model.getTL_Order();
        String name = model.getTL_Name();
        String state = "";
        // Reassigned on every bind, so the field only ever holds this constant.
        selfMarker = "(自己)";
        if (name == null || !name.contains(selfMarker)) {
            name = PrivacyUtils.maskName(name);
            state = "候诊";
            // Both colours are set in each branch because holders are recycled and would otherwise
            // keep the other branch's colour.
            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
            holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
        } else if (name.contains(selfMarker)) {
            state = "诊中";
            // Cuts at the first "(", masks the bare name and appends the marker again, e.g.
            // "AB(自己)" becomes mask("AB") + "(自己)".
            int indexOf = name.indexOf("(");
            name = name.substring(0, indexOf);
            name = PrivacyUtils.maskName(name);
            name = name + selfMarker;
            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
            holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
        }
        // The queue order is prefixed with one space, e.g. order 3 gives "3 " + name.
        holder.tvName.setText(order + " " + StringUtils.nullToEmpty(name));
        holder.tvState.setText(StringUtils.nullToEmpty(state));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

}
