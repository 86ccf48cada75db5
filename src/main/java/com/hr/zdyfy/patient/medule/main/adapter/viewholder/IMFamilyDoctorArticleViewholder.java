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
 * Card for a family-doctor article tip. A tap opens the article in the web activity, and only when
 * the tip is marked as jumpable.
 */
public class IMFamilyDoctorArticleViewholder extends IMBaseViewholder {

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

    public IMFamilyDoctorArticleViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.itemView = view;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    public void bindData(final int position, final ArrayList<DBMsgTipDoInfo> models, final boolean selectMode) {
        if (models == null) {
            return;
        }

        // position must be within models, or get throws. A null entry returns before any view is
        // touched.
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

        // 获取资讯内容id
        final String infoId = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content2());

        // For this card type content1 holds the patient name and content2 the article id used in
        // the link.
        final String patientName = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

        updateSelection(selectMode, dbMsgTipInfo);

        // The callback's Boolean decides whether the tap should act. Null and false are both
        // ignored.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                if (value != null && value) {
                    // Only an is_jump value of 1 opens the page. Any other value makes the tap do
                    // nothing.
                    if (isJump.intValue() == 1) {
                        Intent intent = new Intent(activity, XSBundleWebActivity.class);
                        Bundle bundle = new Bundle();
                        // The web activity gets its title and address inside a Bundle stored under
                        // "bundle_login", not as plain extras.
                        bundle.putString("title_bundle_web", StringUtils.nullToEmpty(title));
                        // The id is appended as is, so id 57 ends the link with "?infoid=57". An
                        // empty id still builds the link, ending in "infoid=".
                        bundle.putString("path_bundle_web",
                                "https://hospital.example:4433/portal-interface/toPatientInformation/viewInformationById.action?infoid="
                                + infoId);
                        intent.putExtra("bundle_login", bundle);
                        activity.startActivity(intent);
                    }
                }
            }
        });
    }
}
