package com.hr.zdyfy.patient.medule.medical.daylist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binding for ViewHolderList, created when the holder constructor calls ButterKnife.bind.
 */
public class HDayListDetailsAdapter$ViewHolderList_ViewBinding implements Unbinder {
    private HDayListDetailsAdapter.ViewHolderList target;

    @UiThread
    public HDayListDetailsAdapter$ViewHolderList_ViewBinding(HDayListDetailsAdapter.ViewHolderList target, View source) {
        this.target = target;

        // Every field is required. A layout missing any of these ids fails here, when the holder
        // is created, instead of failing later with a null view.
        target.tvDrugTitle = Utils.findRequiredViewAsType(source, R.id.tv_drug_title, "field 'tvDrugTitle'", TextView.class);
        target.tvDrugProjectCode = Utils.findRequiredViewAsType(source, R.id.tv_drug_project_code, "field 'tvDrugProjectCode'", TextView.class);
        target.tvDrugSpecification = Utils.findRequiredViewAsType(source, R.id.tv_drug_specification, "field 'tvDrugSpecification'", TextView.class);
        target.tvDrugUnit = Utils.findRequiredViewAsType(source, R.id.tv_drug_unit, "field 'tvDrugUnit'", TextView.class);
        target.tvDrugUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_drug_unit_price, "field 'tvDrugUnitPrice'", TextView.class);
        target.tvDrugQuantity = Utils.findRequiredViewAsType(source, R.id.tv_drug_quantity, "field 'tvDrugQuantity'", TextView.class);
        target.tvDrugReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_drug_receivable_amount, "field 'tvDrugReceivableAmount'", TextView.class);
        target.tvDrugCategory = Utils.findRequiredViewAsType(source, R.id.tv_drug_category, "field 'tvDrugCategory'", TextView.class);
        target.tvDrugValuationTime = Utils.findRequiredViewAsType(source, R.id.tv_drug_valuation_time, "field 'tvDrugValuationTime'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    }

    /**
     * unbind may be called only once. Because target is cleared first, a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        HDayListDetailsAdapter.ViewHolderList target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDrugTitle = null;
        target.tvDrugProjectCode = null;
        target.tvDrugSpecification = null;
        target.tvDrugUnit = null;
        target.tvDrugUnitPrice = null;
        target.tvDrugQuantity = null;
        target.tvDrugReceivableAmount = null;
        target.tvDrugCategory = null;
        target.tvDrugValuationTime = null;
        target.view = null;
        target.viewLine = null;
        target.viewLineOne = null;
    }
}
