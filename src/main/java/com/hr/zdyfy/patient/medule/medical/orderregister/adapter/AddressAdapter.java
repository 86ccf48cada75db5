package com.hr.zdyfy.patient.medule.medical.orderregister.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.OnItemClickListener;
import com.hr.zdyfy.patient.bean.AddressMessageBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * The region list of the address picker. The caller refills the one list with the provinces
 * (level 1), the cities (level 2) or the counties (level 3); the adapter keeps the picked row of
 * each level and marks it while that level is shown.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {
    private Context context;
    private List<AddressMessageBean> list;
    private OnItemClickListener onItemClickListener;
    private int level = 1;
    private int[] selectedPositions = {-1, -1, -1, -1};

    public AddressAdapter(Context context, List<AddressMessageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks position as the pick of level; -1 clears that level's pick.
     */
    public void select(int position, int level) {
        if (level < 1 || level > 3) {
            return;
        }
        selectedPositions[level] = position;
        notifyDataSetChanged();
    }

    /**
     * Shows level and returns the row to scroll to: its pick, or the top.
     */
    public int switchLevel(int level) {
        if (level >= 1 && level <= 3) {
            this.level = level;
        }
        notifyDataSetChanged();
        return Math.max(selectedPositions[this.level], 0);
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_address_item, parent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddressHolder holder, int position) {
        AddressMessageBean bean = list.get(position);
        holder.nameTv.setText(StringUtils.nullToEmpty(bean.getCityName()));
        boolean selected = position == selectedPositions[level];
        holder.nameTv.setTextColor(context.getResources().getColor(selected ? R.color.colorPrimary : R.color.grey_33));
        holder.checkIv.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class AddressHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView checkIv;

        AddressHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.address_item_name_tv);
            checkIv = itemView.findViewById(R.id.address_item_check_iv);
        }
    }
}
