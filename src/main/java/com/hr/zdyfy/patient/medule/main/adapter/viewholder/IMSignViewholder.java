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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * @FileName:com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMSignViewholder.java
 * @Description: 签约消息
 */
public class IMSignViewholder extends IMBaseViewholder {
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    @BindView(R.id.tv_im_details)
    TextView tvImDetails;

    private BaseActivity activity;
    private View rootView;

    /**
     * Views are bound after the base constructor runs, so these fields stay null until this line.
     * The activity is kept for the tap handler.
     */
    public IMSignViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> longClickHandler) {
        super(rootView, longClickHandler);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Fills one row from the entry at position. A null list or null entry returns early and leaves
     * the row as it was last bound. msgType decides both whether the name is shown and what a tap
     * opens.
     */
    public void bindSignMessage(int position, ArrayList<DBMsgTipDoInfo> msgArray, boolean checkOrNot, int msgType) {
        if (msgArray == null) {
            return;
        }

        // position must be a valid index. Only a null list or a null element is handled.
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

        // The title is held in a final local because the type 9 web page reuses it as its page
        // title.
        final String title = StringUtils.nullToEmpty(bean.getMsgtip_title());
        tvImTitle.setText(StringUtils.nullToEmpty(title));
        tvImContent.setText(StringUtils.nullToEmpty(bean.getMsgtip_content()));
        final String patientName = StringUtils.nullToEmpty(bean.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));
        // Only is_jump equal to 1 shows the details text and lets a tap navigate.
        tvImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(checkOrNot, bean);

        // Type 12 hides the name row. Its content1 is passed to the follow-up page on tap instead.
        if (msgType == 12) {
            tvImPatientName.setVisibility(View.GONE);
        } else {
            tvImPatientName.setVisibility(View.VISIBLE);
        }

        // The callback says whether the tap should act. Null or false does nothing.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (null != clicked && clicked) {

                    if (isJump == 1) {

                        // content2 is the target passed to types 1 to 4 and type 11.
                        String url = StringUtils.nullToEmpty(bean.getMsgtip_content2());

                        // Types 1 to 4 share one opener and differ only in the type argument.
                        // Types 5 and 6 ignore the url, and any type not listed does nothing.
                        if (msgType == 1) {
                            ImManager.getInstance().openPageByType(activity, url, 1);
                        } else if (msgType == 2) {
                            ImManager.getInstance().openPageByType(activity, url, 2);
                        } else if (msgType == 3) {
                            ImManager.getInstance().openPageByType(activity, url, 3);
                        } else if (msgType == 4) {
                            ImManager.getInstance().openPageByType(activity, url, 4);
                        } else if (msgType == 5) {
                            ImManager.getInstance().openMedicalRecord(activity);
                        } else if (msgType == 6) {
                            ImManager.getInstance().openInspectionReport(activity);
                        } else if (msgType == 9) {
                            // For example, content2 "a/b" and content3 "42" give BASE_URL +
                            // "a/b?clinicCode=42".
                            String urlStr = ImUrlConfig.BASE_URL + StringUtils.nullToEmpty(bean.getMsgtip_content2()) + "?clinicCode=" + StringUtils.nullToEmpty(bean.getMsgtip_content3());
                            ImManager.getInstance().openWebPage(activity, title, urlStr, 0);
                        } else if (msgType == 11) {
                            ImManager.getInstance().openDietGuidance(activity, url);
                        } else if (msgType == 12) {
                            ImManager.getInstance().openFollowUp(activity, StringUtils.nullToEmpty(bean.getMsgtip_content1()));
                        }
                    }
                }
            }
        });
    }
}
