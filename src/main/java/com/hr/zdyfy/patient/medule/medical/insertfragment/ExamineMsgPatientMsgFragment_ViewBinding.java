package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the fragment's annotated views and its click handler, and releases them on unbind.
 */
public class ExamineMsgPatientMsgFragment_ViewBinding implements Unbinder {
    private ExamineMsgPatientMsgFragment target;

    private View view2131231302;

    @UiThread
    public ExamineMsgPatientMsgFragment_ViewBinding(final ExamineMsgPatientMsgFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has another view type, so the layout must
        // contain all of them.
        target.examOrName = Utils.findRequiredViewAsType(source, R.id.exam_or_name, "field 'examOrName'", TextView.class);
        target.examOrExamineNo = Utils.findRequiredViewAsType(source, R.id.exam_or_examine_no, "field 'examOrExamineNo'", TextView.class);
        target.examOrCheckItem = Utils.findRequiredViewAsType(source, R.id.exam_or_check_item, "field 'examOrCheckItem'", ImageView.class);
        target.examOrPrice = Utils.findRequiredViewAsType(source, R.id.exam_or_price, "field 'examOrPrice'", TextView.class);
        target.examOrItemRcv = Utils.findRequiredViewAsType(source, R.id.exam_or_item_rcv, "field 'examOrItemRcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.exam_or_name_rl, "method 'onClick'");
        view2131231302 = view;
        // Rapid repeat taps are dropped, so one burst toggles the list only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineMsgPatientMsgFragment target = this.target;
        // A second unbind is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.examOrName = null;
        target.examOrExamineNo = null;
        target.examOrCheckItem = null;
        target.examOrPrice = null;
        target.examOrItemRcv = null;

        // Removing the listener stops the header view from keeping the fragment reachable.
        view2131231302.setOnClickListener(null);
        view2131231302 = null;
    }
}
