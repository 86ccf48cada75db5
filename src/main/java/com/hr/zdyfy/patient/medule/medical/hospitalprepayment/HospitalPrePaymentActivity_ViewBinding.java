package com.hr.zdyfy.patient.medule.medical.hospitalprepayment;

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
 * Binds the views and click handlers of HospitalPrePaymentActivity. Every lookup is required, so a
 * missing id or a view of another type throws while constructing.
 */
public class HospitalPrePaymentActivity_ViewBinding implements Unbinder {
    private HospitalPrePaymentActivity target;

    private View viewTitleClose;
    private View viewTitleRight;
    private View viewNextStep;
    private View viewTitleLeft;
    private View viewSelect;

    /**
     * Must run on the UI thread. All lookups start from source.
     */
    @UiThread
    public HospitalPrePaymentActivity_ViewBinding(final HospitalPrePaymentActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        // castView reuses the view found above, so the same instance serves as both the field and
        // the listener holder.
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // A second tap that arrives before the first has been handled is ignored, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_patient_next_step, "field 'visitPatientNextStep' and method 'onClick'");
        target.visitPatientNextStep = Utils.castView(view, R.id.visit_patient_next_step, "field 'visitPatientNextStep'", TextView.class);
        viewNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
        // tv_title_left and rl_select carry only a click handler. No target field is set for them,
        // and unbind clears only their listeners.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onClick'");
        viewSelect = view;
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
        HospitalPrePaymentActivity target = this.target;
        // The target reference is the only record that bindings are still live, so a repeated
        // unbind throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a second unbind call fails at the check above
        // instead of running again.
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

        // Listeners are removed as well as the fields because each anonymous listener holds the
        // target activity, which would otherwise stay reachable from views that outlive the
        // unbind.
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
