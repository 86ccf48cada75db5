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
 * 停车缴费管理
 */

public class IMParkingViewholder extends IMBaseViewholder {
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
    private View rootView;
    private BaseActivity activity;

    public IMParkingViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * pos must be a valid index into db. A null list or null entry returns early and leaves the
     * previous row's text in place. The jump flag must be non-null, since comparing it with 1
     * unboxes it.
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
        //内容
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        // content1 to content4 fill value rows one to four in order. The tvContent labels keep
        // their layout text.
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        //底部数据
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(isEdit, info);
        // The callback is re-registered on each bind so that it captures this row's isJump.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean val) {
                if (val != null && val) {
                    if (isJump == 1) {
                    }
                }
            }
        });
    }
}
