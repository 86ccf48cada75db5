package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds fifteen views: title, content, six label/value pairs and the details row. The ids are the
 * same as those in IMPaymentSuccessViewholder_ViewBinding, and each must exist in this holder's
 * layout.
 */
public class IMRechargeReminderViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMRechargeReminderViewholder target;

    @UiThread
    public IMRechargeReminderViewholder_ViewBinding(IMRechargeReminderViewholder target, View source) {
        // The base views are bound first.
        super(target, source);

        this.target = target;

        // A missing or mistyped view throws here, with the field name in the message.
        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
        target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
        target.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
        target.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
        target.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
        target.tvContent6 = Utils.findRequiredViewAsType(source, R.id.tv_content6, "field 'tvContent6'", TextView.class);
        target.tvImContent6 = Utils.findRequiredViewAsType(source, R.id.tv_im_content6, "field 'tvImContent6'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMRechargeReminderViewholder target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so the check above catches a repeat call.
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.tvContent1 = null;
        target.tvImContent1 = null;
        target.tvContent2 = null;
        target.tvImContent2 = null;
        target.tvContent3 = null;
        target.tvImContent3 = null;
        target.tvContent4 = null;
        target.tvImContent4 = null;
        target.tvContent5 = null;
        target.tvImContent5 = null;
        target.tvContent6 = null;
        target.tvImContent6 = null;
        target.llImDetails = null;

        // The base fields are released after this class's fields.
        super.unbind();
    }
}
