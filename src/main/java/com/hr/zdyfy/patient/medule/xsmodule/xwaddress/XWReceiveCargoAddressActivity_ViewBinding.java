package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views by id and routes clicks from four views to its single onViewClicked
 * handler. unbind reverses all of it.
 */
public class XWReceiveCargoAddressActivity_ViewBinding implements Unbinder
{
    private XWReceiveCargoAddressActivity target;

    private View viewTitleClose;

    private View viewAdd;

    private View viewAddTwo;

    private View viewTitleLeft;

    @UiThread
    public XWReceiveCargoAddressActivity_ViewBinding(final XWReceiveCargoAddressActivity target, View source)
    {
        this.target = target;

        View view;
        target.tvTitleCenter =
                (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'",
                        TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = (TextView) Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'",
                TextView.class);
        // The view is kept here so unbind can still detach its listener after the activity's
        // fields are nulled.
        viewTitleClose = view;
        // All four clickable views share this one handler, which receives the clicked view so it
        // can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight =
                (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'",
                        TextView.class);
        target.llRoot = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'",
                RelativeLayout.class);
        target.flLoading = (LoadingFrameLayout) Utils.findRequiredViewAsType(source, R.id.fl_loading, "field " +
                "'flLoading'", LoadingFrameLayout.class);
        target.swip =
                (VpSwipeRefreshLayout) Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'",
                        VpSwipeRefreshLayout.class);
        target.rv = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
                RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = (RelativeLayout) Utils.castView(view, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_two, "field 'llAddTwo' and method 'onViewClicked'");
        target.llAddTwo = (RelativeLayout) Utils.castView(view, R.id.ll_add_two, "field 'llAddTwo'",
                RelativeLayout.class);
        viewAddTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The left title view has no field on the activity. This reference is the only handle
        // unbind has to clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        XWReceiveCargoAddressActivity target = this.target;
        // Since target is nulled below, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.llRoot = null;
        target.flLoading = null;
        target.swip = null;
        target.rv = null;
        target.llAdd = null;
        target.llAddTwo = null;

        // Listeners are removed through the kept references, because the activity's own fields are
        // already null at this point.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewAddTwo.setOnClickListener(null);
        viewAddTwo = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
