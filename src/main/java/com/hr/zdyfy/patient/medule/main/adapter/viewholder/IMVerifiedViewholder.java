package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * @FileName:com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMVerifiedViewholder.java
 * @Description: 认证消息
 */
public class IMVerifiedViewholder extends IMBaseViewholder {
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
     * Views are bound after the base constructor runs. The activity is kept for the verify page
     * opened on tap.
     */
    public IMVerifiedViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> longClickHandler) {
        super(rootView, longClickHandler);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Fills the verification row. A null list or null entry returns early, and position must be a
     * valid index.
     */
    public void bindVerifiedMessage(int position, ArrayList<DBMsgTipDoInfo> msgArray, boolean checkOrNot) {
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
        // The raw name is kept for the tap, while the screen shows its formatName form.
        final String patientName = StringUtils.nullToEmpty(bean.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));
        // Only is_jump equal to 1 shows the details text and lets a tap open the verify page.
        tvImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(checkOrNot, bean);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (null != clicked && clicked) {

                    if (isJump == 1) {

                        // content2, content4 and content5 supply the id, sex name and id card
                        // number. content3 is not read by this type.
                        String mpiId = StringUtils.nullToEmpty(bean.getMsgtip_content2());
                        String sexName = StringUtils.nullToEmpty(bean.getMsgtip_content4());
                        String idcardNo = StringUtils.nullToEmpty(bean.getMsgtip_content5());

                        // This local shadows the outer bean, so from here on bean is the new
                        // RegisterPatientMessageBean, not the message.
                        RegisterPatientMessageBean bean = new RegisterPatientMessageBean();
                        bean.setPatientName(patientName);
                        bean.setId(mpiId);
                        bean.setPatientSexName(sexName);
                        bean.setPatientIdentitycard(idcardNo);

                        ImManager.getInstance().openPatientVerify(activity, bean);
                    }
                }
            }
        });

    }
}
