package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBPushInfoActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Card for a family-doctor info push. A tap opens the push detail activity instead of a web page.
 */
public class IMFamilyDoctorInfoViewholder extends IMBaseViewholder {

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

    public IMFamilyDoctorInfoViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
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

        // content1 is the patient name here. content itself is both the description on the card
        // and the value handed over on tap.
        final String patientName = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

        updateSelection(selectMode, dbMsgTipInfo);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean value) {
                // Null and false from the click callback are both ignored.
                if (value != null && value) {
                    // Only an is_jump value of 1 starts the detail activity.
                    if (isJump.intValue() == 1) {
                        // This is read from the model at tap time, so it reflects the object's
                        // value then, not at bind time.
                        final String path = StringUtils.nullToEmpty(dbMsgTipInfo.getMsgtip_content());
                        Intent intent = new Intent(activity, XZBPushInfoActivity.class);
                        // Extras are matched by key string, so these names must stay in step with
                        // the code that reads them. "one" carries the content and "two" the title.
                        intent.putExtra("im_family_doctor_info_view_holder_one", path);
                        intent.putExtra("im_family_doctor_info_view_holder_two", StringUtils.nullToEmpty(title));
                        activity.startActivity(intent);
                    }

                }
            }
        });
    }
}
