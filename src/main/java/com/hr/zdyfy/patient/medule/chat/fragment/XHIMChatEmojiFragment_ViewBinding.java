package com.hr.zdyfy.patient.medule.chat.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;

/**
 * Binds the three panel views; all are required, so a missing id or wrong view type throws here.
 */
public class XHIMChatEmojiFragment_ViewBinding implements Unbinder {
  private XHIMChatEmojiFragment target;

  @UiThread
  public XHIMChatEmojiFragment_ViewBinding(XHIMChatEmojiFragment target, View source) {
    this.target = target;

    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.llDotsEmoji = Utils.findRequiredViewAsType(source, R.id.ll_dots_emoji, "field 'llDotsEmoji'", LinearLayout.class);
    target.llEmojiRoot = Utils.findRequiredViewAsType(source, R.id.ll_emoji_root, "field 'llEmojiRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XHIMChatEmojiFragment target = this.target;
    // Unbind works once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the destroyed view tree.
    target.vpEmoji = null;
    target.llDotsEmoji = null;
    target.llEmojiRoot = null;
  }
}
