package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * This class looks up every bound view and attaches the click handlers to onViewClicked. unbind
 * reverses all of it.
 */
public class XZFFreezeEmbryoFeeActivity_ViewBinding implements Unbinder
{
    /**
     * target is null after unbind and marks the bindings as cleared.
     */
    private XZFFreezeEmbryoFeeActivity target;

    private View viewTitleClose;
    private View viewNetError;
    private View viewEight;
    private View viewTitleLeft;
    private View viewConfirm;

    @UiThread
    public XZFFreezeEmbryoFeeActivity_ViewBinding(XZFFreezeEmbryoFeeActivity target, View source)
    {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws if the id is missing from the layout. The message names the
        // field and method to ease diagnosis.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        viewNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_eight, "field 'tvEight' and method 'onViewClicked'");
        target.tvEight = Utils.castView(view, R.id.tv_eight, "field 'tvEight'", TextView.class);
        viewEight = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // tv_title_left and tv_confirm have no field on the activity. They are kept here only so
        // unbind can remove their listeners.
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
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        XZFFreezeEmbryoFeeActivity target = this.target;
        // A second unbind call throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views are released, so a repeated call fails at the check
        // above.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.llData = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;
        target.tvSeven = null;
        target.tvEight = null;

        // Removing the listeners drops their references to the activity. The views can then
        // outlive it without keeping it alive.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewNetError.setOnClickListener(null);
        viewNetError = null;
        viewEight.setOnClickListener(null);
        viewEight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
