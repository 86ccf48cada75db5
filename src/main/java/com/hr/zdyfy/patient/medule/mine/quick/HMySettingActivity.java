package com.hr.zdyfy.patient.medule.mine.quick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.hr.zdyfy.patient.medule.introduce.gudie.XSSettingCenterModifiPSWActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSVerifyNumberVerifyActivity;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.AppConstants;
import com.hr.zdyfy.patient.util.NetworkUtils;
import com.hr.zdyfy.patient.util.callback.BitmapSaver;
import com.hr.zdyfy.patient.util.callback.CameraUtils;
import com.hr.zdyfy.patient.util.callback.HttpUploader;
import com.hr.zdyfy.patient.util.callback.ImageLoader;
import com.hr.zdyfy.patient.util.callback.ImageLoader2;
import com.hr.zdyfy.patient.util.callback.ValueCallback;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.SpUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.view.CustomLinearLayout;
import com.hr.zdyfy.patient.view.RoundRectImageView;
import com.hr.zdyfy.patient.view.dialog.ChoiceDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog;
import com.hr.zdyfy.patient.view.dialog.ConfirmDialog8;
import com.hr.zdyfy.patient.view.dialog.LoadingDialog;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.UUID;

/**
 * 帐号信息
 */
public class HMySettingActivity extends BaseActivity {

    /**
     * tvTitleClose starts hidden in the layout and is shown in initViews only for userType 2 or
     * higher.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;

    @BindView(R.id.iv_avatar)
    RoundRectImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    @BindView(R.id.custom_name)
    CustomLinearLayout customName;
    @BindView(R.id.custom_account)
    CustomLinearLayout customAccount;
    @BindView(R.id.custom_phone)
    CustomLinearLayout customPhone;

    private String userName;
    /**
     * Set by CameraUtils.cropImage; uploadAvatar refuses to upload while this is null, even when a
     * bitmap is present.
     */
    private Uri avatarUri;//头像的Uri
    /**
     * Filled only when the crop result carries extras; otherwise the upload path is resolved from
     * avatarUri.
     */
    private Bitmap avatarBitmap;

