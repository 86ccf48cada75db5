package com.hr.zdyfy.patient.medule.medical.drugcheckin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.DensityUtils2;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * 用药复核签到条形码、二维码页面
 */
public class HDrugCheckInCodeActivity extends BaseActivity {

    /**
     * Views bound here must match the ids in activity_h_drug_checkin_code, because the binding
     * class looks each one up as required.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;     //标题
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;      //特殊显示退出登录
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;         //条形码
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;        //条形码图片
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;         //二维码图片
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;      //标题右边图标

    /**
     * The four ids below come from the launching intent. A missing extra stays null and is later
     * sent as an empty string.
     */
    private String idCardCode;      //就诊卡号
    private String hospitalId;      //院区id
    private String patientId;       //病人id
    private String signInId;        //签到id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_drug_checkin_code;
    }

    /**
     * Draws both codes from the intent extras and keeps the ids that the sign-in request needs
     * later.
     */
    @Override
    protected void initViews() {
        //显示退出
        if (userType >= 2) {
            // Only user types 2 and above get the logout entry. Lower types keep the layout's own
            // visibility.
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        //标题
        DensityUtils2.getInstance().setTextDrawable(activity, tvTitleRight, R.drawable.drawable_sign);
        tvTitleCenter.setText(R.string.h_check_code);

        Intent intent = getIntent();
        String barCode = intent.getStringExtra("barCode");
        String qrCode = intent.getStringExtra("qrCode");
        idCardCode = intent.getStringExtra("idcardCode");
        hospitalId = intent.getStringExtra("hospitalId");
        patientId = intent.getStringExtra("patientId");
        signInId = intent.getStringExtra("signInId");

        //二维码生成
        CodeImageUtils.showQrCode(qrCode, 159, 159, ivQrCode);
        //条形码生成
        CodeImageUtils.showBarCode(this, barCode, 300, 80, ivBarCode);
    }

    /**
     * All four views share this handler. Each id also needs a listener in the binding class, or
     * clicks on it never arrive here.
     */
    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.ll_sign, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.ll_sign:
                requestSignIn();
                break;
            case R.id.tv_title_right:
                ToastUtils.show(getString(R.string.is_building));
                break;
        }
    }

    /**
     * 签到
     */
    private void requestSignIn() {
        // Offline, the tap only shows a toast and no request is built.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }

        RequestParams params = new RequestParams();
        params.put("idcardCode", StringUtils.nullToEmpty(idCardCode));
        // The hospital id is taken from the session, not from the intent extra.
        params.put("hospitalId", StringUtils.nullToEmpty(UserSession.getInstance(activity).getHospitalId()));
        params.put("patientId", StringUtils.nullToEmpty(patientId));
        params.put("signInId", StringUtils.nullToEmpty(signInId));
        HttpObserver<CommonModel> observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the shared disposable field. A later request overwrites it.
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel response) {
                // The response can arrive after the user has left, so no UI work is done once
                // finishing.
                if (activity.isFinishing()) return;
                if (response != null) {
                    String code = response.getResCode();
                    // Code "0" opens the sign page and code "1" shows the server message in a
                    // dialog. Any other code, or a null response, leaves the page unchanged.
                    if (TextUtils.equals("0", code)) {
                        gotoSignInActivity();
                    } else if (TextUtils.equals("1", code)) {
                        String msg = response.getResMsg();
                        ChoiceDialog dialog = new ChoiceDialog(activity, 3);
                        dialog.setCancelable(true).showMessage(msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.drugCheckInSignIn(new RequestObserver<CommonModel>(activity, loadingDialog, observer, false), params);
    }

    /**
     * Only the card number is passed on. The new page starts before this one finishes, so going
     * back skips the code page.
     */
    private void gotoSignInActivity() {
        Intent intent = new Intent(this.activity, HDrugCheckInSignActivity.class);
        intent.putExtra("idcardCode", idCardCode);
        startActivity(intent);
        this.finish();
    }
}
