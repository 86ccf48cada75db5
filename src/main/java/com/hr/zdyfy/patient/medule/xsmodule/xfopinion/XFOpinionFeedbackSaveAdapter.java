package com.hr.zdyfy.patient.medule.xsmodule.xfopinion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XFOpinionFeedbackQueryRequestBean;

import java.util.ArrayList;

/**
 * Adapter for a list of feedback rows, each with a header that can be tapped and a detail area
 * that can be hidden.
 */
public class XFOpinionFeedbackSaveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   private Context context;
   private ArrayList<XFOpinionFeedbackQueryRequestBean> items;
   private boolean expanded;

   public XFOpinionFeedbackSaveAdapter(Context context, ArrayList<XFOpinionFeedbackQueryRequestBean> items) {
      this.context = context;
      this.items = items;
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      View view = LayoutInflater.from(context).inflate(R.layout.xf_adapter_opinion_feedback_save, viewGroup, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
      final ViewHolder viewHolder = (ViewHolder) holder;
      // If items is null, getItemCount reports 0, so binding never reaches this point.
      if (items == null) {
         return;
      }
      // A null id is shown as an empty string.
      viewHolder.tvTime.setText(items.get(i).getId() == null ? "" : items.get(i).getId());
      // expanded is a field of the adapter, so every row reads and writes the same flag.
      viewHolder.rlShow.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (expanded) {
               expanded = !expanded;
               viewHolder.llShow.setVisibility(View.VISIBLE);
            } else {
               viewHolder.llShow.setVisibility(View.GONE);
            }
         }
      });
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty.
      return items == null ? 0 : items.size();
   }

   /**
    * The layout must contain all six ids. ButterKnife fails at bind time if any one is missing.
    */
   static class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.tv_time)
      TextView tvTime;
      @BindView(R.id.tv_result)
      TextView tvResult;
      @BindView(R.id.iv_arrow)
      ImageView ivArrow;
      @BindView(R.id.tv_content)
      TextView tvContent;
      @BindView(R.id.ll_show)
      LinearLayout llShow;
      @BindView(R.id.rl_show)
      RelativeLayout rlShow;

      private View rootView;

      ViewHolder(View rootView) {
         super(rootView);
         this.rootView = rootView;
         ButterKnife.bind(this, rootView);
      }

   }
}
