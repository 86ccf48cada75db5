package com.hr.zdyfy.patient.medule.chat.adapter;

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
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.List;

/**
 * Shows plain strings, one per row. Tapping a row passes that row's string to the callback given
 * at construction.
 */
public class HIMChatDialogAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> items;
    private ValueCallback<String> listener;

    public HIMChatDialogAdapter(Context context, List<String> items, ValueCallback<String> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolderList onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hdialog_common_lg, viewGroup, false);
        return new ViewHolderList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever creates ViewHolderList.
        bindViewHolder((ViewHolderList) viewHolder, i);
    }

    /**
     * Each bind replaces the row's click listener, so a tap reports the string last bound to that
     * recycled holder.
     */
    public void bindViewHolder(@NonNull final ViewHolderList viewHolder, int i) {
        final String item = items.get(i);
        viewHolder.tvCommonLg.setText(item);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onResult(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolderList extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_common_lg)
        TextView tvCommonLg;

        private View rootView;

        ViewHolderList(View valueView) {
            super(valueView);
            // The whole row view is kept as the click target, while ButterKnife fills only the
            // text field.
            this.rootView = valueView;
            ButterKnife.bind(this, valueView);
        }
    }

}
