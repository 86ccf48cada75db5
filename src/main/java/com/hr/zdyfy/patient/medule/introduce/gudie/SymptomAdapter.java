package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.ObtainSideslipMenuBean;
import com.hr.zdyfy.patient.medule.introduce.guidance.HGuidanceDiseaseActivity;

import java.util.List;

/**
 * The symptoms of the chosen body part in the symptom list. Tapping one opens its disease
 * guidance, then tells the listener.
 */
public class SymptomAdapter extends RecyclerView.Adapter<SymptomAdapter.ViewHolder> {
    private Context context;
    private List<ObtainSideslipMenuBean> items;
    private OnSymptomClickListener listener;

    public interface OnSymptomClickListener {
        default void onSymptomClick(View view, int position) {
        }
    }

    public SymptomAdapter(Context context, List<ObtainSideslipMenuBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnSymptomClickListener(OnSymptomClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the guidance of one symptom (page type 0) under its name.
     */
    static void openSymptomGuidance(Context context, ObtainSideslipMenuBean symptom) {
        Intent intent = new Intent(context, HGuidanceDiseaseActivity.class);
        intent.putExtra("intent_title", symptom.getSymptomName());
        intent.putExtra("?msgId=", 0);
        intent.putExtra("?registerId=", symptom.getSymptomCode());
        context.startActivity(intent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_introduce_side_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(items.get(position).getSymptomName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                openSymptomGuidance(context, items.get(position));
                if (listener != null) {
                    listener.onSymptomClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.introduce_side_menu_name);
        }
    }
}
