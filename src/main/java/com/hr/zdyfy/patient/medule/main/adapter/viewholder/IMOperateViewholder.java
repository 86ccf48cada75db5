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
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.DateUtils;

import java.util.ArrayList;

/**
 * 类名：手术提醒
 */
public class IMOperateViewholder extends IMBaseViewholder {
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

    @BindView(R.id.tv_im_content5)
    TextView tvImContent5;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.tv_im_content7)
    TextView tvImContent7;
    @BindView(R.id.tv_im_content8)
    TextView tvImContent8;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View view;
    private BaseActivity activity;

    public IMOperateViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.view = itemView;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    /**
     * Fills one surgery reminder row. A null list or a null entry returns early, and a reused row
     * keeps its earlier text.
     */
    public void bindMessage(final int position, ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
        if (list == null) {
            return;
        }
        final DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer jumpType = info.getMsgtip_is_jump();
        final Long msgtip_create_time = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
        // Set after updateTimeView, so this formatted time is what stays in tvImTime.
        tvImTime.setText(time);
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));

        // The message fields are offset by one from the views. Content2 is formatted with
        // formatContent, content3 with DateUtils.formatDate, and content4 to content9 fill views 3
        // to 8 as they are. Content1 and content10 are never shown and only feed the URL.
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent2.setText(DateUtils.formatDate(info.getMsgtip_content3()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));

        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));
        tvImContent6.setText(StringUtils.nullToEmpty(info.getMsgtip_content7()));
        tvImContent7.setText(StringUtils.nullToEmpty(info.getMsgtip_content8()));
        tvImContent8.setText(StringUtils.nullToEmpty(info.getMsgtip_content9()));
        // The details strip shows only for jump flag 1, the same condition the click handler
        // checks.
        llImDetails.setVisibility(jumpType == 1 ? View.VISIBLE : View.GONE);
        updateSelection(selectMode, info);
        // The whole row is clickable. When the callback reports true and the flag is 1, a page
        // opens whose URL is built from content1 and content10, with the message title as its
        // title.
        bindClickAction(view, new ValueCallback<Boolean>() {

            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (jumpType == 1) {
                        String title = StringUtils.nullToEmpty(info.getMsgtip_title());
                        String msgtip_content1 = StringUtils.nullToEmpty(info.getMsgtip_content1());
                        String msgtip_content10 = StringUtils.nullToEmpty(info.getMsgtip_content10());
                        String url = ImManager.getInstance().buildOperateUrl(msgtip_content1, msgtip_content10);
                        ImManager.getInstance().openWebPage(activity, title, url, 0);
                    }
                }
            }
        });
    }
}
