package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Adds the title, content and details views on top of the base binding of the time and select
 * views.
 */
public class IMAdviceReminderViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMAdviceReminderViewholder target;

    @UiThread
    public IMAdviceReminderViewholder_ViewBinding(IMAdviceReminderViewholder target, View source) {
        super(target, source);
        this.target = target;

        target.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        target.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMAdviceReminderViewholder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvImTitle = null;
        target.tvImContent = null;
        target.llImDetails = null;

        super.unbind();
    }
}
