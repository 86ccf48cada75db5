package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds XSAddInpatientNoActivity's fields and sends the title-left, close and confirm clicks to
 * its onClick.
 */
public class XSAddInpatientNoActivity_ViewBinding implements Unbinder {
    private XSAddInpatientNoActivity target;

    private View viewTitleClose;
    private View viewRechargeCard;
    private View viewTitleLeft;

    /**
     * Must run on the UI thread. A missing id or a view of the wrong type throws here, so the
     * layout must define every id used below.
     */
    @UiThread
    public XSAddInpatientNoActivity_ViewBinding(final XSAddInpatientNoActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // Views that are both a field and a click target are looked up once and also kept in a
        // holder so unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        viewTitleClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.visitPatientName = Utils.findRequiredViewAsType(source, R.id.visit_patient_name, "field 'visitPatientName'", TextView.class);
        target.visitPatientIdCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_code, "field 'visitPatientIdCode'", TextView.class);
        target.visitPatientSex = Utils.findRequiredViewAsType(source, R.id.visit_patient_sex, "field 'visitPatientSex'", TextView.class);
        target.visitPatientAge = Utils.findRequiredViewAsType(source, R.id.visit_patient_age, "field 'visitPatientAge'", TextView.class);
        target.visitPatientMobileNum = Utils.findRequiredViewAsType(source, R.id.visit_patient_mobile_num, "field 'visitPatientMobileNum'", TextView.class);
        target.visitPatientIdCardCode = Utils.findRequiredViewAsType(source, R.id.visit_patient_id_card_code, "field 'visitPatientIdCardCode'", TextView.class);
        target.cardBalance = Utils.findRequiredViewAsType(source, R.id.card_balance, "field 'cardBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.to_recharge_card, "field 'toRechargeCard' and method 'onClick'");
        target.toRechargeCard = Utils.castView(view, R.id.to_recharge_card, "field 'toRechargeCard'", TextView.class);
        viewRechargeCard = view;
        // The confirm button is debounced like the others, so a quick double tap reaches onClick,
        // and opens the confirm dialog, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.cardBalanceLl = Utils.findRequiredViewAsType(source, R.id.card_balance_ll, "field 'cardBalanceLl'", LinearLayout.class);
        target.visitPatientInpatientNo = Utils.findRequiredViewAsType(source, R.id.visit_patient_inpatient_no, "field 'visitPatientInpatientNo'", EditText.class);
        target.llFailureHint = Utils.findRequiredViewAsType(source, R.id.ll_failure_hint, "field 'llFailureHint'", LinearLayout.class);
        // tv_title_left has no field; it is held only to clear its listener later.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        viewTitleLeft = view;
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
        XSAddInpatientNoActivity target = this.target;
        // unbind() works once. target is cleared first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.visitPatientName = null;
        target.visitPatientIdCode = null;
        target.visitPatientSex = null;
        target.visitPatientAge = null;
        target.visitPatientMobileNum = null;
        target.visitPatientIdCardCode = null;
        target.cardBalance = null;
        target.toRechargeCard = null;
        target.tvHint = null;
        target.cardBalanceLl = null;
        target.visitPatientInpatientNo = null;
        target.llFailureHint = null;

        // All three click holders were set in the constructor, so they are non-null here.
        viewTitleClose.setOnClickListener(null);
        viewTitleClose = null;
        viewRechargeCard.setOnClickListener(null);
        viewRechargeCard = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
