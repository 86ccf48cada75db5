package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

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
import com.hr.zdyfy.patient.bean.XUDrugLibraryBean;

import java.util.List;

/**
 * Uses the same row layout as XUChoiceDiseaseAdapter, but the whole row is clickable and there is
 * no delete action. The delete icon is not bound, so its visibility is whatever the layout sets.
 */
public class XUChoiceDiseaseTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private ItemClickListener listener;
    private final List<XUDrugLibraryBean> items;

    public XUChoiceDiseaseTwoAdapter(BaseActivity context, List<XUDrugLibraryBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xu_adapter_choice_disease, parent, false);
        return new ViewHolder(itemView);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (items == null)
            return;

        // A null monitor name becomes empty text, so recycled rows do not show stale names.
        viewHolder.tvName.setText(items.get(position).getMonitorName() == null ? "" : items.get(position).getMonitorName());
        // The listener goes on the whole item view, not just the name, and captures the position
        // at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        private View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets row taps with the adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);

    }
}
