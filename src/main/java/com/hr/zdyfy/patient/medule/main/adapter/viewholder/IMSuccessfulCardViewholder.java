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
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;

/**
 * @FileName:com.hr.zdyfy.patient.medule.main.adapter.viewholder.IMSuccessfulCardViewholder.java
 * @Description: 就诊卡办理成功
 */
public class IMSuccessfulCardViewholder extends IMBaseViewholder {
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
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View rootView;

    /**
     * Views are bound after the base constructor runs. The activity is kept only for the toast
     * text on tap.
     */
    public IMSuccessfulCardViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> longClickHandler) {
        super(rootView, longClickHandler);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Fills the card-success row. A null list or null entry returns early, and position must be a
     * valid index.
     */
    public void bindSuccessfulCardMessage(int position, ArrayList<DBMsgTipDoInfo> msgArray, boolean checkOrNot) {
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

        // content1 is shown as a formatted name, content2 masked, and content3 to content5 as
        // stored. The label views tvContent1 to tvContent5 are bound but not changed here.
        tvImContent1.setText(StringUtils.nullToEmpty(bean.getMsgtip_content1()));
        tvImContent2.setText(PrivacyUtils.mask(StringUtils.nullToEmpty(bean.getMsgtip_content2())));
        tvImContent3.setText(StringUtils.nullToEmpty(bean.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(bean.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(bean.getMsgtip_content5()));

        // This type hides the whole details row, not just its text, when is_jump is not 1.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(checkOrNot, bean);

        // A tap with is_jump 1 only shows the is_building toast. This type never navigates.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (null != clicked && clicked) {

                    if (isJump == 1) {
                        ToastUtils.show(activity.getString(R.string.is_building));
                    }
                }
            }
        });
    }
}
