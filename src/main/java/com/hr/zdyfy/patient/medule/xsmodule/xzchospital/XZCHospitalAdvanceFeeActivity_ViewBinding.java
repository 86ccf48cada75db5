package com.hr.zdyfy.patient.medule.xsmodule.xzchospital;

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
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the activity's views from the layout and sends all five clickable views to the single
 * onClick, which must tell them apart by view id.
 */
public class XZCHospitalAdvanceFeeActivity_ViewBinding implements Unbinder {
    private XZCHospitalAdvanceFeeActivity target;

    /**
     * These views are kept only so unbind can detach the click listeners set on them.
     */
    private View viewTitleClose;
    private View viewTitleRight;
    private View viewNextStep;
    private View viewTitleLeft;
    private View viewSelect;

    /**
     * Must run on the UI thread before the activity touches any bound field; a missing id or a
     * wrong view type throws here.
     */
    @UiThread
    public XZCHospitalAdvanceFeeActivity_ViewBinding(final XZCHospitalAdvanceFeeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // The view is looked up once and then cast, so the same View both fills the field and gets
        // the listener; the quoted text names the field and method in the error thrown when the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        this.viewTitleClose = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
        target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
        this.viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hppRechargeRecordSrl = Utils.findRequiredViewAsType(source, R.id.hpp_recharge_record_srl, "field 'hppRechargeRecordSrl'", SwipeRefreshLayout.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
        target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", HorizontalTwoItemBottomLineLayout.class);
        target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", HorizontalTwoItemBottomLineLayout.class);
        target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", HorizontalTwoItemBottomLineLayout.class);
        target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", HorizontalTwoItemBottomLineLayout.class);
        target.hppHospitalNo = Utils.findRequiredViewAsType(source, R.id.hpp_hospital_no, "field 'hppHospitalNo'", HorizontalTwoItemBottomLineLayout.class);
        target.hppHospitalNumber = Utils.findRequiredViewAsType(source, R.id.hpp_hospital_number, "field 'hppHospitalNumber'", HorizontalTwoItemBottomLineLayout.class);
        target.hppInHospitalTime = Utils.findRequiredViewAsType(source, R.id.hpp_in_hospital_time, "field 'hppInHospitalTime'", HorizontalTwoItemBottomLineLayout.class);
        target.hppBalance = Utils.findRequiredViewAsType(source, R.id.hpp_balance, "field 'hppBalance'", HorizontalTwoItemBottomLineLayout.class);
        target.rySelect = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'rySelect'", RecyclerView.class);
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        // tv_title_left and rl_select have no field in the activity; they are bound only to route
        // their clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        this.viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
        this.viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so the fields and listeners are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        XZCHospitalAdvanceFeeActivity target = this.target;
        // A second unbind call fails here, because the first call clears target before anything
        // else; callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.visitPatientNextStep = null;
        target.hppRechargeRecordSrl = null;
        target.llShow = null;
        target.visitPatientName = null;
        target.visitPatientIdCode = null;
        target.visitPatientSex = null;
        target.visitPatientAge = null;
        target.hppHospitalNo = null;
        target.hppHospitalNumber = null;
        target.hppInHospitalTime = null;
        target.hppBalance = null;
        target.rySelect = null;
        target.tvPatient = null;
        target.tvSex = null;
        target.ivArrow = null;
        target.llSelect = null;

        // The anonymous listeners capture the activity, so they are removed from the views;
        // otherwise a view that outlives the activity keeps it reachable.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewNextStep.setOnClickListener(null);
        viewNextStep = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
    }
}
