package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;

/**
 * 生成二维码和条形码
 */
public class HDrugCheckInCodeNewActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;     //标题
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;  //特殊显示退出登录
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;        //条形码图片
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;         //二维码图片
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;      //标题右边图标

    /**
     * Must be a TextView in the layout, or the type check fails at bind time.
     */
    @BindView(R.id.iv_content)
    TextView ivContent;         //内容
    @BindView(R.id.iv_img)
    ImageView ivImg;            //图片
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;    //父容器
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;         //条形码编号

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_code_new;
    }

    /**
     * A single extra feeds the QR code, the barcode and the number text. Without an intent,
     * nothing is drawn.
     */
    @Override
    protected void initViews() {
        //显示退出
        if (userType >= 2) {
            // Logout is shown only for user types 2 and above.
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        //标题
        tvTitleCenter.setText(R.string.h_check_code);
        //提示内容
        ivContent.setText(R.string.medical_fm_notice);

        Intent intent = getIntent();
        if (intent != null) {
            String result = intent.getStringExtra("pay_register_res_msg");
            //二维码生成
            CodeImageUtils.showQrCode(result, 159, 159, ivQrCode);
            //条形码生成
            CodeImageUtils.showBarCode(this, result, 300, 80, ivBarCode);
            //编号
            tvBarCode.setText(getString(R.string.medical_fm_nurse_num, result));
        }
    }

    /**
     * Only close and back are handled here. No other bound view has a listener.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
