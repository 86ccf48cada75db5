package com.hr.zdyfy.patient.medule.xsmodule.xzenewborn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the add-newborn screen's views into target fields and routes every click-bound view to the
 * single target.onClick, which tells them apart by view id. unbind reverses all of it.
 */
public class XZEAddNewbornActivity_ViewBinding implements Unbinder {
    private XZEAddNewbornActivity target;

    /**
     * Each view that gets a click listener is also kept here so unbind can detach it; views bound
     * only as fields need no such reference.
     */
    private View titleCloseView;
    private View phoneNumberIconView;
    private View verifyCodeIconView;
    private View nameIconView;
    private View inHospitalCodeIconView;
    private View diagnoseCodeIconView;
    private View getCodeView;
    private View titleLeftView;
    private View saveView;

    /**
     * Runs on the UI thread. findRequiredView throws if the id is absent from source, and the
     * quoted description becomes the text of that error, so it names both the field and the
     * onClick method that need the view.
     */
    @UiThread
    public XZEAddNewbornActivity_ViewBinding(final XZEAddNewbornActivity target, View source) {
        this.target = target;

        // bind tv_title_center
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center,
                "field 'tvTitleCenter'", TextView.class);
        // bind tv_title_close
        View view = Utils.findRequiredView(source, R.id.tv_title_close,
                "field 'tvTitleClose' and method 'onClick'");
        // castView also throws if the view is not of the given type, so a layout change from
        // TextView to another class fails here at bind time rather than later.
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close,
                "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        // The debouncing listener lets one tap through and ignores repeats until the next frame,
        // so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind tv_title_right
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right,
                "field 'tvTitleRight'", TextView.class);
        // bind et_phone_number
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number,
                "field 'etPhoneNumber'", EditText.class);
        // bind iv_phone_number
        view = Utils.findRequiredView(source, R.id.iv_phone_number,
                "field 'ivPhoneNumber' and method 'onClick'");
        target.ivPhoneNumber = Utils.castView(view, R.id.iv_phone_number,
                "field 'ivPhoneNumber'", ImageView.class);
        phoneNumberIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind et_verify_code
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code,
                "field 'etVerifyCode'", EditText.class);
        // bind iv_verify_code
        view = Utils.findRequiredView(source, R.id.iv_verify_code,
                "field 'ivVerifyCode' and method 'onClick'");
        target.ivVerifyCode = Utils.castView(view, R.id.iv_verify_code,
                "field 'ivVerifyCode'", ImageView.class);
        verifyCodeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind et_name
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name,
                "field 'etName'", EditText.class);
        // bind iv_name
        view = Utils.findRequiredView(source, R.id.iv_name,
                "field 'ivName' and method 'onClick'");
        target.ivName = Utils.castView(view, R.id.iv_name,
                "field 'ivName'", ImageView.class);
        nameIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind et_inhospital_code
        target.etInHospitalCode = Utils.findRequiredViewAsType(source, R.id.et_inhospital_code,
                "field 'etInHospitalCode'", EditText.class);
        // bind iv_inhospital_code
        view = Utils.findRequiredView(source, R.id.iv_inhospital_code,
                "field 'ivInHospitalCode' and method 'onClick'");
        target.ivInHospitalCode = Utils.castView(view, R.id.iv_inhospital_code,
                "field 'ivInHospitalCode'", ImageView.class);
        inHospitalCodeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind et_diagnose_code
        target.etDiagnoseCode = Utils.findRequiredViewAsType(source, R.id.et_diagnose_code,
                "field 'etDiagnoseCode'", EditText.class);
        // bind iv_diagnose_code
        view = Utils.findRequiredView(source, R.id.iv_diagnose_code,
                "field 'ivDiagnoseCode' and method 'onClick'");
        target.ivDiagnoseCode = Utils.castView(view, R.id.iv_diagnose_code,
                "field 'ivDiagnoseCode'", ImageView.class);
        diagnoseCodeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind tv_get_code
        view = Utils.findRequiredView(source, R.id.tv_get_code,
                "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code,
                "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind tv_title_left
        view = Utils.findRequiredView(source, R.id.tv_title_left,
                "method 'onClick'");
        // tv_title_left and tv_save have no field on target; they are bound only for their click,
        // so unbind has no target field to clear for them.
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bind tv_save
        view = Utils.findRequiredView(source, R.id.tv_save,
                "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Callable once: the null check makes a second call throw. Subclasses overriding this must
     * call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        XZEAddNewbornActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the check above.
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.etPhoneNumber = null;
        target.ivPhoneNumber = null;
        target.etVerifyCode = null;
        target.ivVerifyCode = null;
        target.etName = null;
        target.ivName = null;
        target.etInHospitalCode = null;
        target.ivInHospitalCode = null;
        target.etDiagnoseCode = null;
        target.ivDiagnoseCode = null;
        target.tvGetCode = null;

        // Each anonymous listener holds target, so removing it stops a view that outlives the
        // activity from keeping the activity reachable.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        phoneNumberIconView.setOnClickListener(null);
        phoneNumberIconView = null;
        verifyCodeIconView.setOnClickListener(null);
        verifyCodeIconView = null;
        nameIconView.setOnClickListener(null);
        nameIconView = null;
        inHospitalCodeIconView.setOnClickListener(null);
        inHospitalCodeIconView = null;
        diagnoseCodeIconView.setOnClickListener(null);
        diagnoseCodeIconView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
