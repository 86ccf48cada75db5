package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 消息-客服
 */

public class IMCustomerServiceViewholder extends IMBaseViewholder {

  @BindView(R.id.tv_im_title)
  TextView tvImTitle;
  @BindView(R.id.tv_im_content)
  TextView tvImContent;
  @BindView(R.id.ll_im_details)
  LinearLayout llImDetails;

  private View itemView;
  private BaseActivity activity;

  public IMCustomerServiceViewholder(View parent, BaseActivity activity, Pair<Integer, Integer> callback) {
    super(parent, callback);
    this.itemView = parent;
    this.activity = activity;
    ButterKnife.bind(this, parent);
  }

  /**
   * Fills the row from modeList.get(position). A null list or entry returns without touching the
   * views. A null isJump or create time throws when unboxed.
   */
  public void setData(int position, final ArrayList<DBMsgTipDoInfo> modeList, boolean showSelection) {
    if (modeList == null) {
      return;
    }
    final DBMsgTipDoInfo info = modeList.get(position);
    if (info == null) {
      return;
    }

    // 显示时间
    ImManager.getInstance().showTime(position, modeList, tvImTime);

    // 解析数据
    final Integer isJump = info.getMsgtip_is_jump();
    Long msgtip_create_time = info.getMsgtip_create_time();

    // set显示数据
    String createTime = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
    tvImTime.setText(createTime);

    String title = StringUtils.nullToEmpty(info.getMsgtip_title());
    tvImTitle.setText(title);
    String content = StringUtils.nullToEmpty(info.getMsgtip_content());
    // msgtip_content1 holds a content type. "2", "3" and "4" replace the text with a bracketed
    // label. Any other value, including null, keeps the message text, because TextUtils.equals
    // accepts null.
    String contentType = info.getMsgtip_content1();
    if (TextUtils.equals(contentType, "2")) {
      content = "[图片]";
    } else if (TextUtils.equals(contentType, "3")) {
      content = "[语音]";
    } else if (TextUtils.equals(contentType, "4")) {
      content = "[文件]";
    }
    tvImContent.setText(content);

    // 是否显示详情布局
    llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

    // 设置选中状态
    updateSelection(showSelection, info);

    // 点击回调
    bindClickAction(itemView, new ValueCallback<Boolean>() {
      @Override
      public void onResult(Boolean clicked) {
        // Reacts only to a true callback value while isJump is 1.
        if (clicked != null && clicked && isJump == 1) {
          String msgtip_title = info.getMsgtip_title();
          String msgtip_content2 = info.getMsgtip_content2();
          String title = StringUtils.nullToEmpty(msgtip_title);
          // The URL is BASE_URL followed by content2 only, with no msgId query. For example,
          // content2 "x/y" gives BASE_URL + "x/y".
          String url = ImUrlConfig.BASE_URL + StringUtils.nullToEmpty(msgtip_content2);
          // Opens through openServicePage with 2, unlike the web page call used by the critical
          // value holder.
          ImManager.getInstance().openWebPage(activity, title, url, 2);

        }
      }
    });
  }
}
