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
 * Shows a questionnaire result message. Tapping it opens a web page only when the item's jump flag
 * is 1.
 */
public class IMQuestionnaireResultViewholder extends IMBaseViewholder {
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
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View rootView;

    public IMQuestionnaireResultViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(rootView, callback);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Returns without binding when the list or the entry at position is null. Position must be a
     * valid index or get throws.
     */
    public void bindResultMessage(int position, final ArrayList<DBMsgTipDoInfo> items, boolean needShowCheckBox) {
        if (items == null) return;
        final DBMsgTipDoInfo item = items.get(position);
        if (item == null) return;
        // 是否显示时间
        ImManager.getInstance().showTime(position, items, tvImTime);
        // The flag is read once here and captured by the click callback, so the tap acts on the
        // value from bind time.
        final Integer isJump = item.getMsgtip_is_jump();
        Long createTime = item.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        tvImTitle.setText(StringUtils.nullToEmpty(item.getMsgtip_title()));
        tvImContent.setText(activity.getString(R.string.h_im_questionnaire_content4, StringUtils.nullToEmpty(item.getMsgtip_content3())));
        tvImContent1.setText(StringUtils.nullToEmpty(item.getMsgtip_content5()));
        tvImPatientName.setText(StringUtils.nullToEmpty(item.getMsgtip_content2()));
        // The details row is shown only for jump flag 1, the same condition the tap handler
        // checks.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        //是否需要需要选中框
        updateSelection(needShowCheckBox, item);
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // Only a true result with the jump flag set opens the page. A null or false result
                // does nothing.
                if (result != null && result &&isJump == 1) {
                    String title = StringUtils.nullToEmpty(item.getMsgtip_content6());
                    // Example: with content1 "a", content4 "7" and content7 "q", the URL is
                    // BASE_URL + "a?registerId=7&issueCode=q". The page title comes from content6.
                    String url = ImUrlConfig.BASE_URL + StringUtils.nullToEmpty(item.getMsgtip_content1()) + "?registerId=" + StringUtils.nullToEmpty((item.getMsgtip_content4() + "&issueCode="+StringUtils.nullToEmpty(item.getMsgtip_content7())));
                    ImManager.getInstance().openWebPage(activity, title, url, 0);
                }
            }
        });
    }
}
