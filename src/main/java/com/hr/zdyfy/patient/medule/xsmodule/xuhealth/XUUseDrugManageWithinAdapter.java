package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.content.Context;
import android.graphics.Color;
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
import com.hr.zdyfy.patient.bean.XUUseDrugManageBean;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.List;

/*用药管理-内部---适配器*/
public class XUUseDrugManageWithinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One row per ListBean. The list is kept by reference, so callers change it in place and then
     * notify this adapter.
     */
    private final Context context;
    private final List<XUUseDrugManageBean.ListBean> items;
    private OnItemActionListener listener;

    /**
     * Every callback gets the position that was passed to onBindViewHolder when the row was last
     * bound.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, int position);// 点击该item方法

        void onIconOneClick(View view, int position);

        void onIconTwoClick(View view, int position);
    }

    public XUUseDrugManageWithinAdapter(Context context, List<XUUseDrugManageBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xu_adapter_use_drug_manage_within, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (items == null) return;

        String drugName = items.get(position).getDrugName() == null ? "" : items.get(position).getDrugName();//药品名称
        holder.tvOne.setText(drugName);

        String title_acount = "";
        String doseUnit = items.get(position).getDoseUnit() == null ? "" : items.get(position).getDoseUnit();//单位
        // The "x" prefix is added only when doseNum is non-null. For example, doseNum 2 and
        // doseUnit "片" give "x2片", and a null unit gives "x2".
        String doseNum = items.get(position).getDoseNum() == null ? "" : "x" + items.get(position).getDoseNum();//数量
        // A null doseNum leaves the quantity blank even when a unit is present.
        title_acount = items.get(position).getDoseNum() == null ? "" : doseNum + doseUnit;
        holder.tvTwo.setText(title_acount);

        String monitorName = items.get(position).getMonitorName() == null ? "" : items.get(position).getMonitorName();
        holder.tvThree.setText(monitorName);

        String remark = items.get(position).getRemake() == null ? "" : items.get(position).getRemake();//备注
        // A null or empty remark shows the fixed placeholder instead of a blank line.
        if (remark.equals("")) {
            holder.tvFour.setText("无用药提醒备注");
        } else {
            holder.tvFour.setText(remark);
        }

        String statusName = items.get(position).getStatusName() == null ? "" : items.get(position).getStatusName();//服药状态名称
        // Only the exact text "未按时" turns yellow. Any other status, including empty, is green. The
        // colour is set on every bind because holders are recycled.
        if (statusName.equals("未按时")) {
            String yellow = "#ffa92c";
            holder.tvFive.setTextColor(Color.parseColor(yellow));
        } else {
            String green = "#6bce73";
            holder.tvFive.setTextColor(Color.parseColor(green));
        }
        holder.tvFive.setText(statusName);

        // The listener captures this copy. The toast fires only for a non-empty name.
        String finalDrugName = drugName;
        holder.tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!finalDrugName.equals("")) {
                    ToastUtils.show(finalDrugName);
                }
            }
        });

        holder.ivOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, icon and row clicks are ignored.
                if (listener != null) {
                    listener.onIconOneClick(view, position);
                }
            }
        });

        holder.ivTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onIconTwoClick(view, position);
                }
            }
        });

        //item---点击事件
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_five)
        TextView tvFive;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;

        /**
         * This is the whole row view, used for the item click.
         */
        private View rootView;

        ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Fills the @BindView fields. This must run before onBindViewHolder touches any of
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
