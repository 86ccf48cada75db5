package com.hr.zdyfy.patient.medule.mine.checkset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Wires each bound field and routes every click to onViewClicked. Each clickable view is kept in a
 * field so unbind can remove its listener.
 */
public class SettingCenterActivity_ViewBinding implements Unbinder {
  private SettingCenterActivity target;

  private View switchSoundView;
  private View switchVibrationView;
  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View titleLeftView;
  private View checkVersionView;
  private View clearCacheView;
  private View concealPolicyView;
  private View appLinkView;


  @UiThread
  public SettingCenterActivity_ViewBinding(SettingCenterActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source,
        R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // The description text appears in the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.switch_sound, "field 'switchSound' and method 'onViewClicked'");
    // castView throws if the view with this id is not a Switch.
    target.switchSound = Utils.castView(view, R.id.switch_sound, "field 'switchSound'", Switch.class);
    switchSoundView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's re-enable has
    // been posted, across all views bound this way. A quick double tap on clear cache therefore
    // shows only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_vibration, "field 'switchVibration' and method 'onViewClicked'");
    target.switchVibration = Utils.castView(view, R.id.switch_vibration, "field 'switchVibration'", Switch.class);
    switchVibrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.currentVersion = Utils.findRequiredViewAsType(source,
        R.id.current_version, "field 'currentVersion'", TextView.class);
    target.cacheSize = Utils.findRequiredViewAsType(source,
        R.id.cache_size, "field 'cacheSize'", TextView.class);
    // Kept as a plain View because only its visibility is changed.
    target.haveNewVersionView = Utils.findRequiredView(source,
        R.id.have_new_version_view, "field 'haveNewVersionView'");
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids only need a click listener, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_version_ll, "method 'onViewClicked'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conceal_policy_ll, "method 'onViewClicked'");
    concealPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app, "method 'onViewClicked'");
    appLinkView = view;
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
    SettingCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.tvTitleCenter = null;
    target.switchSound = null;
    target.switchVibration = null;
    target.currentVersion = null;
    target.cacheSize = null;
    target.haveNewVersionView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Listeners are removed so these views no longer hold the activity. Any new clickable binding
    // needs its own field, listener and clearing here.
    switchSoundView.setOnClickListener(null);
    switchSoundView = null;
    switchVibrationView.setOnClickListener(null);
    switchVibrationView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    concealPolicyView.setOnClickListener(null);
    concealPolicyView = null;
    appLinkView.setOnClickListener(null);
    appLinkView = null;
  }
}
