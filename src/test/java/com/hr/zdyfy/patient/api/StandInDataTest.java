package com.hr.zdyfy.patient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.hr.zdyfy.patient.AppTestSupport;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.medule.introduce.department.NewDeptIntroActivity;
import com.hr.zdyfy.patient.medule.introduce.hospital.HospitalIntroduceActivity;
import com.hr.zdyfy.patient.medule.main.cdactivity.RegisterActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xwaddress.XWAddReceiveCargoAddressActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xwaddress.XWReceiveCargoAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs whose answers need the stand-in to answer under the names the app reads and to keep one
 * record per thing: a wrong captcha's new code, an edited address, the suggestions for part of a name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class StandInDataTest extends AppTestSupport {

    private static Dialog captchaDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog;
    }

    /** Waits for the captcha dialog of the key and types this code into it (the issued one when null). */
    private void answerCaptcha(final String key, String code) {
        waitFor("the captcha dialog", () -> backend.lastCaptcha(key) != null && captchaDialog() != null);
        EditText input = find(captchaDialog().getWindow().getDecorView(), EditText.class);
        input.setText(code == null ? backend.lastCaptcha(key) : code);
        clickText(input.getRootView(), "确定");
    }

    @Test
    public void aWrongCaptchaIsAnsweredWithANewCodeInTheDialog() {
        RegisterActivity register = launch(RegisterActivity.class, null);
        type(register, R.id.register_phone_et, "13700000004");
        click(register, R.id.register_get_identifying_code_tv);
        waitFor("the captcha", () -> backend.lastCaptcha("13700000004") != null);
        String issued = backend.lastCaptcha("13700000004");
        answerCaptcha("13700000004", issued.equals("0000") ? "1111" : "0000");
        waitFor("the refusal", () -> "图形验证码错误".equals(lastToast()));

        assertNotNull("the dialog is shown again", captchaDialog());
        assertTrue(shows(captchaDialog().getWindow().getDecorView(), backend.lastCaptcha("13700000004")));
        assertNull(backend.lastSmsCode("13700000004"));
        answerCaptcha("13700000004", null);
        waitFor("the SMS code", () -> backend.lastSmsCode("13700000004") != null);
    }

    @Test
    public void anEditedAddressIsChangedNotAddedAgain() {
        logIn();
        final XWReceiveCargoAddressActivity list = openFromMine(R.id.tv_address, XWReceiveCargoAddressActivity.class);
        final RecyclerView rv = list.findViewById(R.id.rv);
        waitFor("the addresses", () -> rv.getAdapter().getItemCount() == 1);
        click(item(rv, 0).findViewById(R.id.iv_three));
        XWAddReceiveCargoAddressActivity edit = nextForResult(list, XWAddReceiveCargoAddressActivity.class);
        assertEquals("示例路1号", text(edit, R.id.et_address));
        type(edit, R.id.et_address, "示例路8号");
        click(edit, R.id.tv_confirm);
        clickInDialog("确定");
        waitFor("the saving", edit::isFinishing);

        JsonArray addresses = backend.records("receiveAddresses");
        assertEquals(1, addresses.size());
        assertEquals("ADDR1", addresses.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("示例路8号", addresses.get(0).getAsJsonObject().get("addressDetail").getAsString());
    }

    @Test
    public void typingPartOfADepartmentsNameSuggestsTheNamesHoldingIt() {
        logIn();
        HospitalIntroduceActivity hospital = launch(HospitalIntroduceActivity.class, null);
        click(hospital, R.id.hi_department_tv);
        final NewDeptIntroActivity depts = next(hospital, NewDeptIntroActivity.class);
        click(depts, R.id.tv_title_right);
        type(depts, R.id.medical_fm_search_et, "内科");
        final RecyclerView suggestions = depts.findViewById(R.id.suggest_rv);
        waitFor("the suggestions", () -> suggestions.getAdapter().getItemCount() == 4);
        layout(depts);
        for (String name : new String[] {"心血管内科", "呼吸内科", "消化内科", "小儿内科"}) {
            assertNotNull(name, findText(suggestions, name));
        }
        assertFalse(shows(suggestions, "骨科"));
    }
}
