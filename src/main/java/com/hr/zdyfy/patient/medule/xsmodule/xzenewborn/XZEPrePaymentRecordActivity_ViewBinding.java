package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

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
 * Looks up the views of XZEPrePaymentRecordActivity and routes the close, back and select clicks
 * to its onClick.
 */
public class XZEPrePaymentRecordActivity_ViewBinding implements Unbinder {
    private XZEPrePaymentRecordActivity target;

    /**
     * The clicked views are kept so unbind can detach their listeners. tv_title_left and rl_select
     * have no field in the activity.
     */
    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewSelect;

    @UiThread
    public XZEPrePaymentRecordActivity_ViewBinding(final XZEPrePaymentRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout change without
        // a matching id fails here at creation.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
        // double tap calls onClick once.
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
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Must be called once. A second call throws, because target is cleared first. Fields are
     * nulled and listeners removed so the views no longer reach the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        XZEPrePaymentRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
    }
}
