package com.hr.zdyfy.patient.medule.xsmodule.xorecipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds a recipe row's label and nested drug list. unbind clears them and may run only once.
 */
public class XORecipeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XORecipeInfoAdapter.ViewHolder target;

    @UiThread
    public XORecipeInfoAdapter$ViewHolder_ViewBinding(XORecipeInfoAdapter.ViewHolder target, View source) {
        this.target = target;

        // The row layout must contain both ids, or construction throws.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XORecipeInfoAdapter.ViewHolder target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
        target.rv = null;
    }
}
