package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds only the title, content and details views. The other views come from the base binding,
 * which is called first.
 */
public class IMQuestionnaireViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMQuestionnaireViewholder target;

    @UiThread
    public IMQuestionnaireViewholder_ViewBinding(IMQuestionnaireViewholder target, View source) {
        super(target, source);

        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMQuestionnaireViewholder target = this.target;
        // A repeat unbind throws. The target is cleared before the fields so that the second call
        // hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.llImDetails = null;

        super.unbind();
    }
}
