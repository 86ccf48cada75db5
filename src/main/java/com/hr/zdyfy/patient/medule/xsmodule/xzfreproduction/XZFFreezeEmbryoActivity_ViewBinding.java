package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's fields to their layout views and sends every listed click to onViewClicked,
 * which tells them apart by view id.
 */
public class XZFFreezeEmbryoActivity_ViewBinding implements Unbinder {
    private XZFFreezeEmbryoActivity target;

    private View tvQueryView;
    private View ivNameView;
    private View tvTitleCloseView;
    private View ivIdCardView;
    private View rlSelectView;
    private View tvNetErrorView;
    private View tvTitleLeftView;

    @UiThread
    public XZFFreezeEmbryoActivity_ViewBinding(final XZFFreezeEmbryoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout
        // or has another type. The quoted text names the field or method in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first is
        // processed. This way one quick double tap cannot run onViewClicked twice, for example
        // starting two queries.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSexAndIDCard = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_id_card, "field 'tvSexAndIDCard'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.rvDiagnosePersonList = Utils.findRequiredViewAsType(source, R.id.rv_diagnose_person_list, "field 'rvDiagnosePersonList'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onViewClicked'");
        target.tvNetError = Utils.castView(view, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        tvNetErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_name, "field 'ivName' and method 'onViewClicked'");
        target.ivName = Utils.castView(view, R.id.iv_name, "field 'ivName'", ImageView.class);
        ivNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard' and method 'onViewClicked'");
        target.ivIdCard = Utils.castView(view, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
        ivIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_title_left, rl_select and tv_query have no field; their view is kept only so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
        tvTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
        rlSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        tvQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XZFFreezeEmbryoActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Afterwards every bound field is null, which is why the activity's state methods check
        // each view before use.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvPatient = null;
        target.tvName = null;
        target.tvSexAndIDCard = null;
        target.ivArrow = null;
        target.rvDiagnosePersonList = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;
        target.llData = null;
        target.etName = null;
        target.ivName = null;
        target.etIdCard = null;
        target.ivIdCard = null;

        // Removing the listeners drops the reference to the activity that the anonymous classes
        // hold, so the views no longer keep it reachable.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        tvNetErrorView.setOnClickListener(null);
        tvNetErrorView = null;
        ivNameView.setOnClickListener(null);
        ivNameView = null;
        ivIdCardView.setOnClickListener(null);
        ivIdCardView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
        rlSelectView.setOnClickListener(null);
        rlSelectView = null;
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
    }
}
