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
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for an inspection notice: title, content6 as text and the patient name from content3. A
 * click opens a web page for the report.
 */
public class IMInspectionViewholder extends IMBaseViewholder {


    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;
    private View itemView;
    private BaseActivity activity;

    public IMInspectionViewholder(final View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;

        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns without changes for a null list or a null entry.
     */
    public void bindMessage(final int position, final ArrayList<DBMsgTipDoInfo> datas, boolean isSelectMode) {


        if (datas == null) {
            return;
        }

        final DBMsgTipDoInfo info = datas.get(position);

        if (info == null) {
            return;
        }


        ImManager.getInstance().showTime(position, datas, tvImTime);

        // Captured at bind time. It drives both the details visibility and whether the click does
        // anything.
        final Integer isJump = info.getMsgtip_is_jump();

        Long msgTime = info.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(msgTime);
        tvImTime.setText(time);

        String title = info.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        String content = info.getMsgtip_content6();
        tvImContent.setText(StringUtils.nullToEmpty(content));

        String patientName = info.getMsgtip_content3();
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(isSelectMode, info);

        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean callbackValue) {

                if (callbackValue != null && callbackValue && isJump == 1) {

                    String reportTitle = StringUtils.nullToEmpty(info.getMsgtip_content2());
                    String pid = StringUtils.nullToEmpty(info.getMsgtip_content1());
                    String exidx = StringUtils.nullToEmpty(info.getMsgtip_content7());
                    // URL is inspectionUrl + content1 + "?msgId=" + content7. For example,
                    // content1 "123" and content7 "9" give inspectionUrl + "123?msgId=9". Null
                    // parts become empty strings, and the values are appended as they are.
                    String url = ImUrlConfig.inspectionUrl + pid + "?" + "msgId=" + exidx;
                    ImManager.getInstance().openWebPage(activity, reportTitle, url, 0);


                }
            }
        });

    }


}
