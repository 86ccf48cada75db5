package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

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
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 危急值
 */

public class IMCriticalViewholder extends IMBaseViewholder {

  @BindView(R.id.tv_im_title)
  TextView tvImTitle;
  @BindView(R.id.tv_content1)
  TextView tvContent1;
  @BindView(R.id.tv_im_content1)
  TextView tvImContent1;
  @BindView(R.id.tv_content2)
  TextView tvContent2;
  @BindView(R.id.tv_im_content2)
  TextView tvImContent2;
  @BindView(R.id.tv_content3)
  TextView tvContent3;
  @BindView(R.id.tv_im_content3)
  TextView tvImContent3;
  @BindView(R.id.tv_im_content4)
  TextView tvImContent4;
  @BindView(R.id.tv_im_content5)
  TextView tvImContent5;
  @BindView(R.id.tv_im_content6)
  TextView tvImContent6;
  @BindView(R.id.tv_im_content7)
  TextView tvImContent7;
  @BindView(R.id.tv_im_content8)
  TextView tvImContent8;
  @BindView(R.id.ll_im_details)
  LinearLayout llImDetails;

  private View itemView;
  private BaseActivity activity;

  /**
   * ButterKnife.bind runs the generated binding, which also fills the base class views through its
   * super call. That is why tvImTime is usable in setData.
   */
  public IMCriticalViewholder(View parent, BaseActivity activity, Pair<Integer, Integer> callback) {
    super(parent, callback);
    this.itemView = parent;
    this.activity = activity;
    ButterKnife.bind(this, parent);
  }

  /**
   * Fills the row from modeList.get(position). The position must be in range, or get throws. A
   * null list or entry returns early and leaves the views with whatever they showed before. isJump
   * and the create time are unboxed, so a null in either throws.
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
    // Unboxed on the next step with longValue(), so the create time must not be null.
    Long msgtip_create_time = info.getMsgtip_create_time();

    // set显示数据
    String createTime = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
    tvImTime.setText(createTime);
    String msgtip_title = info.getMsgtip_title();
    tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
    // The fields are shifted by two: msgtip_content3 through msgtip_content10 fill tvImContent1
    // through tvImContent8. content1 and content2 are used only to build the click URL.
    String msgtip_content3 = info.getMsgtip_content3();
    tvImContent1.setText(StringUtils.nullToEmpty(msgtip_content3));
    String msgtip_content4 = info.getMsgtip_content4();
    tvImContent2.setText(DateUtils.formatDate(msgtip_content4));
    String msgtip_content5 = info.getMsgtip_content5();
    tvImContent3.setText(StringUtils.nullToEmpty(msgtip_content5));
    String msgtip_content6 = info.getMsgtip_content6();
    tvImContent4.setText(StringUtils.nullToEmpty(msgtip_content6));
    String msgtip_content7 = info.getMsgtip_content7();
    tvImContent5.setText(StringUtils.nullToEmpty(msgtip_content7));
    String msgtip_content8 = info.getMsgtip_content8();
    tvImContent6.setText(StringUtils.nullToEmpty(msgtip_content8));
    String msgtip_content9 = info.getMsgtip_content9();
    tvImContent7.setText(StringUtils.nullToEmpty(msgtip_content9));
    String msgtip_content10 = info.getMsgtip_content10();
    tvImContent8.setText(StringUtils.nullToEmpty(msgtip_content10));

    // 是否显示详情布局
    llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

    // 设置选中状态
    updateSelection(showSelection, info);

    // 点击回调
    bindClickAction(itemView, new ValueCallback<Boolean>() {
      @Override
      public void onResult(Boolean clicked) {
        // Opens the page only when the callback value is true and isJump is 1. This is the same
        // condition that shows the details row.
        if (clicked != null && clicked && isJump == 1) {
          String msgtip_title = info.getMsgtip_title();
          String title = StringUtils.nullToEmpty(msgtip_title);
          String msgtip_content1 = info.getMsgtip_content1();
          String msgtip_content2 = info.getMsgtip_content2();
          // Plain concatenation, for example BASE_URL + "a/b" + "?msgId=" + "42" gives BASE_URL +
          // "a/b?msgId=42". Neither part is encoded.
          String url = ImUrlConfig.BASE_URL
              + StringUtils.nullToEmpty(msgtip_content1)   // url
              + "?msgId=" + StringUtils.nullToEmpty(msgtip_content2);    // msgId
          // The last argument is 0 here, while the customer service holder passes 2 to
          // openServicePage.
          ImManager.getInstance().openWebPage(activity, title, url, 0);

        }
      }
    });
  }
}
