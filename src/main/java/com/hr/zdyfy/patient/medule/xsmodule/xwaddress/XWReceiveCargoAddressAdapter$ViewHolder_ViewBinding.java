package com.hr.zdyfy.patient.medule.xsmodule.xwaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Looks up the row's five views by id. Each is required, so a missing or wrongly typed view throws
 * when the holder is created.
 */
public class XWReceiveCargoAddressAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private XWReceiveCargoAddressAdapter.ViewHolder target;

    @UiThread
    public XWReceiveCargoAddressAdapter$ViewHolder_ViewBinding(XWReceiveCargoAddressAdapter.ViewHolder target,
                                                               View source)
    {
        this.target = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address,
                "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone,
                "field 'tvPhone'", TextView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one,
                "field 'ivOne'", ImageView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three,
                "field 'ivThree'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        XWReceiveCargoAddressAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target. No listeners are set here,
        // so only the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.ivOne = null;
        target.ivThree = null;
    }
}
