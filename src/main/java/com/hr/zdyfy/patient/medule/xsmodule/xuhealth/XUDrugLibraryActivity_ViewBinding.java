package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views by id and routes every clickable id to onViewClicked. unbind releases
 * them again.
 */
public class XUDrugLibraryActivity_ViewBinding implements Unbinder {
    private XUDrugLibraryActivity target;

    private View titleCloseView;
    private View titleRightView;
    private View confirmView;
    private View titleLeftView;
    private View selectCancelView;
    private View selectAllView;
    private View selectDeleteView;

    /**
     * findRequiredView throws when an id is absent from the layout, so every id bound here must
     * exist in the activity's layout.
     */
    @UiThread
    public XUDrugLibraryActivity_ViewBinding(final XUDrugLibraryActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on delete or confirm acts once.
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
        target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        // tv_title_left and the selection bar views are bound only for clicks, so the activity
        // keeps no fields for them.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        view = Utils.findRequiredView(source, R.id.tv_select_cancel, "method 'onViewClicked'");
        selectCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        view = Utils.findRequiredView(source, R.id.rl_select_all, "method 'onViewClicked'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});

        view = Utils.findRequiredView(source, R.id.tv_select_delete, "method 'onViewClicked'");
        selectDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { target.onViewClicked(v); }});
    }

    /**
     * A second call throws. After the first call, the activity's view fields are null, which the
     * null checks in showNetError and showEmpty allow for.
     */
    @CallSuper @Override public void unbind() {
        XUDrugLibraryActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.llRoot = null;
        target.flLoading = null;
        target.swip = null;
        target.rv = null;
        target.tvConfirm = null;
        target.llDelete = null;
        target.tvSelectAll = null;

        // Listeners are cleared so the views stop referring to the activity through their click
        // handlers.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        selectCancelView.setOnClickListener(null);
        selectCancelView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        selectDeleteView.setOnClickListener(null);
        selectDeleteView = null;
    }
}
