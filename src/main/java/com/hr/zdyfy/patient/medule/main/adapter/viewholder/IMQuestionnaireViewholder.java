package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImUrlConfig;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * 问卷
 */
public class IMQuestionnaireViewholder extends IMBaseViewholder {
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View rootView;

    public IMQuestionnaireViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(rootView, callback);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Binds a questionnaire message. Returns early on a null list or a null entry, and position
     * must be a valid index.
     */
    public void bindQuestionnaireMessage(int position, final ArrayList<DBMsgTipDoInfo> items, boolean needShowCheckBox) {
        if (items == null) return;
        final DBMsgTipDoInfo item = items.get(position);
        if (item == null) return;
        // 是否显示时间
        ImManager.getInstance().showTime(position, items, tvImTime);
        // Captured by the click callback, so the tap uses the flag value from bind time.
        final Integer isJump = item.getMsgtip_is_jump();
        Long createTime = item.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        tvImTitle.setText(StringUtils.nullToEmpty(item.getMsgtip_title()));
        String content2 = StringUtils.nullToEmpty(item.getMsgtip_content2());
        String content3 = StringUtils.nullToEmpty(item.getMsgtip_content3());
        // The string resource takes two arguments in this order: the formatted name from content2,
        // then content3.
        tvImContent.setText(activity.getString(R.string.h_im_questionnaire_content1, content2, content3));
        // The details row is visible only for jump flag 1, matching the tap check below.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        //是否需要需要选中框
        updateSelection(needShowCheckBox, item);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // A tap first passes the registerId to checkQuestionnaireStatus. Nothing is opened
                // until that callback answers.
                if (result != null && result && isJump == 1) {
                    final String registerId = StringUtils.nullToEmpty(item.getMsgtip_content4());
                    ImManager.getInstance().checkQuestionnaireStatus(activity, registerId, new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean entity) {
                            // A null status opens nothing. True opens the page with mode 0 and
                            // false with mode 2.
                            if (entity != null) {
                                String title = StringUtils.nullToEmpty(item.getMsgtip_content5());
                                // Example: content1 "a", registerId "7" and content6 "q" give
                                // BASE_URL + "a?registerId=7&issueCode=q". The title comes from
                                // content5 here, not content6 as in the result holder.
                                String url = ImUrlConfig.BASE_URL + StringUtils.nullToEmpty(item.getMsgtip_content1()) + "?registerId=" + registerId + "&issueCode="+StringUtils.nullToEmpty(item.getMsgtip_content6());
                                if (entity) {
                                    ImManager.getInstance().openWebPage(activity, title, url, 0);
                                } else {
                                    ImManager.getInstance().openWebPage(activity, title, url, 2);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
