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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Shows a change-time message with four value rows, the fourth taken from content5. The details
 * row appears only when the message allows a jump.
 */
public class IMmedicalExaminationChangeTimeViewholder extends IMBaseViewholder {
    private View itemView;
    private BaseActivity activity;
    @BindView(R.id.tv_im_title) TextView tvImTitle;
    @BindView(R.id.tv_im_content) TextView tvImContent;
    @BindView(R.id.tv_content1) TextView tvContent1;
    @BindView(R.id.tv_im_content1) TextView tvImContent1;
    @BindView(R.id.tv_content2) TextView tvContent2;
    @BindView(R.id.tv_im_content2) TextView tvImContent2;
    @BindView(R.id.tv_content3) TextView tvContent3;
    @BindView(R.id.tv_im_content3) TextView tvImContent3;
    @BindView(R.id.tv_content4) TextView tvContent4;
    @BindView(R.id.tv_im_content4) TextView tvImContent4;
    @BindView(R.id.ll_im_details) LinearLayout llImDetails;

    public IMmedicalExaminationChangeTimeViewholder(View view, BaseActivity baseActivity, Pair<Integer,Integer> callback) {
        super(view, callback);
        itemView = view;
        this.activity = baseActivity;
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(int i, ArrayList<DBMsgTipDoInfo> dataList, boolean editInProgress) {
        if(dataList == null){
            return;
        }
        DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(i);
        if(dbMsgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(i,dataList,tvImTime);
        // Must not be null, because both checks against 1 unbox it.
        final Integer isJump = dbMsgTipDoInfo.getMsgtip_is_jump();

        Long msgTime = dbMsgTipDoInfo.getMsgtip_create_time();
        String msgTimeStr = ImManager.getInstance().formatTime(msgTime);
        tvImTime.setText(msgTimeStr);

        // Formatted once and used both as the fourth row's text and as the argument to
        // openMsgDetail, so the two always match.
        final String content5 = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content5());

        tvImTitle.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content()));
        // View numbers trail the getter numbers by one. For example, tvImContent1 shows content2
        // and tvImContent4 shows content5.
        tvImContent1.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content2()));
        tvImContent2.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content3()));
        // Only the fourth getter goes through formatDetailText.
        tvImContent3.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content4()));
        tvImContent4.setText(content5);

        llImDetails.setVisibility(isJump == 1? View.VISIBLE:View.GONE);

        updateSelection(editInProgress,dbMsgTipDoInfo);
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // A null or false result from the callback, or a message that does not allow a
                // jump, leaves the click without effect.
                if(value != null && value && isJump == 1) {
                    // The last argument is 1 here, 0 in the cancel-exam holder and 2 in the
                    // charge-back holder.
                    ImManager.getInstance().openMessageDetail(activity, content5,1);
                }
            }
        });
    }
}
