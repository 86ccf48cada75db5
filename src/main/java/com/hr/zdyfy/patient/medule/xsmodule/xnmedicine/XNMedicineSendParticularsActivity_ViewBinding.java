package com.hr.zdyfy.patient.medule.xsmodule.xnmedicine;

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
 * Binds the activity's views and sends all five click targets to onViewClicked. Views that have
 * listeners are kept so unbind can detach them.
 */
public class XNMedicineSendParticularsActivity_ViewBinding implements Unbinder {
	private XNMedicineSendParticularsActivity target;

	private View viewTitleClose;
	private View viewAdd;
	private View viewModifi;
	private View viewTitleLeft;
	private View viewPayment;

	@UiThread
	public XNMedicineSendParticularsActivity_ViewBinding(final XNMedicineSendParticularsActivity target,
														 View source) {
		this.target = target;

		View view;
		// Required lookups throw when the view is absent from the layout. The quoted text names
		// the field in that error.
		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
		target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
		viewTitleClose = view;
		// The debouncing listener drops a repeat tap made right after a handled one. This keeps a
		// double tap from opening two choosers or dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'",
				TextView.class);
		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
		target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'",
				LoadingFrameLayout.class);
		target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_modifi, "field 'tvModifi' and method 'onViewClicked'");
		target.tvModifi = Utils.castView(view, R.id.tv_modifi, "field 'tvModifi'", TextView.class);
		viewModifi = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.llModifi = Utils.findRequiredViewAsType(source, R.id.ll_modifi, "field 'llModifi'",
				LinearLayout.class);
		target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
		target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
		viewAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
		target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'",
				TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.ocRechargeNum = Utils.findRequiredViewAsType(source, R.id.oc_recharge_num, "field 'ocRechargeNum'",
				TextView.class);
		// tv_title_left and oc_payment_ll have no field, only a listener. They are held here
		// solely for unbind.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
		viewTitleLeft = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.oc_payment_ll, "method 'onViewClicked'");
		viewPayment = view;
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
		XNMedicineSendParticularsActivity target = this.target;
		// A second unbind throws instead of failing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields lets the activity's flLoading null checks skip UI work after unbind.
		target.tvTitleCenter = null;
		target.tvTitleClose = null;
		target.tvTitleRight = null;
		target.llRoot = null;
		target.flLoading = null;
		target.swip = null;
		target.rv = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvModifi = null;
		target.tvAddress = null;
		target.llModifi = null;
		target.llAdd = null;
		target.tvAdd = null;
		target.tvSend = null;
		target.tvPayState = null;
		target.tvPrice = null;
		target.ocRechargeNum = null;

		// Listeners are detached so the views stop referencing the activity.
		viewTitleClose.setOnClickListener(null);
		viewTitleClose = null;
		viewModifi.setOnClickListener(null);
		viewModifi = null;
		viewAdd.setOnClickListener(null);
		viewAdd = null;
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft = null;
		viewPayment.setOnClickListener(null);
		viewPayment = null;
	}
}
