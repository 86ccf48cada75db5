package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's views and routes the four clickable views to its onClick. The close title
 * view is both a field and a click target.
 */
public class SelfSelectExamineItemsActivity_ViewBinding implements Unbinder {
    private SelfSelectExamineItemsActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewConfirmOrder;
    private View viewTimeSelect;

    @UiThread
    public SelfSelectExamineItemsActivity_ViewBinding(final SelfSelectExamineItemsActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw, naming the field or method in the message, when the id
        // is absent from the layout.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops a click that arrives before the previous click's handling
        // has been re-enabled, so a double tap cannot open two screens or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.examOrName = Utils.findRequiredViewAsType(source, R.id.exam_or_name, "field 'examOrName'", TextView.class);
        target.examOrExamineNo = Utils.findRequiredViewAsType(source, R.id.exam_or_examine_no, "field 'examOrExamineNo'", TextView.class);
        target.examOrItemRcv = Utils.findRequiredViewAsType(source, R.id.exam_or_item_rcv, "field 'examOrItemRcv'", RecyclerView.class);
        target.examOrPrice = Utils.findRequiredViewAsType(source, R.id.exam_or_price, "field 'examOrPrice'", TextView.class);
        target.examineTimeSelect = Utils.findRequiredViewAsType(source, R.id.examine_patient_select, "field 'examineTimeSelect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_order_tv, "method 'onClick'");
        viewConfirmOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.examine_time_select_rl, "method 'onClick'");
        viewTimeSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Can run only once; a second call throws. It nulls every bound field and detaches every
     * listener so the views no longer reach the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelfSelectExamineItemsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails fast instead of touching released views.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.examOrName = null;
        target.examOrExamineNo = null;
        target.examOrItemRcv = null;
        target.examOrPrice = null;
        target.examineTimeSelect = null;

        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewConfirmOrder.setOnClickListener(null);
        viewConfirmOrder = null;
        viewTimeSelect.setOnClickListener(null);
        viewTimeSelect = null;
    }
}
