package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Binds the activity's annotated fields and its title click to views in the inflated layout.
 */
public class XSOutpatientBillDetailActivity_ViewBinding implements Unbinder {

    private XSOutpatientBillDetailActivity target;
    private View titleLeftView;

    /**
     * Must run on the main thread. Every field is assigned directly, so the bound fields in the
     * activity cannot be private.
     */
    @UiThread
    public XSOutpatientBillDetailActivity_ViewBinding(XSOutpatientBillDetailActivity target, View view) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // type.
        target.flLoading = Utils.findRequiredViewAsType(view,R.id.fl_loading,"field 'flLoading'",LoadingFrameLayout.class);
        target.rvPayFeeDetail = Utils.findRequiredViewAsType(view, R.id.bill_detail_rv_pay_fee_detail, "field 'rvPayFeeDetail'", RecyclerView.class);
        target.tvTitleCenter = Utils.findRequiredViewAsType(view, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(view, R.id.pay_fee_tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(view, R.id.payfee_item_tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvPayFeeInfo = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_fee_info, "field 'tvPayFeeInfo'", TextView.class);
        target.tvPayFeeDetail = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_fee_detail, "field 'tvPayFeeDetail'", TextView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_time, "field 'tvTime'", TextView.class);
        target.tvTimeResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_time_result, "field 'tvTimeResult'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_total, "field 'tvTotal'", TextView.class);
        target.tvTotalResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_total_result, "field 'tvTotalResult'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_person, "field 'tvPerson'", TextView.class);
        target.tvPersonTotal = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_person_total, "field 'tvPersonTotal'", TextView.class);
        target.tvPayState = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_state, "field 'tvPayState'", TextView.class);
        target.tvPayStateResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_state_result, "field 'tvPayStateResult'", TextView.class);
        target.tvPayWay = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayWayResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_way_result, "field 'tvPayWayResult'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayTimeResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_time_result, "field 'tvPayTimeResult'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.tvPayChannelResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_channel_result, "field 'tvPayChannelResult'", TextView.class);
        target.tvPayIndent = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_indent, "field 'tvPayIndent'", TextView.class);
        target.tvPayIndentResult = Utils.findRequiredViewAsType(view, R.id.bill_detail_tv_pay_indent_result, "field 'tvPayIndentResult'", TextView.class);
        target.ivEmptyIcon = Utils.findRequiredViewAsType(view, R.id.bill_detail_iv_empty_icon, "field 'ivEmptyIcon'", ImageView.class);
        target.sv = Utils.findRequiredViewAsType(view, R.id.bill_detail_sv, "field 'sv'", ScrollView.class);
        target.pic = Utils.findRequiredViewAsType(view, R.id.payfee_doctor_pic, "field 'pic'", RoundRectImageView.class);
        // Kept in a field so unbind can remove the click listener later.
        titleLeftView = Utils.findRequiredView(view, R.id.tv_title_left, "method 'onClick'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    /**
     * A subclass overriding this must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        XSOutpatientBillDetailActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point the activity's view fields are null, which is why its helper methods
        // check them before use.
        target.flLoading = null;
        target.rvPayFeeDetail = null;
        target.tvTitleCenter = null;
        target.tvDoctorName = null;
        target.tvTotalFee = null;
        target.tvDeptName = null;
        target.tvHospitalName = null;
        target.tvPayFeeInfo = null;
        target.tvPayFeeDetail = null;
        target.tvPayInfo = null;
        target.tvTime = null;
        target.tvTimeResult = null;
        target.tvTotal = null;
        target.tvTotalResult = null;
        target.tvPerson = null;
        target.tvPersonTotal = null;
        target.tvPayState = null;
        target.tvPayStateResult = null;
        target.tvPayWay = null;
        target.tvPayWayResult = null;
        target.tvPayTime = null;
        target.tvPayTimeResult = null;
        target.tvPayChannel = null;
        target.tvPayChannelResult = null;
        target.tvPayIndent = null;
        target.tvPayIndentResult = null;
        target.ivEmptyIcon = null;
        target.sv = null;
        target.pic = null;

        // Stops the title view from calling back into the activity once it has been released.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
