package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the result screen's views onto the activity's fields and sends all four click sources to
 * its onClick. Each id must exist in the layout, or findRequiredView throws and names the field or
 * method given in the description string.
 */
public class XJOrderSucceedOrFailureActivity_ViewBinding implements Unbinder {
    private XJOrderSucceedOrFailureActivity target;

    /**
     * These references are kept so unbind can detach the listeners. tv_title_left has no field on
     * the activity, so this is the only reference to it.
     */
    private View titleCloseView;
    private View leftView;
    private View rightView;
    private View titleLeftView;

    @UiThread
    public XJOrderSucceedOrFailureActivity_ViewBinding(final XJOrderSucceedOrFailureActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener ignores a second click that arrives before re-enabling is posted
        // back to the main thread. A double tap therefore cannot start two activities or call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_left is only a click target here. The activity keeps no field for it.
        titleLeftView = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XJOrderSucceedOrFailureActivity target = this.target;
        // unbind may run only once. target is cleared first so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.ivIcon = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvLeft = null;
        target.tvRight = null;

        // Clearing the listeners drops the anonymous listeners that capture target, so the views
        // no longer reference the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
