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
 * A hospitalisation appointment row with a title, content and three values. The details link shows
 * only for entries marked as jumpable.
 */
public class IMAppointmentHospitalizationViewholder extends IMBaseViewholder {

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
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View itemView;
    private BaseActivity activity;

    public IMAppointmentHospitalizationViewholder(View itemView, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(itemView, callback);
        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.bind(this, itemView);
    }

    public void bindData(int position, ArrayList<DBMsgTipDoInfo> datas, boolean selectMode) {
        if (datas == null) {
            return;
        }
        final DBMsgTipDoInfo info = datas.get(position);
        if (info == null) {
            return;
        }

        ImManager.getInstance().showTime(position, datas, tvImTime);

        // The jump flag is unboxed when compared with 1, so it must be non-null. A value of 1
        // shows the details link and enables the tap action. Any other value hides the link, and
        // outside select mode taps then do nothing.
        final Integer isJump = info.getMsgtip_is_jump();
        Long msgtip_create_time = info.getMsgtip_create_time();
        String timeText = ImManager.getInstance().formatTime(msgtip_create_time.longValue());
        tvImTime.setText(timeText);
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));

        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));

        // Visibility is set both ways because holders are reused between entries with different
        // flags.
        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);
        updateSelection(selectMode, info);


        // Replaces the base tap listener. In select mode, a tap toggles selection. Otherwise a
        // jumpable entry only shows a toast.
        bindClickAction(itemView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (aBoolean != null && aBoolean && isJump == 1) {
                    //门诊预约住院
                    ToastUtils.show(activity.getString(R.string.is_building));
                }
            }
        });
    }
}
