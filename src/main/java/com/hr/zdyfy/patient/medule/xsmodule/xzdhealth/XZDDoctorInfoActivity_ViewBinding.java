package com.hr.zdyfy.patient.medule.xsmodule.xzdhealth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.DoctorScrollView;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the layout's views into the activity's fields and routes clicks on eleven views to its
 * onClick. unbind undoes both.
 */
public class XZDDoctorInfoActivity_ViewBinding implements Unbinder {
    private XZDDoctorInfoActivity target;

    private View viewTitleClose;
    private View viewCheckMore;
    private View viewTitleLeft;
    private View viewRegister;
    private View viewVoice;
    private View viewFee;
    private View viewDoctorHome;
    private View viewThree;
    private View viewFour;
    private View viewFive;
    private View viewSix;

    @UiThread
    public XZDDoctorInfoActivity_ViewBinding(final XZDDoctorInfoActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view. Each view is also kept in its own field so
        // unbind can detach its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener ignores further clicks on any bound view until the main thread
        // has handled the current one, so a double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click goes to the single onClick, which switches on the view id.
                target.onClick(p0);
            }
        });
        target.orDoctorGoodAtTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_good_at_tv, "field 'orDoctorGoodAtTv'", TextView.class);
        target.orDoctorSampleIntroduceTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_sample_introduce_tv, "field 'orDoctorSampleIntroduceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.or_check_more_fl, "field 'orCheckMoreFl' and method 'onClick'");
        target.orCheckMoreFl = Utils.castView(view, R.id.or_check_more_fl, "field 'orCheckMoreFl'", FrameLayout.class);
        viewCheckMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orCheckMoreTv = Utils.findRequiredViewAsType(source, R.id.or_check_more_tv, "field 'orCheckMoreTv'", TextView.class);
        target.doctorScroll = Utils.findRequiredViewAsType(source, R.id.doctor_scroll, "field 'doctorScroll'", DoctorScrollView.class);
        target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // These views have no field in the activity; only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.or_register_rl, "method 'onClick'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_voice, "method 'onClick'");
        viewVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fee, "method 'onClick'");
        viewFee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_doctor_home, "method 'onClick'");
        viewDoctorHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_three, "method 'onClick'");
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_four, "method 'onClick'");
        viewFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_five, "method 'onClick'");
        viewFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_six, "method 'onClick'");
        viewSix = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XZDDoctorInfoActivity target = this.target;
        // target is cleared right after this check, so a second unbind is caught here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding its views after unbind.
        target.tvTitleClose = null;
        target.orDoctorGoodAtTv = null;
        target.orDoctorSampleIntroduceTv = null;
        target.orCheckMoreFl = null;
        target.orCheckMoreTv = null;
        target.doctorScroll = null;
        target.tvDoctorPic = null;
        target.tvDoctorName = null;
        target.tvDeptName = null;
        target.tvJobName = null;
        target.tvTime = null;

        // Each listener captures target, so it is detached before the view field is dropped;
        // otherwise the view would keep the activity reachable.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewCheckMore.setOnClickListener(null);
        viewCheckMore = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewVoice.setOnClickListener(null);
        viewVoice = null;
        viewFee.setOnClickListener(null);
        viewFee = null;
        viewDoctorHome.setOnClickListener(null);
        viewDoctorHome = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewFour.setOnClickListener(null);
        viewFour = null;
        viewFive.setOnClickListener(null);
        viewFive = null;
        viewSix.setOnClickListener(null);
        viewSix = null;
    }
}
