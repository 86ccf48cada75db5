package com.hr.zdyfy.patient.medule.medical.checkin_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Connects the activity's layout views to its fields and sends clicks on five views to
 * onViewClicked; unbind undoes this.
 */
public class HNewCheckInActivity_ViewBinding implements Unbinder {

    private HNewCheckInActivity target;

    private View tvTitleCloseView;
    private View tvTitleRightView;
    private View ivImgView;
    private View tvTitleLeftView;
    private View tvRefreshSignView;

    @UiThread
    public HNewCheckInActivity_ViewBinding(final HNewCheckInActivity target, View source) {
        this.target = target;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);

        // findRequiredView throws when the id is missing from the layout; the description string
        // is used in that error.
        View viewTitleClose = Utils.findRequiredView(source,R.id.tv_title_close,"field 'tvTitleClose' and method 'onViewClicked'");
        target.tvTitleClose = Utils.castView(viewTitleClose,R.id.tv_title_close,"field 'tvTitleClose'",TextView.class);
        tvTitleCloseView = viewTitleClose;
        // The debouncing listener ignores a click that comes right after another one, so a double
        // tap calls onViewClicked only once.
        viewTitleClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewTitleRight = Utils.findRequiredView(source,R.id.tv_title_right,"field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(viewTitleRight,R.id.tv_title_right,"field 'tvTitleRight'",TextView.class);
        tvTitleRightView = viewTitleRight;
        viewTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ivContent = Utils.findRequiredViewAsType(source,R.id.iv_content,"field 'ivContent'",TextView.class);

        View viewImg = Utils.findRequiredView(source,R.id.iv_img,"field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(viewImg,R.id.iv_img,"field 'ivImg'",ImageView.class);
        ivImgView = viewImg;
        viewImg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlNotice = Utils.findRequiredViewAsType(source,R.id.rl_notice,"field 'rlNotice'",RelativeLayout.class);
        
        // tv_title_left and tv_refresh_sign get only a click listener, with no field on the
        // activity.
        View viewLeft = Utils.findRequiredView(source,R.id.tv_title_left,"method 'onViewClicked'");
        tvTitleLeftView = viewLeft;
        viewLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewSign = Utils.findRequiredView(source,R.id.tv_refresh_sign,"method 'onViewClicked'");
        tvRefreshSignView = viewSign;
        viewSign.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HNewCheckInActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.ivContent = null;
        target.ivImg = null;
        target.rlNotice = null;

        // Clearing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        ivImgView.setOnClickListener(null);
        ivImgView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
        tvRefreshSignView.setOnClickListener(null);
        tvRefreshSignView = null;
    }
}
