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
 * Binds the survey/article card views. Every id is required and must have the given type, or
 * binding throws.
 */
public class HIMChatAdapter$ViewHolderQuestArticle_ViewBinding implements Unbinder {
  private HIMChatAdapter.ViewHolderQuestArticle target;

  @UiThread
  public HIMChatAdapter$ViewHolderQuestArticle_ViewBinding(
      HIMChatAdapter.ViewHolderQuestArticle target, View source) {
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
    HIMChatAdapter.ViewHolderQuestArticle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvImTime = null;
    target.tvTitle = null;
    target.tvName = null;
    target.rlQuestArticle = null;
    target.ivFromAvatar = null;
  }
}
