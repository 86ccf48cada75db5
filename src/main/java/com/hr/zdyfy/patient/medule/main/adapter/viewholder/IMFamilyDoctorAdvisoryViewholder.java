package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XZBServiceRecordBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 消息-签约包-家医咨询
 */

public class IMFamilyDoctorAdvisoryViewholder extends IMBaseViewholder {

  @BindView(R.id.tv_im_title)
  TextView tvImTitle;
  @BindView(R.id.tv_im_content)
  TextView tvImContent;
  @BindView(R.id.tv_im_patient_name)
  TextView tvImPatientName;
  @BindView(R.id.ll_im_details)
  LinearLayout llImDetails;
  private View itemView;
  private BaseActivity activity;

  public IMFamilyDoctorAdvisoryViewholder(View parent, BaseActivity activity, Pair<Integer, Integer> callback) {
    super(parent, callback);
    this.itemView = parent;
    this.activity = activity;
    ButterKnife.bind(this, parent);
  }

  /**
   * currEmplCode is the signing package state. When it is 12, the whole item view is hidden. A
   * null list or entry returns early. A null isJump or create time throws on unboxing.
   */
  public void setData(int position, final ArrayList<DBMsgTipDoInfo> modeList, boolean showSelection, int currEmplCode) {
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
    final String serviceCode;
    // Declared final so the click callback captures the values read at bind time. The source
    // fields are not in order: serviceCode is content1, patientId is content2, patientName is
    // content3, and emplCode is content4.
    final String patientId;
    final String emplCode;
    final String patientName;

    String createTime = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
    tvImTime.setText(createTime);
    String msgtip_title = info.getMsgtip_title();
    tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
    String msgtip_content = info.getMsgtip_content();
    tvImContent.setText(StringUtils.nullToEmpty(msgtip_content));
    serviceCode = StringUtils.nullToEmpty(info.getMsgtip_content1());
    patientId = StringUtils.nullToEmpty(info.getMsgtip_content2());
    emplCode = StringUtils.nullToEmpty(info.getMsgtip_content4());
    patientName = StringUtils.nullToEmpty(info.getMsgtip_content3());
    tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

    // 设置选中状态
    updateSelection(showSelection, info);

    //  判断当前签约包状态(12 解约)，已解约时隐藏该条消息。
    if (currEmplCode == 12) {  // 已解约
      // Both branches set visibility, so a reused item view does not keep the hidden state from an
      // earlier row.
      itemView.setVisibility(View.GONE);
    } else {
      itemView.setVisibility(View.VISIBLE);
    }

    // 点击回调
    bindClickAction(itemView, new ValueCallback<Boolean>() {
      @Override
      public void onResult(Boolean clicked) {
        // The click reacts only to a true value while isJump is 1. The details row visibility is
        // not set in this holder.
        if (clicked != null && clicked && isJump == 1) {
          // New beans are built on every click from the values captured when the row was bound.
          RegisterPatientMessageBean messageBean = new RegisterPatientMessageBean();
          messageBean.setPatientName(patientName);
          XZBServiceRecordBean recordBean = new XZBServiceRecordBean();
          recordBean.setPatientId(patientId);
          recordBean.setServiceCode(serviceCode);
          recordBean.setEmplCode(emplCode);
          ImManager.getInstance().startConsultation(activity, recordBean, messageBean);

        }
      }
    });
  }
}
