package com.hr.zdyfy.patient.medule.introduce.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds views from the activity's layout into its fields and sends six views' clicks to its
 * onClick. unbind reverses both, and one instance serves one bind and one unbind.
 */
public class NewDeptIntroActivity_ViewBinding implements Unbinder {
    private NewDeptIntroActivity target;

    /**
     * Clickable views are kept here as well as in the target fields. unbind still needs them to
     * remove listeners after the target reference is dropped.
     */
    private View tvTitleCloseView;
    private View searchClearView;
    private View tvTitleRightView;
    private View rlNoticeView;
    private View tvTitleLeftView;
    private View medicalFmSearchTvView;

    /**
     * Must run on the main thread. Every id must exist in source; a missing id or a wrong view
     * class throws, and the quoted description names the field or method in the error.
     */
    @UiThread
    public NewDeptIntroActivity_ViewBinding(final NewDeptIntroActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // All six listeners call the same target.onClick, so the handler must tell them apart by
        // v's id. The debouncing listener drops a click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.medicalFmSearchEt = Utils.findRequiredViewAsType(source, R.id.medical_fm_search_et, "field 'medicalFmSearchEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_clear_tv, "field 'searchClearTv' and method 'onClick'");
        target.searchClearTv = Utils.castView(view, R.id.search_clear_tv, "field 'searchClearTv'", ImageView.class);
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.suggestRv = Utils.findRequiredViewAsType(source, R.id.suggest_rv, "field 'suggestRv'", RecyclerView.class);
        target.docIntroDepartmentRcv = Utils.findRequiredViewAsType(source, R.id.doc_intro_department_rcv, "field 'docIntroDepartmentRcv'", RecyclerView.class);
        target.diChildDeptRcv = Utils.findRequiredViewAsType(source, R.id.doc_intro_doctor_rcv, "field 'diChildDeptRcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.rlDept = Utils.findRequiredViewAsType(source, R.id.rl_dept, "field 'rlDept'", RelativeLayout.class);
        target.flSuggest = Utils.findRequiredViewAsType(source, R.id.fl_suggest, "field 'flSuggest'", FrameLayout.class);
        target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onClick'");
        target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        rlNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click binding only: no field on the activity receives this view.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        tvTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_fm_search_tv, "method 'onClick'");
        medicalFmSearchTvView = view;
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
        // Overrides must call super. A second call throws because this.target is cleared before
        // anything else. The local copy keeps the activity reachable for the field resets below.
        NewDeptIntroActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.medicalFmSearchEt = null;
        target.searchClearTv = null;
        target.suggestRv = null;
        target.docIntroDepartmentRcv = null;
        target.diChildDeptRcv = null;
        target.tvTitleRight = null;
        target.llRoot = null;
        target.fl = null;
        target.rlDept = null;
        target.flSuggest = null;
        target.ivContent = null;
        target.ivImg = null;
        target.rlNotice = null;

        // Each listener holds the final target, so leaving them on the views would keep the
        // activity reachable from its views after unbind.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
        medicalFmSearchTvView.setOnClickListener(null);
        medicalFmSearchTvView = null;
    }
}
