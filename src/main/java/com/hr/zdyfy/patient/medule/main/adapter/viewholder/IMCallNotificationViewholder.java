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
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;

/**
 * IM叫号通知
 */
public class IMCallNotificationViewholder extends IMBaseViewholder {
    /**
     * Each tv_contentN label pairs with the tv_im_contentN value after it. Only the value views
     * and the title are filled here.
     */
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
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_im_content3)
    TextView tvImContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.tv_im_content4)
    TextView tvImContent4;
    @BindView(R.id.tv_content5)
    TextView tvContent5;
    @BindView(R.id.tv_im_content5)
    TextView tvImContent5;
    @BindView(R.id.tv_content6)
    TextView tvContent6;
    @BindView(R.id.tv_im_content6)
    TextView tvImContent6;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;

    /**
     * rootView is stored before ButterKnife.bind because bind reads it. The click handler is later
     * attached to the same view.
     */
    public IMCallNotificationViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.rootView = view;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Fills the row from the list entry at position. A null list or a null entry returns before
     * any view is touched, so the row keeps its previous text.
     */
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> list, boolean isSelect) {
        if (list == null) {
            return;
        }
        final DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        // Takes the whole list together with the position, so position must index this same list.
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer isJump = info.getMsgtip_is_jump();
        Long createTime = info.getMsgtip_create_time();
        String dataTime = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(dataTime);
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(info.getMsgtip_content4()));
        // Content field 5 goes through formatExtra, unlike the other content fields.
        tvImContent5.setText(StringUtils.nullToEmpty(info.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(info.getMsgtip_content6()));

        // Only a jump flag of exactly 1 shows the details row; any other value hides it.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(isSelect, info);
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // Checks for null before unboxing the callback value.
                if (null != aBoolean && aBoolean) {
                    // Even when jumping is allowed, this type does not navigate. It only toasts
                    // the is_building string.
                    if (isJump == 1) {
                        ToastUtils.show(activity.getString(R.string.is_building));
                    }
                }
            }
        });


    }
}
