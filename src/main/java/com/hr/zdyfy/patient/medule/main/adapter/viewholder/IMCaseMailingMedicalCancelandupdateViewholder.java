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
 * IM医嘱单/就诊小结邮寄取消/修改提醒（74/75/76/77/78/79/80）
 */
public class IMCaseMailingMedicalCancelandupdateViewholder extends IMBaseViewholder {
    /**
     * This layout has no tv_content3 label; row 3 has only its value view.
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
    @BindView(R.id.tv_im_content3)
    TextView tvImContent3;
    @BindView(R.id.ll_im_details)
    LinearLayout llImDetails;

    private View rootView;
    private BaseActivity activity;

    /**
     * rootView must be set before ButterKnife.bind reads it.
     */
    public IMCaseMailingMedicalCancelandupdateViewholder(View view, BaseActivity activity, Pair<Integer, Integer> callback) {
        super(view, callback);
        this.rootView = view;
        this.activity = activity;
        ButterKnife.bind(this, rootView);
    }

    /**
     * msgTipType picks one of three layouts for rows 1 to 3. A null list or a null entry returns
     * before any view changes.
     */
    public void bindData(int position, ArrayList<DBMsgTipDoInfo> list, boolean isSelect, final int msgTipType) {
        if (list == null) {
            return;
        }
        final DBMsgTipDoInfo info = list.get(position);
        if (info == null) {
            return;
        }
        ImManager.getInstance().showTime(position, list, tvImTime);
        final Integer isJump = info.getMsgtip_is_jump();
        Long createTime = info.getMsgtip_create_time();
        String dataTime = ImManager.getInstance().formatTime(createTime);
        tvImTime.setText(dataTime);
        tvImTitle.setText(StringUtils.nullToEmpty(info.getMsgtip_title()));
        tvImContent.setText(StringUtils.nullToEmpty(info.getMsgtip_content()));
        // Type mapping: 74 labels row 2 with extract_content2 and shows row 3. 76 uses
        // extract_content4 and hides row 3. 75, 77 and 78 use extract_content5 and hide row 3. 79
        // and 80 use extract_content3 and show row 3.
        if (msgTipType == 74) {
            tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
            tvContent2.setText(activity.getResources().getString(R.string.h_case_mailing_extract_content2));
            tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
            tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
            // Visibility is set in every branch because the same holder can be rebound with
            // another type. Without it, row 3 would stay shown when a holder used for a 74 is
            // rebound as a 76.
            tvImContent3.setVisibility(View.VISIBLE);
        } else if (msgTipType == 75) {
            bindExtract5(info);
        } else if (msgTipType == 76) {
            tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
            tvContent2.setText(activity.getResources().getString(R.string.h_case_mailing_extract_content4));
            tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
            tvImContent3.setVisibility(View.GONE);
        } else if (msgTipType == 77) {
            bindExtract5(info);
        } else if (msgTipType == 78) {
            bindExtract5(info);
        } else if (msgTipType == 79) {
            bindExtract3(info);
        } else if (msgTipType == 80) {
            bindExtract3(info);
        } else {
            // Other types only hide row 3. Row 1, the row 2 label and the row 2 value keep their
            // earlier text.
            tvImContent3.setVisibility(View.GONE);
        }

        llImDetails.setVisibility(isJump == 1 ? View.VISIBLE : View.GONE);

        updateSelection(isSelect, info);
        bindClickAction(rootView, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                if (null != aBoolean && aBoolean) {
                    if (isJump == 1) {
                        // Opens the generic message detail with the whole entry.
                        ImManager.getInstance().openMessageDetail(activity, info);
                    }
                }
            }
        });
    }

    /**
     * Layout for types 75, 77 and 78: row 2 is labelled extract_content5 and row 3 is hidden.
     */
    private void bindExtract5(DBMsgTipDoInfo info) {
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvContent2.setText(activity.getResources().getString(R.string.h_case_mailing_extract_content5));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setVisibility(View.GONE);
    }

    /**
     * Layout for types 79 and 80: row 2 is labelled extract_content3 and row 3 is shown with
     * content field 3.
     */
    private void bindExtract3(DBMsgTipDoInfo info) {
        tvImContent1.setText(StringUtils.nullToEmpty(info.getMsgtip_content1()));
        tvContent2.setText(activity.getResources().getString(R.string.h_case_mailing_extract_content3));
        tvImContent2.setText(StringUtils.nullToEmpty(info.getMsgtip_content2()));
        tvImContent3.setText(StringUtils.nullToEmpty(info.getMsgtip_content3()));
        tvImContent3.setVisibility(View.VISIBLE);
    }
}
