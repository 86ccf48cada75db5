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

public class XUDrugExplainActivity_ViewBinding implements Unbinder {
	private XUDrugExplainActivity target;
	/**
	 * Click sources are kept so unbind can detach their listeners.
	 */
	private View titleCloseView;
	private View titleRightView;
	private View confirmView;
	private View titleLeftView;
	private View selectCancelView;
	private View selectAllView;
	private View selectDeleteView;

	@UiThread
	public XUDrugExplainActivity_ViewBinding(final XUDrugExplainActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the layout, naming the field in the
		// message.
		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
		target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
		titleCloseView = view;
		// DebouncingOnClickListener ignores repeated clicks until the pending one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
		target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
		target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
		target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
		target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
		target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
		// tv_title_left and the select-bar views are click-only and have no field in the activity.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
		titleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_select_cancel, "method 'onViewClicked'");
		selectCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_select_all, "method 'onViewClicked'");
		selectAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_select_delete, "method 'onViewClicked'");
		selectDeleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		XUDrugExplainActivity target = this.target;
		// A second unbind throws, because target is nulled on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Once these fields are nulled, late callbacks in the activity must check views such as
		// flLoading and tvSelectAll for null.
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

		// Listeners are removed so the views no longer hold the activity.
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
