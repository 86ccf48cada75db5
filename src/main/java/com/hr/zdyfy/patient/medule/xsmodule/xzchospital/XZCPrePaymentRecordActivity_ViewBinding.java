package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires views and click handlers into the activity. unbind clears them again.
 */
public class XZCPrePaymentRecordActivity_ViewBinding implements Unbinder {
    private XZCPrePaymentRecordActivity target;
    private View titleCloseView;
    private View titleLeftView;
    private View selectView;
    @UiThread
    public XZCPrePaymentRecordActivity_ViewBinding(final XZCPrePaymentRecordActivity target, View source) {
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // tv_title_close is both a field and a click target, so it is looked up once and cast
        // separately.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // A debouncing listener drops a second click that arrives before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.hppRechargeBalance = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_balance, "field 'hppRechargeBalance'", TextView.class);
        target.hppRechargeBalanceFl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_balance_fl, "field 'hppRechargeBalanceFl'", FrameLayout.class);
        target.hppRechargeRecordRcv = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_rcv, "field 'hppRechargeRecordRcv'", RecyclerView.class);
        target.hppRechargeRecordSrl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_srl, "field 'hppRechargeRecordSrl'", SwipeRefreshLayout.class);
        target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // tv_title_left and rl_select are bound only for clicks and are never stored in activity
        // fields.
        View view2 = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
        selectView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XZCPrePaymentRecordActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call fails before touching any views.
        this.target = null;
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.hppRechargeBalance = null;
        target.hppRechargeBalanceFl = null;
        target.hppRechargeRecordRcv = null;
        target.hppRechargeRecordSrl = null;
        target.rySelect = null;
        target.tvPatient = null;
        target.tvSex = null;
        target.ivArrow = null;
        target.llSelect = null;
        // Removing the listeners stops the views from keeping the activity reachable after
        // unbinding.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
