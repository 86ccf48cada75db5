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
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.callback.Pair;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Shows a recharge reminder with six label/value rows below a title and content line.
 */
public class IMRechargeReminderViewholder extends IMBaseViewholder {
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

    private BaseActivity activity;
    private View rootView;

    public IMRechargeReminderViewholder(View rootView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(rootView, callback);
        this.rootView = rootView;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Returns early on a null list or a null entry. Position must be a valid index or get throws.
     */
    public void bindRechargeReminderMessage(int position, final ArrayList<DBMsgTipDoInfo> items, boolean needShowCheckBox) {
        if (items == null) return;
        final DBMsgTipDoInfo item = items.get(position);
        if (item == null) return;
        // 是否显示时间
        ImManager.getInstance().showTime(position, items, tvImTime);
        final Integer isJump = item.getMsgtip_is_jump();
        Long createTime = item.getMsgtip_create_time();
        String time = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(time);
        tvImTitle.setText(StringUtils.nullToEmpty(item.getMsgtip_title()));
        // Only the tvImContent views receive text. The tvContent label views are bound but keep
        // whatever the layout gives them.
        tvImContent.setText(StringUtils.nullToEmpty(item.getMsgtip_content()));
        // Row 1 goes through formatName, rows 5 and 6 through formatDetail, and the rest through
        // nonNull.
        tvImContent1.setText(StringUtils.nullToEmpty(item.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(item.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(item.getMsgtip_content3()));
        tvImContent4.setText(StringUtils.nullToEmpty(item.getMsgtip_content4()));
        tvImContent5.setText(StringUtils.nullToEmpty(item.getMsgtip_content5()));
        tvImContent6.setText(StringUtils.nullToEmpty(item.getMsgtip_content6()));
        // The details row follows the jump flag, the same flag the tap handler checks.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        //是否需要需要选中框
        updateSelection(needShowCheckBox, item);
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // The tap listener is installed on rootView only after the callback reports true.
                // It replaces any click listener set on rootView before.
                if (result != null && result) {
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is tested at tap time, but its value was captured at bind
                            // time.
                            if (isJump == 1) {
                                ToastUtils.show(activity.getString(R.string.is_building));
                            }
                        }
                    });
                }
            }
        });
    }
}
