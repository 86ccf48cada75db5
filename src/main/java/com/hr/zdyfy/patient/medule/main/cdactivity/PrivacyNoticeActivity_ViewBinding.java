package com.hr.zdyfy.patient.medule.main.cdactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds PrivacyNoticeActivity's notice text and its agree and decline buttons. All lookups are
 * required and throw if the id is missing.
 */
public class PrivacyNoticeActivity_ViewBinding implements Unbinder {

  private PrivacyNoticeActivity target;

  private View viewUnagree;

  private View viewAgree;

  @UiThread
  public PrivacyNoticeActivity_ViewBinding(final PrivacyNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // Agree and decline have no fields. Both route to onViewClicked, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_unagree, "method 'onViewClicked'");
    viewUnagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    viewAgree = view;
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
    PrivacyNoticeActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeContent = null;

    // Clearing the listeners releases their captured reference to target.
    viewUnagree.setOnClickListener(null);
    viewUnagree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
