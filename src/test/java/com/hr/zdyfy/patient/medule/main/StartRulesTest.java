package com.hr.zdyfy.patient.medule.main;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.RegisterActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xismslogin.XISmsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The checks the start's screens make before they ask the server, and the main screen's back key. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest extends AppTestSupport {

    @Test
    public void registrationRefusesTwoDifferentPasswords() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.register_phone_et)).setText("13700000003");
        ((EditText) register.findViewById(R.id.register_identifying_code_et)).setText("123456");
        ((EditText) register.findViewById(R.id.register_password_et)).setText("abc12345");
        ((EditText) register.findViewById(R.id.register_password_et_two)).setText("abc12346");
        register.findViewById(R.id.register_register_tv).performClick();
        settle();

        assertEquals("确认密码与设置密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("register"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void registrationRefusesAPhoneNumberOfWrongForm() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.register_phone_et)).setText("12345");
        register.findViewById(R.id.register_get_identifying_code_tv).performClick();
        settle();

        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getValidateNum"));
    }

    @Test
    public void smsLoginNeedsTheNumberTheCodeWasSentTo() throws Exception {
        XISmsLoginActivity sms = Robolectric.buildActivity(XISmsLoginActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.login_account_et)).setText("13900000001");
        ((EditText) sms.findViewById(R.id.login_password_et)).setText("123456");
        sms.findViewById(R.id.login_do_login_tv).performClick();
        settle();

        assertEquals("手机号与获取验证码手机号不相符", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("smsLogin"));
    }

    @Test
    public void theFirstBackOnTheMainScreenOnlyWarns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.vp_home_pager).getVisibility());
    }
}
