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
 * Row for a pay tip with four label/value pairs. Fields stay package-visible for the binding
 * class.
 */
public class IMInquiryPayViewholder extends IMBaseViewholder {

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
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View itemView;
    private BaseActivity activity;

    /**
     * ButterKnife.bind runs after the base constructor and fills both base and subclass fields
     * from v.
     */
    public IMInquiryPayViewholder(View v, BaseActivity activity, Pair<Integer, Integer> callback) {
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
        // position must be a valid index into msgList. An out-of-range value throws.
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
        // Value views run one slot ahead of their content, so tvImContent1 shows content2 and
        // tvImContent4 shows content5.
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent3.setText(content4);
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        // isJump is unboxed, so null throws NullPointerException. Only 1 shows the details row.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(isEditMode, info);
    }

}
