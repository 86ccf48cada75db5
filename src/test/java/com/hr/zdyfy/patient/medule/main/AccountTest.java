package com.hr.zdyfy.patient.medule.main;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.LoginChecker;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.RegisterActivity;
import com.hr.zdyfy.patient.medule.mine.quick.patient.activity.HPatientListActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xismslogin.XISmsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in (password with the captcha step, SMS code) and registering, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /** Waits for the captcha dialog, types the code the stand-in issued for the key into it and confirms. */
    private void answerCaptcha(final String key) throws Exception {
        waitFor("the captcha dialog", () -> backend.lastCaptcha(key) != null && captchaInput() != null);
        EditText input = captchaInput();
        input.setText(backend.lastCaptcha(key));
        clickText(input.getRootView(), "确定");
    }

    private static EditText captchaInput() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), EditText.class);
    }

    /** The login screen, the phone and the demo password entered, the captcha answered. */
    private LoginActivity logIn(String phone) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account_et, phone);
        type(login, R.id.login_password_et, "123456");
        login.findViewById(R.id.login_do_login_tv).performClick();
        answerCaptcha(phone);
        return login;
    }

    @Test
    public void logInWithAccountPasswordAndCaptcha() throws Exception {
        final LoginActivity login = logIn("13800000000");

        waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("token-demo-1", UserSession.getInstance(app).getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreen() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account_et, "13800000000");
        type(login, R.id.login_password_et, "654321");
        login.findViewById(R.id.login_do_login_tv).performClick();
        answerCaptcha("13800000000");

        waitFor("the answer", () -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account_et, "13800000000");
        login.findViewById(R.id.login_do_login_tv).performClick();
        settle();

        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getLoginValidateCode"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithAnSmsCode() throws Exception {
        // Opened from the login screen's "SMS login".
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_sms_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(XISmsLoginActivity.class.getName(), intent.getComponent().getClassName());

        final XISmsLoginActivity sms = Robolectric.buildActivity(XISmsLoginActivity.class, intent).setup().get();
        type(sms, R.id.login_account_et, ACCOUNT);
        sms.findViewById(R.id.register_get_identifying_code_tv).performClick();
        answerCaptcha(ACCOUNT);
        waitFor("the SMS code", () -> backend.lastSmsCode(ACCOUNT) != null);
        waitFor("the countdown", () -> !sms.findViewById(R.id.register_get_identifying_code_tv).isEnabled());

        // A wrong code: the screen stays with the server's message, no one is logged in.
        type(sms, R.id.login_password_et, "000000".equals(backend.lastSmsCode(ACCOUNT)) ? "111111" : "000000");
        sms.findViewById(R.id.login_do_login_tv).performClick();
        waitFor("the refusal", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sms.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());

        type(sms, R.id.login_password_et, backend.lastSmsCode(ACCOUNT));
        sms.findViewById(R.id.login_do_login_tv).performClick();

        waitFor("the login", sms::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sms).getResultCode());
        assertEquals("token-demo-1", UserSession.getInstance(app).getToken());
    }

    /** Registers this phone from the login screen, with the password abc12345: the register screen, its register tapped. */
    private RegisterActivity register(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register_tv).performClick();
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.register_phone_et, phone);
        register.findViewById(R.id.register_get_identifying_code_tv).performClick();
        answerCaptcha(phone);
        waitFor("the SMS code", () -> backend.lastSmsCode(phone) != null);

        type(register, R.id.register_identifying_code_et, backend.lastSmsCode(phone));
        type(register, R.id.register_password_et, "abc12345");
        type(register, R.id.register_password_et_two, "abc12345");
        register.findViewById(R.id.register_register_tv).performClick();
        return register;
    }

    @Test
    public void registerAnAccountAndLogInWithIt() throws Exception {
        RegisterActivity register = register("13700000002");
        waitFor("the registration", register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        boolean stored = false;
        for (com.google.gson.JsonElement account : backend.records("accounts")) {
            stored |= "13700000002".equals(account.getAsJsonObject().get("accountMobile") == null ? null
                    : account.getAsJsonObject().get("accountMobile").getAsString());
        }
        assertTrue("the stand-in keeps the new account", stored);
        assertTrue(LoginChecker.isLoggedIn());

        // Logged out again, the new account logs in with its password.
        UserSession.getInstance(app).clear();
        final LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.login_account_et, "13700000002");
        type(again, R.id.login_password_et, "abc12345");
        again.findViewById(R.id.login_do_login_tv).performClick();
        waitForRequest("getLoginValidateCode");
        answerCaptcha("13700000002");

        waitFor("the login", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("token-registered", UserSession.getInstance(app).getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPhoneThatAnAccountHoldsAsItsPhoneOrItsIdCannotBeRegisteredAgain() throws Exception {
        final RegisterActivity refused = register(ACCOUNT);
        waitFor("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refused.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());

        // the demo account has moved to another phone (as Mine > account > phone number does); its old phone stays its id
        backend.answer("sendSmsCode", java.util.Collections.singletonMap("mobileTel", "13900000002"));
        java.util.Map<String, String> change = new java.util.HashMap<>();
        change.put("Account", ACCOUNT);
        change.put("AccountMobile", "13900000002");
        change.put("msgcode", backend.lastSmsCode("13900000002"));
        assertEquals("1", backend.answer("modifyPhoneNum", change).get("resCode").getAsString());
        ShadowToast.reset();
        final RegisterActivity again = register(ACCOUNT);
        waitFor("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());

        // logged in with its new phone, the demo account still sees its own patient
        final LoginActivity login = logIn("13900000002");
        waitFor("the login", login::isFinishing);
        final HPatientListActivity patients = openFromMine(R.id.tv_patient, HPatientListActivity.class);
        waitFor("its patient", () -> shows(root(patients), "C0001"));
    }
}
