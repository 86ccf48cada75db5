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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Display-only row for a follow-up notice. It never calls bindClickAction, so no tap action is
 * registered here.
 */
public class IMFollowUpNoticeViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View itemView;

    public IMFollowUpNoticeViewholder (View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView =itemView;
        this.activity = activity;

        ButterKnife.bind(this, itemView);
    }

    public void bindData(int position, final ArrayList<DBMsgTipDoInfo> list, boolean selectMode) {
        // A null list or null entry returns early. An out-of-range position still throws from
        // list.get.
        if (list == null) { return; }

        final DBMsgTipDoInfo msgTip = list.get(position);
        if (msgTip == null) { return; }

        ImManager.getInstance().showTime(position, list, tvImTime);

        Long create_time = msgTip.getMsgtip_create_time();
        String showTime = ImManager.getInstance().formatTime(create_time);
        tvImTime.setText(showTime);

        String msgtip_title = msgTip.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
        tvImContent.setText(StringUtils.nullToEmpty(msgTip.getMsgtip_content()));

        updateSelection(selectMode, msgTip);

    }
}
