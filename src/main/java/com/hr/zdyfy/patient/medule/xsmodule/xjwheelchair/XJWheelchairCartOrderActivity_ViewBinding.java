package com.hr.zdyfy.patient.medule.xsmodule.xjwheelchair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the wheelchair order screen's views onto XJWheelchairCartOrderActivity and sends all
 * twenty click sources to its single onClick. The handler tells them apart by view id.
 */
public class XJWheelchairCartOrderActivity_ViewBinding implements Unbinder {
    private XJWheelchairCartOrderActivity target;

    /**
     * Every clickable view is kept here for unbind. Eight of them (ll_outpatient, ll_in_hospital,
     * the rl_ ids and tv_order) have no field on the activity, so these are their only references.
     */
    private View titleCloseView;
    private View titleLeftView;
    private View titleRightView;
    private View dateSixView;
    private View dateNineView;
    private View dateElevenView;
    private View dateThirteenView;
    private View dateFifteenView;
    private View dateEighteenView;
    private View dateTwentyView;
    private View dateTwentyTwoView;
    private View dateTwentyFourView;
    private View outpatientView;
    private View inHospitalView;
    private View rlOneView;
    private View rlThreeView;
    private View rlFourView;
    private View rlFiveView;
    private View rlSixView;
    private View orderView;

