package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * 用药复核签到条形码、二维码页面
 */
public class HDrugCheckInCodeActivity_ViewBinding implements Unbinder {
    /**
     * Wires the views and clicks of HDrugCheckInCodeActivity. Every id here must exist in the
     * layout, because findRequiredView throws when one is missing.
     */
    private HDrugCheckInCodeActivity target;

    /**
     * These are kept only so unbind can detach the listeners attached below.
     */
    private View viewTitleClose;
    private View viewSign;
    private View viewTitleRight;
    private View viewTitleLeft;

    @UiThread
    public HDrugCheckInCodeActivity_ViewBinding(final HDrugCheckInCodeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener ignores further clicks until the main thread posts its
        // re-enable. This keeps a fast double tap from sending sign-in twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBarCode = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tvBarCode'", TextView.class);
        target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has only a listener and no field in the activity. The same is true of the
        // sign view below.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
        viewSign = view;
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
        HDrugCheckInCodeActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvBarCode = null;
        target.ivBarCode = null;
        target.ivQrCode = null;
        target.tvTitleRight = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
    }
}
