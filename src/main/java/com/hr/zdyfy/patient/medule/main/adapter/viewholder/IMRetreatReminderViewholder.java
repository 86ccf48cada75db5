package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordItemDetailActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 退号提醒
 */

public class IMRetreatReminderViewholder extends IMBaseViewholder {

    private View itemView;
    private BaseActivity activity;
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

    /**
     * Binds the views at once; every id above must be in itemView's layout. Unlike the other
     * reminders, this one has no tvContent6 label.
     */
    public IMRetreatReminderViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callBack) {
        super(itemView, callBack);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows one message of this type. A null list or null entry returns early and leaves the row
     * unchanged.
     */
    public void bind(int position, ArrayList<DBMsgTipDoInfo> items, boolean selectMode) {
        if (items == null) {
            return;
        }
        final DBMsgTipDoInfo msgTipDoInfo = items.get(position);
        if (msgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(position, items, tvImTime);
        final Integer isJump = msgTipDoInfo.getMsgtip_is_jump();
        Long createTime = msgTipDoInfo.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);

        tvImTitle.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content4()));
        // Field 5 is highlighted; field 6 is plain text but is recolored below.
        tvImContent5.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content6()));

        // The color is set on every bind rather than once, so a recycled row always gets it.
        // Because it is read through activity, activity must not be null here.
        tvImContent6.setTextColor(activity.getResources().getColor(R.color.im_text_color1));
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        // Field 7 is not shown; it is the record id the click passes on.
        final String registerRecordId = StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content7());
        updateSelection(selectMode, msgTipDoInfo);
        // The whole row is the click target. For a jump flag of 1 it opens the register record
        // screen, with the id inside a Bundle under "bundle_login" as key "register_record_id".
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    if (isJump == 1) {
                        Bundle b = new Bundle();
                        b.putString("register_record_id", registerRecordId);
                        Intent intent = new Intent(activity, RegisterRecordItemDetailActivity.class);
                        intent.putExtra("bundle_login", b);
                        if(activity != null){
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
    }
}
