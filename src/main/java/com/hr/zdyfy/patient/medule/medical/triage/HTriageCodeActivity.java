package com.hr.zdyfy.patient.medule.medical.triage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.medule.medical.waiting.HWaitingCallActivity;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;

/**
 * 分诊码
 */
public class HTriageCodeActivity extends BaseActivity {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_content)
    TextView ivContent;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;


    private String id;
    private int noonCode;
    private String hospitalId;
    private String idcardCode;
    private String deptCode;
    private String doctCode;
    private String patientName;
    private String clinicCode;
    private String tlFztid;

    private String schemaId;
    private BroadcastReceiver signInReceiver;

    @Override
    protected void initViews() {
        // The close button keeps its layout default visibility unless userType is 2 or higher, in
        // which case it is made visible.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.drawable_sign);
        tvTitleCenter.setText(R.string.h_triage_code);
        ivContent.setText(R.string.h_triage_fm_notice);

        Intent intent = getIntent();
        String bar = intent.getStringExtra("barCode");
        String qr = intent.getStringExtra("qrCode");
        id = intent.getStringExtra("id");
        // noonCode falls back to 0 when the caller did not pass it.
        noonCode = intent.getIntExtra("noonCode", 0);
        hospitalId = intent.getStringExtra("hospitalId");
        idcardCode = intent.getStringExtra("idcardCode");
        doctCode = intent.getStringExtra("doctCode");
        deptCode = intent.getStringExtra("deptCode");
        patientName = intent.getStringExtra("patientName");
        clinicCode = intent.getStringExtra("clinicCode");
        tlFztid = intent.getStringExtra("tl_fztid");
        schemaId = intent.getStringExtra("schemaID");
        // The QR code is drawn at 159 x 159 and the bar code at 300 x 80.
        CodeImageUtils.showQrCode(qr, 159, 159, ivQrCode);
        CodeImageUtils.showBarCode(this, bar, 300, 80, ivBarCode);
        tvBarCode.setText(getString(R.string.h_triage_fm_nurse_num, StringUtils.nullToEmpty(idcardCode)));
        // Register last, once per instance. onDestroy unregisters only the receiver held in
        // signInReceiver, so a second registration would leave the first one registered.
        registerSignInReceiver();
    }

    private void registerSignInReceiver() {
        signInReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                // Ignore the broadcast while this screen is closing, so the waiting screen is not
                // opened from an activity that is going away.
                if (activity.isFinishing()) {
                    return;
                }
                switch (action) {
                    // This string must match the action added to the filter below, or this case
                    // never runs.
                    case "msg_type_lyt_signInSuccessToFZQD":
                        startActivity(new Intent(activity, HWaitingCallActivity.class));
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("msg_type_lyt_signInSuccessToFZQD");
        // Not exported: other apps can't deliver the action (below API 33 they lack the app's
        // signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(signInReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(signInReceiver, intentFilter, "com.hr.zdyfy.patient.permission.BROADCAST", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_triage_code;
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The right title button only shows a toast.
                ToastUtils.show(getResources().getString(R.string.is_building));
                break;
            default:
                break;
        }
    }

    /**
     * Only forwards to super. No result is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers onDestroy running before initViews registered the receiver.
        if (signInReceiver != null) {
            unregisterReceiver(signInReceiver);
        }
    }

}
