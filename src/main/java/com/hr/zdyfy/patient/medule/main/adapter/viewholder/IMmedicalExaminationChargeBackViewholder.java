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
 * Shows a charge-back message with four label/value rows and an extra unlabelled value from
 * content6. The details row appears only when the message allows a jump.
 */
public class IMmedicalExaminationChargeBackViewholder extends IMBaseViewholder {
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
    /**
     * Has no tvContent5 partner, unlike the four rows above.
     */
    @BindView(R.id.tv_im_content5) TextView tvImContent5;
    @BindView(R.id.ll_im_details) LinearLayout llImDetails;

    public IMmedicalExaminationChargeBackViewholder(View view, BaseActivity baseActivity, Pair<Integer,Integer> callback) {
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
        // i must be in range. Only a null list or a null entry returns early.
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

        // The same formatted string feeds tvImContent4 and openMsgDetail.
        final String content5 = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content5());

        tvImTitle.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content2()));
        tvImContent2.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content3()));
        tvImContent3.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content4()));
        tvImContent4.setText(content5);
        // The only view filled from content6. Its number trails the getter by one, like the
        // others.
        tvImContent5.setText(StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content6()));

        llImDetails.setVisibility(isJump == 1? View.VISIBLE:View.GONE);

        updateSelection(editInProgress,dbMsgTipDoInfo);
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // Opens the detail with 2 as the last argument only on a true result for a jump
                // message. A null or false result, or a non-jump message, does nothing.
                if(value != null && value && isJump == 1) {
                    ImManager.getInstance().openMessageDetail(activity, content5,2);
                }
            }
        }) ;
    }
}
