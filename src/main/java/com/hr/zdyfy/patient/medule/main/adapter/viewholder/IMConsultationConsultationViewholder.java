package com.hr.zdyfy.patient.medule.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.ExamineOrderDataBean;
import com.hr.zdyfy.patient.bean.dbmodel.DBMsgTipDoInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Consultation row showing a title, a body and the patient name. A click always opens the examine
 * order, with no jump flag.
 */
public class IMConsultationConsultationViewholder extends IMBaseViewholder {

    //IM 标题
    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    //IM 内容
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.tv_im_patient_name)
    TextView tvImPatientName;

    //详情布局
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;


    private View rootView;
    private BaseActivity activity;

    public IMConsultationConsultationViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        rootView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns early on a null list or a null entry. An out-of-range position throws from
     * ArrayList.get.
     */
    public void bindConsultation(final int position, final ArrayList<DBMsgTipDoInfo> dataList, boolean selectable) {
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

        // patientName is computed at bind time and reused by the click handler, so both the label
        // and the order use the same value.
        final String patientName = StringUtils.nullToEmpty(dbMsgTipDoInfo.getMsgtip_content1());
        tvImPatientName.setText(StringUtils.nullToEmpty(patientName));

        updateSelection(selectable, dbMsgTipDoInfo);

        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean bValue) {
                // Only the bValue check guards the jump. This row has no is_jump condition.
                if (bValue != null && bValue) {
                    //跳转
                    String consultant = dbMsgTipDoInfo.getMsgtip_content2();
                    String consultantStatus = dbMsgTipDoInfo.getMsgtip_content3();
                    String country = dbMsgTipDoInfo.getMsgtip_content4();
                    String department = dbMsgTipDoInfo.getMsgtip_content5();
                    String hospital = dbMsgTipDoInfo.getMsgtip_content6();

                    // The argument order differs from the content order. The constructor gets
                    // content2, then content5, then the parsed content3 status, then content4, "",
                    // content6, "", "".
                    ExamineOrderDataBean bean = new ExamineOrderDataBean(patientName, consultant, department,
                            ImManager.getInstance().parseInteger(consultantStatus).intValue(),
                            country, "", hospital, "", "");

                    ImManager.getInstance().openChat(activity, bean);
                }
            }
        });
    }
}
