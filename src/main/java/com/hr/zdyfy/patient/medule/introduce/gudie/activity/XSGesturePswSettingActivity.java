package com.hr.zdyfy.patient.medule.introduce.gudie.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.api.ApiService;
import com.hr.zdyfy.patient.api.HttpObserver;
import com.hr.zdyfy.patient.base.BaseActivity;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.bean.XSEmptyBean;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.Drawl;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.GuestureLockView;
import com.hr.zdyfy.patient.observer.RequestObserver;
import com.hr.zdyfy.patient.util.utils.PrivacyUtils;
import com.hr.zdyfy.patient.util.utils.StringUtils;
import com.hr.zdyfy.patient.util.utils.ToastUtils;
import com.hr.zdyfy.patient.widget.widget.RequestParams;

import io.reactivex.disposables.Disposable;

/**
 * One screen for three modes chosen by the "privacy_setting" extra: "0" sets a new gesture
 * password, "1" changes it after checking the old one, and "2" verifies it. Each mode keeps its
 * own draw counter.
 */
public class XSGesturePswSettingActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_close)
    TextView tvTitleClose;
    @BindView(R.id.title_content)
    TextView tvTitleContent;
    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_id_card)
    TextView tvSexIDCard;

    /**
     * The counters count completed drawings in the current mode. Setting one back to 0 restarts
     * that mode. Modify mode goes back to 1 to redo only the new-password part.
     */
    private int modifyStep = 0;
    private int setStep = 0;
    private int verifyStep = 0;
    private String firstPsw;
    private String secondPsw;
    private String drawnPsw;
    private String patientId;//就诊人ID
    private String privacyEncode;//隐私类型
    private String privacySetting;//0:设置密码，1:修改密码，2:验证密码
    private Disposable disposable2;
    private RegisterPatientMessageBean diagnosePersonBean;
    private String defaultSetting = "1";

    GuestureLockView gestureLockView;

    @Override
    protected int getLayoutId() {
        return R.layout.xs_activity_gesture_psw_setting;
    }

    @Override
    protected void initViews() {
        // A userType of 2 or more shows the close button, which calls resetSession().
        if (userType >= 2) {
            tvTitleClose.setVisibility(View.VISIBLE);
        }
        privacySetting = getIntent().getStringExtra("privacy_setting");
        privacyEncode = getIntent().getStringExtra("privacy_encode");
        // The person bean extra is required, because its id is read right away with no null check.
        diagnosePersonBean = (RegisterPatientMessageBean) getIntent().getSerializableExtra("privacy_diagnose_person_bean");
        patientId = diagnosePersonBean.getId();

        // privacySetting must not be null. A value other than "0", "1" or "2" leaves the titles
        // unchanged, and the lock view then ignores every drawing.
        if (privacySetting.equals("0")) {//0:设置密码
            llPersonInfo.setVisibility(View.GONE);
            tvTitleCenter.setText(getString(R.string.xs_gesture_psw_setting));
            tvTitleContent.setText(getString(R.string.xs_draw_gesture_psw));
        } else if (privacySetting.equals("1")) {//1:/修改密码
            llPersonInfo.setVisibility(View.GONE);
            tvTitleCenter.setText(getString(R.string.xs_modify_gesture_psw_setting));
            tvTitleContent.setText("请绘制原手势密码");
            // Only modify and verify mode offer the forgot-password entry.
            showForgetPswEntry();
        } else if (privacySetting.equals("2")) {//2:验证密码
            llPersonInfo.setVisibility(View.VISIBLE);
            tvSexIDCard.setText(getString(R.string.order_check_sex_visit_no, StringUtils.getSexText(diagnosePersonBean.getPatientSex()), PrivacyUtils.maskIdCard(diagnosePersonBean.getPatientIdentitycard())));
            tvName.setText(PrivacyUtils.maskName(diagnosePersonBean.getPatientName()));
            tvTitleCenter.setText(getString(R.string.xs_gesture_psw_verify));
            showForgetPswEntry();
        }
        initGestureLock(privacySetting);
    }

    private void showForgetPswEntry() {
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText(getString(R.string.xs_forget_psw));
        tvTitleRight.setTextColor(Color.parseColor("#6ECF76"));
    }

    private void initGestureLock(final String privacySetting) {
        // Each completed drawing reaches this listener as a string. The mode is read from the
        // field, not from the method parameter.
        gestureLockView = new GuestureLockView(this, new Drawl.OnGestureDrawListener() {
            @Override
            public void onGestureDrawn(String pwd) {
                if (XSGesturePswSettingActivity.this.privacySetting.equals("0")) {//0:设置密码
                    setStep++;
                    // The first drawing is only stored. The second drawing is compared against it.
                    if (setStep == 1) {
                        firstPsw = pwd;
                        tvTitleContent.setText(getString(R.string.xs_two_draw_gesture_psw));
                    }
                    if (setStep == 2) {
                        secondPsw = pwd;
                        if (firstPsw.equals(secondPsw)) {//保存手势密码
                            // Length is checked only after both drawings match. For example, a
                            // three-point pattern drawn twice is rejected, and the flow restarts
                            // at the first drawing.
                            if (firstPsw.length() < 4) {
                                ToastUtils.show("密码连接最少4个");
                                tvTitleContent.setText(getString(R.string.xs_draw_gesture_psw));
                                setStep = 0;
                            } else {
                                savePrivacyPsw(patientId, firstPsw, privacyEncode);
                            }
                        } else {
                            ToastUtils.show("新密码和确认密码不一致，请重新设置");
                            tvTitleContent.setText(getString(R.string.xs_draw_gesture_psw));
                            setStep = 0;
                        }
                    }
                } else if (XSGesturePswSettingActivity.this.privacySetting.equals("1")) {//1:/修改密码
                    // Step 1 sends the old password to the server. Steps 2 and 3 are the new
                    // password and its confirmation. The step can move to 2 only after a
                    // successful check sets it back to 1.
                    modifyStep++;
                    if (modifyStep == 1) {
                        drawnPsw = pwd;
                        checkGesturePsw(patientId, privacyEncode, drawnPsw);//验证原手势密码
                    }
                    if (modifyStep == 2) {
                        firstPsw = pwd;
                        tvTitleContent.setText(getString(R.string.xs_two_draw_new_gesture_psw));
                    }
                    if (modifyStep == 3) {
                        secondPsw = pwd;
                        if (firstPsw.equals(secondPsw)) {//保存手势密码
                            if (firstPsw.length() < 4) {
                                ToastUtils.show("设置密码最少连接4个");
                                tvTitleContent.setText(getString(R.string.xs_draw_new_gesture_psw));
                                // This is reset to 1, not 0, so the old password is not asked for
                                // again and the next drawing counts as step 2.
                                modifyStep = 1;
                            } else {
                                resetGesturePsw(patientId, privacyEncode, firstPsw);
                            }
                        } else {
                            ToastUtils.show("两次输入的密码不一致，请重新设置");
                            tvTitleContent.setText(getString(R.string.xs_draw_new_gesture_psw));
                            modifyStep = 1;
                        }
                    }

                } else if (XSGesturePswSettingActivity.this.privacySetting.equals("2")) {//2:验证密码
                    verifyStep++;
                    // Only the first drawing triggers a check. Later drawings are counted but
                    // ignored until onError sets verifyStep back to 0.
                    if (verifyStep == 1) {
                        drawnPsw = pwd;
                        checkGesturePsw(patientId, privacyEncode, drawnPsw);//验证原手势密码
                    }
                }
            }
        });
        gestureLockView.setParentView(mFrameLayout);
    }

    /**
     * 验证手势密码
     */
    private void checkGesturePsw(String patientId, String privacyEncode, String pass) {
        // Parameter keys here are "id", "encode" and "pass". The reset and save calls use
        // different keys.
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        params.put("encode", privacyEncode);
        params.put("pass", pass);
        HttpObserver httpObserver =
                new HttpObserver<XSEmptyBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // disposable2 is shared by all three requests, so it only ever holds the
                        // latest subscription.
                        disposable2 = d;
                    }

                    @Override
                    public void onSuccess(XSEmptyBean response) {
                        // In modify mode, success sets the step to 1 so the next drawing becomes
                        // the first new one. In verify mode, success returns RESULT_OK to the
                        // caller.
                        if (XSGesturePswSettingActivity.this.privacySetting.equals("1")) {//1:/修改密码
                            modifyStep = 1;
                            tvTitleContent.setText(getString(R.string.xs_draw_new_gesture_psw));
                        } else if (XSGesturePswSettingActivity.this.privacySetting.equals("2")) {//2:验证密码
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the counter goes back to 0, so the next drawing is sent for
                        // checking again.
                        if (XSGesturePswSettingActivity.this.privacySetting.equals("1")) {//1:/修改密码
                            modifyStep = 0;
                            tvTitleContent.setText("请绘制原手势密码");
                        } else if (XSGesturePswSettingActivity.this.privacySetting.equals("2")) {//2:验证密码
                            verifyStep = 0;
                            tvTitleCenter.setText(getString(R.string.xs_gesture_psw_verify));
                        }
                        e.getMessage();
                    }
                };

        ApiService.verifyPrivacyPassword(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 重置手势密码
     */
    private void resetGesturePsw(String patientId, String privacyEncode, String firstPsw) {
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        params.put("privacyType", privacyEncode);
        params.put("newPass", firstPsw);
        HttpObserver httpObserver =
                new HttpObserver<XSEmptyBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable2 = d;
                    }

                    @Override
                    public void onSuccess(XSEmptyBean response) {
                        // After a successful reset this opens the privacy guard screen without
                        // finishing this one.
                        Intent intent = new Intent(activity, XSPrivacyGuardActivity.class);
                        intent.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }
                };

        ApiService.resetPrivacyPwd(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    /**
     * 设置手势密码
     *
     * @param pwd 密码
     */
    private void savePrivacyPsw(String patientId, String pwd, String privacyEncode) {
        RequestParams params = new RequestParams();
        params.put("id", patientId);
        params.put("privacyPwd", pwd);
        params.put("privacyType", privacyEncode);
        // Setting a password sends an empty "pass" together with the new "privacyPwd".
        params.put("pass", "");
        HttpObserver httpObserver =
                new HttpObserver<XSEmptyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable2 = d;
                    }

                    @Override
                    public void onSuccess(XSEmptyBean response) {
                        // The caller receives RESULT_OK only after the server accepts the new
                        // password.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }
                };

        ApiService.setPrivacyPassword(new RequestObserver<>(this, loadingDialog, httpObserver), params);
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_close, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_close:
                resetSession();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent(this, XSPrivacyForgetPswActivity.class);
                // The forgot-password screen always gets encode "3", whatever this screen's
                // privacy_encode is. Request code 4 is matched in onActivityResult.
                intent.putExtra("privacy_encode", "3");
                intent.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                startActivityForResult(intent, 4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only modify mode reacts when the forgot-password screen returns. Verify mode does
        // nothing.
        if (resultCode == RESULT_OK && requestCode == 4) {
            if (privacySetting.equals("1")) {//重置密码返回
                Intent intent = new Intent(activity, XSPrivacyGuardActivity.class);
                intent.putExtra("privacy_diagnose_person_bean", diagnosePersonBean);
                startActivity(intent);
            } else if (privacySetting.equals("2")) {
            }
        }
    }
}
