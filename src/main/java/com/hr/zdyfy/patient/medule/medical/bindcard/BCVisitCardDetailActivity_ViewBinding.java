package com.hr.zdyfy.patient.medule.medical.bindcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the activity's fields to layout views and routes the five clickable views to onClick.
 * unbind reverses this.
 */
public class BCVisitCardDetailActivity_ViewBinding implements Unbinder {
	private BCVisitCardDetailActivity target;

	/**
	 * The clickable views are kept here so unbind can detach their listeners. tv_title_left has no
	 * field on the target, so this is its only reference.
	 */
	private View titleCloseView;
	private View titleRightView;
	private View toRechargeCardView;
	private View inpatientNoView;
	private View titleLeftView;

	@UiThread
	public BCVisitCardDetailActivity_ViewBinding(BCVisitCardDetailActivity target, View source) {
		this.target = target;

		target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
		View view;
		// findRequiredView throws if the id is absent from the layout. The message names the field
		// and method that needed it.
		view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
		target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
		titleCloseView = view;
		// The debouncing listener drops repeat taps that arrive before the previous click is
		// posted, so one double tap does not run onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
		target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.itemVisitCardTop = Utils.findRequiredView(source, R.id.item_visit_card_top, "field 'itemVisitCardTop'");
		target.vcNameTv = Utils.findRequiredViewAsType(source, R.id.vc_name_tv, "field 'vcNameTv'", TextView.class);
		target.vcBarCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_bar_code_iv, "field 'vcBarCodeIv'", ImageView.class);
		target.vcCardNoTv = Utils.findRequiredViewAsType(source, R.id.vc_card_no_tv, "field 'vcCardNoTv'", TextView.class);
		target.vcIdentifyTypeTv = Utils.findRequiredViewAsType(source, R.id.vc_identify_type_tv, "field 'vcIdentifyTypeTv'", TextView.class);
		target.vcQrCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_qr_code_iv, "field 'vcQrCodeIv'", ImageView.class);
		target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", TextView.class);
		target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
		target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
		target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", HorizontalTwoItemBottomLineLayout.class);
		target.visitPatientMobileNum = Utils.findRequiredViewAsType(source, R.id.visit_patient_mobile_num, "field 'visitPatientMobileNum'", HorizontalTwoItemBottomLineLayout.class);
		target.visitPatientIdCardCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_card_code, "field 'visitPatientIdCardCode'", HorizontalTwoItemBottomLineLayout.class);
		target.cardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'cardBalance'", TextView.class);
		view = Utils.findRequiredView(source, R.id.to_recharge_card, "field 'toRechargeCard' and method 'onClick'");
		target.toRechargeCard = Utils.castView(view, R.id.to_recharge_card, "field 'toRechargeCard'", TextView.class);
		toRechargeCardView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.visit_patient_inpatient_no, "field 'visitPatientInpatientNo' and method 'onClick'");
		target.visitPatientInpatientNo = Utils.castView(view, R.id.visit_patient_inpatient_no, "field 'visitPatientInpatientNo'", TextView.class);
		inpatientNoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Only the click is bound here; the activity has no field for this view.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
		titleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BCVisitCardDetailActivity target = this.target;
		// Unbinding twice is an error.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared first, so any later unbind call fails at the check above.
		this.target = null;

		target.tvTitleCenter = null;
		target.tvTitleClose = null;
		target.tvTitleRight = null;
		target.itemVisitCardTop = null;
		target.vcNameTv = null;
		target.vcBarCodeIv = null;
		target.vcCardNoTv = null;
		target.vcIdentifyTypeTv = null;
		target.vcQrCodeIv = null;
		target.visitPatientName = null;
		target.visitPatientIdCode = null;
		target.visitPatientSex = null;
		target.visitPatientAge = null;
		target.visitPatientMobileNum = null;
		target.visitPatientIdCardCode = null;
		target.cardBalance = null;
		target.toRechargeCard = null;
		target.visitPatientInpatientNo = null;

		// Removing the listeners stops the views from holding the anonymous listeners, which
		// reference the activity.
		titleCloseView.setOnClickListener(null);
		titleCloseView = null;
		titleRightView.setOnClickListener(null);
		titleRightView = null;
		toRechargeCardView.setOnClickListener(null);
		toRechargeCardView = null;
		inpatientNoView.setOnClickListener(null);
		inpatientNoView = null;
		titleLeftView.setOnClickListener(null);
		titleLeftView = null;
	}
}
