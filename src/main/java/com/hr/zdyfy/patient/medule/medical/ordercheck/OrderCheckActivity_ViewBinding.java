package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Attaches OrderCheckActivity's views and click handlers from the inflated layout. unbind()
 * releases them and can run only once.
 */
public class OrderCheckActivity_ViewBinding implements Unbinder {
    private OrderCheckActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewClickToOrderCheck;

    @UiThread
    public OrderCheckActivity_ViewBinding(OrderCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView* throws if the id is missing from source, so each id here must exist in
        // the activity's layout.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ocTabLayout = Utils.findRequiredViewAsType(source, R.id.oc_tab_layout, "field 'ocTabLayout'", TabLayout.class);
        target.ocVp = Utils.findRequiredViewAsType(source, R.id.oc_vp, "field 'ocVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.click_to_order_check, "field 'clickToOrderCheck' and method 'onClick'");
        target.clickToOrderCheck = Utils.castView(view, R.id.click_to_order_check, "field 'clickToOrderCheck'", TextView.class);
        viewClickToOrderCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_left has no field on the target. Only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCheckActivity target = this.target;
        // The target is cleared before anything else, so a second unbind() throws instead of
        // clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.ocTabLayout = null;
        target.ocVp = null;
        target.clickToOrderCheck = null;

        // The listeners capture the target, so they are removed here to stop the views holding on
        // to the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewClickToOrderCheck.setOnClickListener(null);
        viewClickToOrderCheck = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
