package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XNMedicineSendParticularsBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Lists drug entries with name, spec and formatted price, with a divider between rows.
 */
public class XNMedicineInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<XNMedicineSendParticularsBean.DrugInfoBean> drugInfos;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public XNMedicineInfoAdapter(BaseActivity context, List<XNMedicineSendParticularsBean.DrugInfoBean> drugInfos) {
        this.context = context;
        this.drugInfos = drugInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.xn_adapter_medicine_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // A null list leaves the holder as it is.
        if (drugInfos == null){
            return;
        }
        // Null name, spec or price is shown as empty text. Price is only converted with
        // doubleValue and formatted after the null check.
        holder.tvOne.setText(drugInfos.get(position).getDrugName()==null? "":drugInfos.get(position).getDrugName());
        holder.tvTwo.setText(drugInfos.get(position).getDrugSpec()==null? "":drugInfos.get(position).getDrugSpec());
        holder.tvThree.setText(drugInfos.get(position).getPrice()==null? "":StringUtils.formatMoney(drugInfos.get(position).getPrice().doubleValue()));
        // The divider is hidden below the last item only
        if (position == drugInfos.size()-1){
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        // The click reports the position captured at this bind. A tap does nothing while
        // itemClickListener is null.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return drugInfos.size();
    }

    /**
     * rootView is kept so each bind can attach the row's click listener to the whole row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.view)
        View view;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

}
