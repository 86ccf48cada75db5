package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * @FileName:com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMWaitingForCallReminderViewholder.java
 * @Description: 候诊提醒
 */
public class IMWaitingForCallReminderViewholder extends IMBaseViewholder {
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
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View rootView;

    /**
     * Views are bound after the base constructor runs. The activity is kept for the session and
     * navigation on tap.
     */
    public IMWaitingForCallReminderViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> longClickHandler) {
        super(rootView, longClickHandler);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Fills the waiting-for-call row. A null list or null entry returns early, and position must
     * be a valid index.
     */
    public void bindWaitingCallMessage(int position, ArrayList<DBMsgTipDoInfo> msgArray, boolean checkOrNot) {
        if (msgArray == null) {
            return;
        }

        final DBMsgTipDoInfo bean = msgArray.get(position);
        if (bean == null) {
            return;
        }

        // 显示时间
        ImManager.getInstance().showTime(position, msgArray, tvImTime);

        final Integer isJump = bean.getMsgtip_is_jump();
        Long msgCreateTime = bean.getMsgtip_create_time();
        String createTimeStr = ImManager.getInstance().formatTime(msgCreateTime);
        tvImTime.setText(createTimeStr);

        tvImTitle.setText(StringUtils.nullToEmpty(bean.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(bean.getMsgtip_content()));

        // content1 to content5 are shown as stored and content6 goes through formatName. The
        // labels tvContent1 to tvContent6 are bound but not changed here.
        tvImContent1.setText(StringUtils.nullToEmpty(bean.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(bean.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(bean.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(bean.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(bean.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(bean.getMsgtip_content6()));

        // content7 is never shown. It is read once at bind time and kept for the tap handler.
        final String callId = StringUtils.nullToEmpty(bean.getMsgtip_content7());

        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(checkOrNot, bean);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (null != clicked && clicked) {

                    if (isJump == 1) { // 1:跳转业务页面
                        // An empty call id leaves the session's stored call id unchanged, so the
                        // waiting screen sees whatever value was stored before.
                        if (!TextUtils.isEmpty(callId)) {
                            // The call id goes into the session before navigating, because the
                            // bundle given to the waiting screen is empty.
                            UserSession.getInstance(activity).setCallId(callId);
                        }
                        // Navigation is skipped when no activity was passed in.
                        if (activity != null) {
                            activity.navigateTo(HWaitingCallActivity.class, new Bundle());
                        }
                    }
                }
            }
        });

    }
}
