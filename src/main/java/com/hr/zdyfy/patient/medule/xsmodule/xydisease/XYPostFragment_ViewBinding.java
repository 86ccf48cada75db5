package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds XYPostFragment's views. Clicks on tv_seven, tv_net_error, tv_modifi, rl_send and tv_add
 * all go to one onViewClicked, which must branch on the view id.
 */
public class XYPostFragment_ViewBinding implements Unbinder {
    private XYPostFragment target;

    /**
     * Kept only so unbind can remove each click listener. rl_send and tv_add have no field on the
     * target, so these are the only references to them.
     */
    private View viewSeven;
    private View viewNetError;
    private View viewSend;
    private View viewAdd;
    private View viewModifi;

    @UiThread
    public XYPostFragment_ViewBinding(XYPostFragment target, View source) {
        this.target = target;

        View view;
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_seven, "field 'tvSeven' and method 'onViewClicked'");
        target.tvSeven = Utils.castView(view, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        viewSeven = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tvEight'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        viewNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_modifi, "field 'tvModifi' and method 'onViewClicked'");
        target.tvModifi = Utils.castView(view, R.id.tv_modifi, "field 'tvModifi'", TextView.class);
        viewModifi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout must hold a RelativeLayout at ll_one and a LinearLayout at ll_two. Any other
        // view type makes the typed lookup throw.
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_send, "method 'onViewClicked'");
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        viewAdd = view;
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
        XYPostFragment target = this.target;
        // Unbinding twice throws. The target is cleared first, so a repeated call fails before
        // touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All view references are dropped so the fragment no longer holds the old view hierarchy
        // after unbind.
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;
        target.tvSeven = null;
        target.tvEight = null;
        target.rv = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvModifi = null;
        target.llOne = null;
        target.llTwo = null;

        // Every view that got a listener in the constructor must appear here. Otherwise its
        // listener keeps the fragment reachable.
        viewSeven.setOnClickListener(null);
        viewSeven = null;
        viewNetError.setOnClickListener(null);
        viewNetError = null;
        viewModifi.setOnClickListener(null);
        viewModifi = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
