package com.hr.zdyfy.patient.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Binds the search field and backgrounds. tv_search has no field on the fragment, only a click
 * binding.
 */
public class HSearchFragment_ViewBinding implements Unbinder {
    private HSearchFragment target;

    /**
     * This is the only reference to tv_search. unbind needs it to remove the listener, since the
     * fragment has no field for that view.
     */
    private View searchButtonView;

    @UiThread
    public HSearchFragment_ViewBinding(final HSearchFragment target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The no-argument onViewClicked is used because the fragment's method takes no
                // View.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws here. After this, setSearchText on the fragment skips its work
        // because etSearch is null.
        this.target = null;

        target.etSearch = null;
        target.llRoot = null;
        target.flRoot = null;

        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
