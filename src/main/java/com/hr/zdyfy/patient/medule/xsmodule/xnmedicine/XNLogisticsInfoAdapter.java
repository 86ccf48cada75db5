package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.hr.zdyfy.patient.bean.XNSendRecordParticularsBean;

import java.util.List;

/**
 * Shows logistics entries as a timeline. Each row has two alternative layouts, llOne and llTwo,
 * each with a connector line above and below its node.
 */
public class XNLogisticsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<XNSendRecordParticularsBean.LogisticsInfoBean> logisticsInfos;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public XNLogisticsInfoAdapter(BaseActivity context, List<XNSendRecordParticularsBean.LogisticsInfoBean> logisticsInfos) {
        this.context = context;
        this.logisticsInfos = logisticsInfos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.xn_adapter_logistics_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // A null list leaves the holder as it is.
        if (logisticsInfos == null){
            return;
        }
        // A null time, address or status becomes "", so the equals checks and setText calls below
        // never see null.
        String time;
        if (logisticsInfos.get(position).getTime() == null){
            time = "";
        }else {
            time = logisticsInfos.get(position).getTime();
        }
        String addr;
        if (logisticsInfos.get(position).getAddr() == null){
            addr = "";
        }else {
            addr = logisticsInfos.get(position).getAddr();
        }
        String status;
        if (logisticsInfos.get(position).getStatus() == null){
            status = "";
        }else {
            status = logisticsInfos.get(position).getStatus();
        }
        // A signed-for ("已签收") entry uses the first row layout, all others the second
        if (logisticsInfos.size() == 1){
            // With a single entry both connectors are hidden. INVISIBLE, not GONE, keeps the node
            // in its place within the row.
            if (status.equals("已签收")){
                holder.llOne.setVisibility(View.VISIBLE);
                holder.viewUpOne.setVisibility(View.INVISIBLE);
                holder.viewBelowOne.setVisibility(View.INVISIBLE);
                holder.llTwo.setVisibility(View.GONE);
            } else {
                holder.llOne.setVisibility(View.GONE);
                holder.llTwo.setVisibility(View.VISIBLE);
                holder.viewUpTwo.setVisibility(View.INVISIBLE);
                holder.viewBelowTwo.setVisibility(View.INVISIBLE);
            }
        } else {
            if (logisticsInfos.size() > 1){
                // The first row has no line above and the last row no line below; middle rows show
                // both. All four connectors are set on every branch because holders are recycled
                // between positions.
                if (position == 0){
                    holder.viewUpOne.setVisibility(View.INVISIBLE);
                    holder.viewUpTwo.setVisibility(View.INVISIBLE);
                    holder.viewBelowOne.setVisibility(View.VISIBLE);
                    holder.viewBelowTwo.setVisibility(View.VISIBLE);
                } else if (position == logisticsInfos.size()-1){
                    holder.viewBelowOne.setVisibility(View.INVISIBLE);
                    holder.viewBelowTwo.setVisibility(View.INVISIBLE);
                    holder.viewUpOne.setVisibility(View.VISIBLE);
                    holder.viewUpTwo.setVisibility(View.VISIBLE);
                } else {
                    holder.viewUpOne.setVisibility(View.VISIBLE);
                    holder.viewBelowOne.setVisibility(View.VISIBLE);
                    holder.viewUpTwo.setVisibility(View.VISIBLE);
                    holder.viewBelowTwo.setVisibility(View.VISIBLE);
                }
                // A signed-for row draws a grey line above and a #FFB600 line below.
                if (status.equals("已签收")){
                    holder.llOne.setVisibility(View.VISIBLE);
                    holder.viewUpOne.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    holder.viewBelowOne.setBackgroundColor(Color.parseColor("#FFB600"));
                    holder.llTwo.setVisibility(View.GONE);
                } else {
                    // The row right after a signed-for row draws #FFB600 above so it joins that
                    // row's lower line; any other row is grey on both sides. Example with three
                    // entries where only entry 0 is signed for: row 1 is #FFB600 above and grey
                    // below, and row 2 is grey on both.
                    if (position > 0) {
                        String status1;
                        if (logisticsInfos.get(position-1).getStatus() == null){
                            status1 = "";
                        }else {
                            status1 = logisticsInfos.get(position-1).getStatus();
                        }
                        if (status1.equals("已签收")) {
                            holder.llOne.setVisibility(View.GONE);
                            holder.llTwo.setVisibility(View.VISIBLE);
                            holder.viewUpTwo.setBackgroundColor(Color.parseColor("#FFB600"));
                            holder.viewBelowTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
                        } else {
                            holder.llOne.setVisibility(View.GONE);
                            holder.llTwo.setVisibility(View.VISIBLE);
                            holder.viewUpTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
                            holder.viewBelowTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
                        }
                    } else {
                        holder.llOne.setVisibility(View.GONE);
                        holder.llTwo.setVisibility(View.VISIBLE);
                        holder.viewUpTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
                        holder.viewBelowTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    }
                }
            }
        }
        // Both layouts get the same text, so whichever one is visible shows it.
        holder.tvTimeOne.setText(time);
        holder.tvTimeTwo.setText(time);
        // An empty address hides the name text and its view in both layouts rather than leaving a
        // blank line.
        if (addr.equals("")){
            holder.viewOne.setVisibility(View.GONE);
            holder.tvNameOne.setVisibility(View.GONE);
            holder.viewTwo.setVisibility(View.GONE);
            holder.tvNameTwo.setVisibility(View.GONE);
        } else {
            holder.viewOne.setVisibility(View.VISIBLE);
            holder.tvNameOne.setVisibility(View.VISIBLE);
            holder.tvNameOne.setText(addr);
            holder.viewTwo.setVisibility(View.VISIBLE);
            holder.tvNameTwo.setVisibility(View.VISIBLE);
            holder.tvNameTwo.setText(addr);
        }
        holder.tvStateOne.setText(status);
        holder.tvStateTwo.setText(status);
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
        return logisticsInfos.size();
    }

    /**
     * Holds the views of both row layouts; onBindViewHolder decides which one each row shows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;

        @BindView(R.id.tv_time_one)
        TextView tvTimeOne;
        @BindView(R.id.view_up_one)
        View viewUpOne;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.view_below_one)
        View viewBelowOne;
        @BindView(R.id.view_one)
        View viewOne;
        @BindView(R.id.tv_name_one)
        TextView tvNameOne;
        @BindView(R.id.tv_state_one)
        TextView tvStateOne;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_time_two)
        TextView tvTimeTwo;
        @BindView(R.id.view_up_two)
        View viewUpTwo;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.view_below_two)
        View viewBelowTwo;
        @BindView(R.id.view_two)
        View viewTwo;
        @BindView(R.id.tv_name_two)
        TextView tvNameTwo;
        @BindView(R.id.tv_state_two)
        TextView tvStateTwo;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }

}
