package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binding for the report row's own fields. The superclass binding covers inherited views.
 */
public class IMInspectionReportViewholder_ViewBinding extends IMBaseViewholder_ViewBinding {
    private IMInspectionReportViewholder holder;

    @UiThread
    public IMInspectionReportViewholder_ViewBinding(IMInspectionReportViewholder holder, View source) {
        // Base-class views are bound first, then this class's fields.
        super(holder, source);

        this.holder = holder;

        // Each id must exist in the row layout with the named type, or the lookup fails and
        // reports the quoted field. Keep these in step with the @BindView list.
        holder.tvImTitle = Utils.findRequiredViewAsType(source, R.id.tv_im_title, "field 'tvImTitle'", TextView.class);
        holder.tvImContent = Utils.findRequiredViewAsType(source, R.id.tv_im_content, "field 'tvImContent'", TextView.class);
        holder.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
        holder.tvImContent1 = Utils.findRequiredViewAsType(source, R.id.tv_im_content1, "field 'tvImContent1'", TextView.class);
        holder.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
        holder.tvImContent2 = Utils.findRequiredViewAsType(source, R.id.tv_im_content2, "field 'tvImContent2'", TextView.class);
        holder.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tvContent3'", TextView.class);
        holder.tvImContent3 = Utils.findRequiredViewAsType(source, R.id.tv_im_content3, "field 'tvImContent3'", TextView.class);
        holder.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tvContent4'", TextView.class);
        holder.tvImContent4 = Utils.findRequiredViewAsType(source, R.id.tv_im_content4, "field 'tvImContent4'", TextView.class);
        holder.tvContent5 = Utils.findRequiredViewAsType(source, R.id.tv_content5, "field 'tvContent5'", TextView.class);
        holder.tvImContent5 = Utils.findRequiredViewAsType(source, R.id.tv_im_content5, "field 'tvImContent5'", TextView.class);
        holder.llImDetails = Utils.findRequiredViewAsType(source, R.id.ll_im_details, "field 'llImDetails'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing holder first makes a repeated unbind throw "Bindings already cleared." instead
        // of silently nulling again. Subclass fields are nulled before super.unbind.
        IMInspectionReportViewholder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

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

        super.unbind();
    }
}
