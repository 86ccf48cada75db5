package com.hr.zdyfy.patient.medule.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.main.imsearch.activity.IMMessageSearchActivity;
import com.hr.zdyfy.patient.medule.medical.registerrecord.RegisterRecordItemDetailActivity;
import com.hr.zdyfy.patient.util.db.MsgTipDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import imserver.ImServer;

/**
 * The messages tab: notices the IM stand-in delivers are stored, shown as their cards, open their
 * screens (the card's button, and IMNoticeReceiver for the notice itself), and can be searched and
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MessagesTest extends MainTestSupport {

    private static final String ACCOUNT = "13800000000";
    private ImServer im;

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        UserSession session = UserSession.getInstance(app);
        session.setToken("token-demo-1");
        session.setAccount(ACCOUNT);
        session.setPhone(ACCOUNT);
        session.setHospitalId("1");
    }

    @After
    public void stopIm() {
        im.stop();
    }

    /** A notice as the IM server sends it: its card type, broadcast action, title, text and fields. */
    private void deliver(int type, String action, String title, String content, int jump, String... fields) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("msgId", "N" + type + title.hashCode());
        notice.put("chatType", type);
        notice.put("msg_type", action);
        notice.put("content1", title);
        notice.put("content", content);
        notice.put("jump_flg", jump);
        notice.put("sendTime", System.currentTimeMillis());
        for (int i = 0; i < fields.length; i++) {
            notice.put("str" + (i + 1), fields[i]);
        }
        im.deliver(ACCOUNT, new Gson().toJson(notice));
    }

    private void deliverRegistrationReminder() {
        deliver(2, "msg_type_lyt_ghyy", "预约挂号成功", "您已成功预约内科门诊", 1,
                "张三", "内科", "王医生", "2026-12-20 上午", "3号", "", "", "R1001");
    }

    @Test
    public void aDeliveredNoticeOpensTheMessagesTabAndItsCardOpensItsScreen() throws Exception {
        deliverRegistrationReminder();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewPager pager = main.findViewById(R.id.vp_home_pager);

        // IMNoticeReceiver: the registration notice brings the messages tab to the front (the
        // main screen starts on the medical tab).
        waitFor("the notice", () -> MsgTipDao.getInstance().queryRecent(ACCOUNT).size() == 1);
        waitFor("the messages tab", () -> pager.getCurrentItem() == 0);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shown.getComponent().getClassName());

        // The messages tab lists the notice as its card; its "details" opens the registration.
        final MainActivity front = Robolectric.buildActivity(MainActivity.class, shown).setup().get();
        front.findViewById(R.id.menu_home).performClick();
        final View list = front.findViewById(R.id.rv);
        waitFor("the card", () -> findText(list, "预约挂号成功") != null);
        assertNotNull(findText(list, "您已成功预约内科门诊"));
        assertNotNull(findText(list, "王医生"));

        clickText(list, "查看详情");
        Intent detail = shadowOf(front).getNextStartedActivity();
        assertEquals(RegisterRecordItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1001", detail.getBundleExtra("bundle_login").getString("register_record_id"));
    }

    @Test
    public void searchAndDeleteMessages() throws Exception {
        deliverRegistrationReminder();
        deliver(0, "", "门诊告知", "明日门诊时间调整为8:00开始", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the notices", () -> MsgTipDao.getInstance().queryRecent(ACCOUNT).size() == 2);

        main.findViewById(R.id.menu_home).performClick();
        main.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IMMessageSearchActivity.class.getName(), intent.getComponent().getClassName());

        final IMMessageSearchActivity search = Robolectric.buildActivity(IMMessageSearchActivity.class, intent).setup().get();
        final View list = search.findViewById(R.id.ry);
        waitFor("all messages", () -> findText(list, "门诊告知") != null && findText(list, "预约挂号成功") != null);

        // Search: only the messages with the word.
        ((EditText) search.findViewById(R.id.et_search)).setText("门诊时间");
        settle();
        assertNotNull(findText(list, "门诊告知"));
        assertNull(findText(list, "预约挂号成功"));

        // Delete: a long press starts the choice, a tap picks the card, delete and confirm.
        View card = findText(list, "门诊告知");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_delete).getVisibility());
        card.performClick();
        settle();
        search.findViewById(R.id.tv_select_delete).performClick();
        settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertNull(findText(list, "门诊告知"));
        assertEquals(View.GONE, search.findViewById(R.id.ll_delete).getVisibility());
        assertEquals(1, MsgTipDao.getInstance().queryRecent(ACCOUNT).size());
        assertEquals("预约挂号成功", MsgTipDao.getInstance().queryRecent(ACCOUNT).get(0).getMsgtip_title());
    }
}
