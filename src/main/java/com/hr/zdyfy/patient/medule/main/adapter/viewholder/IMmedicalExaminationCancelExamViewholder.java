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
 * Shows a cancel-exam message: a title, the main text and three value rows. The details row is
 * shown only when the message allows a jump.
 */
public class IMmedicalExaminationCancelExamViewholder extends IMBaseViewholder {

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
    @BindView(R.id.ll_im_details) LinearLayout llImDetails;

    public IMmedicalExaminationCancelExamViewholder(View view, BaseActivity baseActivity, Pair<Integer,Integer> callback) {
        super(view, callback);
        itemView = view;
        this.activity = baseActivity;
        // The fields below stay null until this call, which runs after the super constructor.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(int i, ArrayList<DBMsgTipDoInfo> dataList, boolean editInProgress) {
        if(dataList == null){
            return;
        }
        // i must be a valid index. Only a null list or a null entry is skipped.
        DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(i);
        if(dbMsgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(i,dataList,tvImTime);

        // Must not be null, because both comparisons with 1 below unbox it.
        final Integer isJump = dbMsgTipDoInfo.getMsgtip_is_jump();

        Long msgTime = dbMsgTipDoInfo.getMsgtip_create_time();
        String msgTimeStr = ImManager.getInstance().formatTime(msgTime);

        tvImTime.setText(msgTimeStr);
        tvImTitle.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content()));
        // Each view shows the getter one number higher. For example, tvImContent1 shows content2
        // and tvImContent3 shows content4.
        tvImContent1.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content2()));
        tvImContent2.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content3()));
        tvImContent3.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content4()));
        // Passed to openMsgDetail as read, without formatText, and never shown in this layout.
        final String content5 = dbMsgTipDoInfo.getMsgtip_content5();
        llImDetails.setVisibility(isJump == 1? View.VISIBLE:View.GONE);

        updateSelection(editInProgress,dbMsgTipDoInfo);
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // Opens the detail with 0 as the last argument only when the callback gives true
                // and the message allows a jump. A null result counts as false.
                if(value != null && value && isJump == 1) {
                    ImManager.getInstance().openMessageDetail(activity, content5,0);
                }
            }
        }) ;
    }
}
