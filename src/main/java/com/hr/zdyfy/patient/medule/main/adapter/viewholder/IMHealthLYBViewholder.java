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
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDLeaveWordDetailsActivity;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.StringUtils;

import java.util.ArrayList;

/**
 * Row for a leave-word tip. A click opens XZDLeaveWordDetailsActivity with content1.
 */
public class IMHealthLYBViewholder extends IMBaseViewholder {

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
    public IMHealthLYBViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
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
     */
    public void bindMessage(int position, ArrayList<DBMsgTipDoInfo> data, final boolean selectMode) {
        if (data == null) {
            return;
        }
        // Only a null list or a null entry returns early. The position must be inside the list.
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
        StringUtils.nullToEmpty(info.getMsgtip_content2());
        String content3 = StringUtils.nullToEmpty(info.getMsgtip_content3());
        // Only content3 is displayed, in the patient-name view.
        tvImPatientName.setText(StringUtils.nullToEmpty(content3));

        updateSelection(selectMode, info);//是否被选中，被选中后改变状态

        // The click action is bound again on every bind, each time with this message's values.
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                if (clicked != null && clicked) {
                    // The visibility of llImDetails is not changed here. isJump only decides
                    // whether a click opens the details page.
                    if (isJump == 1) {
                        Intent intent = new Intent(activity, XZDLeaveWordDetailsActivity.class);
                        // Only content1 is sent, under the key xzd_leave_word_board_three.
                        intent.putExtra("xzd_leave_word_board_three", content1);
                        activity.startActivity(intent);
                    }
                }
            }
        });

    }
}
