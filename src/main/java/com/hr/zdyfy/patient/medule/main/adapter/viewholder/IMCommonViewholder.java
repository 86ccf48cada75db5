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
 * Generic message-tip row with a title, a body and a details link. A click opens a web page built
 * from the message fields.
 */
public class IMCommonViewholder extends IMBaseViewholder {

    //IM 标题
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    //IM 内容
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    //详情布局
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;

    public IMCommonViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Skips binding when the list or the entry is null. An out-of-range position throws from
     * ArrayList.get.
     */
    public void bindCommon(final int position, final ArrayList<DBMsgTipDoInfo> dataList, boolean selectable) {
        if (dataList == null) {
            return;
        }
        final DBMsgTipDoInfo dbMsgTipDoInfo = dataList.get(position);
        if (dbMsgTipDoInfo == null) {
            return;
        }
        ImManager.getInstance().showTime(position, dataList, tvImTime);
        final Long create_time = dbMsgTipDoInfo.getMsgtip_create_time();
        final String data = ImManager.getInstance().formatTime(create_time);
        tvImTime.setText(data);

        final String title = dbMsgTipDoInfo.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        final String imContent = dbMsgTipDoInfo.getMsgtip_content();
        tvImContent.setText(StringUtils.nullToEmpty(imContent));

        final Integer is_jump = dbMsgTipDoInfo.getMsgtip_is_jump();
        // When is_jump is null the details layout keeps whatever visibility this reused holder
        // already had.
        if (is_jump != null) {
            llImDetails.setVisibility(is_jump == 1 ? View.VISIBLE : View.GONE);
        }

        updateSelection(selectable, dbMsgTipDoInfo);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean bValue) {
                // The null check comes before the comparison, so a missing flag never opens the
                // page.
                if (bValue != null && bValue && is_jump != null && is_jump == 1) {
                    //跳转
                    String url = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content1());
                    String title = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content2());
                    ImManager.getInstance().openWebPage(activity, title,
                            "https://hospital.example:4433/patient-interface/" + url, -1);
                }
            }
        });
    }
}
