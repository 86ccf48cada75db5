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
 * Butter Knife binding for XYAgentApplyForFragment. Every lookup here is required, so a layout
 * that lacks one of these ids, or gives it another view type, throws when the binding is created.
 */
public class XYAgentApplyForFragment_ViewBinding implements Unbinder {
  private XYAgentApplyForFragment target;

  /**
   * Clickable views are held here as well, so that unbind can detach their listeners. rl_two is
   * kept only here, because the fragment has no field for it.
   */
  private View viewIvThree;

  private View viewIvFour;

  private View viewIvFive;

  private View viewIvSix;

  private View viewIvSeven;

  private View viewTvOne;

  private View viewTvTwo;

  private View viewRlTwo;

  @UiThread
  public XYAgentApplyForFragment_ViewBinding(final XYAgentApplyForFragment target, View source) {
    this.target = target;

    View view;
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    target.etThree = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'etThree'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    target.etFive = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'etFive'", ClearEditText.class);
    target.etSix = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'etSix'", EditText.class);
    target.etSeven = Utils.findRequiredViewAsType(source, R.id.et_seven, "field 'etSeven'", EditText.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    viewIvThree = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the first tap has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share one handler, so onViewClicked has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'onViewClicked'");
    target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
    viewIvFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'onViewClicked'");
    target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
    viewIvFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_six, "field 'ivSix' and method 'onViewClicked'");
    target.ivSix = Utils.castView(view, R.id.iv_six, "field 'ivSix'", ImageView.class);
    viewIvSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seven, "field 'ivSeven' and method 'onViewClicked'");
    target.ivSeven = Utils.castView(view, R.id.iv_seven, "field 'ivSeven'", ImageView.class);
    viewIvSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEight = Utils.findRequiredViewAsType(source, R.id.iv_eight, "field 'ivEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    viewTvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    viewTvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // Only a click handler is bound for rl_two, so the error message names just the method.
    view = Utils.findRequiredView(source, R.id.rl_two, "method 'onViewClicked'");
    viewRlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A binding can be cleared once only. A second unbind throws IllegalStateException because
    // target is already null.
    XYAgentApplyForFragment target = this.target;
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

    // Detaching the listeners drops the anonymous classes that still hold the fragment, so the
    // views no longer keep it reachable.
    viewIvThree.setOnClickListener(null);
    viewIvThree = null;
    viewIvFour.setOnClickListener(null);
    viewIvFour = null;
    viewIvFive.setOnClickListener(null);
    viewIvFive = null;
    viewIvSix.setOnClickListener(null);
    viewIvSix = null;
    viewIvSeven.setOnClickListener(null);
    viewIvSeven = null;
    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvTwo.setOnClickListener(null);
    viewTvTwo = null;
    viewRlTwo.setOnClickListener(null);
    viewRlTwo = null;
  }
}
