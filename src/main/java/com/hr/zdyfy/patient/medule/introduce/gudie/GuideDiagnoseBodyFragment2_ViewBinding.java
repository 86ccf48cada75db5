package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.xabrainpower.WaveEffectLayoutChild;

/**
 * Connects the body-diagram page's views and click handlers to the fragment's fields. Every id is
 * required, so a layout without one fails here with an exception.
 */
public class GuideDiagnoseBodyFragment2_ViewBinding implements Unbinder {
    private GuideDiagnoseBodyFragment2 target;

    private View viewLeftTitle;
    private View viewRightTitle;
    private View viewSkin;
    private View viewReturnBack;

    @UiThread
    public GuideDiagnoseBodyFragment2_ViewBinding(final GuideDiagnoseBodyFragment2 target, View source) {
        this.target = target;

        View view;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", WaveEffectLayout.class);
        target.containerChild = Utils.findRequiredViewAsType(source, R.id.container_child, "field 'containerChild'", WaveEffectLayoutChild.class);
        target.switchSex = Utils.findRequiredViewAsType(source, R.id.switch_sex, "field 'switchSex'", Switch.class);
        // This is bound as a Switch, so the layout view with this id must be a Switch, whatever
        // its name suggests.
        target.turn_around_tv = Utils.findRequiredViewAsType(source, R.id.turn_around_tv, "field 'turn_around_tv'", Switch.class);
        target.drawerlaout = Utils.findRequiredViewAsType(source, R.id.drawerlaout, "field 'drawerlaout'", DrawerLayout.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view's type matches the field.
        view = Utils.findRequiredView(source, R.id.fra_body_tv_left_slip_title, "field 'leftTitle' and method 'onClick'");
        target.leftTitle = Utils.castView(view, R.id.fra_body_tv_left_slip_title, "field 'leftTitle'", TextView.class);
        viewLeftTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onClick(v), so the handler must tell them
                // apart by the view passed in.
                target.onClick(v);
            }
        });
        target.leftMenu = Utils.findRequiredViewAsType(source, R.id.fra_body_rv_left_slip_menu, "field 'leftMenu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fra_body_tv_right_slip_title, "field 'rightTitle' and method 'onClick'");
        target.rightTitle = Utils.castView(view, R.id.fra_body_tv_right_slip_title, "field 'rightTitle'", TextView.class);
        viewRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rightMenu = Utils.findRequiredViewAsType(source, R.id.fra_body_rv_right_slip_menu, "field 'rightMenu'", RecyclerView.class);
        target.ivLeftEmpty = Utils.findRequiredViewAsType(source, R.id.diagnose_body2_iv_left_empty, "field 'ivLeftEmpty'", ImageView.class);
        target.ivRightEmpty = Utils.findRequiredViewAsType(source, R.id.diagnose_body2_iv_right_empty, "field 'ivRightEmpty'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_return_back, "field 'tvReturnBack' and method 'onClick'");
        target.tvReturnBack = Utils.castView(view, R.id.tv_return_back, "field 'tvReturnBack'", TextView.class);
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        // This view has a click handler but no field. It is kept only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_skin, "method 'onClick'");
        viewSkin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDiagnoseBodyFragment2 target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a later call hits the check above.
        this.target = null;

        target.container = null;
        target.containerChild = null;
        target.switchSex = null;
        target.turn_around_tv = null;
        target.drawerlaout = null;
        target.leftTitle = null;
        target.leftMenu = null;
        target.rightTitle = null;
        target.rightMenu = null;
        target.ivLeftEmpty = null;
        target.ivRightEmpty = null;
        target.tvReturnBack = null;
        target.llText = null;

        // Removing the listeners means these views no longer hold the fragment after unbind.
        viewLeftTitle.setOnClickListener(null);
        viewLeftTitle = null;
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
        viewSkin.setOnClickListener(null);
        viewSkin = null;
    }
}
