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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Same shape as the cancel row plus tvImContent4. Fields stay package-visible so the binding class
 * can assign them.
 */
public class IMInquiryChargeBackViewholder extends IMBaseViewholder {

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
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View itemView;
    private BaseActivity activity;

    public IMInquiryChargeBackViewholder(View v, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(v, callback);
        itemView = v;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> msgList, boolean isEditMode) {
        if (msgList == null) {
            return;
        }
        // position must index an existing element. An out-of-range value throws before the null
        // checks can help.
        final DBMsgTipDoInfo info = msgList.get(position);
        if (info == null) {
            return;
        }
        // 时间
        ImManager.getInstance().showTime(position, msgList, tvImTime);
        final Integer isJump = info.getMsgtip_is_jump();
        final Long createTime = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        String content4 = StringUtils.nullToEmpty(info.getMsgtip_content4());
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        // Slot 3 goes through formatValue, while the other slots use formatContent.
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent3.setText(content4);
        // tvImContent4 shows content5, which keeps the one-ahead offset where tvImContentN
        // displays content N+1.
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        // A null isJump throws on unboxing. Any value other than 1 hides the details row.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(isEditMode, info);
    }

}
