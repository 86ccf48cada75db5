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
 * IM取消预约就诊提醒
 */
public class IMCancelRegistrationAppointmentReminderViewholder extends IMBaseViewholder {
    /**
     * Uses the same layout ids as the call notification. tv_im_content6 is bound but never written
     * here.
     */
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

    private View rootView;
    private BaseActivity activity;

    /**
     * rootView must be set before ButterKnife.bind, which binds the fields from it.
     */
    public IMCancelRegistrationAppointmentReminderViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.rootView = view;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * A null list or a null entry returns before any view is updated.
     */
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> list, boolean isSelect) {
        if (list == null) {
            return;
        }
        final DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        // Needs the full list and the position, so position must index this same list.
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer isJump = info.getMsgtip_is_jump();
        Long createTime = info.getMsgtip_create_time();
        String dataTime = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(dataTime);
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        // Content field 6 is not displayed. It holds the registration record id opened on click,
        // and it is final so the click callback can capture it.
        final String registrationId = info.getMsgtip_content6();
        // Only a jump flag of exactly 1 shows the details row.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(isSelect, info);
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // The callback value is null-checked before unboxing.
                if (null != aBoolean && aBoolean) {
                    // With any flag other than 1, a click does nothing.
                    if (isJump == 1) {
                        /**
                         * 挂号记录详情
                         */
                        Bundle bundle = new Bundle();
                        // The id is nested under key register_record_id inside a Bundle stored as
                        // extra bundle_login; it is not a direct extra. A null id is put as it is.
                        bundle.putString("register_record_id", registrationId);
                        Intent it = new Intent(activity, RegisterRecordItemDetailActivity.class);
                        it.putExtra("bundle_login", bundle);
                        // Starts the screen from the holder's activity, not from the view's
                        // context.
                        activity.startActivity(it);
                    }


                }
            }
        });
    }

}
