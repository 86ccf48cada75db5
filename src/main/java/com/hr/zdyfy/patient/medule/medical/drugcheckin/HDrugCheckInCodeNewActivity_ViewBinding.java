package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * 生成二维码和条形码
 */
public class HDrugCheckInCodeNewActivity_ViewBinding implements Unbinder {

    /**
     * Wires the views of HDrugCheckInCodeNewActivity. Every id must exist in the layout, or
     * binding throws.
     */
    private HDrugCheckInCodeNewActivity target;

    /**
     * Only close and back receive listeners, so these two are the only views kept for unbind.
     */
    private View viewTitleClose;
    private View viewTitleLeft;

    @UiThread
    public HDrugCheckInCodeNewActivity_ViewBinding(final HDrugCheckInCodeNewActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        // The right title view is bound as a field only. Unlike on the older code page, it gets no
        // click handler.
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        // The lookup checks the type, so iv_content must be declared as a TextView in the layout.
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
        // Back has no field in the activity, only this listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HDrugCheckInCodeNewActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.ivBarCode = null;
        target.ivQrCode = null;
        target.tvTitleRight = null;
        target.ivContent = null;
        target.ivImg = null;
        target.rlNotice = null;
        target.tvBarCode = null;

        // Detaching the listeners drops the views' references to the activity held by the
        // anonymous classes.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
