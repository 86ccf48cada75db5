package com.hr.zdyfy.patient.medule.introduce.gudie.adapter;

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
import com.hr.zdyfy.patient.bean.XSImportDiseaseBean;

import java.util.List;

/**
 * Shows XSImportDiseaseBean records. A tap on a row is reported through OnItemClickListener with
 * the bound position.
 */
public class XSImportDiseaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<XSImportDiseaseBean> data;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public XSImportDiseaseAdapter(BaseActivity context, List<XSImportDiseaseBean> data)
    {
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.xs_adapter_import_disease,parent,false);
        return new ViewHolder(view);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        if(data ==null){return;}
        // A null or empty brief description shows the "未录入疾病" placeholder instead of a blank line.
        String bd= data.get(position).getBriefDescription()==null?"":data.get(position).getBriefDescription();
        if(bd.equals("")){
            viewHolder.tvOne.setText("未录入疾病");
        }else{
            viewHolder.tvOne.setText(bd);
        }

        // tvTwo is hidden on every row of this list.
        viewHolder.tvTwo.setVisibility(View.GONE);
        // A null field falls back to the label alone. For example, a null disease length shows
        // just "患病时长:  ".
        viewHolder.tvThree.setText(data.get(position).getDiseaseLengthName()==null?"患病时长:  ":"患病时长:  "+data.get(position).getDiseaseLengthName());
        viewHolder.tvFour.setText(data.get(position).getCreateTime()==null?"":data.get(position).getCreateTime());
        viewHolder.tvFive.setText(data.get(position).getDetailDescription()==null?"病情描述:  ":"病情描述:  "+data.get(position).getDetailDescription());

        // The listener is replaced on each bind, so it carries the position from the latest bind.
        // Nothing happens when no listener has been set.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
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

        ViewHolder(View itemView) {
            super(itemView);
            // rootView keeps the whole row, so a tap anywhere on it counts as an item click.
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
