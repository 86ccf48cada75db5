package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of IMInHospitalViewholder by id. The row layout must hold every id listed here,
 * including all five label/value pairs and the details row.
 */
public class IMInHospitalViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMInHospitalViewholder target;

    @UiThread
    public IMInHospitalViewholder_ViewBinding(IMInHospitalViewholder target, View source) {
        // The base binding runs first, so the shared fields of IMBaseViewholder are set before
        // these.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class. A layout missing any of these ids therefore fails at bind time.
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
        target.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IMInHospitalViewholder target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.llImDetails = null;

        // Subclass fields are cleared before the base ones, the reverse of the binding order.
        super.unbind();
    }
}
