package com.hr.zdyfy.patient.medule.xsmodule.xzarecruit;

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
import com.hr.zdyfy.patient.bean.XZADrugRecruitInfoBean;
import com.hr.zdyfy.patient.im.ImManager;

import java.util.ArrayList;

/**
 * Shows the activity's recruit list. It keeps the list instance it is given, not a copy, so
 * getItemCount and binding always read the caller's current contents.
 */
public class XZADrugRecruitInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<XZADrugRecruitInfoBean> drugs;
    private OnItemClickListener itemClickListener;

    public XZADrugRecruitInfoAdapter(BaseActivity activity, ArrayList<XZADrugRecruitInfoBean> drugs)
    {
        this.context = activity;
        this.drugs = drugs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.xza_adapter_drug_recruit_info, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder2, final int position)
    {
        ViewHolder holder = (ViewHolder) holder2;
        if (drugs == null) return;
        // Null text fields show as empty text.
        holder.tvOne.setText(drugs.get(position).getTitle() == null ? "" : drugs.get(position).getTitle());
        holder.tvTwo.setText(drugs.get(position).getContent() == null ? "" : drugs.get(position).getContent());
        holder.tvThree.setText(drugs.get(position).getEmplName() == null ? "" : drugs.get(position).getEmplName());
        holder.tvFour.setText(drugs.get(position).getCreateTime() == null ? "" : drugs.get(position).getCreateTime());
        // A missing view count is shown as 0 before formatting.
        Integer viewTimes = ((drugs.get(position).getViewTimes()) == null ? 0 : (drugs.get(position).getViewTimes()));
        holder.tvFive.setText(ImManager.getInstance().formatCount(viewTimes));
        // 设置条目的点击事件
        holder.rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return drugs.size();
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
        /**
         * Kept for the row click listener. It is not a ButterKnife binding.
         */
        private View rootView;

        ViewHolder(View rootView)
        {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
