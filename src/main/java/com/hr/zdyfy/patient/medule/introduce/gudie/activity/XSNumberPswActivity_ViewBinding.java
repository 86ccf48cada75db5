package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

public class XSNumberPswActivity_ViewBinding implements Unbinder {
    private XSNumberPswActivity target;

    private View closeView;
    private View rightView;
    private View leftView;

    @UiThread
    public XSNumberPswActivity_ViewBinding(XSNumberPswActivity target, View source) {
        this.target = target;

        View view;
        // Close and right are both fields and click sources, so each is found untyped, kept for
        // unbind, and then cast. The cast throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_id_card, "field 'tvSexIDCard'", TextView.class);
        // The left title has no field and exists here only as a click source.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XSNumberPswActivity target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleClose = null;
        target.tvTitleCenter = null;
        target.tvTitleRight = null;
        target.tvName = null;
        target.tvSexIDCard = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        closeView.setOnClickListener(null);
        closeView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
