package com.hr.zdyfy.patient.medule.xsmodule.xydisease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.croppicture.CropView;

/**
 * Binds XYMaterialCertifyActivity's views and click handlers from source, and unbind undoes it.
 * Every id must be present with the listed type. A failed lookup throws mid-constructor, leaving
 * earlier fields assigned and the rest null. Changing a view's class in the layout, for example
 * replacing the CropView at crop_view_img, makes the cast fail at bind time rather than later at
 * use.
 */
public class XYMaterialCertifyActivity_ViewBinding implements Unbinder {
    private XYMaterialCertifyActivity target;

    private View tvTitleCloseView;
    private View tvTitleRightView;
    private View tvEightView;
    private View ivOneView;
    private View ivTwoView;
    private View ivThreeView;
    private View ivFourView;
    private View ivFiveView;
    private View ivSixView;
    private View cropViewRotateView;
    private View tvNetErrorView;
    private View tvTitleLeftView;

    @UiThread
    public XYMaterialCertifyActivity_ViewBinding(final XYMaterialCertifyActivity target, View source) {
        this.target = target;

        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // A single lookup feeds both the field and the listener. The description string is what
        // the thrown error names if the id is missing or the cast fails.
        View tv_title_close = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
        target.tvTitleClose = Utils.castView(tv_title_close, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
        tvTitleCloseView = tv_title_close;
        // The listener captures the constructor's final target parameter, not this.target. It
        // keeps calling onClick after unbind unless it is detached there.
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has run, and that flag is shared across all debounced views. Rapid taps on two
        // different buttons therefore deliver only the first.
        tv_title_close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All twelve clickable views route to the one onClick with the clicked view.
                // Adding a handler here means adding a matching *View field and a detach line in
                // unbind.
                target.onClick(clickedView);
            }
        });
        View tv_title_right = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(tv_title_right, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = tv_title_right;
        tv_title_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", TextView.class);
        View tv_eight = Utils.findRequiredView(source, R.id.tv_eight, "field 'tvEight' and method 'onClick'");
        target.tvEight = Utils.castView(tv_eight, R.id.tv_eight, "field 'tvEight'", TextView.class);
        tvEightView = tv_eight;
        tv_eight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_one = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onClick'");
        target.ivOne = Utils.castView(iv_one, R.id.iv_one, "field 'ivOne'", ImageView.class);
        ivOneView = iv_one;
        iv_one.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_two = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onClick'");
        target.ivTwo = Utils.castView(iv_two, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        ivTwoView = iv_two;
        iv_two.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_three = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onClick'");
        target.ivThree = Utils.castView(iv_three, R.id.iv_three, "field 'ivThree'", ImageView.class);
        ivThreeView = iv_three;
        iv_three.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_four = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onClick'");
        target.ivFour = Utils.castView(iv_four, R.id.iv_four, "field 'ivFour'", ImageView.class);
        ivFourView = iv_four;
        iv_four.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_five = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onClick'");
        target.ivFive = Utils.castView(iv_five, R.id.iv_five, "field 'ivFive'", ImageView.class);
        ivFiveView = iv_five;
        iv_five.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View iv_six = Utils.findRequiredView(source, R.id.iv_six, "field 'ivSix' and method 'onClick'");
        target.ivSix = Utils.castView(iv_six, R.id.iv_six, "field 'ivSix'", ImageView.class);
        ivSixView = iv_six;
        iv_six.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
        target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
        target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tv_one_one, "field 'tvOneOne'", TextView.class);
        target.tvTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_two, "field 'tvTwoTwo'", TextView.class);
        target.tvThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tvThreeThree'", TextView.class);
        target.llOneOne = Utils.findRequiredViewAsType(source, R.id.ll_one_one, "field 'llOneOne'", LinearLayout.class);
        target.llTwoTwo = Utils.findRequiredViewAsType(source, R.id.ll_two_two, "field 'llTwoTwo'", LinearLayout.class);
        target.llThreeThree = Utils.findRequiredViewAsType(source, R.id.ll_three_three, "field 'llThreeThree'", LinearLayout.class);
        target.cropViewImg = Utils.findRequiredViewAsType(source, R.id.crop_view_img, "field 'cropViewImg'", CropView.class);
        View crop_view_rotate = Utils.findRequiredView(source, R.id.crop_view_rotate, "field 'cropViewRotate' and method 'onClick'");
        target.cropViewRotate = Utils.castView(crop_view_rotate, R.id.crop_view_rotate, "field 'cropViewRotate'", ImageView.class);
        cropViewRotateView = crop_view_rotate;
        crop_view_rotate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        View tv_net_error = Utils.findRequiredView(source, R.id.tv_net_error, "field 'tvNetError' and method 'onClick'");
        target.tvNetError = Utils.castView(tv_net_error, R.id.tv_net_error, "field 'tvNetError'", TextView.class);
        tvNetErrorView = tv_net_error;
        tv_net_error.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvDataEmpty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tvDataEmpty'", TextView.class);
        // tv_title_left is bound only for clicks and gets no target field. tvTitleLeftView is
        // therefore the only reference unbind has to it.
        View tv_title_left = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
        tvTitleLeftView = tv_title_left;
        tv_title_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Overrides must call super or the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        XYMaterialCertifyActivity target = this.target;
        // Nulling this.target first makes a second unbind throw IllegalStateException instead of
        // silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Views bound only as fields have no listener, so nulling the target's field is all their
        // teardown needs.
        target.tvTitleCenter = null;
        target.tvTitleClose = null;
        target.tvTitleRight = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFive = null;
        target.tvSix = null;
        target.tvSeven = null;
        target.tvEight = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivFour = null;
        target.ivFive = null;
        target.ivSix = null;
        target.llOne = null;
        target.llTwo = null;
        target.llThree = null;
        target.llFour = null;
        target.llFive = null;
        target.llSix = null;
        target.tvOneOne = null;
        target.tvTwoTwo = null;
        target.tvThreeThree = null;
        target.llOneOne = null;
        target.llTwoTwo = null;
        target.llThreeThree = null;
        target.cropViewImg = null;
        target.cropViewRotate = null;
        target.fl = null;
        target.tvNetError = null;
        target.tvDataEmpty = null;

        // Removing the listeners breaks each view's reference to the activity through the captured
        // target. The *View fields exist only for this step and are nulled afterward.
        tvTitleCloseView.setOnClickListener(null);
        tvTitleCloseView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvEightView.setOnClickListener(null);
        tvEightView = null;
        ivOneView.setOnClickListener(null);
        ivOneView = null;
        ivTwoView.setOnClickListener(null);
        ivTwoView = null;
        ivThreeView.setOnClickListener(null);
        ivThreeView = null;
        ivFourView.setOnClickListener(null);
        ivFourView = null;
        ivFiveView.setOnClickListener(null);
        ivFiveView = null;
        ivSixView.setOnClickListener(null);
        ivSixView = null;
        cropViewRotateView.setOnClickListener(null);
        cropViewRotateView = null;
        tvNetErrorView.setOnClickListener(null);
        tvNetErrorView = null;
        tvTitleLeftView.setOnClickListener(null);
        tvTitleLeftView = null;
    }
}
