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
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 消息-检验报告
 */

public class IMExamReportViewholder extends IMBaseViewholder {

  @BindView(R.id.tv_im_title)
  TextView tvImTitle;
  @BindView(R.id.tv_im_content)
  TextView tvImContent;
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
  @BindView(R.id.tv_content4)
  TextView tvContent4;
  @BindView(R.id.tv_im_content4)
  TextView tvImContent4;
  @BindView(R.id.tv_content5)
  TextView tvContent5;
  @BindView(R.id.tv_im_content5)
  TextView tvImContent5;
  @BindView(R.id.tv_im_content6)
  TextView tvImContent6;
  @BindView(R.id.ll_im_details)
  LinearLayout llImDetails;

  private View itemView;
  private BaseActivity activity;

  public IMExamReportViewholder(View parent, BaseActivity activity, Pair<Integer, Integer> callback) {
    super(parent, callback);
    this.itemView = parent;
    this.activity = activity;
    ButterKnife.bind(this, parent);
  }

  /**
   * Fills the row from modeList.get(position). A null list or entry returns early and keeps the
   * previous content. A null isJump or create time throws on unboxing.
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
    String msgtip_title = info.getMsgtip_title();
    tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
    // Mapping: content goes to tvImContent, content2 to tvImContent1, content3 (as a date) to
    // tvImContent2, and content4 to content7 go to tvImContent3 to tvImContent6. content1 is not
    // read here. The tvContent label views are not set here.
    String msgtip_content = info.getMsgtip_content();
    tvImContent.setText(StringUtils.nullToEmpty(msgtip_content));
    String msgtip_content2 = info.getMsgtip_content2();
    tvImContent1.setText(StringUtils.nullToEmpty(msgtip_content2));
    String msgtip_content3 = info.getMsgtip_content3();
    tvImContent2.setText(DateUtils.formatDate(msgtip_content3));
    String msgtip_content4 = info.getMsgtip_content4();
    tvImContent3.setText(StringUtils.nullToEmpty(msgtip_content4));
    String msgtip_content5 = info.getMsgtip_content5();
    tvImContent4.setText(StringUtils.nullToEmpty(msgtip_content5));
    String msgtip_content6 = info.getMsgtip_content6();
    tvImContent5.setText(StringUtils.nullToEmpty(msgtip_content6));
    String msgtip_content7 = info.getMsgtip_content7();
    tvImContent6.setText(StringUtils.nullToEmpty(msgtip_content7));

    // 是否显示详情布局
    llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

    // 设置选中状态
    updateSelection(showSelection, info);

    // 点击回调
    bindClickAction(itemView, new ValueCallback<Boolean>() {
      @Override
      public void onResult(Boolean clicked) {
        // The click uses no message fields. It opens the report list whenever the value is true
        // and isJump is 1.
        if (clicked != null && clicked && isJump == 1) {
          ImManager.getInstance().openReport(activity);

        }
      }
    });
  }
}
