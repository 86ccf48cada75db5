package com.hr.zdyfy.patient.medule.mine.quick.examine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the activity's view fields and routes clicks to onClick. Each clickable view is also kept
 * here so unbind can detach its listener.
 */
public class MyExamineActivity_ViewBinding implements Unbinder {
  private MyExamineActivity target;

  private View viewExamineQuestionnaire;

  private View viewExamineOrder;

  private View viewExamineReport;

  private View viewTitleLeft;

  private View viewClassifyName1;

  private View viewClassifyName2;

  @UiThread
  public MyExamineActivity_ViewBinding(final MyExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a renamed or removed view
    // fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.examine_questionnaire, "field 'examineQuestionnaire' and method 'onClick'");
    target.examineQuestionnaire = Utils.castView(view, R.id.examine_questionnaire, "field 'examineQuestionnaire'", TextView.class);
    viewExamineQuestionnaire = view;
    // Debouncing drops a click that arrives before the previous click's reset has run, which stops
    // double taps from firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_order, "field 'examineOrder' and method 'onClick'");
    target.examineOrder = Utils.castView(view, R.id.examine_order, "field 'examineOrder'", TextView.class);
    viewExamineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.examine_report, "field 'examineReport' and method 'onClick'");
    target.examineReport = Utils.castView(view, R.id.examine_report, "field 'examineReport'", TextView.class);
    viewExamineReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.examineVp = Utils.findRequiredViewAsType(source, R.id.examine_fragment_vp, "field 'examineVp'", ViewPager.class);
    target.classifyName1 = Utils.findRequiredViewAsType(source, R.id.classify_name_1, "field 'classifyName1'", TextView.class);
    target.firstIndicator = Utils.findRequiredView(source, R.id.first_indicator, "field 'firstIndicator'");
    target.classifyName2 = Utils.findRequiredViewAsType(source, R.id.classify_name_2, "field 'classifyName2'", TextView.class);
    target.secondIndicator = Utils.findRequiredView(source, R.id.second_indicator, "field 'secondIndicator'");
    target.examineClassifyLl = Utils.findRequiredViewAsType(source, R.id.examine_classify_ll, "field 'examineClassifyLl'", LinearLayout.class);
    // The back and sub-tab containers are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_name_1_ll, "method 'onClick'");
    viewClassifyName1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.classify_name_2_ll, "method 'onClick'");
    viewClassifyName2 = view;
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
    MyExamineActivity target = this.target;
    // A second unbind throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examineQuestionnaire = null;
    target.examineOrder = null;
    target.examineReport = null;
    target.examineVp = null;
    target.classifyName1 = null;
    target.firstIndicator = null;
    target.classifyName2 = null;
    target.secondIndicator = null;
    target.examineClassifyLl = null;

    // Detaching the listeners drops their references to the activity, so the views no longer hold
    // it.
    viewExamineQuestionnaire.setOnClickListener(null);
    viewExamineQuestionnaire = null;
    viewExamineOrder.setOnClickListener(null);
    viewExamineOrder = null;
    viewExamineReport.setOnClickListener(null);
    viewExamineReport = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewClassifyName1.setOnClickListener(null);
    viewClassifyName1 = null;
    viewClassifyName2.setOnClickListener(null);
    viewClassifyName2 = null;
  }
}
