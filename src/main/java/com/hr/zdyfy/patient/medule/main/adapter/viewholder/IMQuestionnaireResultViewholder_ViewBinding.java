package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of IMQuestionnaireResultViewholder. If any id is missing from the layout or has
 * the wrong view type, construction throws.
 */
public class IMQuestionnaireResultViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMQuestionnaireResultViewholder target;

    @UiThread
    public IMQuestionnaireResultViewholder_ViewBinding(IMQuestionnaireResultViewholder target, View source) {
        // The base binding runs first, so the shared base views are set before these.
        super(target, source);

        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        target.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        target.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
        target.tvImPatientName = Utils.findRequiredViewAsType(source, R.id.tv_im_patient_name, "field 'tvImPatientName'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMQuestionnaireResultViewholder target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields, so a repeat call trips the check above.
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.tvContent1 = null;
        target.tvImContent1 = null;
        target.tvContent2 = null;
        target.tvImContent2 = null;
        target.tvImPatientName = null;
        target.llImDetails = null;

        // The base fields are released last.
        super.unbind();
    }
}
