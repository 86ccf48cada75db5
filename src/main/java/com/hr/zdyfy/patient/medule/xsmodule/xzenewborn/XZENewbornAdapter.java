package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZEQueryNewbornListBean;

import java.util.List;

/*新生儿列表---适配器: a row per bound newborn, with an unbind button*/
public class XZENewbornAdapter extends RecyclerView.Adapter<XZENewbornAdapter.ViewHolder> {
    private final Context context;
    private final List<XZEQueryNewbornListBean> newborns;
    private ItemClickListener listener;

    public XZENewbornAdapter(Context context, List<XZEQueryNewbornListBean> newborns) {
        this.context = context;
        this.newborns = newborns;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xze_adapter_newborn, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        XZEQueryNewbornListBean bean = newborns.get(position);
        holder.tvName.setText(bean.getBabyName() == null ? "" : bean.getBabyName());
        String inpatientNo = bean.getBabyInpatientNo() == null ? "" : bean.getBabyInpatientNo();
        holder.tvInpatientNo.setText(TextUtils.isEmpty(inpatientNo) ? "未绑定住院号" : "住院号: " + inpatientNo);
        if (!TextUtils.isEmpty(bean.getUrl())) {
            Glide.with(context).load(bean.getUrl()).into(holder.ivHead);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnbindClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newborns == null ? 0 : newborns.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvInpatientNo;
        TextView tvUnbind;

        ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInpatientNo = itemView.findViewById(R.id.tv_inpatient_no);
            tvUnbind = itemView.findViewById(R.id.tv_unbind);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onUnbindClick(View view, int position);
    }
}
