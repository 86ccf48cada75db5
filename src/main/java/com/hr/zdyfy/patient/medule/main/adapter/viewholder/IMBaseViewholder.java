package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;

import java.util.ArrayList;

/**
 * Shared row base. A long press asks to enter select mode. While select mode is on, taps report a
 * selection action instead of acting on the message.
 */
public class IMBaseViewholder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_im_time)
    TextView tvImTime;

    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Copied from each updateSelection call. The listeners read it when the event fires, not when
     * they were set.
     */
    private boolean selectMode = false;

    //长按及选择动作的回调
    private Pair<Integer, Integer> callback;

    IMBaseViewholder(@NonNull final View itemView, Pair<Integer, Integer> callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callback = callback;

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press is reported only outside select mode, with action code 0. It always
                // returns true, consuming the event even when no callback is set.
                if (IMBaseViewholder.this.callback != null && !selectMode) {
                    IMBaseViewholder.this.callback.onResult(0, getAdapterPosition());
                }
                return true;
            }
        });

        // The default tap acts only in select mode. Subclasses replace this listener through
        // bindClickAction.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });
    }

    /**
     * @param selectMode 是否为可选择的模式
     */
    public void updateSelection(boolean selectMode, DBMsgTipDoInfo info) {
        this.selectMode = selectMode;

        tvSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        // The tick state follows msgtip_is_delete, and null counts as not selected. It is only
        // updated while select mode is on.
        if (selectMode && info != null) {
            Boolean msgtip_is_delete = info.getMsgtip_is_delete();
            this.tvSelect.setSelected(msgtip_is_delete != null ? msgtip_is_delete : false);
        }
    }

    public void onItemClick() {
        if (selectMode) {
            notifyItemAction();
        }
    }

    private void notifyItemAction() {
        if (callback != null) {
            // Action code 1 marks a selection tap, as opposed to code 0 for a long press.
            callback.onResult(1, getAdapterPosition());
        }
    }

    /**
     * Sets a new listener on the view, replacing the one set in the constructor. Only the latest
     * listener is active.
     */
    public void bindClickAction(View itemView, final ValueCallback<Boolean> valueCallback) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectMode) {
                    notifyItemAction();
                } else {
                    if (valueCallback != null)
                        valueCallback.onResult(true);
                }
            }
        });
    }

    /**
     * Fills the card from the entry at position. The cards that bind through this name override
     * it; the base card has nothing to fill.
     */
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
    }

}
