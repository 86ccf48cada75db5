package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * 类名：科室导诊
 */
public class IMMedicalGuideViewholder extends IMBaseViewholder {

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
    @BindView(R.id.rl_content4)
    RelativeLayout rlContent4;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View view;
    private BaseActivity activity;

    /**
     * The base constructor runs before the bind call. The bind call fills the fields declared here
     * and, through the parent binding, the base fields such as tvImTime.
     */
    public IMMedicalGuideViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.view = itemView;
        this.activity = activity;
        ButterKnife.bind(this, view);
    }

    /**
     * Fills one guide row from the entry at position. A null list or a null entry returns early,
     * so a reused row keeps whatever text it showed before.
     */
    public void bindMessage(int position, ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
        if (list == null) {
            return;
        }
        DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer jumpType = info.getMsgtip_is_jump();
        final Long msgtip_create_time = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
        // This text is set after updateTimeView, so it replaces any text that call put in
        // tvImTime.
        tvImTime.setText(time);

        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent2.setText(DateUtils.formatDate(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        // The content4 code chooses the label. "I" shows the content11 string and "O" shows the
        // content12 string. Any other value, including an empty one, hides rlContent4. The match
        // is case-sensitive.
        String content4 = StringUtils.nullToEmpty(info.getMsgtip_content4());
        boolean isInHospital = TextUtils.equals("I", content4);
        if (isInHospital) {
            rlContent4.setVisibility(View.VISIBLE);
            tvContent4.setText(activity.getText(R.string.h_im_inhospital_content11));
        } else {
            boolean isOutHospital = TextUtils.equals("O", content4);
            if (isOutHospital) {
                rlContent4.setVisibility(View.VISIBLE);
                tvContent4.setText(activity.getText(R.string.h_im_inhospital_content12));
            } else {
                rlContent4.setVisibility(View.GONE);
            }
        }
        // The details strip is shown only when the jump flag is 1. The click handler checks the
        // same flag, so rows without the strip do nothing when tapped.
        llImDetails.setVisibility(jumpType == 1 ? View.VISIBLE : View.GONE);
        updateSelection(selectMode, info);
        // The whole row is the click target. A guide page opens only when the callback reports
        // true and the flag is 1. Its URL is built from content1 and content8, and the message
        // title is used as the page title.
        bindClickAction(view, new ValueCallback<Boolean>() {

            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (jumpType == 1) {
                        String title = StringUtils.nullToEmpty(info.getMsgtip_title());
                        String msgtip_content8 = StringUtils.nullToEmpty(info.getMsgtip_content8());
                        String msgtip_content1 = StringUtils.nullToEmpty(info.getMsgtip_content1());
                        String url = ImManager.getInstance().buildGuideUrl(msgtip_content1, msgtip_content8);
                        ImManager.getInstance().openWebPage(activity, title, url, 0);
                    }
                }
            }
        });
    }
}
