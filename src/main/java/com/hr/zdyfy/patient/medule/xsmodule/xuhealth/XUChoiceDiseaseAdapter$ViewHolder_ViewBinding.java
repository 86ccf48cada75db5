package com.hr.zdyfy.patient.medule.xsmodule.xuhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Finds the holder's name and delete views by id. Construction throws if either id is missing from
 * the inflated row.
 */
public class XUChoiceDiseaseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private XUChoiceDiseaseAdapter.ViewHolder target;

    @UiThread
    public XUChoiceDiseaseAdapter$ViewHolder_ViewBinding(XUChoiceDiseaseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XUChoiceDiseaseAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivDelete = null;
    }
}