    /**
     * The three request codes (257, 258, 259) must stay distinct, since onActivityResult tells the
     * camera, gallery and crop results apart by them alone.
     */
    final private int requestCameraCode = 0x101;//requestCode
    final private int requestGalleryCode = 0x102;//requestCode
    final private int requestCropCode = 0x103;//requestCode

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h_my_setting;
    }

    @Override
    protected void initViews() {
        // Only for userType 2 or higher does the close button appear; its click runs resetSession.
        if (this.userType >= 2){
            tvTitleClose.setVisibility(View.VISIBLE);
        }

        tvTitleCenter.setText(R.string.h_account_message);
        userName = UserSession.getInstance(activity).getNickName();
        customName.setCenterText(userName);
        customAccount.setCenterText(UserSession.getInstance(activity).getAccount());
        // Also called from onResume, so a phone number changed while this screen was paused shows
        // on return.
        refreshPhone();

        //头像
        ImageLoader2.loadAvatar(activity, ivAvatar);
    }

    private void refreshPhone() {
        String phone = UserSession.getInstance(activity).getPhone();
        customPhone.setCenterText(PrivacyUtils.maskPhone(phone));
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPhone();
    }

    @OnClick({R.id.tv_title_left, R.id.rl_avatar, R.id.custom_name, R.id.custom_phone, R.id.modify_login_psw, R.id.exit_login, R.id.modify_login_out,R.id.tv_title_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_avatar:
                //头像
                new ChoiceDialog(activity, 2)
                        .setCameraCallback(new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer value) {
                                // Only a result of 0 goes on to the permission request; any other
                                // value closes without action.
                                if (value == 0) {
                                    PermissionChecker.getInstance().requestCamera(new ValueCallback<Boolean>() {
                                        @Override
                                        public void onResult(Boolean value) {
                                            // A null or false grant opens nothing, and the null
                                            // check avoids unboxing a null Boolean.
                                            if (null != value && value) {
                                                CameraUtils.openCamera(activity, requestCameraCode);
                                            }
                                        }
                                    }, activity);
                                }
                            }
                        })
                        .setAlbumCallback(new ValueCallback<Integer>() {
                            @Override
                            public void onResult(Integer value) {
                                if (value == 0) {
                                    PermissionChecker.getInstance().requestStoragePermission(new ValueCallback<Boolean>() {
                                        @Override
                                        public void onResult(Boolean value) {
                                            if (null != value && value) {
                                                CameraUtils.openGallery(activity, requestGalleryCode);
                                            }
                                        }
                                    }, activity);
                                }
                            }
                        });
                break;
            case R.id.custom_name:
                //昵称
                new ChoiceDialog(activity, 1)
                        .setInputCallback(new ValueCallback<String>() {
                            @Override
                            public void onResult(String result) {
                                // Empty input never reaches the server, so updateNickName does not
                                // see an empty name from here.
                                if (!TextUtils.isEmpty(result)) {
                                    updateNickName(result);
                                }
                            }
                        });
                break;
            case R.id.custom_phone:
                Intent intent = new Intent(activity, XSVerifyNumberVerifyActivity.class);
                startActivity(intent);
                break;
            case R.id.modify_login_psw:
                Intent loginPswlent = new Intent(HMySettingActivity.this, XSSettingCenterModifiPSWActivity.class);
                startActivity(loginPswlent);
                break;
            case R.id.modify_login_out:
                Intent loginOutlent = new Intent(activity, HLoginOutActivity.class);
                startActivity(loginOutlent);
                break;
            case R.id.exit_login:
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.show(HMySettingActivity.this, exitListener);
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
        }
    }

    /**
     * The dialog is closed first, then data is cleared and demo data loaded. loadDemoData runs
     * after the SpUtils clear, so what it stores survives.
     */
    ConfirmDialog.ConfirmDialogListener exitListener = new ConfirmDialog.ConfirmDialogListener() {
        @Override
        public void onConfirm(ConfirmDialog confirmDialog) {
            confirmDialog.dismiss();
            clearLoginData();
            loadDemoData();
            finish();
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * 清理登录信息
     */
    private void clearLoginData(){
        //清理登录缓存数据  过滤一些数据
        int xt_navigationHint = SpUtils.getInstance().getInt("xt_navigation_hint",2);
        // Every value kept across logout is read here, before the session and SpUtils are wiped
        // below. A new kept key needs a read here and a matching write after the clear. Missing
        // flags default to true and the hint to 2, so after logout they are stored explicitly with
        // those values.
        boolean xt_One_One = SpUtils.getInstance().getBoolean("xt_one_one",true);
        boolean xt_Two_One = SpUtils.getInstance().getBoolean("xt_two_one",true);
        boolean xt_Three_One = SpUtils.getInstance().getBoolean("xt_three_one",true);
        boolean xt_Four_One = SpUtils.getInstance().getBoolean("xt_four_one",true);
        boolean xt_Five_One = SpUtils.getInstance().getBoolean("xt_five_one",true);
        boolean xt_Six_One = SpUtils.getInstance().getBoolean("xt_six_one",true);
        boolean xt_Six_Two = SpUtils.getInstance().getBoolean("xt_six_two",true);
        boolean xt_Seven_One = SpUtils.getInstance().getBoolean("xt_seven_one",true);
        boolean xt_Eight_One = SpUtils.getInstance().getBoolean("xt_eight_one",true);
        boolean xt_Nine_One = SpUtils.getInstance().getBoolean("xt_nine_one",true);
        boolean xulu_health_notice_one = SpUtils.getInstance().getBoolean("xu_health_notice_one",true);

        String xu_wjcx = SpUtils.getInstance().getString("xh_wjcx");
        String xu_hlzd = SpUtils.getInstance().getString("xh_hlzd");
        String xu_tcfw = SpUtils.getInstance().getString("xh_tcfw");
        String xu_lytc = SpUtils.getInstance().getString("xh_lytc");
        String xu_ypps = SpUtils.getInstance().getString("xh_ypps");
        String xu_hzzm = SpUtils.getInstance().getString("xh_hzzm");

        // The health flag and values A to D live in UserSession, not SpUtils, and are restored
        // after clearSession.
        Boolean xl_health_flag = UserSession.getInstance(activity).getHealthFlag();

        String xx_popup_window = SpUtils.getInstance().getString("xx_popup_window");
        String xl_value_a = UserSession.getInstance(activity).getValueA();
        String xl_value_b = UserSession.getInstance(activity).getValueB();
        String xl_value_c = UserSession.getInstance(activity).getValueC();
        String xl_value_d = UserSession.getInstance(activity).getValueD();

        // The IM state change, the broadcast and the online status all happen while the login
        // session still exists; the session is cleared only afterwards.
        ImManager.getInstance().init((MyApplication) MyApplication.getAppContext());
        ImManager.getInstance().updateState(2, null);
        //发送登录openfire关闭广播
        Intent intent = new Intent("com.hr.zdyfy.patient.action.login.openfire.failure.state");
        sendBroadcast(intent);
        ImManager.getInstance().setOnlineStatus(1);
        UserSession.getInstance(activity).clear();

        // This key is read with an empty-string default and written straight back after the clear,
        // so it outlives logout.
        String xg_on_line_authentication = SpUtils.getInstance().getString("XG_ON_LINE_AUTHENTICATION","");
        SpUtils.getInstance().clear();
        SpUtils.getInstance().putString("XG_ON_LINE_AUTHENTICATION",xg_on_line_authentication);


        // Written back after clearSession so these four values and the health flag persist past
        // logout.
        UserSession.getInstance(activity).setValueA(xl_value_a);
        UserSession.getInstance(activity).setValueB(xl_value_b);
        UserSession.getInstance(activity).setValueC(xl_value_c);
        UserSession.getInstance(activity).setValueD(xl_value_d);
        UserSession.getInstance(activity).setHealthFlag(xl_health_flag);

        ImManager.getInstance().release(activity);

        // Restores the values read at the top. Without these writes, the hint and flags would fall
        // back to their defaults on the next login.
        SpUtils.getInstance().putInt("xt_navigation_hint",xt_navigationHint);
        SpUtils.getInstance().putBoolean("xt_one_one",xt_One_One);
        SpUtils.getInstance().putBoolean("xt_two_one",xt_Two_One);
        SpUtils.getInstance().putBoolean("xt_three_one",xt_Three_One);
        SpUtils.getInstance().putBoolean("xt_four_one",xt_Four_One);
        SpUtils.getInstance().putBoolean("xt_five_one",xt_Five_One);
        SpUtils.getInstance().putBoolean("xt_six_one",xt_Six_One);
        SpUtils.getInstance().putBoolean("xt_six_two",xt_Six_Two);
        SpUtils.getInstance().putBoolean("xt_seven_one",xt_Seven_One);
        SpUtils.getInstance().putBoolean("xt_eight_one",xt_Eight_One);
        SpUtils.getInstance().putBoolean("xt_nine_one",xt_Nine_One);
        SpUtils.getInstance().putString("xh_wjcx",xu_wjcx);
        SpUtils.getInstance().putString("xh_hlzd",xu_hlzd);
        SpUtils.getInstance().putString("xh_tcfw",xu_tcfw);
        SpUtils.getInstance().putString("xh_lytc",xu_lytc);
        SpUtils.getInstance().putString("xh_ypps",xu_ypps);
        SpUtils.getInstance().putString("xh_hzzm",xu_hzzm);
        SpUtils.getInstance().putBoolean("xu_health_notice_one",xulu_health_notice_one);
        SpUtils.getInstance().putString("xx_popup_window",xx_popup_window);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled camera, gallery or crop screen leaves
        // avatarUri and avatarBitmap unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCameraCode:
                    // The temp directory is created before cropping starts, and again with mkdirs
                    // if it is still absent.
                    ImageLoader2.createDir(activity, ImageLoader2.tempDir);
                    File dir = new File(ImageLoader2.tempDir);
                    if (!dir.exists())
                        dir.mkdirs();
                    avatarUri = CameraUtils.cropImage(Uri.fromFile(dir), activity, requestCropCode);
                    break;
                case requestGalleryCode:
                    if (null != data && !"".equals(data)) {
                        avatarUri = CameraUtils.cropImage(data.getData(), activity, requestCropCode);
                    }
                    break;
                case requestCropCode:
                    // The crop result either carries the bitmap in its extras under "data" or
                    // leaves the image reachable through avatarUri, possibly with no result intent.
                    Bundle extras = null != data ? data.getExtras() : null;
                    if (null != extras) {
                        avatarBitmap = extras.getParcelable("data");
                        uploadAvatar();
                    } else {
                        try {
                            if (null != avatarUri) {
                                uploadAvatar();
                            }
                        } catch (Exception e) {
                            //忽略异常
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // An upload needs avatarUri in both branches. A crop with extras but no avatarUri ends in
        // the error toast.
        if (null != avatarUri) {
            String avatarPath = "";
            if (null != avatarBitmap) {
                // A random UUID name gives each saved bitmap its own file under PHOTO_DIR, so
                // earlier photos are not overwritten.
                String fileName = UUID.randomUUID().toString() + ".jpg";
                avatarPath = BitmapSaver.save(avatarBitmap, AppConstants.PHOTO_DIR, fileName);
            } else {
                avatarPath = ImageLoader2.getPathFromUri(activity, avatarUri);
            }

            if (!TextUtils.isEmpty(avatarPath)) {
                // The network check comes before the loading dialog is shown, so an offline return
                // leaves no dialog open.
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtils.show(getString(R.string.net_error));
                    return;
                }

                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, this);
                }
                loadingDialog.setMessage(getString(R.string.upload_notice));
                loadingDialog.show();
                HttpUploader.upload(avatarPath, 1, new ValueCallback<String>() {
                    @Override
                    public void onResult(String response) {
                        // Only a response starting with "http" counts as success. It is stored as
                        // the avatar URL and shown at once.
                        if (!TextUtils.isEmpty(response) && response.startsWith("http")) {
                            String account = UserSession.getInstance(activity).getAccount();
                            // For example, account "abc" gives the cache key "hrpatient_abc".
                            String hrUid = "hrpatient_" + account;
                            ImageLoader.getInstance().saveToCache(response, hrUid, 1, true, null);
                            UserSession.getInstance(activity).setAvatar(response);
                            ImageLoader2.loadAvatar(activity, ivAvatar);
                        }
                        // A response of "0" is reported as a network error. Other non-URL
                        // responses fail without a message.
                        if (TextUtils.equals(response, "0")) {
                            ToastUtils.show(getString(R.string.net_error));
                        }
                        // The dismiss is posted to the UI thread and runs for every response, so
                        // the dialog never stays open after a reply.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (null != loadingDialog) {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                showToast(getString(R.string.upload_pic_error));
            }
        } else {
            showToast(getString(R.string.upload_pic_error));
        }
    }

    private void showToast(final String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 更新昵称
     */
    private void updateNickName(final String nickName) {
        // Offline, nothing is sent and the name on screen stays as it was.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.show(getString(R.string.net_error));
            return;
        }

        RequestParams requestParams = new RequestParams();
        String account = UserSession.getInstance(activity).getAccount();
        // Null values are left out of the request rather than sent as empty parameters.
        if (account != null) {
            requestParams.put("loginAccount", account);
        }
        if (nickName != null) {
            requestParams.put("nickName", nickName);
        }

        if (loadingDialog != null) {
            loadingDialog.setMessage(getString(R.string.loading_notice));
        }
        HttpObserver<NullResponse> httpObserver = new HttpObserver<NullResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposable field.
                disposable = d;
            }

            @Override
            public void onSuccess(NullResponse response) {
                // The session and the label change only after the server accepts the name, so a
                // failed request leaves both untouched.
                if (nickName != null) {
                    UserSession.getInstance(activity).setNickName(nickName);
                    customName.setCenterText(nickName);
                }
            }

            @Override
            public void onError(Throwable exception) {

            }
        };
        // The loading dialog is handed to RequestObserver; here it may still be null if no avatar
        // upload created it.
        ApiService.updateNickName(new RequestObserver<NullResponse>(this, loadingDialog, httpObserver), requestParams);
    }
}
