package com.hr.zdyfy.patient.medule.introduce.new_doctor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.AddPatientTypeBean;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Filter option rows. With style 0, the selected row has a white background and there is no
 * divider or icon. With any other style, every row is white, the divider is shown, and the
 * selected row shows a check icon.
 */
public class HNewDoctorFilterDocTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<AddPatientTypeBean> items;
    private int style;
    private ValueCallback<AddPatientTypeBean> listener;

    public HNewDoctorFilterDocTitleAdapter(BaseActivity activity, List<AddPatientTypeBean> items, int style, ValueCallback<AddPatientTypeBean> listener) {
        this.activity = activity;
        this.items = items;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_h_filter_select_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This adapter only creates its own ViewHolder, so the cast always holds.
        final ViewHolder holder = (ViewHolder) viewHolder;
        //获取对象
        final AddPatientTypeBean bean = items.get(position);
        // A null item returns before binding, so the row keeps whatever a recycled holder last
        // showed.
        if (bean == null) {
            return;
        }
        boolean isSelect = bean.isSelect();
        holder.tvName.setSelected(isSelect);
        holder.tvName.setText(StringUtils.nullToEmpty(bean.getName()));
        // Both branches set every view they touch, so recycled rows do not keep state from a
        // previous item.
        if (style == 0) {
            holder.line.setVisibility(View.INVISIBLE);
            holder.ivSelect.setVisibility(View.GONE);
            if (isSelect) {
                holder.llRoot.setBackgroundColor(activity.getResources().getColor(R.color.whiteColor));
            } else {
                holder.llRoot.setBackgroundColor(activity.getResources().getColor(R.color.cdBgColor));
            }
        } else {
            holder.llRoot.setBackgroundColor(activity.getResources().getColor(R.color.whiteColor));
            holder.line.setVisibility(View.VISIBLE);
            if (isSelect) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
            }
        }

        // Only reports the tapped item. Changing isSelect and refreshing the list are left to the
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onResult(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        /**
         * This is the same view the superclass already stores as itemView.
         */
        View itemView;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            itemView = v;
        }
    }
}
