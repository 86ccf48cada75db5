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
 * A reminder row with time, title and content. Outside select mode, a tap opens the detail held in
 * msgtip_content2.
 */
public class IMAdviceReminderViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View itemView;

    private BaseActivity activity;

    public IMAdviceReminderViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null list or null entry returns without binding. The position must be a valid index into
     * datas.
     */
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> datas, boolean selectMode) {
        if (datas == null) {
            return;
        }
        final DBMsgTipDoInfo info = datas.get(position);
        if (info == null) {
            return;
        }

        // Whether the time shows depends on this position and the list, so neighbouring entries
        // affect this row.
        ImManager.getInstance().showTime(position, datas, tvImTime);

        // The creation time must be non-null, because it is unboxed here.
        Long msgtip_create_time = info.getMsgtip_create_time();
        String timeText = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
        tvImTime.setText(timeText);

        final String msgtip_title = info.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));

        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));

        updateSelection(selectMode, info);


        // This replaces the tap listener set in the base constructor. In select mode, a tap
        // toggles selection instead of opening the detail.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    String msgtip_content2 = info.getMsgtip_content2();
                    ImManager.getInstance().openDetail(activity, msgtip_content2);
                }
            }
        });


    }
}
