package com.hr.zdyfy.patient.medule.mine.quick;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.app.MyApplication;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.NullResponse;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog5;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

//H端 注销
public class HLoginOutActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_login_out;
    }

    @Override
    protected void initViews() {
        // The close button is shown only when userType is 2 or more.
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        tvTitleCenter.setText(getString(R.string.login_out_title));
        String phone = UserSession.getInstance(activity).getPhone();
        // Only the masked form of the stored phone is shown in the notice.
        tvNotice.setText(getString(R.string.login_out_notice0, PrivacyUtils.maskPhone(phone)));
    }


    @OnClick({R.id.tv_title_close, R.id.tv_title_left, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_close: {
                resetSession();
            }
            break;
            case R.id.tv_title_left: {
                finish();
            }
            break;
            case R.id.tv_login_out: {

                ConfirmDialog8 yyDialog = new ConfirmDialog8();
                String leftBtnContent = getString(R.string.login_out_dialog_title);
                String rightBtnContent = getString(R.string.login_out_dialog_content);
                // Only the right button is handled; logout runs only after the user confirms.
                yyDialog.show(activity, leftBtnContent, rightBtnContent, new ConfirmDialog5.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }
                });
            }
            break;
        }
    }

    /*
       退出登录
    */
    private void logout() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("account", UserSession.getInstance(activity).getAccount());
        HttpObserver<NullResponse> observer = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                // Both values are read before the stores are cleared and written back afterwards.
                // Reading them after the clear would lose them. The notice flag defaults to true
                // when absent.
                Boolean remembered = UserSession.getInstance(activity).isRemembered();
                boolean isOpenNotice = SpUtils.getInstance().getBoolean("xu_health_notice_one", true);
                // The IM manager is initialised with the application context before its state is
                // changed.
                ImManager.getInstance().init((MyApplication) MyApplication.getAppContext());
                ImManager.getInstance().updateState(2, null);
                // Receivers registered for this action are told of the IM state change before the
                // session is cleared.
                sendBroadcast(new Intent("com.hr.zdyfy.patient.action.login.openfire.failure.state"));
                ImManager.getInstance().setLoginState(0);
                // Both the session and the whole SpUtils store are wiped. Only the two values
                // saved above survive.
                UserSession.getInstance(activity).clear();
                SpUtils.getInstance().clear();
                UserSession.getInstance(activity).setRemembered(remembered);
                SpUtils.getInstance().putBoolean("xu_health_notice_one", isOpenNotice);
                // The IM connection is dropped only after its state has been reset and the
                // broadcast sent.
                ImManager.getInstance().disconnect(activity);
                loadDemoData();
                resetSession();
            }

            // On failure nothing is cleared, so the user stays logged in.
            @Override
            public void onError(Throwable throwable) {

            }
        };
        ApiService.logout(new RequestObserver<>(this, loadingDialog, observer), requestParams);
    }


}
