package com.hr.zdyfy.patient.medule.introduce.gudie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.XSMyHealthRecordView;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds XZHealthRecordActivity's views and title-bar clicks. unbind() reverses every assignment
 * made here.
 */
public class XZHealthRecordActivity_ViewBinding implements Unbinder {
    private XZHealthRecordActivity target;

    private View viewTitleClose;
    private View viewTitleLeft;

    /**
     * Must run on the UI thread. Each findRequired call throws if source lacks the id or the view
     * has a different type, so the layout must contain every id below.
     */
    @UiThread
    public XZHealthRecordActivity_ViewBinding(final XZHealthRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // tv_title_close is both a field and a click target. It is looked up once, cast for the
        // field, and kept in viewTitleClose so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.marriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'marriage'", XSMyHealthRecordView.class);
        target.bear = Utils.findRequiredViewAsType(source, R.id.bear, "field 'bear'", XSMyHealthRecordView.class);
        target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", XSMyHealthRecordView.class);
        target.illness = Utils.findRequiredViewAsType(source, R.id.illness, "field 'illness'", XSMyHealthRecordView.class);
        target.trauma = Utils.findRequiredViewAsType(source, R.id.trauma, "field 'trauma'", XSMyHealthRecordView.class);
        target.contagion = Utils.findRequiredViewAsType(source, R.id.contagion, "field 'contagion'", XSMyHealthRecordView.class);
        target.FamilyIllness = Utils.findRequiredViewAsType(source, R.id.FamilyIllness, "field 'FamilyIllness'", XSMyHealthRecordView.class);
        target.masculine = Utils.findRequiredViewAsType(source, R.id.masculine, "field 'masculine'", XSMyHealthRecordView.class);
        target.allergy = Utils.findRequiredViewAsType(source, R.id.allergy, "field 'allergy'", XSMyHealthRecordView.class);
        target.transfusion = Utils.findRequiredViewAsType(source, R.id.transfusion, "field 'transfusion'", XSMyHealthRecordView.class);
        target.smoke = Utils.findRequiredViewAsType(source, R.id.smoke, "field 'smoke'", XSMyHealthRecordView.class);
        target.drink = Utils.findRequiredViewAsType(source, R.id.drink, "field 'drink'", XSMyHealthRecordView.class);
        target.poison = Utils.findRequiredViewAsType(source, R.id.poison, "field 'poison'", XSMyHealthRecordView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
        // tv_title_left has no field; the view is held here only so unbind() can clear its
        // listener.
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
        // This can be called only once. target is cleared first, so a second call throws instead
        // of nulling fields twice.
        XZHealthRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.marriage = null;
        target.bear = null;
        target.occupation = null;
        target.illness = null;
        target.trauma = null;
        target.contagion = null;
        target.FamilyIllness = null;
        target.masculine = null;
        target.allergy = null;
        target.transfusion = null;
        target.smoke = null;
        target.drink = null;
        target.poison = null;
        target.mSwipeRefreshLayout = null;
        target.mLoadingFrameLayout = null;
        target.mLinearLayout = null;

        // The constructor always sets these holders, so they are non-null here. Listeners are
        // removed before the references are dropped.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
