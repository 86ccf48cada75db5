package com.hr.zdyfy.patient.medule.medical.orderexamine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * 添加体检加项
 */

public class AddExamineItemActivity_ViewBinding implements Unbinder {

    /**
     * Every view with a click handler is kept here so unbind can detach its listener.
     */
    private AddExamineItemActivity target;
    private View titleCloseView;
    private View searchClearView;
    private View confirmView;
    private View titleLeftView;
    private View searchView;

    @UiThread
    public AddExamineItemActivity_ViewBinding(final AddExamineItemActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws if the layout lacks this id. castView throws if the view is not
        // a TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // Every handler is debounced, so a repeat click arriving before the previous one is
        // handled is dropped. This keeps a double tap on confirm from setting the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addExamineTabLayout = Utils.findRequiredViewAsType(source, R.id.add_examine_tab_layout, "field 'addExamineTabLayout'", TabLayout.class);
        target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
        // castView requires search_clear_tv to be an ImageView in the layout, to match the
        // activity field.
        view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
        target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addExamineViewPager = Utils.findRequiredViewAsType(source, R.id.add_examine_view_pager, "field 'addExamineViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.confirm_back_tv, "field 'confirmBackTv' and method 'onClick'");
        target.confirmBackTv = Utils.castView(view, R.id.confirm_back_tv, "field 'confirmBackTv'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_title_left and medical_fm_search_tv have no fields in the activity. They are bound
        // only for clicks and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onClick'");
        searchView = view;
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
        AddExamineItemActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.addExamineTabLayout = null;
        target.medicalFmSearchEt = null;
        target.searchClearTv = null;
        target.addExamineViewPager = null;
        target.confirmBackTv = null;

        // Clearing the listeners drops their references to the activity, so it can be collected
        // after unbind.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
