package com.hr.zdyfy.patient.medule.introduce.gudie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.RegisterPatientMessageBean;
import com.hr.zdyfy.patient.medule.introduce.IntroduceTestSupport;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSGesturePswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSNumberPswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSOutpatientBillActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSPrivacyForgetPswActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSPrivacyGuardActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSPrivacySettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSSmsPswSettingActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.view.PasswordView;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The privacy passwords that lock a patient's medical data: the privacy settings of the mine tab,
 * the number, gesture and SMS passwords, and the forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPasswordTest extends IntroduceTestSupport {

    /** Restarts the stand-in with the seed's patient P1 locking its data ("0" number, "3" gesture password). */
    private void lockWith(String type) throws Exception {
        JsonObject seed = new JsonParser().parse(seed()).getAsJsonObject();
        JsonObject patient = seed.getAsJsonObject("net").getAsJsonObject("collections")
                .getAsJsonArray("patients").get(0).getAsJsonObject();
        patient.addProperty("privacyStatus", 0);
        patient.addProperty("menuPrivacyStatus", 0);
        patient.addProperty("privacyType", Integer.parseInt(type));
        restartBackend(seed.toString());
    }

    /** The mine tab's privacy protection, with the patient's state loaded. */
    private XSPrivacySettingActivity openPrivacySetting() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.tv_privacy_protection));
        final XSPrivacySettingActivity setting = next(main, XSPrivacySettingActivity.class);
        waitFor("the patient", () -> ((TextView) setting.findViewById(R.id.tv_name)).getText().length() > 0);
        return setting;
    }

    private static void typeInto(PasswordView view, String psw) {
        EditText field = find(view, EditText.class);
        field.setText(psw);
    }

    /** Draws a gesture through the points (1 to 9, row by row) of the screen's pad. */
    private static void draw(XSGesturePswSettingActivity screen, int... points) {
        FrameLayout frame = screen.findViewById(R.id.framelayout);
        View pad = ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
        float cellW = pad.getWidth() / 3f;
        float cellH = pad.getHeight() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int p = points[i] - 1;
            float x = cellW * (p % 3) + cellW / 2;
            float y = cellH * (p / 3) + cellH / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, x, y, 0));
            if (i == points.length - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10 + 5, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void theGuardOfALockedPatientOpensOnlyWithTheRightNumberPassword() throws Exception {
        lockWith("0");
        final XSPrivacySettingActivity setting = openPrivacySetting();
        assertEquals("已开启", ((TextView) setting.findViewById(R.id.privacy_setting_tv_whether_open)).getText().toString());
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        Intent ask = started(XSNumberPswActivity.class);

        XSNumberPswActivity lock = Robolectric.buildActivity(XSNumberPswActivity.class, ask).setup().get();
        typeInto(lock.findViewById(R.id.pwd_view), "000000");
        // A wrong password asks again, with the server's message.
        assertNotNull(started(XSNumberPswActivity.class));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!lock.isFinishing());

        XSNumberPswActivity again = Robolectric.buildActivity(XSNumberPswActivity.class, ask).setup().get();
        typeInto(again.findViewById(R.id.pwd_view), "123456");
        waitFor("the answer", again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());

        // Verified: the settings go on to the guard.
        shadowOf(setting).receiveResult(ask, Activity.RESULT_OK, null);
        assertNotNull(startedYet(XSPrivacyGuardActivity.class));
    }

    @Test
    public void theNumberPasswordIsChangedOnlyWithMatchingLongEnoughNewPasswords() throws Exception {
        final XSPrivacySettingActivity setting = openPrivacySetting();
        // Off: the guard opens at once.
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        XSPrivacyGuardActivity guard = next(setting, XSPrivacyGuardActivity.class);
        settle();
        click(guard.findViewById(R.id.privacy_guard_ll_number_modify));
        final XSNumberPswSettingActivity change = next(guard, XSNumberPswSettingActivity.class);
        EditText old = change.findViewById(R.id.et_psw);
        EditText fresh = change.findViewById(R.id.et_confirm_psw);
        EditText repeat = change.findViewById(R.id.modifi_psw_et_confirm_psw);
        View ok = change.findViewById(R.id.tv_confirm_button);

        click(ok);
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        old.setText("123456");
        fresh.setText("654321");
        repeat.setText("654320");
        click(ok);
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        fresh.setText("6543");
        repeat.setText("6543");
        click(ok);
        assertEquals("数字密码至少6位", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.lastRequest("modifyPrivacyPassword") == null);

        fresh.setText("654321");
        repeat.setText("654321");
        click(ok);
        waitFor("the change", () -> backend.lastRequest("modifyPrivacyPassword") != null);
        assertEquals("P1", backend.lastRequest("modifyPrivacyPassword").get("id"));
        assertEquals("0", backend.lastRequest("modifyPrivacyPassword").get("privacyType"));
        assertEquals("123456", backend.lastRequest("modifyPrivacyPassword").get("privacyPwd"));
        assertEquals("654321", backend.lastRequest("modifyPrivacyPassword").get("newPass"));
    }

    @Test
    public void aForgottenGesturePasswordIsSetAgainAfterTheSmsCode() throws Exception {
        lockWith("3");
        final XSPrivacySettingActivity setting = openPrivacySetting();
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        Intent ask = started(XSGesturePswSettingActivity.class);
        final XSGesturePswSettingActivity lock = Robolectric.buildActivity(XSGesturePswSettingActivity.class, ask).setup().get();
        layout(lock);

        // The wrong gesture leaves the lock closed.
        draw(lock, 1, 2, 3, 6);
        settle();
        assertTrue(!lock.isFinishing());

        click(lock.findViewById(R.id.tv_title_right));
        Intent forget = started(XSPrivacyForgetPswActivity.class);
        final XSPrivacyForgetPswActivity sms = Robolectric.buildActivity(XSPrivacyForgetPswActivity.class, forget).setup().get();
        // under its heading, the number the code goes to stands beside its caption
        assertTrue(shows(root(sms), "忘记密码"));
        assertEquals("[手机号, 138****0000]", texts((View) sms.findViewById(R.id.tv_phone_number).getParent()).toString());
        click(sms.findViewById(R.id.register_get_identifying_code_tv));
        waitFor("the SMS code", () -> backend.lastSmsCode("13800000000") != null);
        EditText code = sms.findViewById(R.id.register_identifying_code_et);
        code.setText("12345");
        click(sms.findViewById(R.id.register_register_tv));
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        code.setText(backend.lastSmsCode("13800000000"));
        click(sms.findViewById(R.id.register_register_tv));
        final XSGesturePswSettingActivity set = next(sms, XSGesturePswSettingActivity.class);
        layout(set);
        draw(set, 1, 2, 3);
        draw(set, 1, 2, 3);
        assertEquals("密码连接最少4个", ShadowToast.getTextOfLatestToast());
        draw(set, 1, 4, 7, 8);
        draw(set, 1, 4, 7, 9);
        assertEquals("新密码和确认密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        draw(set, 1, 4, 7, 8);
        draw(set, 1, 4, 7, 8);
        waitFor("the new gesture saved", set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("1478", backend.lastRequest("setPrivacyPassword").get("privacyPwd"));
        assertEquals("3", backend.lastRequest("setPrivacyPassword").get("privacyType"));
    }

    @Test
    public void theRightGestureOpensTheLock() throws Exception {
        lockWith("3");
        final XSPrivacySettingActivity setting = openPrivacySetting();
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        Intent ask = started(XSGesturePswSettingActivity.class);
        assertEquals("2", ask.getStringExtra("privacy_setting"));
        final XSGesturePswSettingActivity lock = Robolectric.buildActivity(XSGesturePswSettingActivity.class, ask).setup().get();
        layout(lock);
        draw(lock, 1, 2, 3, 6, 9);
        waitFor("the lock", lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void theSmsPasswordWantsAPhoneNumberAndASixDigitCode() throws Exception {
        final XSPrivacySettingActivity setting = openPrivacySetting();
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        XSPrivacyGuardActivity guard = next(setting, XSPrivacyGuardActivity.class);
        settle();
        click(guard.findViewById(R.id.privacy_setting_ll_sms_psw));
        Intent set = started(XSSmsPswSettingActivity.class);
        final XSSmsPswSettingActivity sms = Robolectric.buildActivity(XSSmsPswSettingActivity.class, set).setup().get();
        EditText phone = sms.findViewById(R.id.register_phone_et);
        EditText code = sms.findViewById(R.id.register_identifying_code_et);
        View next = sms.findViewById(R.id.register_register_tv);
        assertEquals("手机号", texts((View) phone.getParent()).get(0));

        phone.setText("");
        click(next);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("1380000");
        click(next);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000000");
        click(next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        click(sms.findViewById(R.id.register_get_identifying_code_tv));
        waitFor("the SMS code", () -> backend.lastSmsCode("13900000000") != null);
        // A code other than the one the number received is refused.
        code.setText(backend.lastSmsCode("13900000000").equals("000000") ? "000001" : "000000");
        click(next);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(backend.lastSmsCode("13900000000"));
        click(next);
        // No SMS number kept yet: it is set, with the number and the code it received.
        final XSPrivacyGuardActivity withSms = next(sms, XSPrivacyGuardActivity.class);
        assertEquals("13900000000", backend.lastRequest("setPrivacyPassword").get("privacyPwd"));
        assertEquals("1", backend.lastRequest("setPrivacyPassword").get("privacyType"));
        assertEquals(backend.lastSmsCode("13900000000"), backend.lastRequest("setPrivacyPassword").get("pass"));

        // The SMS kind chosen: the guard asks for a code sent to that number, and takes only that code.
        waitFor("the SMS kind set", () -> "已设置".equals(text(withSms, R.id.privacy_setting_tv_sms_set)));
        click(withSms.findViewById(R.id.privacy_setting_ll_sms_default));
        waitForRequest("setDefaultPrivacyType");
        final XSPrivacySettingActivity locked = launch(XSPrivacySettingActivity.class, null);
        waitFor("the lock on", () -> "已开启".equals(text(locked, R.id.privacy_setting_tv_whether_open)));
        click(locked.findViewById(R.id.privacy_setting_ll_privacy_guard));
        final XSSmsPswSettingActivity lock = Robolectric.buildActivity(XSSmsPswSettingActivity.class, started(XSSmsPswSettingActivity.class)).setup().get();
        assertEquals("[手机号, 139****0000]", texts((View) lock.findViewById(R.id.tv_phone_number).getParent()).toString());
        final java.util.Map<String, String> before = backend.lastRequest("sendPrivacyCode");
        click(lock.findViewById(R.id.register_get_identifying_code_tv));
        waitFor("the code sent", () -> backend.lastRequest("sendPrivacyCode") != before);
        assertEquals("13900000000", backend.lastRequest("sendPrivacyCode").get("privacyMobile"));
        EditText sent = lock.findViewById(R.id.register_identifying_code_et);
        sent.setText(backend.lastSmsCode("13900000000").equals("000000") ? "000001" : "000000");
        click(lock.findViewById(R.id.register_register_tv));
        waitFor("the wrong code refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!lock.isFinishing());
        sent.setText(backend.lastSmsCode("13900000000"));
        click(lock.findViewById(R.id.register_register_tv));
        waitFor("the lock opened", lock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    @Test
    public void theNumberTheForgottenSmsPasswordGivesGetsTheNextCode() throws Exception {
        RegisterPatientMessageBean patient = new RegisterPatientMessageBean();
        patient.setId("P1");
        patient.setPatientName("张三");
        patient.setPrivacyMobile("13900000000");
        Intent ask = new Intent(app, XSSmsPswSettingActivity.class);
        ask.putExtra("privacy_setting", "2");
        ask.putExtra("privacy_encode", "1");
        ask.putExtra("privacy_diagnose_person_bean", patient);
        final XSSmsPswSettingActivity lock = launch(XSSmsPswSettingActivity.class, ask);
        click(lock.findViewById(R.id.rl_forget_psw));
        Intent forget = started(XSPrivacyForgetPswActivity.class);
        // the forgotten password set again with a new number
        shadowOf(lock).receiveResult(forget, Activity.RESULT_OK, new Intent().putExtra("save_phone_number", "13700000000"));
        click(lock.findViewById(R.id.register_get_identifying_code_tv));
        waitForRequest("sendPrivacyCode");
        assertEquals("13700000000", backend.lastRequest("sendPrivacyCode").get("privacyMobile"));
    }

    /** The guard of the patient shown on the privacy settings (the lock off). */
    private XSPrivacyGuardActivity guardOf(XSPrivacySettingActivity setting) {
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        XSPrivacyGuardActivity guard = next(setting, XSPrivacyGuardActivity.class);
        settle();
        return guard;
    }

    @Test
    public void theKindChosenAndTheSwitchOfTheBillsDecideWhetherTheyAskFirst() throws Exception {
        // The bills' switch is on, but no kind is chosen: they open at once.
        XSOutpatientBillActivity bills = openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        waitForRequest("getOutpatientBills");
        assertNull(startedYet(XSNumberPswActivity.class));

        XSPrivacyGuardActivity guard = guardOf(openPrivacySetting());
        click(guard.findViewById(R.id.privacy_setting_ll_number_default));
        waitForRequest("setDefaultPrivacyType");
        assertEquals("已开启", text(openPrivacySetting(), R.id.privacy_setting_tv_whether_open));
        openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        assertEquals("0", started(XSNumberPswActivity.class).getStringExtra("privacy_encode"));

        // The bills' switch off (the guard asks the password now): they open at once again.
        XSPrivacySettingActivity setting = openPrivacySetting();
        click(setting.findViewById(R.id.privacy_setting_ll_privacy_guard));
        Intent ask = started(XSNumberPswActivity.class);
        XSNumberPswActivity lock = Robolectric.buildActivity(XSNumberPswActivity.class, ask).setup().get();
        typeInto(lock.findViewById(R.id.pwd_view), "123456");
        waitFor("the password", lock::isFinishing);
        shadowOf(setting).receiveResult(ask, Activity.RESULT_OK, null);
        guard = next(setting, XSPrivacyGuardActivity.class);
        settle();
        final RecyclerView records = guard.findViewById(R.id.privacy_guard_rv_psw_usefor);
        waitFor("the switches", () -> records.getAdapter().getItemCount() == 3);
        assertTrue(shows(item(records, 0), "门诊账单") && shows(item(records, 0), "已开启"));
        clickItem(records, 0);
        waitForRequest("updatePrivacyMenuStatus");
        assertEquals("0", backend.lastRequest("updatePrivacyMenuStatus").get("status"));
        assertTrue(shows(item(records, 0), "未开启"));
        final XSOutpatientBillActivity again = openFromMenu("门诊账单", XSOutpatientBillActivity.class);
        final RecyclerView list = again.findViewById(R.id.xs_check_rv);
        waitFor("the bills", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertNull(startedYet(XSNumberPswActivity.class));
    }

    @Test
    public void eachPatientHasItsOwnKindsAndSwitches() throws Exception {
        // A second patient, 李四, with nothing set.
        JsonObject seed = seedWithASecondPatient();
        restartBackend(seed.toString());
        XSPrivacySettingActivity setting = openPrivacySetting();
        click(setting.findViewById(R.id.rl_select));
        clickItem(setting.findViewById(R.id.rv_diagnose_person_list), 1);
        final XSPrivacyGuardActivity guard = guardOf(setting);
        assertEquals("P2", backend.lastRequest("queryPrivacyPswManner").get("id"));
        assertEquals("", text(guard, R.id.privacy_setting_tv_number_set));
        final RecyclerView records = guard.findViewById(R.id.privacy_guard_rv_psw_usefor);
        assertTrue(shows(item(records, 0), "门诊账单") && shows(item(records, 0), "未开启"));

        // Its gesture is set up, and then its guard says so; 张三's kinds stay as they were.
        click(guard.findViewById(R.id.privacy_setting_ll_gesture_psw));
        Intent ask = started(XSGesturePswSettingActivity.class);
        assertEquals("0", ask.getStringExtra("privacy_setting"));
        final XSGesturePswSettingActivity gesture = Robolectric.buildActivity(XSGesturePswSettingActivity.class, ask).setup().get();
        layout(gesture);
        draw(gesture, 3, 5, 7, 8);
        draw(gesture, 3, 5, 7, 8);
        waitFor("the gesture saved", gesture::isFinishing);
        assertEquals("P2", backend.lastRequest("setPrivacyPassword").get("id"));
        shadowOf(guard).receiveResult(ask, Activity.RESULT_OK, null);
        final XSPrivacyGuardActivity again = next(guard, XSPrivacyGuardActivity.class);
        waitFor("the gesture set", () -> "已设置".equals(text(again, R.id.privacy_setting_tv_gesture_set)));
        assertEquals("", text(again, R.id.privacy_setting_tv_number_set));

        XSPrivacySettingActivity first = openPrivacySetting();
        click(first.findViewById(R.id.rl_select));
        clickItem(first.findViewById(R.id.rv_diagnose_person_list), 0);
        final XSPrivacyGuardActivity his = guardOf(first);
        waitFor("张三's kinds", () -> "已设置".equals(text(his, R.id.privacy_setting_tv_number_set)));
        assertEquals("", text(his, R.id.privacy_setting_tv_sms_set));
    }
}
