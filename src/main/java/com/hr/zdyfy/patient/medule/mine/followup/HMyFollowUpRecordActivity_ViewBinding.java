package com.hr.zdyfy.patient.medule.mine.followup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the title-bar texts and routes clicks on the close, right and left buttons to
 * onViewClicked. The left button gets a listener but no field.
 */
public class HMyFollowUpRecordActivity_ViewBinding implements Unbinder {
    private HMyFollowUpRecordActivity target;

    private View closeView;
    private View rightView;
    private View leftView;

    @UiThread
    public HMyFollowUpRecordActivity_ViewBinding(HMyFollowUpRecordActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);

        // One view reference serves both the field cast and the click listener. It is kept so
        // unbind can detach that listener.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        closeView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the first has
        // been handled. A quick double tap therefore opens the search screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This listener is the only reference to the left button. leftView is the only way unbind
        // can reach it.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HMyFollowUpRecordActivity target = this.target;
        // Unbinding twice throws, because target is cleared before the views are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;

        // Listeners are removed before the references are dropped, so the released views stop
        // pointing back at the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
