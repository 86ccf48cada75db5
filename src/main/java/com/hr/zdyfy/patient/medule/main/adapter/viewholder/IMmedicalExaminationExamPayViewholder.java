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
 * 体检检查缴费提醒
 */
public class IMmedicalExaminationExamPayViewholder extends IMBaseViewholder {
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
    private View itemView;
    private BaseActivity activity;

    /**
     * activity is the context passed to openMessageDetail when an entry with isJump 1 is tapped.
     */
    public IMmedicalExaminationExamPayViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        // The annotated view fields stay null until this call.
        ButterKnife.bind(this, itemView);
    }

    /**
     * position must be a valid index of listBeans, or get throws IndexOutOfBoundsException. A null
     * list or null entry returns early and leaves the row showing whatever it showed before.
     */
    public void bindMessage(final int position, ArrayList<DBMsgTipDoInfo> listBeans, boolean selectMode) {
        if (listBeans == null) {
            return;
        }
        final DBMsgTipDoInfo listBean = listBeans.get(position);
        if (listBean == null) {
            return;
        }
        //时间格式
        ImManager.getInstance().showTime(position, listBeans, tvImTime);
        // Only the value 1 shows the details row and makes a tap open the detail.
        final Integer isJump = listBean.getMsgtip_is_jump();
        // This is the same element as listBean.
        Long createTime = listBeans.get(position).getMsgtip_create_time();
        String showTime = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(showTime);
        // content5 is both shown in tvImContent4 and passed to openMessageDetail, so changing its
        // source changes both.
        final String content5 = StringUtils.nullToEmpty(listBean.getMsgtip_content5());
        tvImTitle.setText(StringUtils.nullToEmpty(listBean.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(listBean.getMsgtip_content()));
        // View numbers run one behind the content fields: tvImContent1 to tvImContent5 show
        // content2 to content6, and content1 is never shown.
        tvImContent1.setText(StringUtils.nullToEmpty(listBean.getMsgtip_content2()));
        tvImContent2.setText(StringUtils.nullToEmpty(listBean.getMsgtip_content3()));
        // Only content4 goes through getFormattedText.
        tvImContent3.setText(StringUtils.nullToEmpty(listBean.getMsgtip_content4()));
        tvImContent4.setText(content5);
        tvImContent5.setText(StringUtils.nullToEmpty(listBean.getMsgtip_content6()));
        // The details row and the tap action test the same isJump == 1 condition and should be
        // kept in step.
        if (isJump == 1) {
            llImDetails.setVisibility(View.VISIBLE);
        } else {
            llImDetails.setVisibility(View.GONE);
        }
        updateSelection(selectMode, listBean);
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean isTap) {
                // Only an explicit true opens the detail; null or false does nothing.
                if (isTap != null && isTap && isJump == 1) {
                    ImManager.getInstance().openMessageDetail(activity, content5, 0);
                }
            }
        });
    }
}
