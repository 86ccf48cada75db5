package com.hr.zdyfy.patient.medule.xsmodule.xmeyedept;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.VpSwipeRefreshLayout;
import com.hr.zdyfy.patient.view.layout.LoadingFrameLayout;

/**
 * Finds the views XMEyeDeptLineUpCallNumberActivity binds and routes its clicks (what ButterKnife generates for it).
 */
public class XMEyeDeptLineUpCallNumberActivity_ViewBinding implements Unbinder {
  private XMEyeDeptLineUpCallNumberActivity target;

  private View viewTvTitleRight;

  private View viewTvTitleLeft;

  private View viewTvTitleClose;

  private View viewTvRefresh;

  @UiThread
  public XMEyeDeptLineUpCallNumberActivity_ViewBinding(XMEyeDeptLineUpCallNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XMEyeDeptLineUpCallNumberActivity_ViewBinding(final XMEyeDeptLineUpCallNumberActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onViewClicked'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    viewTvTitleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", VpSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    viewTvTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", LoadingFrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tv_one_one, "field 'tvOneOne'", TextView.class);
    target.tvOneTwo = Utils.findRequiredViewAsType(source, R.id.tv_one_two, "field 'tvOneTwo'", TextView.class);
    target.tvOneThree = Utils.findRequiredViewAsType(source, R.id.tv_one_three, "field 'tvOneThree'", TextView.class);
    target.tvOneFour = Utils.findRequiredViewAsType(source, R.id.tv_one_four, "field 'tvOneFour'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvOneFive = Utils.findRequiredViewAsType(source, R.id.tv_one_five, "field 'tvOneFive'", TextView.class);
    target.tvOneSix = Utils.findRequiredViewAsType(source, R.id.tv_one_six, "field 'tvOneSix'", TextView.class);
    target.tvOneSeven = Utils.findRequiredViewAsType(source, R.id.tv_one_seven, "field 'tvOneSeven'", TextView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.tvTwoOne = Utils.findRequiredViewAsType(source, R.id.tv_two_one, "field 'tvTwoOne'", TextView.class);
    target.tvTwoTwo = Utils.findRequiredViewAsType(source, R.id.tv_two_two, "field 'tvTwoTwo'", TextView.class);
    target.tvTwoThree = Utils.findRequiredViewAsType(source, R.id.tv_two_three, "field 'tvTwoThree'", TextView.class);
    target.tvTwoFour = Utils.findRequiredViewAsType(source, R.id.tv_two_four, "field 'tvTwoFour'", TextView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    target.tvTwoFive = Utils.findRequiredViewAsType(source, R.id.tv_two_five, "field 'tvTwoFive'", TextView.class);
    target.tvTwoSix = Utils.findRequiredViewAsType(source, R.id.tv_two_six, "field 'tvTwoSix'", TextView.class);
    target.tvTwoSeven = Utils.findRequiredViewAsType(source, R.id.tv_two_seven, "field 'tvTwoSeven'", TextView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    target.tvThreeOne = Utils.findRequiredViewAsType(source, R.id.tv_three_one, "field 'tvThreeOne'", TextView.class);
    target.tvThreeTwo = Utils.findRequiredViewAsType(source, R.id.tv_three_two, "field 'tvThreeTwo'", TextView.class);
    target.tvThreeThree = Utils.findRequiredViewAsType(source, R.id.tv_three_three, "field 'tvThreeThree'", TextView.class);
    target.tvThreeFour = Utils.findRequiredViewAsType(source, R.id.tv_three_four, "field 'tvThreeFour'", TextView.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    target.tvThreeFive = Utils.findRequiredViewAsType(source, R.id.tv_three_five, "field 'tvThreeFive'", TextView.class);
    target.tvThreeSix = Utils.findRequiredViewAsType(source, R.id.tv_three_six, "field 'tvThreeSix'", TextView.class);
    target.tvThreeSeven = Utils.findRequiredViewAsType(source, R.id.tv_three_seven, "field 'tvThreeSeven'", TextView.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    target.tvFourOne = Utils.findRequiredViewAsType(source, R.id.tv_four_one, "field 'tvFourOne'", TextView.class);
    target.tvFourTwo = Utils.findRequiredViewAsType(source, R.id.tv_four_two, "field 'tvFourTwo'", TextView.class);
    target.tvFourThree = Utils.findRequiredViewAsType(source, R.id.tv_four_three, "field 'tvFourThree'", TextView.class);
    target.tvFourFour = Utils.findRequiredViewAsType(source, R.id.tv_four_four, "field 'tvFourFour'", TextView.class);
    target.llEight = Utils.findRequiredViewAsType(source, R.id.ll_eight, "field 'llEight'", LinearLayout.class);
    target.tvFourFive = Utils.findRequiredViewAsType(source, R.id.tv_four_five, "field 'tvFourFive'", TextView.class);
    target.tvFourSix = Utils.findRequiredViewAsType(source, R.id.tv_four_six, "field 'tvFourSix'", TextView.class);
    target.tvFourSeven = Utils.findRequiredViewAsType(source, R.id.tv_four_seven, "field 'tvFourSeven'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'llNine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    viewTvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XMEyeDeptLineUpCallNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.swip = null;
    target.tvTitleRight = null;
    target.flLoading = null;
    target.llRoot = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.llOne = null;
    target.tvOneOne = null;
    target.tvOneTwo = null;
    target.tvOneThree = null;
    target.tvOneFour = null;
    target.llTwo = null;
    target.tvOneFive = null;
    target.tvOneSix = null;
    target.tvOneSeven = null;
    target.llThree = null;
    target.tvTwoOne = null;
    target.tvTwoTwo = null;
    target.tvTwoThree = null;
    target.tvTwoFour = null;
    target.llFour = null;
    target.tvTwoFive = null;
    target.tvTwoSix = null;
    target.tvTwoSeven = null;
    target.llFive = null;
    target.tvThreeOne = null;
    target.tvThreeTwo = null;
    target.tvThreeThree = null;
    target.tvThreeFour = null;
    target.llSix = null;
    target.tvThreeFive = null;
    target.tvThreeSix = null;
    target.tvThreeSeven = null;
    target.llSeven = null;
    target.tvFourOne = null;
    target.tvFourTwo = null;
    target.tvFourThree = null;
    target.tvFourFour = null;
    target.llEight = null;
    target.tvFourFive = null;
    target.tvFourSix = null;
    target.tvFourSeven = null;
    target.rv = null;
    target.llNine = null;

    viewTvTitleRight.setOnClickListener(null);
    viewTvTitleRight = null;

    viewTvTitleLeft.setOnClickListener(null);
    viewTvTitleLeft = null;

    viewTvTitleClose.setOnClickListener(null);
    viewTvTitleClose = null;

    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
