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
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 出院通知
 */

public class IMOutHospitalViewholder extends IMBaseViewholder {
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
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
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View rootView;
    private BaseActivity activity;

    public IMOutHospitalViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * pos must be a valid index into db, because get is called without a range check. A null list
     * or a null entry returns early, and the views keep what they showed before. The jump flag
     * must be non-null, because comparing it with 1 unboxes it.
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
        // content1 and content8 are not displayed; they only build the link in the click handler.
        // The first value row comes from content2.
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent2.setText(DateUtils.formatDate(info.getMsgtip_content3()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        // Rows five and six read content7 and content6 respectively, not in numeric order.
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content7()));
        tvImContent6.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));
        //底部数据
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(isEdit, info);
        // The listener is registered on every bind, so the captured info and isJump belong to the
        // row shown now.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean val) {
                if (val != null && val && isJump == 1) {
                    String title = StringUtils.nullToEmpty(info.getMsgtip_title());
                    // Example: base + "a/b" + "?msgId=" + "7" gives base + "a/b?msgId=7". content1
                    // must carry no query string of its own, or the URL gets two '?'.
                    String url = ImUrlConfig.WEB_BASE_URL + StringUtils.nullToEmpty(info.getMsgtip_content1())+"?msgId="+StringUtils.nullToEmpty(info.getMsgtip_content8());
                    ImManager.getInstance().openWebPage(activity, title, url, 0);
                }
            }
        });
    }
}
