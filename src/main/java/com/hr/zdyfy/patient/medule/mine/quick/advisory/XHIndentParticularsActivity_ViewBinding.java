package com.hr.zdyfy.patient.medule.mine.quick.advisory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the activity's views by id and routes every clickable one to the activity's onClick(View).
 * unbind() undoes both and may run only once.
 */
public class XHIndentParticularsActivity_ViewBinding implements Unbinder {
    private XHIndentParticularsActivity target;

    /**
     * One field for each view that has a click listener, so that unbind() can detach it. Views
     * bound only as activity fields are not kept here.
     */
    private View viewTitleClose;
    private View viewNetError;
    private View viewGoPay;
    private View viewOpen;
    private View viewCancelAdvisory;
    private View viewGoPayBottom;
    private View viewTitleLeft;
    private View viewDoctorHome;

    @UiThread
    public XHIndentParticularsActivity_ViewBinding(final XHIndentParticularsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run. The reset is shared by every such listener, so two bound views tapped together fire
        // only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        viewNetError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
        viewGoPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        target.tvPatientAge = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_open, "field 'rlOpen' and method 'onClick'");
        target.rlOpen = Utils.castView(view, R.id.rl_open, "field 'rlOpen'", RelativeLayout.class);
        viewOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_advisory, "field 'tvCancelAdvisory' and method 'onClick'");
        target.tvCancelAdvisory = Utils.castView(view, R.id.tv_cancel_advisory, "field 'tvCancelAdvisory'", TextView.class);
        viewCancelAdvisory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_pay_bottom, "field 'tvGoPayBottom' and method 'onClick'");
        target.tvGoPayBottom = Utils.castView(view, R.id.tv_go_pay_bottom, "field 'tvGoPayBottom'", TextView.class);
        viewGoPayBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // tv_title_left and tv_doctor_home have no field on the activity. They are bound only for
        // their listener, so onClick has to tell them apart by the view's id.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_doctor_home, "method 'onClick'");
        viewDoctorHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must run on the main thread, after the activity is finished with its views. Subclasses
     * overriding it must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        XHIndentParticularsActivity target = this.target;
        // A second unbind() throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so a repeat call fails at the check above even if this
        // one stops partway.
        this.target = null;

        // From here on, every bound view field on the activity is null. Code that runs after
        // unbind, such as a late network callback, must not use them.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.mSwipeRefreshLayout = null;
        target.tvWaitPay = null;
        target.tvGoPay = null;
        target.tvCountDown = null;
        target.tvPatientName = null;
        target.tvPatientSex = null;
        target.tvPatientAge = null;
        target.tvDescription = null;
        target.rlOpen = null;
        target.tvOpen = null;
        target.tvDoctorPic = null;
        target.tvDoctorName = null;
        target.tvJobName = null;
        target.tvDeptName = null;
        target.tvType = null;
        target.tvCost = null;
        target.tvMode = null;
        target.tvTime = null;
        target.tvNumber = null;
        target.tvCancelAdvisory = null;
        target.tvGoPayBottom = null;
        target.rlBottom = null;
        target.ivBack = null;

        // Each listener holds the activity as target. Detaching them stops the views from keeping
        // the activity reachable, and stops a late click from reaching onClick.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewNetError.setOnClickListener(null);
        viewNetError = null;
        viewGoPay.setOnClickListener(null);
        viewGoPay = null;
        viewOpen.setOnClickListener(null);
        viewOpen = null;
        viewCancelAdvisory.setOnClickListener(null);
        viewCancelAdvisory = null;
        viewGoPayBottom.setOnClickListener(null);
        viewGoPayBottom = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewDoctorHome.setOnClickListener(null);
        viewDoctorHome = null;
    }
}
