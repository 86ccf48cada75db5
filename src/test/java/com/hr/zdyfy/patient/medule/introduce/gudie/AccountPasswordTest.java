package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.main.cdactivity.LoginActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.mine.quick.HCheckPasswordActivity;
import com.hr.zdyfy.patient.medule.mine.quick.HModifyPhoneNumActivity;
import com.hr.zdyfy.patient.medule.mine.quick.HMySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The account's password: forgotten (an SMS code to the phone, then a new one). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the host's own graphics: a hint's words are measured
public class AccountPasswordTest extends IntroduceTestSupport {

    @Test
    public void aForgottenPasswordIsReplacedAfterTheSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_foget_password_tv));
        Intent intent = started(XSForgetPswActivity.class);
        final XSForgetPswActivity forget = Robolectric.buildActivity(XSForgetPswActivity.class, intent).setup().get();
        EditText phone = forget.findViewById(R.id.register_phone_et);
        EditText code = forget.findViewById(R.id.register_identifying_code_et);
        View next = forget.findViewById(R.id.register_register_tv);
        hintWhole(forget, code);

        click(forget.findViewById(R.id.register_get_identifying_code_tv));
        assertEquals(app.getString(R.string.xs_phone_no_empty), ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        click(forget.findViewById(R.id.register_get_identifying_code_tv));
        waitFor("the SMS code", () -> backend.lastSmsCode("13800000000") != null);
        click(next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        code.setText("000000".equals(backend.lastSmsCode("13800000000")) ? "111111" : "000000");
        click(next);
        settle();
        // The wrong code is refused by the server: no next screen.
        assertNull(startedYet(XSSetNewPswActivity.class));

        code.setText(backend.lastSmsCode("13800000000"));
        click(next);
        final XSSetNewPswActivity set = next(forget, XSSetNewPswActivity.class);
        EditText fresh = set.findViewById(R.id.modifi_psw_et_new_psw);
        EditText repeat = set.findViewById(R.id.modifi_psw_et_confirm_psw);
        View ok = set.findViewById(R.id.modify_psw_tv_confirm_button);
        fresh.setText("abc123");
        repeat.setText("abc123");
        click(ok);
        assertEquals("密码长度应在8～30位", ShadowToast.getTextOfLatestToast());
        fresh.setText("abcdefgh");
        repeat.setText("abcdefgh");
        click(ok);
        assertEquals("数字、字母、字符至少包含两种", ShadowToast.getTextOfLatestToast());
        fresh.setText("abcd1234");
        repeat.setText("abcd1235");
        click(ok);
        assertEquals(app.getString(R.string.xs_new_confirm_different), ShadowToast.getTextOfLatestToast());
        repeat.setText("abcd1234");
        click(ok);
        waitFor("the new password", () -> backend.lastRequest("setNewPassword") != null);
        assertEquals("13800000000", backend.lastRequest("setNewPassword").get("mobileTel"));
        assertEquals("abcd1234", backend.lastRequest("setNewPassword").get("newPwd"));
    }

    /** The account settings of the mine tab (its header, when logged in). */
    private HMySettingActivity openSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.fra_my_rl_login));
        return next(main, HMySettingActivity.class);
    }

    @Test
    public void theLoginPasswordIsChangedWithTheOldOneAndAGoodNewOne() throws Exception {
        HMySettingActivity settings = openSettings();
        click(settings.findViewById(R.id.modify_login_psw));
        final XSSettingCenterModifiPSWActivity change = next(settings, XSSettingCenterModifiPSWActivity.class);
        EditText old = change.findViewById(R.id.modify_psw_et_former_psw);
        EditText fresh = change.findViewById(R.id.modifi_psw_et_new_psw);
        EditText repeat = change.findViewById(R.id.modifi_psw_et_confirm_psw);
        View ok = change.findViewById(R.id.modify_psw_tv_confirm_button);

        click(ok);
        assertEquals(app.getString(R.string.xs_former_psw_empty), ShadowToast.getTextOfLatestToast());
        old.setText("123456");
        fresh.setText("abcd密码1234");
        repeat.setText("abcd密码1234");
        click(ok);
        assertEquals("不能含有特殊字符", ShadowToast.getTextOfLatestToast());
        fresh.setText("abcd1234");
        repeat.setText("abcd1234");
        // A wrong old password: the screen stays with the server's message.
        old.setText("654321");
        click(ok);
        waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!change.isFinishing());
        old.setText("123456");
        click(ok);
        waitFor("the change", change::isFinishing);
        assertEquals("13800000000", backend.lastRequest("modifyLoginPsw").get("loginAccount"));
        assertEquals("123456", backend.lastRequest("modifyLoginPsw").get("oldPwd"));
        assertEquals("abcd1234", backend.lastRequest("modifyLoginPsw").get("newPwd"));

        // The account security's password check (before a new phone number) now wants the new one.
        click(settings.findViewById(R.id.custom_phone));
        XSVerifyNumberVerifyActivity verify = next(settings, XSVerifyNumberVerifyActivity.class);
        click(verify.findViewById(R.id.tv_psw_verify));
        final HCheckPasswordActivity check = next(verify, HCheckPasswordActivity.class);
        type(check, R.id.register_phone_et, "123456");
        click(check, R.id.register_register_tv);
        waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!check.isFinishing());
        type(check, R.id.register_phone_et, "abcd1234");
        click(check, R.id.register_register_tv);
        waitFor("the check", check::isFinishing);
        assertNotNull(startedYet(HModifyPhoneNumActivity.class));
    }

    @Test
    public void theAccountsPhoneIsVerifiedByAnSmsCode() throws Exception {
        HMySettingActivity settings = openSettings();
        click(settings.findViewById(R.id.custom_phone));
        final XSVerifyNumberVerifyActivity verify = next(settings, XSVerifyNumberVerifyActivity.class);
        assertEquals("138****0000", ((android.widget.TextView) verify.findViewById(R.id.tv_phone_number)).getText().toString());
        EditText code = verify.findViewById(R.id.register_identifying_code_et);
        hintWhole(verify, code);
        click(verify.findViewById(R.id.register_register_tv));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        code.setText("1234");
        click(verify.findViewById(R.id.register_register_tv));
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());

        click(verify.findViewById(R.id.register_get_identifying_code_tv));
        waitFor("the SMS code", () -> backend.lastSmsCode("13800000000") != null);
        code.setText(backend.lastSmsCode("13800000000"));
        click(verify.findViewById(R.id.register_register_tv));
        waitFor("the code checked", verify::isFinishing);
        assertTrue(startedYet(com.hr.zdyfy.patient.medule.mine.quick.HModifyPhoneNumActivity.class) != null);
    }

    /** On the phone's own width, the field's hint (beside its label and the get-code button) reads whole. */
    private static void hintWhole(Activity screen, EditText field) {
        layoutOnThePhone(screen);
        float words = field.getPaint().measureText(field.getHint().toString());
        assertTrue(field.getHint() + ": " + words + " px in " + field.getWidth(), words <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
    }
}
