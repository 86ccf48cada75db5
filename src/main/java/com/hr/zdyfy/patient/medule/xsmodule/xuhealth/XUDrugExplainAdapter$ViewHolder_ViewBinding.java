package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Fills the ViewHolder's fields from one inflated row. Each id must exist in
 * xu_adapter_drug_explain, or construction throws.
 */
public class XUDrugExplainAdapter$ViewHolder_ViewBinding implements Unbinder {
	private XUDrugExplainAdapter.ViewHolder target;

	@UiThread
	public XUDrugExplainAdapter$ViewHolder_ViewBinding(XUDrugExplainAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
		target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
		target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
		target.tvAddLibrary = Utils.findRequiredViewAsType(source, R.id.tv_add_library, "field 'tvAddLibrary'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		XUDrugExplainAdapter.ViewHolder target = this.target;
		// A second unbind throws; afterwards every field is null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvCount = null;
		target.tvRemark = null;
		target.tvSelect = null;
		target.tvAddLibrary = null;
	}
}
