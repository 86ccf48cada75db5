package com.hr.zdyfy.patient.medule.medical.drugcheckin.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the five TextViews of one sign row by id and clears them again in unbind.
 */
public class HDrugCheckInSignAdapter$ViewHolderList_ViewBinding implements Unbinder
{
	private HDrugCheckInSignAdapter.ViewHolderList holder;
	
	@UiThread
	public HDrugCheckInSignAdapter$ViewHolderList_ViewBinding(HDrugCheckInSignAdapter.ViewHolderList holder, View source) {
		this.holder = holder;
		// Every id is required, so the row layout must contain all five as TextViews or binding
		// fails here.
		holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		holder.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
		holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
		holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
	}
	
	@CallSuper
	@Override
	public void unbind() {
		HDrugCheckInSignAdapter.ViewHolderList holder = this.holder;
		// unbind may run only once per binding. A second call throws.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are cleared, so a repeated call hits the
		// check above.
		this.holder = null;
		
		holder.tvTitle = null;
		holder.tvPart = null;
		holder.tvName = null;
		holder.tvNum = null;
		holder.tvTime = null;
	}
}
