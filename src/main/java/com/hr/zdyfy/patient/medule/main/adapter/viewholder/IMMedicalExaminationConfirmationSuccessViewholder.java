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
 * Confirmation-success notice item; unlike the authorization item, there is no jump flag, so every
 * tap opens the message details.
 */
public class IMMedicalExaminationConfirmationSuccessViewholder extends IMBaseViewholder {

    @BindView(R.id.tv_im_title)
    TextView tvImTitle;
    @BindView(R.id.tv_im_content)
    TextView tvImContent;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private BaseActivity activity;
    private View view;

    public IMMedicalExaminationConfirmationSuccessViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.view = itemView;
        this.activity = activity;
        // The @BindView fields stay null until this call, so nothing before it may touch them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 数据绑定
     *
     * @param position   position
     * @param datas      数据
     * @param selectMode 是否为选中item
     */
    public void bindItem(int position, ArrayList<DBMsgTipDoInfo> datas, boolean selectMode) {
        // A null list or null entry returns without resetting any view, so a recycled row keeps
        // its previous time, title and content.
        if (datas == null)
            return;
        //根据position获取msgTip
        final DBMsgTipDoInfo msgTip = datas.get(position);
        if (msgTip == null)
            return;

        //时间的绑定
        ImManager.getInstance().showTime(position, datas, tvImTime);
        //获取消息时间
        Long time = msgTip.getMsgtip_create_time();
        //格式化时间
        String timeStr = ImManager.getInstance().formatTime(time);
        tvImTime.setText(timeStr);

        //标题内容绑定
        String title = msgTip.getMsgtip_title();
        tvImTitle.setText(StringUtils.nullToEmpty(title));

        //申请内容绑定
        String content = StringUtils.nullToEmpty(msgTip.getMsgtip_content());
        tvImContent.setText(content);

        //选中绑定
        updateSelection(selectMode, msgTip);

        //点击事件的处理
        bindClickAction(view, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean clicked) {
                // Only a non-null true value opens the details; null or false does nothing.
                if (clicked == null || !clicked)
                    return;
                //跳转
                ImManager.getInstance().openMessageDetail(activity, msgTip);
            }
        });
    }

}
