package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the filter fragment's list, the selection overlay and three filter tabs. Every clickable
 * view routes to the single onViewClicked, which must branch on the view id.
 */
public class HFilterFragment_ViewBinding implements Unbinder {
    private HFilterFragment target;

    private View viewView;
    private View llDeptView;
    private View llJobTitleView;
    private View llSynthesisView;

    @UiThread
    public HFilterFragment_ViewBinding(final HFilterFragment target, View source) {
        // Kept so unbind can tell whether it has already run. It is set to null there, and a
        // second call throws.
        this.target = target;

        target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
        target.flSelect = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'flSelect'", FrameLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvDeptIv = Utils.findRequiredViewAsType(source, R.id.tv_dept_iv, "field 'tvDeptIv'", TextView.class);
        target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
        target.tvJobTitleIv = Utils.findRequiredViewAsType(source, R.id.tv_job_title_iv, "field 'tvJobTitleIv'", TextView.class);
        target.tvSynthesis = Utils.findRequiredViewAsType(source, R.id.tv_synthesis, "field 'tvSynthesis'", TextView.class);
        target.tvSynthesisIv = Utils.findRequiredViewAsType(source, R.id.tv_synthesis_iv, "field 'tvSynthesisIv'", TextView.class);
        // The found View is held in a local as well as in a field because the field on target is
        // nulled in unbind before the listeners are detached.
        View view;
        view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
        target.view = view;
        viewView = view;
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a fast double tap opens a filter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredView throws if the layout has no such id, so renaming an id in the layout
        // breaks binding here at runtime, not at compile time.
        view = Utils.findRequiredView(source, R.id.ll_dept, "field 'llDept' and method 'onViewClicked'");
        target.llDept = Utils.castView(view, R.id.ll_dept, "field 'llDept'", LinearLayout.class);
        llDeptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_title, "field 'llJobTitle' and method 'onViewClicked'");
        target.llJobTitle = Utils.castView(view, R.id.ll_job_title, "field 'llJobTitle'", LinearLayout.class);
        llJobTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_synthesis, "field 'llSynthesis' and method 'onViewClicked'");
        target.llSynthesis = Utils.castView(view, R.id.ll_synthesis, "field 'llSynthesis'", LinearLayout.class);
        llSynthesisView = view;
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
        HFilterFragment target = this.target;
        // Guards against a double unbind. It also stops stale views from being touched after the
        // fragment has dropped them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ry = null;
        target.flSelect = null;
        target.llRoot = null;
        target.tvDept = null;
        target.tvDeptIv = null;
        target.tvJobTitle = null;
        target.tvJobTitleIv = null;
        target.tvSynthesis = null;
        target.tvSynthesisIv = null;
        target.view = null;
        target.llDept = null;
        target.llJobTitle = null;
        target.llSynthesis = null;

        // Detaching the listeners drops each view's reference back to target, so the destroyed
        // fragment can be collected.
        viewView.setOnClickListener(null);
        viewView = null;
        llDeptView.setOnClickListener(null);
        llDeptView = null;
        llJobTitleView.setOnClickListener(null);
        llJobTitleView = null;
        llSynthesisView.setOnClickListener(null);
        llSynthesisView = null;
    }
}
