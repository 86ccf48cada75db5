package com.hr.zdyfy.patient.medule.medical.doctorconsult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

/**
 * Binds the activity's view fields and routes clicks on close, retry and title-left to the single
 * onViewClicked, which switches on the view id.
 */
public class ConsultPayStatusActivity_ViewBinding implements Unbinder {
    private ConsultPayStatusActivity target;

    /**
     * Clickable views are kept here so unbind can detach their listeners.
     */
    private View viewTitleClose;
    private View viewRetry;
    private View viewTitleLeft;

    @UiThread
    public ConsultPayStatusActivity_ViewBinding(final ConsultPayStatusActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // findRequiredView throws if the id is missing from the layout. The text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // The debouncing listener drops a second tap arriving before the first is handled, so
        // finish or resetSession is not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rechargeStatus = Utils.findRequiredViewAsType(source, R.id.recharge_status, "field 'rechargeStatus'", TextView.class);
        target.rechargeStatusHint = Utils.findRequiredViewAsType(source, R.id.recharge_status_hint, "field 'rechargeStatusHint'", TextView.class);
        target.consultPayStatusDoctor = Utils.findRequiredViewAsType(source, R.id.consult_pay_status_doctor, "field 'consultPayStatusDoctor'", TextView.class);
        target.consultPayStatusPayMethod = Utils.findRequiredViewAsType(source, R.id.consult_pay_status_pay_method, "field 'consultPayStatusPayMethod'", HorizontalTwoItemBottomLineLayout.class);
        target.consultPayStatusPayTime = Utils.findRequiredViewAsType(source, R.id.consult_pay_status_pay_time, "field 'consultPayStatusPayTime'", HorizontalTwoItemBottomLineLayout.class);
        target.consultPayStatusOrderNo = Utils.findRequiredViewAsType(source, R.id.consult_pay_status_order_no, "field 'consultPayStatusOrderNo'", TextView.class);
        target.successMessageLl = Utils.findRequiredViewAsType(source, R.id.success_message_ll, "field 'successMessageLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.consult_pay_status_retry, "field 'consultPayStatusRetry' and method 'onViewClicked'");
        target.consultPayStatusRetry = Utils.castView(view, R.id.consult_pay_status_retry, "field 'consultPayStatusRetry'", TextView.class);
        viewRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_title_left has no field in the activity. Only its click is bound, so the view is held
        // just here.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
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
        ConsultPayStatusActivity target = this.target;
        // unbind is one-shot: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated call fail the check above.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.rechargeStatus = null;
        target.rechargeStatusHint = null;
        target.consultPayStatusDoctor = null;
        target.consultPayStatusPayMethod = null;
        target.consultPayStatusPayTime = null;
        target.consultPayStatusOrderNo = null;
        target.successMessageLl = null;
        target.consultPayStatusRetry = null;

        // Removing listeners drops the anonymous classes, which still hold the activity.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
