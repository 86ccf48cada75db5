package com.hr.zdyfy.patient.medule.medical.ordercheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.widget.calendar.MyMonthPager;

/**
 * Binds ChangeOrderCheckDateActivity's views and sends every clickable one to its single onClick,
 * which tells them apart by view id.
 */
public class ChangeOrderCheckDateActivity_ViewBinding implements Unbinder {
  private ChangeOrderCheckDateActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the target's fields
   * are cleared.
   */
  private View titleCloseView;
  private View titleRightView;
  private View forenoonView;
  private View noonView;
  private View afternoonView;
  private View nightView;
  private View preMonthView;
  private View nextMonthView;
  private View titleLeftView;

  @UiThread
  public ChangeOrderCheckDateActivity_ViewBinding(ChangeOrderCheckDateActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // findRequiredView throws if the layout has no view with this id, so a renamed or removed id
    // fails at bind time instead of turning up as a null later.
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvTitleClose' and method 'onClick'");
    target.tvTitleClose = Utils.castView(view, R.id.tv_title_close, "field 'tvTitleClose'", TextView.class);
    titleCloseView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a double tap calls onClick only once.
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
    target.nextYearMonth = Utils.findRequiredViewAsType(source, R.id.next_year_month, "field 'nextYearMonth'", TextView.class);
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MyMonthPager.class);
    view = Utils.findRequiredView(source, R.id.oc_time_forenoon, "field 'ocTimeForenoon' and method 'onClick'");
    target.ocTimeForenoon = Utils.castView(view, R.id.oc_time_forenoon, "field 'ocTimeForenoon'", TextView.class);
    forenoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oc_time_noon, "field 'ocTimeNoon' and method 'onClick'");
    target.ocTimeNoon = Utils.castView(view, R.id.oc_time_noon, "field 'ocTimeNoon'", TextView.class);
    noonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oc_time_afternoon, "field 'ocTimeAfternoon' and method 'onClick'");
    target.ocTimeAfternoon = Utils.castView(view, R.id.oc_time_afternoon, "field 'ocTimeAfternoon'", TextView.class);
    afternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oc_time_night, "field 'ocTimeNight' and method 'onClick'");
    target.ocTimeNight = Utils.castView(view, R.id.oc_time_night, "field 'ocTimeNight'", TextView.class);
    nightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_month_icon, "field 'preMonthIcon' and method 'onClick'");
    target.preMonthIcon = Utils.castView(view, R.id.pre_month_icon, "field 'preMonthIcon'", ImageView.class);
    preMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month_icon, "field 'nextMonthIcon' and method 'onClick'");
    target.nextMonthIcon = Utils.castView(view, R.id.next_month_icon, "field 'nextMonthIcon'", ImageView.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_title_left has no field on the activity. It is bound only so that its click reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    titleLeftView = view;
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
    ChangeOrderCheckDateActivity target = this.target;
    // unbind may run only once. A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTitleClose = null;
    target.tvTitleRight = null;
    target.nextYearMonth = null;
    target.monthPager = null;
    target.ocTimeForenoon = null;
    target.ocTimeNoon = null;
    target.ocTimeAfternoon = null;
    target.ocTimeNight = null;
    target.preMonthIcon = null;
    target.nextMonthIcon = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, and those
    // listeners reference target.
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    forenoonView.setOnClickListener(null);
    forenoonView = null;
    noonView.setOnClickListener(null);
    noonView = null;
    afternoonView.setOnClickListener(null);
    afternoonView = null;
    nightView.setOnClickListener(null);
    nightView = null;
    preMonthView.setOnClickListener(null);
    preMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
