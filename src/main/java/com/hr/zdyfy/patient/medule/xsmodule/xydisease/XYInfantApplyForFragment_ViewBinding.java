package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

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
import com.hr.zdyfy.patient.view.ClearEditText;

/**
 * Binds XYInfantApplyForFragment's views and click handlers from the inflated source, and unbind
 * undoes it. Every id must be present with the listed type. A failed lookup throws
 * mid-constructor, leaving the fields assigned so far set and the rest null.
 */
public class XYInfantApplyForFragment_ViewBinding implements Unbinder {
    private XYInfantApplyForFragment target;

    private View ivThreeView;
    private View ivFourView;
    private View ivFiveView;
    private View ivSixView;
    private View ivSevenView;
    private View tvOneView;
    private View tvTwoView;
    private View rlTwoView;

    @UiThread
    public XYInfantApplyForFragment_ViewBinding(final XYInfantApplyForFragment target, View source) {
        this.target = target;

        target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
        target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
        target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
        target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
        target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", ClearEditText.class);
        target.etSix = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'etSix'", EditText.class);
        target.etSeven = Utils.findRequiredViewAsType(source, R.id.et_seven, "field 'etSeven'", EditText.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        // A single lookup feeds both the field and the listener. The description string is the
        // text the thrown error names if the id is missing or the cast fails.
        View iv_three = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
        target.ivThree = Utils.castView(iv_three, R.id.iv_three, "field 'ivThree'", ImageView.class);
        ivThreeView = iv_three;
        // The listener captures the constructor's final target parameter, not this.target. It
        // keeps calling onViewClicked after unbind unless it is detached there.
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, and that flag is shared across all debounced views.
        iv_three.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All eight clickable views share onViewClicked. The clicked view is passed so the
                // handler can tell them apart.
                target.onViewClicked(clickedView);
            }
        });
        View iv_four = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onViewClicked'");
        target.ivFour = Utils.castView(iv_four, R.id.iv_four, "field 'ivFour'", ImageView.class);
        ivFourView = iv_four;
        iv_four.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View iv_five = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onViewClicked'");
        target.ivFive = Utils.castView(iv_five, R.id.iv_five, "field 'ivFive'", ImageView.class);
        ivFiveView = iv_five;
        iv_five.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View iv_six = Utils.findRequiredView(source, R.id.iv_six, "field 'ivSix' and method 'onViewClicked'");
        target.ivSix = Utils.castView(iv_six, R.id.iv_six, "field 'ivSix'", ImageView.class);
        ivSixView = iv_six;
        iv_six.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View iv_seven = Utils.findRequiredView(source, R.id.iv_seven, "field 'ivSeven' and method 'onViewClicked'");
        target.ivSeven = Utils.castView(iv_seven, R.id.iv_seven, "field 'ivSeven'", ImageView.class);
        ivSevenView = iv_seven;
        iv_seven.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivEight = Utils.findRequiredViewAsType(source, R.id.iv_eight, "field 'ivEight'", ImageView.class);
        View tv_one = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(tv_one, R.id.tv_one, "field 'tvOne'", TextView.class);
        tvOneView = tv_one;
        tv_one.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View tv_two = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(tv_two, R.id.tv_two, "field 'tvTwo'", TextView.class);
        tvTwoView = tv_two;
        tv_two.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        // rl_two has no target field, only a click handler, so rlTwoView is the only reference
        // unbind has for detaching it.
        View rl_two = Utils.findRequiredView(source, R.id.rl_two, "method 'onViewClicked'");
        rlTwoView = rl_two;
        rl_two.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Overrides must call super or the bindings stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        XYInfantApplyForFragment target = this.target;
        // Nulling this.target first makes a second unbind throw IllegalStateException instead of
        // silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOne = null;
        target.etTwo = null;
        target.etThree = null;
        target.etFour = null;
        target.etFive = null;
        target.etSix = null;
        target.etSeven = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivFour = null;
        target.ivFive = null;
        target.ivSix = null;
        target.ivSeven = null;
        target.ivEight = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;

        // Removing the listeners drops each view's hold on the captured target. The *View fields
        // are kept only for this step.
        ivThreeView.setOnClickListener(null);
        ivThreeView = null;
        ivFourView.setOnClickListener(null);
        ivFourView = null;
        ivFiveView.setOnClickListener(null);
        ivFiveView = null;
        ivSixView.setOnClickListener(null);
        ivSixView = null;
        ivSevenView.setOnClickListener(null);
        ivSevenView = null;
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        rlTwoView.setOnClickListener(null);
        rlTwoView = null;
    }
}
