package com.hr.zdyfy.patient.medule.medical.insertfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * 医生出诊排班
 */
public class DoctorArrangeFragment_ViewBinding implements Unbinder {
    /**
     * Set only while bound. unbind() nulls it first, so a second unbind() finds null and throws
     * instead of clearing an already released fragment.
     */
    private DoctorArrangeFragment target;

    /**
     * One field per clickable slot: 14 date columns (0 to 13) times forenoon and afternoon gives
     * 28. Only these views are kept here, because unbind() must reach them again to detach their
     * listeners. Views that are only read need no field.
     */
    private View orDate0ForenoonView;
    private View orDate1ForenoonView;
    private View orDate2ForenoonView;
    private View orDate3ForenoonView;
    private View orDate4ForenoonView;
    private View orDate5ForenoonView;
    private View orDate6ForenoonView;
    private View orDate0AfternoonView;
    private View orDate1AfternoonView;
    private View orDate2AfternoonView;
    private View orDate3AfternoonView;
    private View orDate4AfternoonView;
    private View orDate5AfternoonView;
    private View orDate6AfternoonView;
    private View orDate7ForenoonView;
    private View orDate8ForenoonView;
    private View orDate9ForenoonView;
    private View orDate10ForenoonView;
    private View orDate11ForenoonView;
    private View orDate12ForenoonView;
    private View orDate13ForenoonView;
    private View orDate7AfternoonView;
    private View orDate8AfternoonView;
    private View orDate9AfternoonView;
    private View orDate10AfternoonView;
    private View orDate11AfternoonView;
    private View orDate12AfternoonView;
    private View orDate13AfternoonView;

