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
import com.hr.zdyfy.patient.util.utils.DateUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a medical-tip message. It shows content2 to content6, and a click opens a web page whose
 * address is built from the message fields.
 */
public class IMGetMedicalViewholder extends IMBaseViewholder {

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
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    @BindView(R.id.tv_im_content5)
    TextView tvImContent5;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    /**
     * 构造方法
     *
     * @param itemView view
     * @param callback   Pair
     */
    public IMGetMedicalViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        // The base class gets the item view and the Pair before this class stores its own fields
        // and binds its views.
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
        // Every @BindView id must exist in the row layout, or binding fails here while the row is
        // created.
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
        // A null list or a null entry returns before any view is set, so the row keeps whatever
        // text it showed before. The position must be inside the list.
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

        // The raw content2, with null turned into an empty string, is kept for the click handler.
        // The view shows the formatContent version instead.
        final String content2 = StringUtils.nullToEmpty(info.getMsgtip_content2());
        tvImContent1.setText(StringUtils.nullToEmpty(content2));
        tvImContent2.setText(DateUtils.formatDate(info.getMsgtip_content3()));

        final String content4 = StringUtils.nullToEmpty(info.getMsgtip_content4());
        final String content5 = StringUtils.nullToEmpty(info.getMsgtip_content5());
        final String content6 = StringUtils.nullToEmpty(info.getMsgtip_content6());
        tvImContent4.setText(content4);
        tvImContent5.setText(content5);
        tvImContent6.setText(content6);

        // The details row is visible only when isJump is 1. In the same case the click opens a
        // page.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(selectMode, info);//是否被选中，被选中后改变状态

        // The callback value must be a non-null true before anything opens. Both checks run when
        // the row is clicked, not when it is bound.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    if (isJump == 1) {
                        String appTitle = StringUtils.nullToEmpty(info.getMsgtip_content9());
                        String docOrgName = StringUtils.nullToEmpty(info.getMsgtip_content8());
                        // The arguments go in this order: content1, content2, content4, content8,
                        // content5, content6. content9 is not part of the address; it is used as
                        // the page title.
                        final String url = ImManager.getInstance().buildContent(StringUtils.nullToEmpty(info.getMsgtip_content1()),
                                content2,
                                content4,
                                docOrgName,
                                content5,
                                content6);
                        ImManager.getInstance().openWebPage(activity, appTitle, url, 0);
                    }
                }
            }
        });

    }
}
