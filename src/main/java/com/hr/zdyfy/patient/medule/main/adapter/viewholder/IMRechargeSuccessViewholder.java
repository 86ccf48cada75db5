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
 * 充值结果
 */

public class IMRechargeSuccessViewholder extends IMBaseViewholder {

    private View itemView;
    private BaseActivity activity;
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
    /**
     * Binds the annotated views from itemView at once, so its layout must hold every id listed
     * above or binding fails here.
     */
    public IMRechargeSuccessViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callBack) {
        super(itemView, callBack);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows one recharge-result message from items at position. A null list or null entry returns
     * before any view is touched, so the row keeps whatever it showed before.
     */
    public void bind(int position, ArrayList<DBMsgTipDoInfo> items, boolean selectMode) {
        if(items == null){
            return;
        }
        final DBMsgTipDoInfo msgTipDoInfo = items.get(position);
        if(msgTipDoInfo == null){
            return;
        }
        // tvImTime is inherited from IMBaseViewholder; its text is set just below, after
        // bindTimeView runs.
        ImManager.getInstance().showTime(position,items,tvImTime);
        final Integer isJump = msgTipDoInfo.getMsgtip_is_jump();
        Long createTime = msgTipDoInfo.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);

        tvImTitle.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content3()));
        // In this message type field 4 gets the highlighted style, field 6 the secondary one, and
        // the rest the plain one.
        tvImContent4.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content5()));

        tvImContent6.setText(StringUtils.nullToEmpty(msgTipDoInfo.getMsgtip_content6()));

        // Only a jump flag of exactly 1 shows the details row; any other value hides it with GONE,
        // so it takes no space.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectMode,msgTipDoInfo);
        // The whole row is the click target. Only a non-null true result acts, and then only with
        // a toast for jumpable messages; no screen is opened.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if(clicked != null && clicked){
                    if(isJump == 1){
                        ToastUtils.show(IMRechargeSuccessViewholder.this.activity.getString(R.string.is_building));
                    }
                }
            }
        });

    }
}
