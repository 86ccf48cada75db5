package com.hr.zdyfy.patient.medule.medical.recharge;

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
 * Assigns the activity's bound view fields by id and routes clicks from ten views to
 * RechargeSelectActivity.onClick. unbind undoes both.
 */
public class RechargeSelectActivity_ViewBinding implements Unbinder {

    private RechargeSelectActivity activity;
    /**
     * These view references are kept only so unbind can detach the listeners. tv_title_left has no
     * field on the activity and is kept here alone.
     */
    private View tvTitleCloseView;
    private View tvTitleRightView;
    private View rechargeMoney1View;
    private View rechargeMoney2View;
    private View rechargeMoney3View;
    private View rechargeMoney4View;
    private View rechargeMoney5View;
    private View rechargeMoney6View;
    private View rechargeCardView;
    private View tvTitleLeftView;

    /**
     * Must run on the main thread. A required lookup throws IllegalStateException when the id is
     * absent from source, and the quoted text names the field or method in that message.
     */
    @UiThread
    public RechargeSelectActivity_ViewBinding(final RechargeSelectActivity activity, View source) {
        this.activity = activity;

        activity.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        View viewtvTitleClose = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");

        // Fails if the view found is not a TextView.
        activity.tvTitleClose = Utils.castView(viewtvTitleClose, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        this.tvTitleCloseView = viewtvTitleClose;
        // The debouncing listener drops clicks that arrive before its re-enable post runs. This
        // keeps a fast double tap, for example on recharge_card, from calling submitRecharge twice
        // in one burst.
        viewtvTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the activity, so the view keeps the activity reachable
                // until unbind removes the listener.
                activity.onClick(v);
            }
        });

        View viewtvTitleRight = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        activity.tvTitleRight = Utils.castView(viewtvTitleRight, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.tvTitleRightView = viewtvTitleRight;
        viewtvTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.vcNameTv = Utils.findRequiredViewAsType(source, R.id.vc_name_tv, "field 'vcNameTv'", TextView.class);
        activity.vcSexTv = Utils.findRequiredViewAsType(source, R.id.vc_sex_tv, "field 'vcSexTv'", TextView.class);
        activity.vcIdCodeTv = Utils.findRequiredViewAsType(source, R.id.vc_id_code_tv, "field 'vcIdCodeTv'", TextView.class);
        activity.vcBarCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_bar_code_iv, "field 'vcBarCodeIv'", ImageView.class);
        activity.vcCardNoTv = Utils.findRequiredViewAsType(source, R.id.vc_card_no_tv, "field 'vcCardNoTv'", TextView.class);
        activity.vcIdentifyTypeTv = Utils.findRequiredViewAsType(source, R.id.vc_identify_type_tv, "field 'vcIdentifyTypeTv'", TextView.class);
        activity.vcQrCodeIv = Utils.findRequiredViewAsType(source, R.id.vc_qr_code_iv, "field 'vcQrCodeIv'", ImageView.class);
        activity.rechargeBalance = Utils.findRequiredViewAsType(source, R.id.recharge_balance, "field 'rechargeBalance'", TextView.class);
        View viewrechargeMoney1 = Utils.findRequiredView(source, R.id.recharge_money_1, "field 'rechargeMoney1' and method 'onClick'");
        activity.rechargeMoney1 = Utils.castView(viewrechargeMoney1, R.id.recharge_money_1, "field 'rechargeMoney1'", TextView.class);
        this.rechargeMoney1View = viewrechargeMoney1;
        viewrechargeMoney1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        View viewrechargeMoney2 = Utils.findRequiredView(source, R.id.recharge_money_2, "field 'rechargeMoney2' and method 'onClick'");
        activity.rechargeMoney2 = Utils.castView(viewrechargeMoney2, R.id.recharge_money_2, "field 'rechargeMoney2'", TextView.class);
        this.rechargeMoney2View = viewrechargeMoney2;
        viewrechargeMoney2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        View viewrechargeMoney3 = Utils.findRequiredView(source, R.id.recharge_money_3, "field 'rechargeMoney3' and method 'onClick'");
        activity.rechargeMoney3 = Utils.castView(viewrechargeMoney3, R.id.recharge_money_3, "field 'rechargeMoney3'", TextView.class);
        this.rechargeMoney3View = viewrechargeMoney3;
        viewrechargeMoney3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        View viewrechargeMoney4 = Utils.findRequiredView(source, R.id.recharge_money_4, "field 'rechargeMoney4' and method 'onClick'");
        activity.rechargeMoney4 = Utils.castView(viewrechargeMoney4, R.id.recharge_money_4, "field 'rechargeMoney4'", TextView.class);
        this.rechargeMoney4View = viewrechargeMoney4;
        viewrechargeMoney4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        View viewrechargeMoney5 = Utils.findRequiredView(source, R.id.recharge_money_5, "field 'rechargeMoney5' and method 'onClick'");
        activity.rechargeMoney5 = Utils.castView(viewrechargeMoney5, R.id.recharge_money_5, "field 'rechargeMoney5'", TextView.class);
        this.rechargeMoney5View = viewrechargeMoney5;
        viewrechargeMoney5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        View viewrechargeMoney6 = Utils.findRequiredView(source, R.id.recharge_money_6, "field 'rechargeMoney6' and method 'onClick'");
        activity.rechargeMoney6 = Utils.castView(viewrechargeMoney6, R.id.recharge_money_6, "field 'rechargeMoney6'", TextView.class);
        this.rechargeMoney6View = viewrechargeMoney6;
        viewrechargeMoney6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rechargeUserDefinedMoneyEt = Utils.findRequiredViewAsType(source, R.id.recharge_user_defined_money_et, "field 'rechargeUserDefinedMoneyEt'", EditText.class);
        View viewrechargeCard = Utils.findRequiredView(source, R.id.recharge_card, "field 'rechargeCard' and method 'onClick'");
        activity.rechargeCard = Utils.castView(viewrechargeCard, R.id.recharge_card, "field 'rechargeCard'", TextView.class);
        this.rechargeCardView = viewrechargeCard;
        viewrechargeCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // There is no field here, only the click route; a missing view still throws.
        View viewtvTitleLeft = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        this.tvTitleLeftView = viewtvTitleLeft;
        viewtvTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    /**
     * Overrides must call super.unbind().
     */
    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. The activity reference is nulled first so a repeat fails fast
        // instead of clearing twice.
        RechargeSelectActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After this the activity holds no views. Touching these fields afterwards gives
        // NullPointerException.
        activity.tvTitleCenter = null;
        activity.tvTitleClose = null;
        activity.tvTitleRight = null;
        activity.vcNameTv = null;
        activity.vcSexTv = null;
        activity.vcIdCodeTv = null;
        activity.vcBarCodeIv = null;
        activity.vcCardNoTv = null;
        activity.vcIdentifyTypeTv = null;
        activity.vcQrCodeIv = null;
        activity.rechargeBalance = null;
        activity.rechargeMoney1 = null;
        activity.rechargeMoney2 = null;
        activity.rechargeMoney3 = null;
        activity.rechargeMoney4 = null;
        activity.rechargeMoney5 = null;
        activity.rechargeMoney6 = null;
        activity.rechargeUserDefinedMoneyEt = null;
        activity.rechargeCard = null;

        // Listeners are removed because each one captures the activity. Leaving them would keep
        // the activity reachable from its views.
        this.tvTitleCloseView.setOnClickListener(null);
        this.tvTitleCloseView = null;
        this.tvTitleRightView.setOnClickListener(null);
        this.tvTitleRightView = null;
        this.rechargeMoney1View.setOnClickListener(null);
        this.rechargeMoney1View = null;
        this.rechargeMoney2View.setOnClickListener(null);
        this.rechargeMoney2View = null;
        this.rechargeMoney3View.setOnClickListener(null);
        this.rechargeMoney3View = null;
        this.rechargeMoney4View.setOnClickListener(null);
        this.rechargeMoney4View = null;
        this.rechargeMoney5View.setOnClickListener(null);
        this.rechargeMoney5View = null;
        this.rechargeMoney6View.setOnClickListener(null);
        this.rechargeMoney6View = null;
        this.rechargeCardView.setOnClickListener(null);
        this.rechargeCardView = null;
        this.tvTitleLeftView.setOnClickListener(null);
        this.tvTitleLeftView = null;
    }
}
