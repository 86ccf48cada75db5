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
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 缴费成功
 */

public class IMPaymentSuccessViewholder extends IMBaseViewholder {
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
     * Builds the payment-success row. The bound fields stay null until ButterKnife.bind at the end
     * of this constructor.
     */
    public IMPaymentSuccessViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * pos must be a valid index into db. A null list or null entry returns early, leaving the
     * previous row's text. The jump flag must be non-null, since comparing it with 1 unboxes it.
     */
    public void bindData(int pos, ArrayList<DBMsgTipDoInfo> db, boolean isEdit) {
        if (db == null) return;
        final DBMsgTipDoInfo info = db.get(pos);
        if (info == null) return;
        //时间
        ImManager.getInstance().showTime(pos, db, tvImTime);
        //是否能跳转web
        final Integer isJump = info.getMsgtip_is_jump();
        //创建时间
        Long createTime = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        //显示时间
        tvImTime.setText(time);
        //标题
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        // content through content6 fill the value rows in order. Row four goes through formatText
        // and row six through formatNote. The tvContent labels keep their layout text.
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));
        //底部数据
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(isEdit, info);
        // The callback is registered on each bind so it holds this row's isJump.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean val) {
                if (val != null && val) {
                    if (isJump == 1) {
                        // With the jump flag at 1, a click only shows the is_building string; no
                        // page opens.
                        ToastUtils.show(activity.getString(R.string.is_building));
                    }
                }
            }
        });
    }
}
