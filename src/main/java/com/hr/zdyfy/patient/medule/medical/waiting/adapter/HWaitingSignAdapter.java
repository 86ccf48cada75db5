package com.hr.zdyfy.patient.medule.medical.waiting.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.HTriageModel;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Lists triage queue entries. itemType is fixed at construction and picks one row layout for every
 * row, so rows never mix layouts.
 */
public class HWaitingSignAdapter extends RecyclerView.Adapter<HWaitingSignAdapter.ViewHolderList> {
    private BaseActivity activity;
    private ArrayList<HTriageModel> models;
    private int itemType;

    private String selfSuffix;

    public void setSelfSuffix(String selfSuffix) {
        this.selfSuffix = selfSuffix;
    }

    public HWaitingSignAdapter(BaseActivity activity, ArrayList<HTriageModel> models, int itemType, String
            selfFlag) {
        this.activity = activity;
        this.models = models;
        this.itemType = itemType;
        this.selfSuffix = selfFlag;
    }

    @NonNull
    @Override
    public HWaitingSignAdapter.ViewHolderList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored. itemType 1 inflates item1 and any other value inflates item2, so
        // both layouts need tv_name and tv_state.
        if (itemType == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_triage_sign_item1, parent, false);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_triage_sign_item2, parent, false);
        }
        return new HWaitingSignAdapter.ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HWaitingSignAdapter.ViewHolderList holder, int position) {
        HTriageModel triageModel = models.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the text and
        // colors of the row it showed before.
        if (triageModel == null) {
            return;
        }
        String order = triageModel.getTL_Order();
        String name = triageModel.getTL_Name();
        String state = triageModel.getTL_Stype();
        String card = triageModel.getTL_CardID();
        String mode = triageModel.getTL_Mode();
        String nameSubstr;
        // Status codes map to labels: 1, then 8 or 9, then 4. Any other code, including null,
        // gives an empty label.
        if (TextUtils.equals(state, "1")) {
            state = "待诊";
        } else if (TextUtils.equals(state, "8") || TextUtils.equals(state, "9")) {
            state = "诊中";
        } else if (TextUtils.equals(state, "4")) {
            state = "候诊";
        } else {
            state = "";
        }
        // The suffix is reset to this literal on every bind, so only this exact text marks the
        // user's own entry.
        selfSuffix = "(自己)";
        if (name == null || !name.contains(selfSuffix)) {
            name = PrivacyUtils.maskName(name);
        } else if (name.contains(selfSuffix)) {
            // This cuts at the first "(" rather than at the suffix, so a bracket earlier in the
            // name also ends the masked part. The suffix itself stays unmasked.
            nameSubstr = name.substring(0, name.indexOf("("));
            name = PrivacyUtils.maskName(nameSubstr) + selfSuffix;
        }
        if (itemType == 1) {
            // In layout 1, position 0 gets the dot icon and grey_fc for both texts, whatever the
            // mode is.
            if (position == 0) {
                setIconDrawable(holder.tvName, R.drawable.drawable_triage_dot);
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
                holder.tvName.setText(StringUtils.nullToEmpty(order) + " " + StringUtils.nullToEmpty(name));
                holder.tvState.setText(state);
                holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
            } else {
                // The icon is set in both branches because holders are recycled. A holder reused
                // from position 0 would otherwise keep the dot.
                setIconDrawable(holder.tvName, R.drawable.drawable_triage_wait);
                holder.tvName.setText(StringUtils.nullToEmpty(order) + " " + StringUtils.nullToEmpty(name));
                holder.tvState.setText(state);
                applyStateColor(holder, mode);
            }
        } else {
            holder.tvName.setText(StringUtils.nullToEmpty(order) + " " + StringUtils.nullToEmpty(name));
            holder.tvState.setText(state);
            applyStateColor(holder, mode);
        }
    }

    /**
     * Mode 2 gives grey_fc, mode 5 gives colorAccent, and mode 4 or any other value, including
     * null, gives grey_66. Both texts are always recolored, so recycled rows never keep an old
     * color.
     */
    private void applyStateColor(@NonNull ViewHolderList holder, String mode) {
        if (StringUtils.isEqual(mode, "2")) {
            holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
            holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_fc));
        } else {
            if (StringUtils.isEqual(mode, "4")) {
                holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
                holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
            } else {
                if (StringUtils.isEqual(mode, "5")) {
                    holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                    holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                } else {
                    holder.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
                    holder.tvState.setTextColor(ContextCompat.getColor(activity, R.color.grey_66));
                }
            }
        }
    }

    private void setIconDrawable(@NonNull TextView textView, int drawableId) {
        // Sets only the left drawable and clears the top, right and bottom ones.
        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, drawableId), null, null, null);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
