package com.hr.zdyfy.patient.medule.xsmodule.xbinquirypersoninfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's fields and sends clicks from ten views to target.onViewClicked. unbind()
 * undoes both steps. Each instance may be unbound only once.
 */
public class XBInquiryPersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. That null is how a repeated unbind is detected.
     */
    private XBInquiryPersonInfoActivity target;

    /**
     * These hold each clickable view so that unbind can remove its listener. Six of them (title
     * left, select row, disease, health, time, agreement) have no field on the activity, so this
     * is their only reference.
     */
    private View viewTitleRight;
    private View viewNext;
    private View viewTitleClose;
    private View viewAgreement;
    private View viewSelectIcon;
    private View viewTime;
    private View viewSelectRow;
    private View viewDisease;
    private View viewHealth;
    private View viewTitleLeft;

    /**
     * Runs on the UI thread. If source lacks any of these ids, construction throws, and the
     * message string names the field or method.
     */
    @UiThread
    public XBInquiryPersonInfoActivity_ViewBinding(final XBInquiryPersonInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Uses findRequiredView then castView, not findRequiredViewAsType, because the same View
        // is also stored in viewTitleClose and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops a click that arrives too soon after the last one handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All listeners call one method. The activity tells them apart by p0.getId().
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_frame_layout, "field 'mLoadingFrameLayout'", LoadingFrameLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'mLinearLayout'", LinearLayout.class);
        target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
        target.tvDiseaseCaseHint = Utils.findRequiredViewAsType(source, R.id.tv_disease_case_hint, "field 'tvDiseaseCaseHint'", TextView.class);
        target.tvHealthRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_health_record_hint, "field 'tvHealthRecordHint'", TextView.class);
        target.rlDiseaseCaseDescribe = Utils.findRequiredViewAsType(source, R.id.rl_disease_case_describe, "field 'rlDiseaseCaseDescribe'", RelativeLayout.class);
        target.rlHealthRecord = Utils.findRequiredViewAsType(source, R.id.rl_health_record, "field 'rlHealthRecord'", RelativeLayout.class);
        target.llDiseaseCaseShow = Utils.findRequiredViewAsType(source, R.id.ll_disease_case_show, "field 'llDiseaseCaseShow'", LinearLayout.class);
        target.llHealthRecordShow = Utils.findRequiredViewAsType(source, R.id.ll_health_record_show, "field 'llHealthRecordShow'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_disease_show_type, "field 'tvType'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_disease_show_describe, "field 'tvDescribe'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_health_show_diseases, "field 'tvDisease'", TextView.class);
        target.tvTrauma = Utils.findRequiredViewAsType(source, R.id.tv_health_show_trauma, "field 'tvTrauma'", TextView.class);
        target.tvFamily = Utils.findRequiredViewAsType(source, R.id.tv_health_show_family, "field 'tvFamily'", TextView.class);
        target.tvGone1 = Utils.findRequiredViewAsType(source, R.id.tv_gone1, "field 'tvGone1'", TextView.class);
        target.tvGone2 = Utils.findRequiredViewAsType(source, R.id.tv_gone2, "field 'tvGone2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewSelectIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        // The message names only the method because the activity has no field for this view. Only
        // viewTitleLeft keeps it.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
            viewTitleLeft = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
            viewSelectRow = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_disease, "method 'onViewClicked'");
            viewDisease = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_health, "method 'onViewClicked'");
            viewHealth = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
            viewTime = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
            viewAgreement = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the target fields below can still be
        // nulled.
        XBInquiryPersonInfoActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, every bound field on the activity is null and must not be used.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvPatient = null;
        target.tvName = null;
        target.tvSexAndIDCard = null;
        target.ivArrow = null;
        target.mSwipeRefreshLayout = null;
        target.mLoadingFrameLayout = null;
        target.mLinearLayout = null;
        target.rvDiagnosePersonList = null;
        target.llBackground = null;
        target.tvDiseaseCaseHint = null;
        target.tvHealthRecordHint = null;
        target.rlDiseaseCaseDescribe = null;
        target.rlHealthRecord = null;
        target.llDiseaseCaseShow = null;
        target.llHealthRecordShow = null;
        target.tvType = null;
        target.tvDescribe = null;
        target.tvDisease = null;
        target.tvTrauma = null;
        target.tvFamily = null;
        target.tvGone1 = null;
        target.tvGone2 = null;
        target.tvNext = null;
        target.tvNotice = null;
        target.rlPerson = null;
        target.ivSelect = null;
        target.tvDeal = null;
        target.tvTime = null;

        // Every view that got a listener in the constructor must be detached here. Each listener
        // captures target, so a listener left in place would keep the activity reachable from that
        // view.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewSelectIcon.setOnClickListener(null);
        viewSelectIcon = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSelectRow.setOnClickListener(null);
        viewSelectRow = null;
        viewDisease.setOnClickListener(null);
        viewDisease = null;
        viewHealth.setOnClickListener(null);
        viewHealth = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewAgreement.setOnClickListener(null);
        viewAgreement = null;
    }
}
