package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Context;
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
 * Row for an inspection report notice: title, summary and five value lines. When the message is
 * marked as jumpable, a click opens the report screen.
 */
public class IMInspectionReportViewholder extends IMBaseViewholder {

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

    public IMInspectionReportViewholder(final View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null list or a null entry returns early and leaves the previous content in place.
     */
    public void bindMessage(int position, final ArrayList<DBMsgTipDoInfo> datas, boolean isSelectMode) {


        if (datas == null) {
            return;
        }

        final DBMsgTipDoInfo info = datas.get(position);

        if (info == null) {
            return;
        }

        ImManager.getInstance().showTime(position, datas, tvImTime);

        // Read once and captured by the click handler, so the click acts on the value from bind
        // time.
        final Integer isJump = info.getMsgtip_is_jump();

        Long msgTime = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgTime);
        tvImTime.setText(time);

        String title = info.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        String content = info.getMsgtip_content();
        tvImContent.setText(StringUtils.nullToEmpty(content));


        // The value lines are offset by one: tvImContent1 shows content2, and so on up to
        // tvImContent5, which shows content6. content1 is not shown in this row.
        String content1 = info.getMsgtip_content2();
        tvImContent1.setText(StringUtils.nullToEmpty(content1));

        String content2 = info.getMsgtip_content3();
        // content3 goes through DateUtils.formatDate rather than being shown raw.
        tvImContent2.setText(DateUtils.formatDate(content2));

        String content3 = info.getMsgtip_content4();
        tvImContent3.setText(StringUtils.nullToEmpty(content3));

        String content4 = info.getMsgtip_content5();
        tvImContent4.setText(StringUtils.nullToEmpty(content4));

        String content5 = info.getMsgtip_content6();
        tvImContent5.setText(StringUtils.nullToEmpty(content5));


        // The details area shows only when isJump is 1, the same condition the click handler
        // checks.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(isSelectMode, info);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean callbackValue) {

                // Needs both a confirmed click and isJump equal to 1. The activity is passed as a
                // plain Context.
                if (callbackValue != null && callbackValue && isJump == 1) {
                    ImManager.getInstance().openReport(activity);
                }
            }
        });

    }


}
