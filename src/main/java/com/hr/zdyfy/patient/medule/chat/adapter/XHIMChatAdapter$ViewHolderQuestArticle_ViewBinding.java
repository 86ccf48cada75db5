package com.hr.zdyfy.patient.medule.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.view.RoundRectImageView;

/**
 * Binds the five ViewHolderQuestArticle fields inside one questionnaire or article row. tv_im_time
 * and iv_from_avatar share ids with the bubble layout but are looked up only within this row.
 */
public class XHIMChatAdapter$ViewHolderQuestArticle_ViewBinding implements Unbinder {
  private XHIMChatAdapter.ViewHolderQuestArticle target;

  @UiThread
  public XHIMChatAdapter$ViewHolderQuestArticle_ViewBinding(XHIMChatAdapter.ViewHolderQuestArticle target,
      View source) {
    this.target = target;

    target.tvImTime = Utils.findRequiredViewAsType(source, R.id.tv_im_time, "field 'tvImTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlQuestArticle = Utils.findRequiredViewAsType(source, R.id.rl_quest_article, "field 'rlQuestArticle'", RelativeLayout.class);
    target.ivFromAvatar = Utils.findRequiredViewAsType(source, R.id.iv_from_avatar, "field 'ivFromAvatar'", RoundRectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run once: afterwards the fields are null, and a repeat call throws.
    XHIMChatAdapter.ViewHolderQuestArticle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.rlQuestArticle = null;
    target.ivFromAvatar = null;
  }
}
