package com.hr.zdyfy.patient.medule.mine.quick.data_management.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.fragment.ItemClickListener;
import com.hr.zdyfy.patient.bean.DataManagementModel;
import com.hr.zdyfy.patient.util.utils.DecimalInputWatcher;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Form adapter for adding a record. Each model's getItemType() picks one of four row layouts, and
 * what the user types is written straight back into that model's indexCode.
 */
public class HDataManagementAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;

    public HDataManagementAddAdapter(BaseActivity activity, ArrayList<DataManagementModel> models, ItemClickListener<DataManagementModel> listener) {
        this.activity = activity;
        this.models = models;
        this.listener = listener;
    }

    private List<DataManagementModel> models;
    private ItemClickListener<DataManagementModel> listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 3 each have their own layout. Any other value gets layout 0 here, but
        // onBindViewHolder binds nothing for it, so that row stays as the layout was inflated.
        if (viewType == 0) {
            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_add_adapter0, parent, false));
        } else if (viewType == 1) {
            return new ViewHolder1(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_add_adapter1, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder2(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_add_adapter2, parent, false));
        } else if (viewType == 3) {
            return new ViewHolder3(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_add_adapter3, parent, false));
        } else {
            return new ViewHolder0(LayoutInflater.from(activity).inflate(R.layout.layout_h_data_management_add_adapter0, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        DataManagementModel model = models.get(position);
        if (model == null) return;
        // Each cast must match the holder class created for the same type number in
        // onCreateViewHolder.
        if (itemType == 0) {
            bindHolder0((ViewHolder0) holder, model);
        } else if (itemType == 1) {
            bindHolder1((ViewHolder1) holder, model);
        } else if (itemType == 2) {
            bindHolder2((ViewHolder2) holder, model);
        } else if (itemType == 3) {
            bindHolder3((ViewHolder3) holder, model);
        }
    }

    private void bindHolder0(ViewHolder0 holder, DataManagementModel model) {
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexName()));
        holder.tvIndexCode.setText(StringUtils.nullToEmpty(model.getIndexCode()));
        holder.tvIndexCode.setHint(StringUtils.nullToEmpty(model.getHint()));
        // Type 0 rows are shown, not edited here: tapping the whole row hands the model to the
        // listener with action 0.
        holder.rootView.setOnClickListener(v -> dispatchClick(model, 0));
    }

    private void bindHolder1(ViewHolder1 holder, DataManagementModel model) {
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexName()));
        holder.tvIndexUnit.setText(StringUtils.nullToEmpty(model.getUnit()));

        // The watcher of the model bound before is taken off first; the edit text then shows this
        // model's indexCode and its hint.
        holder.etIndexNum.removeTextChangedListener(holder.watcher);
        holder.etIndexNum.setText(StringUtils.nullToEmpty(model.getIndexCode()));
        holder.etIndexNum.setHint(StringUtils.nullToEmpty(model.getHint()));
        // detailCode selects the input rules below. A null code counts as empty and falls to the
        // digits-only branch.
        String detailCode = StringUtils.nullToEmpty(model.getDetailCode());
        // 设置输入限定
        if ((TextUtils.equals(detailCode, "temperature"))// 体温
                || (TextUtils.equals(detailCode, "meals"))
                || (TextUtils.equals(detailCode, "beforeMeals"))
                || (TextUtils.equals(detailCode, "afterMeals"))) {
            // These four codes accept decimals. Their watcher differs from the cholesterol one
            // only in the third argument, 1 instead of 2. A null value from the watcher is stored
            // as an empty string.
            holder.etIndexNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.etIndexNum.addTextChangedListener(holder.watcher = new DecimalInputWatcher(holder.etIndexNum, 7, 1, value -> model.setIndexCode(StringUtils.nullToEmpty(value))));
        } else if (TextUtils.equals(detailCode, "cholesterol")) {// 胆固醇
            holder.etIndexNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.etIndexNum.addTextChangedListener(holder.watcher = new DecimalInputWatcher(holder.etIndexNum, 7, 2, value -> model.setIndexCode(StringUtils.nullToEmpty(value))));
        } else {
            // Every other code accepts digits only. The raw text is copied to indexCode after each
            // change, so clearing the field stores an empty string.
            holder.etIndexNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.etIndexNum.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    model.setIndexCode(s.toString());
                }
            });
        }
    }

    private void bindHolder2(ViewHolder2 holder, DataManagementModel model) {
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexName()));
        holder.tvIndexCode.setHint(StringUtils.nullToEmpty(model.getHint()));
        holder.tvIndexCode.setText(StringUtils.nullToEmpty(model.getIndexCode()));
        // Same tap behaviour as type 0: the listener receives the model with action 0.
        holder.rootView.setOnClickListener(v -> dispatchClick(model, 0));
    }

    private void bindHolder3(ViewHolder3 holder, DataManagementModel model) {
        holder.tvIndexName.setText(StringUtils.nullToEmpty(model.getIndexName()));
        // The remark is copied into indexCode on every edit; the field is not pre-filled from the
        // model.
        holder.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                model.setIndexCode(s.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must be non-null. A null model throws here, before the null check in
        // onBindViewHolder is reached.
        return models.get(position).getItemType();
    }

    /**
     * Clicks are dropped when no listener was passed in.
     */
    private void dispatchClick(DataManagementModel model, int actionType) {
        if (listener != null) {
            listener.onItemClick(model, actionType);
        }
    }

    /**
     * rootView keeps the whole item view so the row, not a single child, takes the click.
     */
    static class ViewHolder0 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_code)
        TextView tvIndexCode;

        ViewHolder0(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.et_index_num)
        EditText etIndexNum;
        @BindView(R.id.tv_index_unit)
        TextView tvIndexUnit;
        TextWatcher watcher;

        ViewHolder1(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.tv_index_code)
        TextView tvIndexCode;

        ViewHolder2(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder3 extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.tv_index_name)
        TextView tvIndexName;
        @BindView(R.id.et_remark)
        EditText etRemark;

        ViewHolder3(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
