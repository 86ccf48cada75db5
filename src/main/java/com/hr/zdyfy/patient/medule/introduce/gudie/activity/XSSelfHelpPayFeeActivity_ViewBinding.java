package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's views and click handlers, and clears them again in unbind.
 */
public class XSSelfHelpPayFeeActivity_ViewBinding implements Unbinder{
	private XSSelfHelpPayFeeActivity target;

	private View titleCloseView;
	private View titleLeftView;
	private View selectView;

	@UiThread
	public XSSelfHelpPayFeeActivity_ViewBinding(final XSSelfHelpPayFeeActivity target, View source) {
		this.target = target;

		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
		// tv_title_close is bound both as a field and as a click source, so one lookup serves
		// both.
		View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
		target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
		titleCloseView = view;
		// DebouncingOnClickListener drops clicks that come too close together, so a double tap
		// runs onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
		target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
		target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
		target.rvSelfHelpPayFee = Utils.findRequiredViewAsType(source, R.id.rv_self_help_pay_fee, "field 'rvSelfHelpPayFee'", RecyclerView.class);
		target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
		// tv_title_left and rl_select are click sources only, with no field on the activity.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
		titleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
		selectView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		XSSelfHelpPayFeeActivity target = this.target;
		// unbind may run only once; a second call throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Fields are nulled so the activity's null checks skip view updates after unbind.
		target.tvTitleCenter = null;
		target.tvTitleClose = null;
		target.tvPatient = null;
		target.tvName = null;
		target.tvSexAndIDCard = null;
		target.ivArrow = null;
		target.mSwipeRefreshLayout = null;
		target.mLoadingFrameLayout = null;
		target.mLinearLayout = null;
		target.rvDiagnosePersonList = null;
		target.rvSelfHelpPayFee = null;
		target.llBackground = null;

		// Listeners are removed so the views no longer hold a reference to the activity.
		titleCloseView.setOnClickListener(null);
		titleCloseView = null;
		titleLeftView.setOnClickListener(null);
		titleLeftView = null;
		selectView.setOnClickListener(null);
		selectView = null;
	}
}
