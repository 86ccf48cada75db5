package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the views of XZDUploadNewReportActivity to its fields and routes every clickable view to
 * target.onViewClicked. The binding is single-use: after unbind() it throws rather than rebinding.
 */
public class XZDUploadNewReportActivity_ViewBinding implements Unbinder {
    private XZDUploadNewReportActivity target;

    /**
     * These hold each view that got a click listener, so unbind() can detach the listener even
     * when the target has no field for that view.
     */
    private View viewTitleClose;
    private View viewDelete;
    private View viewAddPicture;
    private View viewSubmit;
    private View viewTitleLeft;
    private View viewAddFile;

    @UiThread
    public XZDUploadNewReportActivity_ViewBinding(final XZDUploadNewReportActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener lets only the first of rapid repeated taps through, so a
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_picture, "field 'ivAddPicture' and method 'onViewClicked'");
        target.ivAddPicture = Utils.castView(view, R.id.tv_add_picture, "field 'ivAddPicture'", TextView.class);
        viewAddPicture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
        target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
        target.opinionSelectFilesRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_files_rlv, "field 'opinionSelectFilesRlv'", RecyclerView.class);
        // Title-left, submit and add-file have no field on the target; only their listener is
        // wired.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_file, "method 'onViewClicked'");
        viewAddFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XZDUploadNewReportActivity target = this.target;
        // A second unbind() fails here. target is nulled before any fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.etContent = null;
        target.ivDelete = null;
        target.ivAddPicture = null;
        target.tvPatient = null;
        target.tvName = null;
        target.tvSexAndIDCard = null;
        target.opinionSelectPicsRlv = null;
        target.opinionSelectFilesRlv = null;

        // Removing the listeners drops the anonymous classes' hold on the old target.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewAddPicture.setOnClickListener(null);
        viewAddPicture = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewAddFile.setOnClickListener(null);
        viewAddFile = null;
    }
}
