package com.hr.zdyfy.patient.medule.medical.checkin_new;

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
 * Butter Knife binding. It looks up views by id in source and routes their clicks to
 * onViewClicked. A missing required view throws during construction.
 */
public class HNewCheckIn2Activity_ViewBinding implements Unbinder {
    private com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckIn2Activity target;

    private View viewTitleClose;
    private View viewTitleLeft;
    private View viewImg;

    @UiThread
    public HNewCheckIn2Activity_ViewBinding(com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckIn2Activity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener suppresses rapid repeated clicks. Each listener captures target,
        // so unbind must detach them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        viewImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        // tv_title_left is bound only for its click and has no field. The view is kept so unbind
        // can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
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
        com.hr.zdyfy.patient.medule.medical.checkin_new.HNewCheckIn2Activity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvTime = null;
        target.ivContent = null;
        target.ivImg = null;
        target.rlNotice = null;

        // Removing the listeners drops their captured reference to the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewImg.setOnClickListener(null);
        viewImg = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
