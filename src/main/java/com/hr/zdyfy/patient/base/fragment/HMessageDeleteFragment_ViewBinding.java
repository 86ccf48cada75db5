package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the select-all row, the cancel and delete buttons and the delete bar for
 * HMessageDeleteFragment. All three clickable views call the same onViewClicked(View).
 */
public class HMessageDeleteFragment_ViewBinding implements Unbinder {
    private HMessageDeleteFragment target;

    private View rlSelectAllView;
    private View tvSelectCancelView;
    private View tvSelectDeleteView;

    @UiThread
    public HMessageDeleteFragment_ViewBinding(final HMessageDeleteFragment target, View source) {
        this.target = target;

        // tvSelectAll only shows state and gets no listener. Clicks land on the enclosing
        // rl_select_all row.
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_select_all, "field 'rlSelectAll' and method 'onViewClicked'");
        target.rlSelectAll = Utils.castView(view, R.id.rl_select_all, "field 'rlSelectAll'", RelativeLayout.class);
        rlSelectAllView = view;
        // Debounced, so a fast double tap on select all toggles once instead of toggling back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_cancel, "field 'tvSelectCancel' and method 'onViewClicked'");
        target.tvSelectCancel = Utils.castView(view, R.id.tv_select_cancel, "field 'tvSelectCancel'", TextView.class);
        tvSelectCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_delete, "field 'tvSelectDelete' and method 'onViewClicked'");
        target.tvSelectDelete = Utils.castView(view, R.id.tv_select_delete, "field 'tvSelectDelete'", TextView.class);
        tvSelectDeleteView = view;
        // Debouncing matters most here. A second tap could otherwise call onDeleteClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HMessageDeleteFragment target = this.target;
        // Throws on a second unbind. After this point the fragment's view fields are null, and
        // setDeleteVisible relies on that null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectAll = null;
        target.rlSelectAll = null;
        target.tvSelectCancel = null;
        target.tvSelectDelete = null;
        target.llDelete = null;

        // Removing the listeners drops the anonymous classes that capture target, so the fragment
        // is not kept alive by its old views.
        rlSelectAllView.setOnClickListener(null);
        rlSelectAllView = null;
        tvSelectCancelView.setOnClickListener(null);
        tvSelectCancelView = null;
        tvSelectDeleteView.setOnClickListener(null);
        tvSelectDeleteView = null;
    }
}