    /**
     * Must run on the main thread. It expects the fragment's inflated layout as source. Every view
     * below is required: if an id is missing from the layout, or a view has a different class than
     * expected, the lookup fails and the message names the field (and, for slots, the method
     * onClick).
     */
    @UiThread
    public DoctorArrangeFragment_ViewBinding(final DoctorArrangeFragment target, View source) {
        this.target = target;

        // Column 0 is an ImageView while columns 1 to 6 are TextViews. The layout must keep those
        // exact classes or the typed lookup fails.
        target.orDate0 = Utils.findRequiredViewAsType(source, R.id.or_date_0, "field 'orDate0'", ImageView.class);
        target.orDate1 = Utils.findRequiredViewAsType(source, R.id.or_date_1, "field 'orDate1'", TextView.class);
        target.orDate2 = Utils.findRequiredViewAsType(source, R.id.or_date_2, "field 'orDate2'", TextView.class);
        target.orDate3 = Utils.findRequiredViewAsType(source, R.id.or_date_3, "field 'orDate3'", TextView.class);
        target.orDate4 = Utils.findRequiredViewAsType(source, R.id.or_date_4, "field 'orDate4'", TextView.class);
        target.orDate5 = Utils.findRequiredViewAsType(source, R.id.or_date_5, "field 'orDate5'", TextView.class);
        target.orDate6 = Utils.findRequiredViewAsType(source, R.id.or_date_6, "field 'orDate6'", TextView.class);

        // Look up the view first, then cast it separately. The untyped view is still needed for
        // the listener and for the field that unbind() uses.
        View orDate0ForenoonView = Utils.findRequiredView(source, R.id.or_date_0_forenoon, "field 'orDate0Forenoon' and method 'onClick'");
        target.orDate0Forenoon = Utils.castView(orDate0ForenoonView, R.id.or_date_0_forenoon, "field 'orDate0Forenoon'", TextView.class);
        // The local variable shadows the field, so the explicit this. is required to store it.
        this.orDate0ForenoonView = orDate0ForenoonView;
        // All 28 slots send clicks to the same target.onClick. That method must tell the slots
        // apart by the clicked view's id. The debouncing listener drops rapid repeat clicks, so
        // one tap does not act twice on the same slot.
        orDate0ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate1ForenoonView = Utils.findRequiredView(source, R.id.or_date_1_forenoon, "field 'orDate1Forenoon' and method 'onClick'");
        target.orDate1Forenoon = Utils.castView(orDate1ForenoonView, R.id.or_date_1_forenoon, "field 'orDate1Forenoon'", TextView.class);
        this.orDate1ForenoonView = orDate1ForenoonView;
        orDate1ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate2ForenoonView = Utils.findRequiredView(source, R.id.or_date_2_forenoon, "field 'orDate2Forenoon' and method 'onClick'");
        target.orDate2Forenoon = Utils.castView(orDate2ForenoonView, R.id.or_date_2_forenoon, "field 'orDate2Forenoon'", TextView.class);
        this.orDate2ForenoonView = orDate2ForenoonView;
        orDate2ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate3ForenoonView = Utils.findRequiredView(source, R.id.or_date_3_forenoon, "field 'orDate3Forenoon' and method 'onClick'");
        target.orDate3Forenoon = Utils.castView(orDate3ForenoonView, R.id.or_date_3_forenoon, "field 'orDate3Forenoon'", TextView.class);
        this.orDate3ForenoonView = orDate3ForenoonView;
        orDate3ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate4ForenoonView = Utils.findRequiredView(source, R.id.or_date_4_forenoon, "field 'orDate4Forenoon' and method 'onClick'");
        target.orDate4Forenoon = Utils.castView(orDate4ForenoonView, R.id.or_date_4_forenoon, "field 'orDate4Forenoon'", TextView.class);
        this.orDate4ForenoonView = orDate4ForenoonView;
        orDate4ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate5ForenoonView = Utils.findRequiredView(source, R.id.or_date_5_forenoon, "field 'orDate5Forenoon' and method 'onClick'");
        target.orDate5Forenoon = Utils.castView(orDate5ForenoonView, R.id.or_date_5_forenoon, "field 'orDate5Forenoon'", TextView.class);
        this.orDate5ForenoonView = orDate5ForenoonView;
        orDate5ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate6ForenoonView = Utils.findRequiredView(source, R.id.or_date_6_forenoon, "field 'orDate6Forenoon' and method 'onClick'");
        target.orDate6Forenoon = Utils.castView(orDate6ForenoonView, R.id.or_date_6_forenoon, "field 'orDate6Forenoon'", TextView.class);
        this.orDate6ForenoonView = orDate6ForenoonView;
        orDate6ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The afternoon slots for columns 0 to 6 are bound after all forenoon slots of that week.
        // The order does not matter, because each slot is found by its own id.
        View orDate0AfternoonView = Utils.findRequiredView(source, R.id.or_date_0_afternoon, "field 'orDate0Afternoon' and method 'onClick'");
        target.orDate0Afternoon = Utils.castView(orDate0AfternoonView, R.id.or_date_0_afternoon, "field 'orDate0Afternoon'", TextView.class);
        this.orDate0AfternoonView = orDate0AfternoonView;
        orDate0AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate1AfternoonView = Utils.findRequiredView(source, R.id.or_date_1_afternoon, "field 'orDate1Afternoon' and method 'onClick'");
        target.orDate1Afternoon = Utils.castView(orDate1AfternoonView, R.id.or_date_1_afternoon, "field 'orDate1Afternoon'", TextView.class);
        this.orDate1AfternoonView = orDate1AfternoonView;
        orDate1AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate2AfternoonView = Utils.findRequiredView(source, R.id.or_date_2_afternoon, "field 'orDate2Afternoon' and method 'onClick'");
        target.orDate2Afternoon = Utils.castView(orDate2AfternoonView, R.id.or_date_2_afternoon, "field 'orDate2Afternoon'", TextView.class);
        this.orDate2AfternoonView = orDate2AfternoonView;
        orDate2AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate3AfternoonView = Utils.findRequiredView(source, R.id.or_date_3_afternoon, "field 'orDate3Afternoon' and method 'onClick'");
        target.orDate3Afternoon = Utils.castView(orDate3AfternoonView, R.id.or_date_3_afternoon, "field 'orDate3Afternoon'", TextView.class);
        this.orDate3AfternoonView = orDate3AfternoonView;
        orDate3AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate4AfternoonView = Utils.findRequiredView(source, R.id.or_date_4_afternoon, "field 'orDate4Afternoon' and method 'onClick'");
        target.orDate4Afternoon = Utils.castView(orDate4AfternoonView, R.id.or_date_4_afternoon, "field 'orDate4Afternoon'", TextView.class);
        this.orDate4AfternoonView = orDate4AfternoonView;
        orDate4AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate5AfternoonView = Utils.findRequiredView(source, R.id.or_date_5_afternoon, "field 'orDate5Afternoon' and method 'onClick'");
        target.orDate5Afternoon = Utils.castView(orDate5AfternoonView, R.id.or_date_5_afternoon, "field 'orDate5Afternoon'", TextView.class);
        this.orDate5AfternoonView = orDate5AfternoonView;
        orDate5AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate6AfternoonView = Utils.findRequiredView(source, R.id.or_date_6_afternoon, "field 'orDate6Afternoon' and method 'onClick'");
        target.orDate6Afternoon = Utils.castView(orDate6AfternoonView, R.id.or_date_6_afternoon, "field 'orDate6Afternoon'", TextView.class);
        this.orDate6AfternoonView = orDate6AfternoonView;
        orDate6AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The second week of seven columns, 7 to 13, repeats the first week's pattern. Column 7,
        // like column 0, must be an ImageView.
        target.orDate7 = Utils.findRequiredViewAsType(source, R.id.or_date_7, "field 'orDate7'", ImageView.class);
        target.orDate8 = Utils.findRequiredViewAsType(source, R.id.or_date_8, "field 'orDate8'", TextView.class);
        target.orDate9 = Utils.findRequiredViewAsType(source, R.id.or_date_9, "field 'orDate9'", TextView.class);
        target.orDate10 = Utils.findRequiredViewAsType(source, R.id.or_date_10, "field 'orDate10'", TextView.class);
        target.orDate11 = Utils.findRequiredViewAsType(source, R.id.or_date_11, "field 'orDate11'", TextView.class);
        target.orDate12 = Utils.findRequiredViewAsType(source, R.id.or_date_12, "field 'orDate12'", TextView.class);
        target.orDate13 = Utils.findRequiredViewAsType(source, R.id.or_date_13, "field 'orDate13'", TextView.class);

        // Forenoon slots for columns 7 to 13 follow the same find, cast, store and listen steps as
        // columns 0 to 6.
        View orDate7ForenoonView = Utils.findRequiredView(source, R.id.or_date_7_forenoon, "field 'orDate7Forenoon' and method 'onClick'");
        target.orDate7Forenoon = Utils.castView(orDate7ForenoonView, R.id.or_date_7_forenoon, "field 'orDate7Forenoon'", TextView.class);
        this.orDate7ForenoonView = orDate7ForenoonView;
        orDate7ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate8ForenoonView = Utils.findRequiredView(source, R.id.or_date_8_forenoon, "field 'orDate8Forenoon' and method 'onClick'");
        target.orDate8Forenoon = Utils.castView(orDate8ForenoonView, R.id.or_date_8_forenoon, "field 'orDate8Forenoon'", TextView.class);
        this.orDate8ForenoonView = orDate8ForenoonView;
        orDate8ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate9ForenoonView = Utils.findRequiredView(source, R.id.or_date_9_forenoon, "field 'orDate9Forenoon' and method 'onClick'");
        target.orDate9Forenoon = Utils.castView(orDate9ForenoonView, R.id.or_date_9_forenoon, "field 'orDate9Forenoon'", TextView.class);
        this.orDate9ForenoonView = orDate9ForenoonView;
        orDate9ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate10ForenoonView = Utils.findRequiredView(source, R.id.or_date_10_forenoon, "field 'orDate10Forenoon' and method 'onClick'");
        target.orDate10Forenoon = Utils.castView(orDate10ForenoonView, R.id.or_date_10_forenoon, "field 'orDate10Forenoon'", TextView.class);
        this.orDate10ForenoonView = orDate10ForenoonView;
        orDate10ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate11ForenoonView = Utils.findRequiredView(source, R.id.or_date_11_forenoon, "field 'orDate11Forenoon' and method 'onClick'");
        target.orDate11Forenoon = Utils.castView(orDate11ForenoonView, R.id.or_date_11_forenoon, "field 'orDate11Forenoon'", TextView.class);
        this.orDate11ForenoonView = orDate11ForenoonView;
        orDate11ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate12ForenoonView = Utils.findRequiredView(source, R.id.or_date_12_forenoon, "field 'orDate12Forenoon' and method 'onClick'");
        target.orDate12Forenoon = Utils.castView(orDate12ForenoonView, R.id.or_date_12_forenoon, "field 'orDate12Forenoon'", TextView.class);
        this.orDate12ForenoonView = orDate12ForenoonView;
        orDate12ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate13ForenoonView = Utils.findRequiredView(source, R.id.or_date_13_forenoon, "field 'orDate13Forenoon' and method 'onClick'");
        target.orDate13Forenoon = Utils.castView(orDate13ForenoonView, R.id.or_date_13_forenoon, "field 'orDate13Forenoon'", TextView.class);
        this.orDate13ForenoonView = orDate13ForenoonView;
        orDate13ForenoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Afternoon slots for columns 7 to 13. This is the last group of clickable slots; the 28
        // fields above are all assigned once this group is done.
        View orDate7AfternoonView = Utils.findRequiredView(source, R.id.or_date_7_afternoon, "field 'orDate7Afternoon' and method 'onClick'");
        target.orDate7Afternoon = Utils.castView(orDate7AfternoonView, R.id.or_date_7_afternoon, "field 'orDate7Afternoon'", TextView.class);
        this.orDate7AfternoonView = orDate7AfternoonView;
        orDate7AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate8AfternoonView = Utils.findRequiredView(source, R.id.or_date_8_afternoon, "field 'orDate8Afternoon' and method 'onClick'");
        target.orDate8Afternoon = Utils.castView(orDate8AfternoonView, R.id.or_date_8_afternoon, "field 'orDate8Afternoon'", TextView.class);
        this.orDate8AfternoonView = orDate8AfternoonView;
        orDate8AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate9AfternoonView = Utils.findRequiredView(source, R.id.or_date_9_afternoon, "field 'orDate9Afternoon' and method 'onClick'");
        target.orDate9Afternoon = Utils.castView(orDate9AfternoonView, R.id.or_date_9_afternoon, "field 'orDate9Afternoon'", TextView.class);
        this.orDate9AfternoonView = orDate9AfternoonView;
        orDate9AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate10AfternoonView = Utils.findRequiredView(source, R.id.or_date_10_afternoon, "field 'orDate10Afternoon' and method 'onClick'");
        target.orDate10Afternoon = Utils.castView(orDate10AfternoonView, R.id.or_date_10_afternoon, "field 'orDate10Afternoon'", TextView.class);
        this.orDate10AfternoonView = orDate10AfternoonView;
        orDate10AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate11AfternoonView = Utils.findRequiredView(source, R.id.or_date_11_afternoon, "field 'orDate11Afternoon' and method 'onClick'");
        target.orDate11Afternoon = Utils.castView(orDate11AfternoonView, R.id.or_date_11_afternoon, "field 'orDate11Afternoon'", TextView.class);
        this.orDate11AfternoonView = orDate11AfternoonView;
        orDate11AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate12AfternoonView = Utils.findRequiredView(source, R.id.or_date_12_afternoon, "field 'orDate12Afternoon' and method 'onClick'");
        target.orDate12Afternoon = Utils.castView(orDate12AfternoonView, R.id.or_date_12_afternoon, "field 'orDate12Afternoon'", TextView.class);
        this.orDate12AfternoonView = orDate12AfternoonView;
        orDate12AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        View orDate13AfternoonView = Utils.findRequiredView(source, R.id.or_date_13_afternoon, "field 'orDate13Afternoon' and method 'onClick'");
        target.orDate13Afternoon = Utils.castView(orDate13AfternoonView, R.id.or_date_13_afternoon, "field 'orDate13Afternoon'", TextView.class);
        this.orDate13AfternoonView = orDate13AfternoonView;
        orDate13AfternoonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // This grid is read only and gets no listener, so no view field is kept for it.
        target.orWorkTimeGl = Utils.findRequiredViewAsType(source, R.id.or_work_time_gl, "field 'orWorkTimeGl'", GridLayout.class);
    }

