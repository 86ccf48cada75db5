package com.hr.zdyfy.patient.medule.xsmodule.xcmybodyexamination;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XCIndentDiseaseListBean;

import java.util.List;

/*体检订单详情-体检项目---适配器: one 35dp row per item of the order, its name and price*/
public class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.ViewHolder> {
    private final Context context;
    private final List<XCIndentDiseaseListBean.VoListBean> items;
    private ItemListener itemListener;

    public DiseaseAdapter(Context context, List<XCIndentDiseaseListBean.VoListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.xc_adapter_disease, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        XCIndentDiseaseListBean.VoListBean bean = items.get(position);
        holder.tvName.setText(bean.getItemName() == null ? "" : bean.getItemName());
        holder.tvPrice.setText(bean.getItemPrice() == null ? "" : bean.getItemPrice());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    /** The screen's hook on the rows; the rows take no action of their own. */
    public interface ItemListener {
    }
}
