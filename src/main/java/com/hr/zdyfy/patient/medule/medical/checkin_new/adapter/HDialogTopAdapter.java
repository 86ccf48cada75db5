package com.hr.zdyfy.patient.medule.medical.checkin_new.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.medule.medical.checkin_new.DialogItemListener;

import java.util.List;

/**
 * Generic list for a top dialog. Row content and clicks come from listener; the adapter itself
 * only sets the dividers.
 */
public class HDialogTopAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<T> items;
    private DialogItemListener<T> listener;

    public HDialogTopAdapter(BaseActivity activity, List<T> items, DialogItemListener<T> listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_dialog_top, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final T item = items.get(position);
        if(item == null) return;

        // Without a listener, rows are neither filled nor clickable.
        if(listener != null){
            listener.bindItem(viewHolder, position, item);
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, item);
                }
            });
        }

        // The divider is hidden under the last row only. It is set both ways because rows are
        // reused.
        if (position == items.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.view_line)
        View viewLine;
        /**
         * The item's root view, used as the click target for the whole row.
         */
        View rootView;

        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }


}
