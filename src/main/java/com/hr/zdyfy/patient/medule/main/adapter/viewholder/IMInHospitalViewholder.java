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
 * Row for a hospital-stay tip. A click opens a web page built from ImUrlConfig.BASE_URL.
 */
public class IMInHospitalViewholder extends IMBaseViewholder {

    private View rootView;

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
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    /**
     * 构造方法
     *
     * @param itemView view
     * @param callback   Pair
     */
    public IMInHospitalViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
        // Every @BindView id must exist in the row layout, or binding fails here.
        ButterKnife.bind(this, itemView);
    }


    /**
     * 绑定view的信息
     *
     * @param position     position
     * @param data         data
     * @param selectMode boolean
     */
    public void bindMessage(int position, ArrayList<DBMsgTipDoInfo> data, final boolean selectMode) {
        // A null list or a null entry returns before any view is set, so the row keeps its
        // previous text.
        if (data == null) {
            return;
        }
        final DBMsgTipDoInfo info = data.get(position);
        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, data, tvImTime);
        final Integer isJump = info.getMsgtip_is_jump();//isJump 1可跳转 0不可跳转

        Long msgtip_create_time = info.getMsgtip_create_time();
        String message_create_time = ImManager.getInstance().formatTime(msgtip_create_time);
        tvImTime.setText(message_create_time);

        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));

        // The views are offset by one: tvImContent1 shows content2, and so on up to tvImContent5,
        // which shows content6. Only content3 goes through DateUtils.formatDate.
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent2.setText(DateUtils.formatDate(info.getMsgtip_content3()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));

        // The details row is visible only when isJump is 1. The same value decides whether a click
        // opens the page.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectMode, info);//是否被选中，被选中后改变状态

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                //跳转相关页面
                if (clicked != null && clicked) {
                    if (isJump == 1) {
                        // The page title here is the message title, unlike the medical row, which
                        // uses content9.
                        String appTitle = StringUtils.nullToEmpty(info.getMsgtip_title());
                        // For example, content1 "page" and content7 "42" give BASE_URL +
                        // "page?msgId=42". A null value becomes an empty string, so a missing
                        // content7 leaves nothing after "msgId=".
                        String url = ImUrlConfig.BASE_URL + StringUtils.nullToEmpty(info.getMsgtip_content1())
                                + "?msgId=" + StringUtils.nullToEmpty(info.getMsgtip_content7());
                        ImManager.getInstance().openWebPage(activity, appTitle, url, 0);
                    }
                }
            }
        });
    }

}
