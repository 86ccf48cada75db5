package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires the fields and click handlers of ExamineConfirmOrderActivity. All five clickable ids go to
 * its single onClick.
 */
public class ExamineConfirmOrderActivity_ViewBinding implements Unbinder {
    private ExamineConfirmOrderActivity target;

    private View viewTitleClose;
    private View viewTitleRight;
    private View viewExaminePayment;
    private View viewTitleLeft;
    private View viewExamineConfirm;

    @UiThread
    public ExamineConfirmOrderActivity_ViewBinding(final ExamineConfirmOrderActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, so each bound id must
        // exist there.
        View view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        // Debounced listener, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.examinePrice = Utils.findRequiredViewAsType(source, R.id.oc_recharge_num, "field 'examinePrice'", TextView.class);
        target.confirmPriceLl = Utils.findRequiredViewAsType(source, R.id.confirm_price_ll, "field 'confirmPriceLl'", LinearLayout.class);
        target.selectPaymentMethodContainer = Utils.findRequiredViewAsType(source, R.id.select_payment_method_container, "field 'selectPaymentMethodContainer'", FrameLayout.class);
        target.examineRechargeNum = Utils.findRequiredViewAsType(source, R.id.examine_recharge_num, "field 'examineRechargeNum'", TextView.class);
        target.examinePaymentCountDown = Utils.findRequiredViewAsType(source, R.id.examine_payment_count_down, "field 'examinePaymentCountDown'", TextView.class);
        target.examinePayLl = Utils.findRequiredViewAsType(source, R.id.examine_pay_ll, "field 'examinePayLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.examine_payment_ll, "field 'examinePaymentLl' and method 'onClick'");
        target.examinePaymentLl = Utils.castView(view, R.id.examine_payment_ll, "field 'examinePaymentLl'", LinearLayout.class);
        viewExaminePayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_title_left and examine_confirm_ll have no field in the activity. Their views are kept
        // only so unbind can clear the listeners.
        viewTitleLeft = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewExamineConfirm = Utils.findRequiredView(source, R.id.examine_confirm_ll, "method 'onClick'");
        viewExamineConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineConfirmOrderActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is what the null check in the countdown's onFinish relies on.
        target.tvTitleCenter = null;
        target.tvTitleType = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.examinePrice = null;
        target.confirmPriceLl = null;
        target.selectPaymentMethodContainer = null;
        target.examineRechargeNum = null;
        target.examinePaymentCountDown = null;
        target.examinePayLl = null;
        target.examinePaymentLl = null;

        // Clearing the listeners stops clicks from reaching the activity after unbinding.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewExaminePayment.setOnClickListener(null);
        viewExaminePayment = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewExamineConfirm.setOnClickListener(null);
        viewExamineConfirm = null;
    }
}
