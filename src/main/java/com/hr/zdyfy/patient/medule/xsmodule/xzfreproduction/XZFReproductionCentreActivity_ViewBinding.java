package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds views found under source into fields of the activity and routes their clicks to its
 * onViewClicked; unbind reverses both steps.
 */
public class XZFReproductionCentreActivity_ViewBinding implements Unbinder {
    private XZFReproductionCentreActivity target;

    /**
     * These references are kept only so unbind can detach the click listeners. Some of them belong
     * to views that have no field on the target.
     */
    private View tvTitleCloseView;
    private View tvNetErrorView;
    private View medicalFmAnnouncementView;
    private View ivTwoView;
    private View tvTitleLeftView;
    private View announcementIcon1View;
    private View tvOneView;
    private View tvTwoView;
    private View tvThreeView;
    private View tvFourView;
    private View tvFiveView;

    /**
     * Must run on the main thread, because it touches views and sets listeners. Every id below
     * must exist in source, or construction fails.
     */
    @UiThread
    public XZFReproductionCentreActivity_ViewBinding(final XZFReproductionCentreActivity target, View source) {
        this.target = target;

        // Reused for each clickable view between lookup, cast and listener setup.
        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The description string appears in the exception thrown when the id is missing. castView
        // throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // Debouncing drops a click that arrives before an earlier click has been handled, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view shares this one handler, so onViewClicked has to tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        tvNetErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        // This icon is bound as a field but gets no click listener. The clickable icon is
        // medical_fm_announcement_icon1 below.
        target.medicalFmAnnouncementIcon = Utils.findRequiredViewAsType(source, R.id.medical_fm_announcement_icon, "field 'medicalFmAnnouncementIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement' and method 'onViewClicked'");
        target.medicalFmAnnouncement = Utils.castView(view, R.id.medical_fm_announcement, "field 'medicalFmAnnouncement'", TextView.class);
        medicalFmAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.vpNewMedicalPager = Utils.findRequiredViewAsType(source, R.id.vp_new_medical_pager, "field 'vpNewMedicalPager'", ViewPager.class);
        target.llNewMedicalDot = Utils.findRequiredViewAsType(source, R.id.ll_new_medical_dot, "field 'llNewMedicalDot'", LinearLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
        target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", RoundRectImageView.class);
        ivTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viwpager = Utils.findRequiredViewAsType(source, R.id.viwpager, "field 'viwpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // Click-only binding with no target field; only the listener and the stored view reference
        // depend on this id.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        tvTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_fm_announcement_icon1, "method 'onViewClicked'");
        announcementIcon1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one, "method 'onViewClicked'");
        tvOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
        tvTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
        tvThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
        tvFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_five, "method 'onViewClicked'");
        tvFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first so that this.target can be cleared before the fields are
        // released.
        XZFReproductionCentreActivity target = this.target;
        // A second unbind always throws here, because the first one left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, these fields read as null. Activity code that runs later must not use
        // them.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.medicalFmAnnouncementIcon = null;
        target.medicalFmAnnouncement = null;
        target.vpNewMedicalPager = null;
        target.llNewMedicalDot = null;
        target.tab = null;
        target.vp = null;
        target.llNotify = null;
        target.rlOne = null;
        target.rlTwo = null;
        target.ivTwo = null;
        target.viwpager = null;
        target.tabLayout = null;

        // Removing each listener drops the anonymous class's reference to the activity, so the
        // views no longer keep it reachable.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        tvNetErrorView.setOnClickListener(null);
        tvNetErrorView = null;
        medicalFmAnnouncementView.setOnClickListener(null);
        medicalFmAnnouncementView = null;
        ivTwoView.setOnClickListener(null);
        ivTwoView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
        announcementIcon1View.setOnClickListener(null);
        announcementIcon1View = null;
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        tvThreeView.setOnClickListener(null);
        tvThreeView = null;
        tvFourView.setOnClickListener(null);
        tvFourView = null;
        tvFiveView.setOnClickListener(null);
        tvFiveView = null;
    }
}