    /**
     * Runs on the main thread. Each required id must be present in the layout. Otherwise binding
     * fails with an exception whose text is the description string, so that string should follow
     * any field rename.
     */
    @UiThread
    public XJWheelchairCartOrderActivity_ViewBinding(final XJWheelchairCartOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        titleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title left view is both a field and a click target on this screen.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCenterOne = Utils.findRequiredViewAsType(source, R.id.tv_center_one, "field 'tvCenterOne'", TextView.class);
        target.tvCenterThree = Utils.findRequiredViewAsType(source, R.id.tv_center_three, "field 'tvCenterThree'", TextView.class);
        target.tvCenterFour = Utils.findRequiredViewAsType(source, R.id.tv_center_four, "field 'tvCenterFour'", TextView.class);
        target.tvCenterFive = Utils.findRequiredViewAsType(source, R.id.tv_center_five, "field 'tvCenterFive'", TextView.class);
        target.tvCenterSix = Utils.findRequiredViewAsType(source, R.id.tv_center_six, "field 'tvCenterSix'", TextView.class);
        target.tvOutpatient = Utils.findRequiredViewAsType(source, R.id.tv_outpatient, "field 'tvOutpatient'", TextView.class);
        target.tvInHospital = Utils.findRequiredViewAsType(source, R.id.tv_in_hospital, "field 'tvInHospital'", TextView.class);
        // The nine date views share one handler, so adding or removing one means changing both the
        // binding and the id cases in onClick.
        view = Utils.findRequiredView(source, R.id.tv_date_six, "field 'tvDateSix' and method 'onClick'");
        target.tvDateSix = Utils.castView(view, R.id.tv_date_six, "field 'tvDateSix'", TextView.class);
        dateSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_nine, "field 'tvDateNine' and method 'onClick'");
        target.tvDateNine = Utils.castView(view, R.id.tv_date_nine, "field 'tvDateNine'", TextView.class);
        dateNineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_eleven, "field 'tvDateEleven' and method 'onClick'");
        target.tvDateEleven = Utils.castView(view, R.id.tv_date_eleven, "field 'tvDateEleven'", TextView.class);
        dateElevenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_thirteen, "field 'tvDateThirteen' and method 'onClick'");
        target.tvDateThirteen = Utils.castView(view, R.id.tv_date_thirteen, "field 'tvDateThirteen'", TextView.class);
        dateThirteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_fifteen, "field 'tvDateFifteen' and method 'onClick'");
        target.tvDateFifteen = Utils.castView(view, R.id.tv_date_fifteen, "field 'tvDateFifteen'", TextView.class);
        dateFifteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_eighteen, "field 'tvDateEighteen' and method 'onClick'");
        target.tvDateEighteen = Utils.castView(view, R.id.tv_date_eighteen, "field 'tvDateEighteen'", TextView.class);
        dateEighteenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_twenty, "field 'tvDateTwenty' and method 'onClick'");
        target.tvDateTwenty = Utils.castView(view, R.id.tv_date_twenty, "field 'tvDateTwenty'", TextView.class);
        dateTwentyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_twenty_two, "field 'tvDateTwentyTwo' and method 'onClick'");
        target.tvDateTwentyTwo = Utils.castView(view, R.id.tv_date_twenty_two, "field 'tvDateTwentyTwo'", TextView.class);
        dateTwentyTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_twenty_four, "field 'tvDateTwentyFour' and method 'onClick'");
        target.tvDateTwentyFour = Utils.castView(view, R.id.tv_date_twenty_four, "field 'tvDateTwentyFour'", TextView.class);
        dateTwentyFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here down to sv are plain fields with no click handling.
        target.ivOutpatient = Utils.findRequiredViewAsType(source, R.id.iv_outpatient, "field 'ivOutpatient'", ImageView.class);
        target.ivInHospital = Utils.findRequiredViewAsType(source, R.id.iv_in_hospital, "field 'ivInHospital'", ImageView.class);
        target.calendarViewFive = Utils.findRequiredViewAsType(source, R.id.calendarView_five, "field 'calendarViewFive'", CalendarView.class);
        target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
        target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        // Clicks are bound to the ll_ container ids, not to the tv_ or iv_ outpatient and
        // in-hospital fields. onClick has to match the ll_ ids.
        outpatientView = Utils.findRequiredView(source, R.id.ll_outpatient, "method 'onClick'");
        outpatientView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        inHospitalView = Utils.findRequiredView(source, R.id.ll_in_hospital, "method 'onClick'");
        inHospitalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        rlOneView = Utils.findRequiredView(source, R.id.rl_one, "method 'onClick'");
        rlOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        rlThreeView = Utils.findRequiredView(source, R.id.rl_three, "method 'onClick'");
        rlThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        rlFourView = Utils.findRequiredView(source, R.id.rl_four, "method 'onClick'");
        rlFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        rlFiveView = Utils.findRequiredView(source, R.id.rl_five, "method 'onClick'");
        rlFiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_six and tv_order go through the shared view variable. The result is the same as the
        // direct assignments used for the other rl_ ids.
        view = Utils.findRequiredView(source, R.id.rl_six, "method 'onClick'");
        rlSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_order has no activity field. Only its click reaches the activity.
        view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XJWheelchairCartOrderActivity target = this.target;
        // unbind may run only once. target is cleared before the fields, so a repeated call throws
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null. Any use of them from a later
        // callback throws a NullPointerException.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleLeft = null;
        target.tvTitleRight = null;
        target.tvCenterOne = null;
        target.tvCenterThree = null;
        target.tvCenterFour = null;
        target.tvCenterFive = null;
        target.tvCenterSix = null;
        target.tvOutpatient = null;
        target.tvInHospital = null;
        target.tvDateSix = null;
        target.tvDateNine = null;
        target.tvDateEleven = null;
        target.tvDateThirteen = null;
        target.tvDateFifteen = null;
        target.tvDateEighteen = null;
        target.tvDateTwenty = null;
        target.tvDateTwentyTwo = null;
        target.tvDateTwentyFour = null;
        target.ivOutpatient = null;
        target.ivInHospital = null;
        target.calendarViewFive = null;
        target.llSelectDate = null;
        target.llCalendar = null;
        target.sv = null;

        // Every reference below is set in the constructor, so all are non-null here unless binding
        // threw part way. Detaching the listeners releases the anonymous listeners that capture
        // target.
        titleCloseView.setOnClickListener(null);
        titleCloseView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        dateSixView.setOnClickListener(null);
        dateSixView = null;
        dateNineView.setOnClickListener(null);
        dateNineView = null;
        dateElevenView.setOnClickListener(null);
        dateElevenView = null;
        dateThirteenView.setOnClickListener(null);
        dateThirteenView = null;
        dateFifteenView.setOnClickListener(null);
        dateFifteenView = null;
        dateEighteenView.setOnClickListener(null);
        dateEighteenView = null;
        dateTwentyView.setOnClickListener(null);
        dateTwentyView = null;
        dateTwentyTwoView.setOnClickListener(null);
        dateTwentyTwoView = null;
        dateTwentyFourView.setOnClickListener(null);
        dateTwentyFourView = null;
        outpatientView.setOnClickListener(null);
        outpatientView = null;
        inHospitalView.setOnClickListener(null);
        inHospitalView = null;
        rlOneView.setOnClickListener(null);
        rlOneView = null;
        rlThreeView.setOnClickListener(null);
        rlThreeView = null;
        rlFourView.setOnClickListener(null);
        rlFourView = null;
        rlFiveView.setOnClickListener(null);
        rlFiveView = null;
        rlSixView.setOnClickListener(null);
        rlSixView = null;
        orderView.setOnClickListener(null);
        orderView = null;
    }
}