    /**
     * Releases every view reference in both directions, so the fragment does not keep the views
     * alive after its view is gone. Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, because the field is nulled before the fragment's fields are
        // cleared.
        DoctorArrangeFragment target = this.target;
        // A second call lands here. unbind() is not idempotent and must be called once per
        // binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null. Fragment code that runs after
        // unbind() must not touch them.
        target.orDate0 = null;
        target.orDate1 = null;
        target.orDate2 = null;
        target.orDate3 = null;
        target.orDate4 = null;
        target.orDate5 = null;
        target.orDate6 = null;
        target.orDate0Forenoon = null;
        target.orDate1Forenoon = null;
        target.orDate2Forenoon = null;
        target.orDate3Forenoon = null;
        target.orDate4Forenoon = null;
        target.orDate5Forenoon = null;
        target.orDate6Forenoon = null;
        target.orDate0Afternoon = null;
        target.orDate1Afternoon = null;
        target.orDate2Afternoon = null;
        target.orDate3Afternoon = null;
        target.orDate4Afternoon = null;
        target.orDate5Afternoon = null;
        target.orDate6Afternoon = null;
        target.orDate7 = null;
        target.orDate8 = null;
        target.orDate9 = null;
        target.orDate10 = null;
        target.orDate11 = null;
        target.orDate12 = null;
        target.orDate13 = null;
        target.orDate7Forenoon = null;
        target.orDate8Forenoon = null;
        target.orDate9Forenoon = null;
        target.orDate10Forenoon = null;
        target.orDate11Forenoon = null;
        target.orDate12Forenoon = null;
        target.orDate13Forenoon = null;
        target.orDate7Afternoon = null;
        target.orDate8Afternoon = null;
        target.orDate9Afternoon = null;
        target.orDate10Afternoon = null;
        target.orDate11Afternoon = null;
        target.orDate12Afternoon = null;
        target.orDate13Afternoon = null;
        target.orWorkTimeGl = null;

        // Clearing the listener removes the listener's captured reference to the fragment.
        // Dropping only the field would leave the view, through its listener, still holding the
        // fragment.
        orDate0ForenoonView.setOnClickListener(null);
        orDate0ForenoonView = null;
        orDate1ForenoonView.setOnClickListener(null);
        orDate1ForenoonView = null;
        orDate2ForenoonView.setOnClickListener(null);
        orDate2ForenoonView = null;
        orDate3ForenoonView.setOnClickListener(null);
        orDate3ForenoonView = null;
        orDate4ForenoonView.setOnClickListener(null);
        orDate4ForenoonView = null;
        orDate5ForenoonView.setOnClickListener(null);
        orDate5ForenoonView = null;
        orDate6ForenoonView.setOnClickListener(null);
        orDate6ForenoonView = null;
        orDate0AfternoonView.setOnClickListener(null);
        orDate0AfternoonView = null;
        orDate1AfternoonView.setOnClickListener(null);
        orDate1AfternoonView = null;
        orDate2AfternoonView.setOnClickListener(null);
        orDate2AfternoonView = null;
        orDate3AfternoonView.setOnClickListener(null);
        orDate3AfternoonView = null;
        orDate4AfternoonView.setOnClickListener(null);
        orDate4AfternoonView = null;
        orDate5AfternoonView.setOnClickListener(null);
        orDate5AfternoonView = null;
        orDate6AfternoonView.setOnClickListener(null);
        orDate6AfternoonView = null;
        orDate7ForenoonView.setOnClickListener(null);
        orDate7ForenoonView = null;
        orDate8ForenoonView.setOnClickListener(null);
        orDate8ForenoonView = null;
        orDate9ForenoonView.setOnClickListener(null);
        orDate9ForenoonView = null;
        orDate10ForenoonView.setOnClickListener(null);
        orDate10ForenoonView = null;
        orDate11ForenoonView.setOnClickListener(null);
        orDate11ForenoonView = null;
        orDate12ForenoonView.setOnClickListener(null);
        orDate12ForenoonView = null;
        orDate13ForenoonView.setOnClickListener(null);
        orDate13ForenoonView = null;
        orDate7AfternoonView.setOnClickListener(null);
        orDate7AfternoonView = null;
        orDate8AfternoonView.setOnClickListener(null);
        orDate8AfternoonView = null;
        orDate9AfternoonView.setOnClickListener(null);
        orDate9AfternoonView = null;
        orDate10AfternoonView.setOnClickListener(null);
        orDate10AfternoonView = null;
        orDate11AfternoonView.setOnClickListener(null);
        orDate11AfternoonView = null;
        orDate12AfternoonView.setOnClickListener(null);
        orDate12AfternoonView = null;
        orDate13AfternoonView.setOnClickListener(null);
        orDate13AfternoonView = null;
    }
}
