package com.hr.zdyfy.patient.medule.mine.quick.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.layout.HorizontalTwoItemBottomLineLayout;

public class MyBillItemDetailActivity_ViewBinding implements Unbinder {
    private MyBillItemDetailActivity target;

    private View titleLeftView;

    @UiThread
    public MyBillItemDetailActivity_ViewBinding(final MyBillItemDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or is a different view type. The
        // quoted text names the field in that error.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.billHospital = Utils.findRequiredViewAsType(source, R.id.bill_hospital, "field 'billHospital'", TextView.class);
        target.billCost = Utils.findRequiredViewAsType(source, R.id.bill_cost, "field 'billCost'", TextView.class);
        target.billStatus = Utils.findRequiredViewAsType(source, R.id.bill_status, "field 'billStatus'", TextView.class);
        target.topFirstKey = Utils.findRequiredViewAsType(source, R.id.top_first_key, "field 'topFirstKey'", TextView.class);
        target.topFirstValue = Utils.findRequiredViewAsType(source, R.id.top_first_value, "field 'topFirstValue'", TextView.class);
        target.topSecond = Utils.findRequiredViewAsType(source, R.id.top_second, "field 'topSecond'", HorizontalTwoItemBottomLineLayout.class);
        target.topThird = Utils.findRequiredViewAsType(source, R.id.top_third, "field 'topThird'", HorizontalTwoItemBottomLineLayout.class);
        target.topFourth = Utils.findRequiredViewAsType(source, R.id.top_fourth, "field 'topFourth'", HorizontalTwoItemBottomLineLayout.class);
        target.topFifth = Utils.findRequiredViewAsType(source, R.id.top_fifth, "field 'topFifth'", HorizontalTwoItemBottomLineLayout.class);
        target.topSixth = Utils.findRequiredViewAsType(source, R.id.top_sixth, "field 'topSixth'", HorizontalTwoItemBottomLineLayout.class);
        target.topLastKey = Utils.findRequiredViewAsType(source, R.id.top_last_key, "field 'topLastKey'", TextView.class);
        target.topLastValue = Utils.findRequiredViewAsType(source, R.id.top_last_value, "field 'topLastValue'", TextView.class);
        target.topSeventh = Utils.findRequiredViewAsType(source, R.id.top_seventh, "field 'topSeventh'", HorizontalTwoItemBottomLineLayout.class);
        target.topEighth = Utils.findRequiredViewAsType(source, R.id.top_eighth, "field 'topEighth'", HorizontalTwoItemBottomLineLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        // Kept only so unbind can detach the listener.
        titleLeftView = view;
        // Clicks that arrive before the main thread has run again after a handled click are
        // ignored, so a double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBillItemDetailActivity target = this.target;
        // Because target is cleared before the fields, a second unbind throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.billHospital = null;
        target.billCost = null;
        target.billStatus = null;
        target.topFirstKey = null;
        target.topFirstValue = null;
        target.topSecond = null;
        target.topThird = null;
        target.topFourth = null;
        target.topFifth = null;
        target.topSixth = null;
        target.topLastKey = null;
        target.topLastValue = null;
        target.topSeventh = null;
        target.topEighth = null;

        // The listener reaches the activity through target, and removing it drops that reference.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
