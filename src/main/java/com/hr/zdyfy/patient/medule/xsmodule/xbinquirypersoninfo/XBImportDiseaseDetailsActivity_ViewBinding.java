package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's fields and click handlers to the layout, and unbind() clears them again.
 */
public class XBImportDiseaseDetailsActivity_ViewBinding implements Unbinder {
    private XBImportDiseaseDetailsActivity target;

    private View titleCloseView;
    private View titleLeftView;
    private View submitView;

    @UiThread
    public XBImportDiseaseDetailsActivity_ViewBinding(final XBImportDiseaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or has another type. The quoted text names the field in
        // that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvAddSumbit = Utils.findRequiredViewAsType(source, R.id.tv_add_sumbit, "field 'tvAddSumbit'", TextView.class);
        // tv_title_close is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        // Kept so unbind() can detach its listener.
        titleCloseView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
        target.etSimpleDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_simple_describe_symptom, "field 'etSimpleDescribeSymptom'", TextView.class);
        target.etParticularDescribeSymptom = Utils.findRequiredViewAsType(source, R.id.et_particular_describe_symptom, "field 'etParticularDescribeSymptom'", TextView.class);
        target.tvSicken2 = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration2, "field 'tvSicken2'", TextView.class);
        target.tvSicken = Utils.findRequiredViewAsType(source, R.id.tv_sicken_duration, "field 'tvSicken'", TextView.class);
        target.scroaallView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroaallView'", NestedScrollView.class);
        target.opinionSelectPicsRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_pics_rlv, "field 'opinionSelectPicsRlv'", RecyclerView.class);
        target.opinionSelectFilesRlv = Utils.findRequiredViewAsType(source, R.id.opinion_select_files_rlv, "field 'opinionSelectFilesRlv'", RecyclerView.class);
        // tv_title_left has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // ll_submit is the click target for the import confirmation, separate from the tvAddSumbit
        // label.
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
        submitView = view;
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
        XBImportDiseaseDetailsActivity target = this.target;
        // A second unbind() throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvAddSumbit = null;
        target.tvTitleClose = null;
        target.mSwipeRefreshLayout = null;
        target.mLoadingFrameLayout = null;
        target.mLinearLayout = null;
        target.etSimpleDescribeSymptom = null;
        target.etParticularDescribeSymptom = null;
        target.tvSicken2 = null;
        target.tvSicken = null;
        target.scroaallView = null;
        target.opinionSelectPicsRlv = null;
        target.opinionSelectFilesRlv = null;

        // Listeners are removed so the views no longer hold the activity.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
