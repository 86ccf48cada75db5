package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds this holder's own views on top of the base binding. Each lookup throws if the id is
 * missing from the layout or the view has another type.
 */
public class IMCaseMailingMedicalResultViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMCaseMailingMedicalResultViewholder target;

    @UiThread
    public IMCaseMailingMedicalResultViewholder_ViewBinding(IMCaseMailingMedicalResultViewholder target, View source) {
        // The base fields are bound first, so by the time the subclass fields are set the whole
        // holder is wired.
        super(target, source);

        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        target.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
        target.rlImContent3 = Utils.findRequiredViewAsType(source, R.id.rl_content3, "field 'rlImContent3'", RelativeLayout.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    /**
     * Unbinding works once per binding. The target is cleared before the fields, so a second call
     * hits the check and throws.
     */
    @Override
    public void unbind() {
        IMCaseMailingMedicalResultViewholder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.tvContent1 = null;
        target.tvImContent1 = null;
        target.tvContent2 = null;
        target.tvImContent2 = null;
        target.tvContent3 = null;
        target.tvImContent3 = null;
        target.rlImContent3 = null;
        target.llImDetails = null;
        // Subclass fields are cleared first, then the base class clears its own.
        super.unbind();
    }
}
