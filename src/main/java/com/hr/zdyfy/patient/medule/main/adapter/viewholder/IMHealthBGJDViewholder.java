package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDReportParticularsActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a report tip. A click opens XZDReportParticularsActivity and passes content1 to it.
 */
public class IMHealthBGJDViewholder extends IMBaseViewholder {

    private View rootView;
    private BaseActivity activity;
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;

    /**
     * 构造方法
     *
     * @param itemView view
     * @param callback   Pair
     */
    public IMHealthBGJDViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.rootView = itemView;
        this.activity = activity;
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

        String msgtip_title = info.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(msgtip_title));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));


        // content1 is final so the click callback sends the value read at bind time. A null value
        // becomes an empty string.
        final String content1 = StringUtils.nullToEmpty(info.getMsgtip_content1());
        String content3 = StringUtils.nullToEmpty(info.getMsgtip_content3());
        // Only content3 is displayed, in the patient-name view. content1 is never shown.
        tvImPatientName.setText(StringUtils.nullToEmpty(content3));

        updateSelection(selectMode, info);//是否被选中，被选中后改变状态

        // The click action is bound again on every bind, each time with this message's values.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    // This row never changes the visibility of llImDetails. isJump only decides
                    // whether a click opens the report.
                    if (isJump == 1) {
                        Intent intent = new Intent(activity, XZDReportParticularsActivity.class);
                        // The target activity reads these extra keys. "2" is always sent under
                        // xzd_report_read_four.
                        intent.putExtra("xzd_report_read_two", content1);
                        intent.putExtra("xzd_report_read_four", "2");
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }

}
