package com.hr.zdyfy.patient.medule.mine.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSMyHealthRecordActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSVerifyNumberVerifyActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.mine.MineTestSupport;
import com.hr.zdyfy.patient.medule.mine.quick.bill.MyBillActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Account settings (Mine tab > account): log out; change the phone number after checking the
 * login password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest extends MineTestSupport {

    private HMySettingActivity openSettings() throws Exception {
        return openFromMine(R.id.fra_my_rl_login, HMySettingActivity.class);
    }

    @Test
    public void cancellingTheAccountRemovesItAndClearsTheSession() throws Exception {
        HMySettingActivity settings = openSettings();
        click(settings.findViewById(R.id.modify_login_out));
        HLoginOutActivity logout = next(settings, HLoginOutActivity.class);

        click(logout, R.id.tv_login_out);
        clickInDialog("确定");
        waitForRequest("logout");

        assertEquals(ACCOUNT, backend.lastRequest("logout").get("account"));
        assertEquals("", UserSession.getInstance(RuntimeEnvironment.getApplication()).getToken());
        // the account is cancelled: the server no longer holds it
        waitFor("the account removed", () -> !backend.records("accounts").toString().contains("\"account\":\"" + ACCOUNT + "\""));
    }

    @Test
    public void thePhoneNumberChangesAfterThePasswordCheck() throws Exception {
        HMySettingActivity settings = openSettings();
        click(settings.findViewById(R.id.custom_phone));
        XSVerifyNumberVerifyActivity verify = next(settings, XSVerifyNumberVerifyActivity.class);
        click(verify.findViewById(R.id.tv_psw_verify));
        HCheckPasswordActivity check = next(verify, HCheckPasswordActivity.class);

        type(check, R.id.register_phone_et, "123456");
        click(check, R.id.register_register_tv);
        waitForRequest("checkPassword");
        HModifyPhoneNumActivity modify = launch(HModifyPhoneNumActivity.class, started(HModifyPhoneNumActivity.class));
        assertTrue(check.isFinishing());

        // a phone another account holds is refused, and the screen stays
        type(modify, R.id.register_phone_et, "13900000001");
        click(modify, R.id.register_get_identifying_code_tv);
        waitForRequest("sendSmsCode");
        type(modify, R.id.register_identifying_code_et, backend.lastSmsCode("13900000001"));
        click(modify, R.id.register_register_tv);
        waitFor("the refusal", () -> "该手机号已注册".equals(lastToast()));
        assertFalse(modify.isFinishing());

        type(modify, R.id.register_phone_et, "13900000002");
        click(modify, R.id.register_get_identifying_code_tv);
        waitForRequest("sendSmsCode");
        String code = backend.lastSmsCode("13900000002");
        type(modify, R.id.register_identifying_code_et, code);
        click(modify, R.id.register_register_tv);
        waitForRequest("modifyPhoneNum");

        assertEquals(code, backend.lastRequest("modifyPhoneNum").get("msgcode"));
        assertEquals("13900000002", UserSession.getInstance(RuntimeEnvironment.getApplication()).getAccount());
        assertTrue(modify.isFinishing());

        // before logging in again: the patients are asked by the login's id, which the account keeps
        HPatientListActivity patients = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        RecyclerView rows = patients.findViewById(R.id.ry);
        waitFor("the account's patients", () -> rows.getAdapter().getItemCount() == 1 && shows(rows, "C0001"));
        assertEquals(ACCOUNT, backend.lastRequest("getPatientList").get("account"));
        XSMyHealthRecordActivity record = openFromMine(R.id.tv_medical_health, XSMyHealthRecordActivity.class);
        waitFor("the patient's health record", () -> shows(record.findViewById(R.id.marriage), "已婚"));

        // the session's new account takes the password; the new phone logs in, the old one no more
        HCheckPasswordActivity again = launch(HCheckPasswordActivity.class, null);
        type(again, R.id.register_phone_et, "123456");
        click(again, R.id.register_register_tv);
        HModifyPhoneNumActivity back = launch(HModifyPhoneNumActivity.class, started(HModifyPhoneNumActivity.class));
        assertEquals("账号或密码错误", logIn(ACCOUNT));
        assertEquals("登录成功", logIn("13900000002"));

        // the account's patients followed it to the new number; the login keeps its id
        assertEquals(ACCOUNT, UserSession.getInstance(RuntimeEnvironment.getApplication()).getAccountId());
        MyBillActivity bills = openFromMine(R.id.tv_bill, MyBillActivity.class);
        waitFor("the account's patient", () -> "张*".equals(text(bills, R.id.oc_current_patient)));

        // the account's former phone (its id) no other account holds: it changes back to it
        type(back, R.id.register_phone_et, ACCOUNT);
        click(back, R.id.register_get_identifying_code_tv);
        waitFor("the code", () -> backend.lastSmsCode(ACCOUNT) != null);
        type(back, R.id.register_identifying_code_et, backend.lastSmsCode(ACCOUNT));
        click(back, R.id.register_register_tv);
        waitFor("the phone changed back", () -> back.isFinishing());
        assertEquals(ACCOUNT, UserSession.getInstance(RuntimeEnvironment.getApplication()).getAccount());
        assertEquals("登录成功", logIn(ACCOUNT));
    }

    /** Types the name into the nickname dialog of the settings and confirms it. */
    private static void nickname(HMySettingActivity settings, String name) {
        click(settings, R.id.custom_name);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, EditText.class).setText(name);
        clickText(dialog, "确定");
    }

    @Test
    public void aNicknameChangedIsTheOneOfTheNextLogin() throws Exception {
        HMySettingActivity settings = openSettings();
        nickname(settings, " ");
        assertNull(backend.lastRequest("updateNickName"));
        ShadowDialog.getLatestDialog().dismiss();
        nickname(settings, "小明");
        waitForRequest("updateNickName");
        nickname(settings, "阿明");
        waitFor("the second name", () -> "阿明".equals(backend.lastRequest("updateNickName").get("nickName")));

        UserSession.getInstance(RuntimeEnvironment.getApplication()).clear();
        assertEquals("登录成功", logIn(ACCOUNT));
        assertEquals("阿明", UserSession.getInstance(RuntimeEnvironment.getApplication()).getNickName());
        assertTrue(shows(root(openSettings()), "阿明"));
    }

    /** Logs in on the login screen with this phone and the password 123456, the captcha answered: the toast. */
    private String logIn(String phone) {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_account_et, phone);
        type(login, R.id.login_password_et, "123456");
        click(login, R.id.login_do_login_tv);
        waitFor("the captcha dialog", () -> backend.lastCaptcha(phone) != null && ShadowDialog.getLatestDialog().isShowing());
        View captcha = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(captcha, EditText.class).setText(backend.lastCaptcha(phone));
        clickText(captcha, "确定");
        waitForRequest("login");
        return lastToast();
    }

    @Test
    public void aWrongPasswordStaysOnTheCheck() throws Exception {
        HCheckPasswordActivity check = launch(HCheckPasswordActivity.class, null);

        click(check, R.id.register_register_tv);
        assertEquals("登陆密码不能为空", lastToast());
        assertNull(backend.lastRequest("checkPassword"));

        type(check, R.id.register_phone_et, "654321");
        click(check, R.id.register_register_tv);
        waitForRequest("checkPassword");
        assertNull(shadowOf(check).getNextStartedActivity());
        assertTrue(!check.isFinishing());
    }

    @Test
    public void aWrongSmsCodeLeavesTheAccountAsItWas() throws Exception {
        HModifyPhoneNumActivity modify = launch(HModifyPhoneNumActivity.class, null);
        type(modify, R.id.register_phone_et, "13900000002");
        click(modify, R.id.register_get_identifying_code_tv);
        waitForRequest("sendSmsCode");

        type(modify, R.id.register_identifying_code_et, "12345");
        click(modify, R.id.register_register_tv);
        assertEquals("验证码格式不正确", lastToast());

        type(modify, R.id.register_identifying_code_et, "000000".equals(backend.lastSmsCode("13900000002")) ? "111111" : "000000");
        click(modify, R.id.register_register_tv);
        waitForRequest("modifyPhoneNum");
        assertEquals(ACCOUNT, UserSession.getInstance(RuntimeEnvironment.getApplication()).getAccount());
        assertTrue(!modify.isFinishing());
    }

    /**
     * A code asked for just before the screen is left, while an update notice comes in, answered
     * only after the screen is gone: the answer is passed over, the app goes on.
     */
    @Test
    public void aCodeAnsweredAfterTheScreenIsGoneIsPassedOver() throws Exception {
        ActivityController<HModifyPhoneNumActivity> screen = Robolectric.buildActivity(HModifyPhoneNumActivity.class).setup();
        HModifyPhoneNumActivity modify = screen.get();
        settle();
        type(modify, R.id.register_phone_et, "13900000002");
        // what fails on the main thread (a device would stop)
        java.util.List<Throwable> failed = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(failed::add);
        try {
            // the stand-in answers only once the screen is gone
            synchronized (backend) {
                click(modify, R.id.register_get_identifying_code_tv);
                // an update notice comes meanwhile: its version check is the screen's latest request
                app.sendBroadcast(new Intent("com.hr.zdyfy.patient.action.update.app").setPackage(app.getPackageName()));
                ShadowLooper.idleMainLooper();
                click(modify, R.id.tv_title_left);
                screen.pause().stop().destroy();
            }
            waitFor("the code sent", () -> backend.lastSmsCode("13900000002") != null);
            settle();
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
        // the version check, cut off when the screen closed, has nowhere to report its interruption: not this screen's
        failed.removeIf(e -> e instanceof io.reactivex.exceptions.UndeliverableException);
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** The crop screen writes the avatar into the file it was given and answers without data: that file becomes the avatar. */
    @Test
    public void anAvatarCroppedIntoItsFileIsUploaded() throws Exception {
        HMySettingActivity settings = openSettings();
        click(settings, R.id.rl_avatar);
        clickInDialog("从相册选择");
        Intent gallery = shadowOf(settings).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // a crop screen is installed
        ResolveInfo cropper = new ResolveInfo();
        cropper.activityInfo = new ActivityInfo();
        cropper.activityInfo.packageName = "com.android.gallery3d";
        cropper.activityInfo.name = "com.android.gallery3d.filtershow.crop.CropActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.camera.action.CROP").setDataAndType(picked, "image/*"), cropper);
        shadowOf(settings).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, null);

        waitFor("the avatar uploaded", () -> backend.records("uploads").size() == 1);
        waitFor("the avatar kept", () -> String.valueOf(UserSession.getInstance(RuntimeEnvironment.getApplication()).getPhoto())
                .startsWith(backend.baseUrl() + "files/"));
    }
}
