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
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Card for a family-doctor question. A tap opens a web visit page addressed by the register id and
 * the issue code.
 */
public class IMFamilyDoctorQuestionViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;

    @BindView(R.id.tv_im_content)
    TextView tvImContent;

    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;

    private View itemView;
    private BaseActivity activity;

    public IMFamilyDoctorQuestionViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.itemView = view;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    public void bindData(final int position, final ArrayList<DBMsgTipDoInfo> models, final boolean selectMode) {
        if (models == null) {
            return;
        }

        // position must be within models. A null entry returns before any view is updated.
        final DBMsgTipDoInfo dbMsgTipInfo = models.get(position);
        if (dbMsgTipInfo == null) {
            return;
        }

        // 一级标题-时间
        ImManager.getInstance().showTime(position, models, tvImTime);
        //是否可跳转
        final Integer isJump = dbMsgTipInfo.getMsgtip_is_jump();
        Long msgTipCreateTime = dbMsgTipInfo.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgTipCreateTime);
        tvImTime.setText(time);

        //二级标题
        final String title = dbMsgTipInfo.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        //三级标题描述
        // 描述
        tvImContent.setText(StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content()));

        // For this card type content1 and content2 carry ids used in the link, not display text.
        final String registerId = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content1());
        final String issueCode = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content2());

        updateSelection(selectMode, dbMsgTipInfo);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // Null and false from the click callback are both ignored.
                if (value != null && value) {
                    // Only an is_jump value of 1 opens the page.
                    if (isJump.intValue() == 1) {

                        Intent intent = new Intent(activity, XSBundleWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title_bundle_web", StringUtils.nullToEmpty(title));
                        // Both values are appended raw. registerId "R1" and issueCode "9" give
                        // "?registerId=R1&issueCode=9". Empty values still produce both
                        // parameters.
                        bundle.putString("path_bundle_web",
                                "https://hospital.example:4433/portal-interface/linkPageAction/autoVisitPageToInternational.action?registerId="
                                + registerId + "&issueCode=" + issueCode);
                        // The web activity reads title and address from the Bundle under
                        // "bundle_login".
                        intent.putExtra("bundle_login", bundle);
                        activity.startActivity(intent);
                    }

                }
            }
        });
    }
}
