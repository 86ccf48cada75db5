package com.hr.zdyfy.patient.medule.mine.quick.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.croppicture.CropView;

/**
 * Binds the ID card fragment's views. Clicks on the upload image and the rotate button both go to
 * onViewClicked, which switches on view id.
 */
public class HVerifiedUploadIDCardFragment_ViewBinding implements Unbinder {
    private HVerifiedUploadIDCardFragment target;

    private View viewIvUploadImage;
    private View viewCropViewRotate;

    @UiThread
    public HVerifiedUploadIDCardFragment_ViewBinding(final HVerifiedUploadIDCardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, so dropping a view from the layout
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_upload_image, "field 'ivUploadImage' and method 'onViewClicked'");
        target.ivUploadImage = Utils.castView(view, R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
        viewIvUploadImage = view;
        // Debounced: rapid repeat clicks are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContentRemind = Utils.findRequiredViewAsType(source, R.id.tv_content_remind, "field 'tvContentRemind'", TextView.class);
        target.cropViewImg = Utils.findRequiredViewAsType(source, R.id.crop_view_img, "field 'cropViewImg'", CropView.class);
        view = Utils.findRequiredView(source, R.id.crop_view_rotate, "field 'cropViewRotate' and method 'onViewClicked'");
        target.cropViewRotate = Utils.castView(view, R.id.crop_view_rotate, "field 'cropViewRotate'", ImageView.class);
        viewCropViewRotate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException. The view fields are nulled so the fragment
        // stops holding the views.
        HVerifiedUploadIDCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUploadImage = null;
        target.tvContentRemind = null;
        target.cropViewImg = null;
        target.cropViewRotate = null;

        // Detaching listeners stops the views referencing the fragment.
        viewIvUploadImage.setOnClickListener(null);
        viewIvUploadImage = null;
        viewCropViewRotate.setOnClickListener(null);
        viewCropViewRotate = null;
    }
}
