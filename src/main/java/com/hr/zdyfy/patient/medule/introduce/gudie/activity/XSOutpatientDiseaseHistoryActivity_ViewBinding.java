package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

public class XSOutpatientDiseaseHistoryActivity_ViewBinding implements Unbinder {
    private XSOutpatientDiseaseHistoryActivity target;

    /**
     * Kept only so unbind() can remove the click listeners. tv_title_left and rl_select have no
     * target field.
     */
    private View titleCloseView;
    private View titleLeftView;
    private View selectView;

    /**
     * Looks up and assigns views, so it must run on the main thread after the layout is inflated.
     */
    @UiThread
    public XSOutpatientDiseaseHistoryActivity_ViewBinding(XSOutpatientDiseaseHistoryActivity target,
                                                          View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source,
                R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        View view;
        // Throws if the id is absent from the inflated layout. The quoted text only names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        // Throws if the view found is not a TextView.
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // All three clickable views call the same onViewClicked, which has to tell them apart by
        // the clicked view's id. The debouncing listener drops further clicks until the current
        // one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPatient = Utils.findRequiredViewAsType(source,
                R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexAndIDCard = Utils.findRequiredViewAsType(source,
                R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source,
                R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source,
                R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);

        target.mLinearLayout = Utils.findRequiredViewAsType(source,
                R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);

        target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source,
                R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);

        target.llBackground = Utils.findRequiredViewAsType(source,
                R.id.ll_background, "field 'llBackground'", LinearLayout.class);

        target.rvOutpatientDiseaseHistory = Utils.findRequiredViewAsType(source,
                R.id.rv_outpatient_disease_history, "field 'rvOutpatientDiseaseHistory'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XSOutpatientDiseaseHistoryActivity target = this.target;
        // A second unbind() call fails here because target is cleared on the first. Callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvPatient = null;
        target.tvName = null;
        target.tvSexAndIDCard = null;
        target.ivArrow = null;
        target.mSwipeRefreshLayout = null;
        target.mLoadingFrameLayout = null;
        target.mLinearLayout = null;
        target.rvDiagnosePersonList = null;
        target.llBackground = null;
        target.rvOutpatientDiseaseHistory = null;

        // The anonymous listeners capture the constructor's target, so clearing this.target alone
        // does not release the activity; detaching each listener does.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
