package com.hr.zdyfy.patient.medule.medical.testin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.CommonModel;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.utils.CodeImageUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * Shows one record's QR code and bar code and lets the user sign in for it. On success it opens
 * HTestInSignInformationActivity and closes itself.
 */
public class HTestInCodeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.iv_bar_code)
    ImageView ivBarCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    private String recordId, itemName, patientName, matters;

    @Override
    protected void initViews() {
        // The close button, which calls resetSession, is shown only when userType is 2 or higher.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        // These four extras are kept so they can be passed unchanged to the sign-information
        // screen after a successful sign-in.
        recordId = intent.getStringExtra("id");
        itemName = intent.getStringExtra("itemName");
        patientName = intent.getStringExtra("patientName");
        matters = intent.getStringExtra("matters");
        String title = intent.getStringExtra("title");
        String barCode = intent.getStringExtra("barCode");
        String qrCode = intent.getStringExtra("qrCode");
        tvTitleCenter.setText(R.string.h_check_code);
        // The QR image is drawn square at 159 by 159; the bar code at 300 by 80.
        CodeImageUtils.showQrCode(qrCode, 159, 159, ivQrCode);
        CodeImageUtils.showBarCode(activity, barCode, 300, 80, ivBarCode);
    }

    @OnClick({R.id.ll_sign, R.id.tv_title_left, R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.ll_sign:
                submitSign();
                break;
        }
    }

    /**
     * Sends the sign-in request for recordId. With no network nothing is sent and a toast is shown
     * instead.
     */
    private void submitSign() {
        boolean isNetwork = NetworkUtils.isNetworkAvailable(activity);
        if (!isNetwork) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }
        RequestParams params = new RequestParams();
        // A null or empty id is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(recordId)) {
            params.put("id", recordId);
        }
        HttpObserver observer = new HttpObserver<CommonModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(CommonModel commonModel) {
                // The response can arrive after the activity has started finishing; no UI work is
                // done then.
                if (activity.isFinishing()) return;
                // resCode "0" opens the information screen and "1" shows the server message in a
                // dialog. Any other code, or a null body, leaves the screen unchanged.
                if (commonModel != null) {
                    String resCode = commonModel.getResCode();
                    //签到成功
                    if (TextUtils.equals("0", resCode)) {
                        openSignInformation();
                    } else if (TextUtils.equals("1", resCode)) {
                        String resMsg = commonModel.getResMsg();
                        new ChoiceDialog(activity, 3)
                                .setCancelable(true)
                                .showMessage(resMsg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ApiService.testInSign(new RequestObserver<>(activity, loadingDialog, observer, false),params);
    }
    /**
     * Forwards the same record extras with a fixed title, then finishes so that back does not
     * return to the code screen.
     */
    private void openSignInformation() {
        Intent intent = new Intent(activity, HTestInSignInformationActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("itemName", itemName);
        intent.putExtra("patientName", patientName);
        intent.putExtra("matters", matters);
        intent.putExtra("title", getString(R.string.h_test_sign_information));
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_test_code;
    }
}
