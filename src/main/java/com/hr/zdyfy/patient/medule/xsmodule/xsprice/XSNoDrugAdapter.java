package com.hr.zdyfy.patient.medule.xsmodule.xsprice;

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
import com.hr.zdyfy.patient.bean.MedicineInquireBean;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.List;

/**
 * Shows MedicineInquireBean rows. The list is held by reference, so its owner must notify after
 * changing it.
 */
public class XSNoDrugAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<MedicineInquireBean> items;
    private OnItemClickListener itemClickListener;
    public XSNoDrugAdapter(Context context, List<MedicineInquireBean> items) {
        this.context=context;
        this.items=items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.xs_adapter_no_drug,parent,false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // An empty list binds nothing, not even the click listener.
        if (items==null||items.size()==0)return;

        MedicineInquireBean item=items.get(position);
        if (item!=null){
            // A null name counts as empty, and an empty name hides the first line rather than
            // showing a blank one.
            String name=item.getName()==null?"":item.getName();
            if (name.equals("")){
                viewHolder.tvOne.setVisibility(View.GONE);
            }else {
                viewHolder.tvOne.setVisibility(View.VISIBLE);
                viewHolder.tvOne.setText(name);
            }

            String price=item.getNewStrPrice()==null?"":item.getNewStrPrice();
            if (price.equals("")){
                // With no price, only the label is shown, without the 元 suffix.
                viewHolder.tvTwo.setText("价格: ");
            }else {
                viewHolder.tvTwo.setText("价格: " +price+ "元");
            }
            viewHolder.tvThree.setText(item.getUnit()==null?"单位: ":("单位: "+item.getUnit()));
            viewHolder.tvFour.setText("适用范围: "+ StringUtils.nullToEmpty(item.getUndrugValidityrange()));
        }
        // position is the index at bind time, captured in the closure. The listener is set even
        // when the item is null.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(view,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;

        private View rootView;

        ViewHolder(View view) {
            super(view);
            rootView=view;
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
}
