package com.hr.zdyfy.patient.medule.introduce.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.xsmodule.xrdoctor.XRFlowLayoutTwo;
import com.hr.zdyfy.patient.view.DoctorScrollView;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.rating_bar.CBRatingBar;

/**
 * Binds the doctor screen's views into DoctorActivity fields and sends nine views' clicks to its
 * single onClick; unbind clears both. Each clickable view gets a View field here and a matching
 * listener reset in unbind, so adding one means adding both.
 */
public class DoctorActivity_ViewBinding implements Unbinder {
    private DoctorActivity target;

    /**
     * Kept apart from the target fields. unbind nulls the target fields first and still needs
     * these references to remove listeners.
     */
    private View tvTitleCloseView;
    private View orCheckMoreFlView;
    private View checkMoreAppraiseView;
    private View orRegisterRlView;
    private View orConsultRlView;
    private View rlVoiceView;
    private View rlVideoView;
    private View rlYesDataView;
    private View tvTitleLeftView;

    /**
     * Main thread only. A lookup throws when the id is absent from source. castView and the typed
     * lookup also throw when the view is not of the requested class, and the quoted description
     * names the field or method in that error.
     */
    @UiThread
    public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click source, so it is found once with findRequiredView
        // and then cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = view;
        // Every listener here forwards to the same onClick, and the handler has to branch on v's
        // id. The debouncing wrapper ignores a click that arrives before the previous one has been
        // delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views need just one typed lookup because no click is bound to them.
        target.orDoctorGoodAtTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_good_at_tv, "field 'orDoctorGoodAtTv'", TextView.class);
        target.orDoctorSampleIntroduceTv = Utils.findRequiredViewAsType(source, R.id.or_doctor_sample_introduce_tv, "field 'orDoctorSampleIntroduceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.or_check_more_fl, "field 'orCheckMoreFl' and method 'onClick'");
        target.orCheckMoreFl = Utils.castView(view, R.id.or_check_more_fl, "field 'orCheckMoreFl'", FrameLayout.class);
        orCheckMoreFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orRegisterChargeTv = Utils.findRequiredViewAsType(source, R.id.or_register_charge_tv, "field 'orRegisterChargeTv'", TextView.class);
        target.orCheckMoreTv = Utils.findRequiredViewAsType(source, R.id.or_check_more_tv, "field 'orCheckMoreTv'", TextView.class);
        target.orConsultChargeTv = Utils.findRequiredViewAsType(source, R.id.or_consult_charge_tv, "field 'orConsultChargeTv'", TextView.class);
        target.orDoctorAppraiseRcv = Utils.findRequiredViewAsType(source, R.id.or_doctor_appraise_rcv, "field 'orDoctorAppraiseRcv'", RecyclerView.class);
        target.orConsultIv = Utils.findRequiredViewAsType(source, R.id.or_consult_iv, "field 'orConsultIv'", ImageView.class);
        target.orConsultTv = Utils.findRequiredViewAsType(source, R.id.or_consult_tv, "field 'orConsultTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_more_appraise, "field 'checkMoreAppraise' and method 'onClick'");
        target.checkMoreAppraise = Utils.castView(view, R.id.check_more_appraise, "field 'checkMoreAppraise'", TextView.class);
        checkMoreAppraiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.doctorScroll = Utils.findRequiredViewAsType(source, R.id.doctor_scroll, "field 'doctorScroll'", DoctorScrollView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.or_register_rl, "field 'orRegisterRl' and method 'onClick'");
        target.orRegisterRl = Utils.castView(view, R.id.or_register_rl, "field 'orRegisterRl'", RelativeLayout.class);
        orRegisterRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field keeps its underscored name, or_consult_rl, while the listener holder is
        // orConsultRlView. Both refer to the same view.
        view = Utils.findRequiredView(source, R.id.or_consult_rl, "field 'or_consult_rl' and method 'onClick'");
        target.or_consult_rl = Utils.castView(view, R.id.or_consult_rl, "field 'or_consult_rl'", RelativeLayout.class);
        orConsultRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flowlayoutOne = Utils.findRequiredViewAsType(source, R.id.flowlayout_one, "field 'flowlayoutOne'", XRFlowLayoutTwo.class);
        view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onClick'");
        target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        rlVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onClick'");
        target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        rlVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvDoctorPic = Utils.findRequiredViewAsType(source, R.id.tv_doctor_pic, "field 'tvDoctorPic'", RoundRectImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", CBRatingBar.class);
        target.llSatisfaction = Utils.findRequiredViewAsType(source, R.id.ll_satisfaction, "field 'llSatisfaction'", LinearLayout.class);
        target.tvSatisfactionValue = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_value, "field 'tvSatisfactionValue'", TextView.class);
        target.tvSatisfactionName = Utils.findRequiredViewAsType(source, R.id.tv_satisfaction_name, "field 'tvSatisfactionName'", TextView.class);
        target.tvVoiceTwo = Utils.findRequiredViewAsType(source, R.id.tv_voice_two, "field 'tvVoiceTwo'", TextView.class);
        target.tvVideoTwo = Utils.findRequiredViewAsType(source, R.id.tv_video_two, "field 'tvVideoTwo'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // Field rlNoData reads id rl_nothing_data, so searching the layout for the field name
        // finds nothing.
        target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_nothing_data, "field 'rlNoData'", RelativeLayout.class);
        // Unlike rlNoData, this panel is also clickable.
        view = Utils.findRequiredView(source, R.id.rl_yes_data, "field 'rlYesData' and method 'onClick'");
        target.rlYesData = Utils.castView(view, R.id.rl_yes_data, "field 'rlYesData'", RelativeLayout.class);
        rlYesDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        // Click binding only: no field on DoctorActivity receives the title-left view.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        tvTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override must call super.unbind. A second call throws IllegalStateException
     * because this.target is nulled first. The local copy lets the field resets below proceed.
     */
    @Override
    @CallSuper
    public void unbind() {
        DoctorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference the activity got in the constructor, so its fields no
        // longer point into the hierarchy after unbind.
        target.tvTitleClose = null;
        target.orDoctorGoodAtTv = null;
        target.orDoctorSampleIntroduceTv = null;
        target.orCheckMoreFl = null;
        target.orRegisterChargeTv = null;
        target.orCheckMoreTv = null;
        target.orConsultChargeTv = null;
        target.orDoctorAppraiseRcv = null;
        target.orConsultIv = null;
        target.orConsultTv = null;
        target.checkMoreAppraise = null;
        target.doctorScroll = null;
        target.titleRl = null;
        target.orRegisterRl = null;
        target.or_consult_rl = null;
        target.flowlayoutOne = null;
        target.rlVoice = null;
        target.rlVideo = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;
        target.tvDoctorPic = null;
        target.tvDoctorName = null;
        target.tvDeptName = null;
        target.tvJobName = null;
        target.ratingBar = null;
        target.llSatisfaction = null;
        target.tvSatisfactionValue = null;
        target.tvSatisfactionName = null;
        target.tvVoiceTwo = null;
        target.tvVideoTwo = null;
        target.fl = null;
        target.llLocation = null;
        target.sv = null;
        target.rlNoData = null;
        target.rlYesData = null;
        target.ivVoice = null;
        target.ivVideo = null;
        target.tvVoice = null;
        target.tvVideo = null;
        target.tvCollect = null;

        // Each listener captures the activity, and clearing them stops the views from keeping it
        // reachable. All nine listeners set in the constructor are removed here.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        orCheckMoreFlView.setOnClickListener(null);
        orCheckMoreFlView = null;
        checkMoreAppraiseView.setOnClickListener(null);
        checkMoreAppraiseView = null;
        orRegisterRlView.setOnClickListener(null);
        orRegisterRlView = null;
        orConsultRlView.setOnClickListener(null);
        orConsultRlView = null;
        rlVoiceView.setOnClickListener(null);
        rlVoiceView = null;
        rlVideoView.setOnClickListener(null);
        rlVideoView = null;
        rlYesDataView.setOnClickListener(null);
        rlYesDataView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
    }
}
