package com.hr.zdyfy.patient.medule.xsmodule.xzfreproduction;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.XZFFreezeEmbryoBean;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * Shows one frozen-embryo record and leads to the renewal-record screen and the renewal-fee
 * screen.
 */
public class XZFFreezeEmbryoTwoActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_net_error)
    TextView tvNetError;
    @BindView(R.id.tv_data_empty)
    TextView tvDataEmpty;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_apply_for)
    TextView tvApplyFor;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;

    private XZFFreezeEmbryoBean freezeBean = new XZFFreezeEmbryoBean();
    /**
     * renewInfo is never read here. It is passed unchanged to both following screens.
     */
    private String renewInfo = "";
    private String noticeText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.xzf_activity_freeze_embryo_two;
    }

    @Override
    protected void initViews() {
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText("冷冻胚胎查询");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("续费记录");
        tvTitleRight.setTextColor(ContextCompat.getColor(activity, R.color.cdAccentColor));

        // If this extra is missing, the rows keep their layout text and null is forwarded when
        // apply is tapped.
        freezeBean = (XZFFreezeEmbryoBean) getIntent().getSerializableExtra("xzf_freeze_embryo_one");
        renewInfo = getIntent().getStringExtra("xzf_freeze_embryo_three");
        noticeText = getIntent().getStringExtra("xzf_freeze_embryo_six");

        if (freezeBean != null) {
            String idCardCode = freezeBean.getIdCardCode() == null ? "" : freezeBean.getIdCardCode();
            String patientName = freezeBean.getPatientName() == null ? "" : freezeBean.getPatientName();
            String mateName = freezeBean.getMateName() == null ? "" : freezeBean.getMateName();
            String embryoNum = freezeBean.getEmbryoNum() == null ? "" : freezeBean.getEmbryoNum();
            String endTime = freezeBean.getEndTime() == null ? "" : freezeBean.getEndTime();

            tvOne.setText(idCardCode);
            // Both names are masked for display only.
            tvTwo.setText(PrivacyUtils.maskName(patientName));
            tvThree.setText(PrivacyUtils.maskName(mateName));
            tvFour.setText(embryoNum);
            tvFive.setText(endTime);
        }

        // A non-empty notice blocks renewal. It shows the notice bar, switches the button
        // background and turns the apply tap into a toast.
        if (noticeText.equals("")) {
            llNotify.setVisibility(View.GONE);
            tvApplyFor.setBackgroundResource(R.drawable.xze_shape_login_bg_two);
        } else {
            llNotify.setVisibility(View.VISIBLE);
            tvNotice.setText(noticeText);
            tvApplyFor.setBackgroundResource(R.drawable.xze_shape_login_bg_three);
        }
    }

    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right, R.id.tv_apply_for, R.id.tv_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:   //冷冻胚胎续费记录
                Intent intent = new Intent(activity, XZFRenewRecordActivity.class);
                intent.putExtra("xzf_freeze_embryo_five", renewInfo);
                startActivity(intent);
                break;
            case R.id.tv_apply_for:
                // Same test as in initViews. The fee screen opens only when there is no notice.
                if (noticeText.equals("")) {
                    Intent intent2 = new Intent(activity, XZFFreezeEmbryoFeeActivity.class);
                    intent2.putExtra("xzf_freeze_embryo_two", freezeBean);       //冷冻胚胎信息
                    // This key differs from the one used for the record screen, because each
                    // receiving screen reads its own key.
                    intent2.putExtra("xzf_freeze_embryo_four", renewInfo);
                    startActivity(intent2);
                } else {
                    ToastUtils.show(noticeText);
                }
                break;
        }
    }
}
