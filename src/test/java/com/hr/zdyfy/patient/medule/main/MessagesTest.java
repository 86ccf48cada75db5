package com.hr.zdyfy.patient.medule.main;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.medule.chat.HIMChatActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.XSBundleWebActivity;
import com.hr.zdyfy.patient.medule.introduce.gudie.activity.XSDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.medule.medical.examineresult.ExamineResultActivity;
import com.hr.zdyfy.patient.medule.medical.medical_record.HMedicalRecordWebActivity;
import com.hr.zdyfy.patient.medule.medical.test.activity.HTestResultActivity;
import com.hr.zdyfy.patient.medule.mine.followup.HMyFollowUpActivity;
import com.hr.zdyfy.patient.medule.mine.quick.authorization.activity.HMedicalAuthorizationActivity;
import com.hr.zdyfy.patient.medule.mine.quick.examine.ExamineOrderDetailActivity;
import com.hr.zdyfy.patient.medule.mine.quick.visitpatient.IdentifyOnlineActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzbfamily.XZBPushInfoActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDDiagnoseDetailsActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDLeaveWordDetailsActivity;
import com.hr.zdyfy.patient.medule.xsmodule.xzdhealth.XZDReportParticularsActivity;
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
import org.robolectric.android.controller.ActivityController;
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
public class MessagesTest extends AppTestSupport {

    private ImServer im;

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        logIn();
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
    public void theSearchScreenKeepsOnePaneOfEachSideWhenRecreated() throws Exception {
        ActivityController<IMMessageSearchActivity> controller = Robolectric.buildActivity(IMMessageSearchActivity.class).setup();
        settle();
        // A rotation: the system brings back the two panes it had.
        controller.recreate();
        settle();
        IMMessageSearchActivity search = controller.get();
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.drawer_left)).getChildCount());
        assertEquals(1, ((ViewGroup) search.findViewById(R.id.drawer_right)).getChildCount());
        controller.pause().stop().destroy();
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

    /**
     * The cards that open a screen, as {card type, kind (the sign-in card's), view tapped (0: the
     * card), screen}. (Types 6, 7, 8, 13, 14, 30 and 81 only say "being built"; 4, 16, 17, 18, 22
     * and 43 take no tap.)
     */
    private static final Object[][] CARDS = {
            {0, 0, 0, XSBundleWebActivity.class},
            {1, 5, 0, HMedicalRecordWebActivity.class},
            {2, 0, R.id.tv_im_content_details, RegisterRecordItemDetailActivity.class},
            {2, 0, R.id.tv_im_content_description, XSDiseaseCaseDescribeActivity.class},
            {3, 0, 0, RegisterRecordItemDetailActivity.class},
            {1, 6, 0, HTestResultActivity.class},
            {5, 0, 0, RegisterRecordItemDetailActivity.class},
            {1, 12, 0, HMyFollowUpActivity.class},
            {9, 0, 0, HIMChatActivity.class},
            {10, 0, 0, HIMChatActivity.class},
            {11, 0, 0, HIMChatActivity.class},
            {12, 0, 0, HIMChatActivity.class},
            {15, 0, 0, IdentifyOnlineActivity.class},
            {19, 0, 0, HIMChatActivity.class},
            {20, 0, 0, HIMChatActivity.class},
            {21, 0, 0, XSBundleWebActivity.class},
            {23, 0, 0, ExamineOrderDetailActivity.class},
            {24, 0, 0, ExamineOrderDetailActivity.class},
            {25, 0, 0, ExamineOrderDetailActivity.class},
            {26, 0, 0, ExamineOrderDetailActivity.class},
            {27, 0, 0, ExamineOrderDetailActivity.class},
            {28, 0, 0, ExamineOrderDetailActivity.class},
            {29, 0, 0, ExamineOrderDetailActivity.class},
            {31, 0, 0, XSBundleWebActivity.class},
            {32, 0, 0, XSBundleWebActivity.class},
            {33, 0, 0, XSBundleWebActivity.class},
            {34, 0, 0, ExamineResultActivity.class},
            {35, 0, 0, ExamineResultActivity.class},
            {36, 0, 0, XSBundleWebActivity.class},
            {37, 0, 0, XSBundleWebActivity.class},
            {38, 0, 0, XSBundleWebActivity.class},
            {39, 0, 0, XSBundleWebActivity.class},
            {40, 0, 0, XSBundleWebActivity.class},
            {41, 0, 0, XSBundleWebActivity.class},
            {42, 0, 0, XSBundleWebActivity.class},
            {44, 0, 0, XSBundleWebActivity.class},
            {45, 0, R.id.tv_im_content_details, RegisterRecordItemDetailActivity.class},
            {46, 0, 0, XSBundleWebActivity.class},
            {47, 0, 0, HMedicalAuthorizationActivity.class},
            {48, 0, 0, XSBundleWebActivity.class},
            {49, 0, 0, HIMChatActivity.class},
            {50, 0, 0, XSBundleWebActivity.class},
            {51, 0, 0, XZBPushInfoActivity.class},
            {52, 0, 0, XSBundleWebActivity.class},
            {53, 0, 0, HIMChatActivity.class},
            {54, 0, 0, XZDDiagnoseDetailsActivity.class},
            {55, 0, 0, XZDReportParticularsActivity.class},
            {56, 0, 0, XZDLeaveWordDetailsActivity.class},
            {71, 0, 0, XSBundleWebActivity.class},
            {73, 0, 0, XSBundleWebActivity.class},
            {74, 0, 0, ExamineOrderDetailActivity.class},
    };

    @Test
    public void eachCardOpensTheScreenItNames() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.menu_home));
        final RecyclerView list = main.findViewById(R.id.rv);
        long time = System.currentTimeMillis();
        // A notice a row, in batches the tab shows whole (it lists the 20 newest).
        for (int from = 0; from < CARDS.length; from += 17) {
            final int to = Math.min(CARDS.length, from + 17);
            for (int k = from; k < to; k++) {
                int type = (Integer) CARDS[k][0];
                // The IM server holds the notice (a doctor's message for the conversations 9 to 12).
                IMMessageInfo notice = new IMMessageInfo();
                notice.setMsgId("C" + k);
                notice.setChatType(type);
                notice.setContent1("通知" + k);
                notice.setContent("内容" + k);
                notice.setJump_flg(1);
                notice.setVideoType((Integer) CARDS[k][1]);
                notice.setStr1("1");
                notice.setStr2("2");
                notice.setStr3("3");
                notice.setStr4("1");
                notice.setStr5("5");
                notice.setStr6("R1001");
                notice.setStr7("7");
                if (type >= 9 && type <= 12) {
                    notice.setFrom("E00" + k);
                    notice.setFromId("E00" + k);
                    notice.setFromName("医生" + k);
                    notice.setTo(ACCOUNT);
                    notice.setToId("P1");
                    notice.setContentType(1);
                    notice.setOrdersListNo("O" + k);
                }
                notice.setSendTime(time + k * 1000L);
                im.deliver(ACCOUNT, new Gson().toJson(notice));
            }
            // Back on the main screen, the app fetches them; the newest card comes first.
            controller.pause().resume();
            final int newest = (Integer) CARDS[to - 1][0];
            waitFor("cards up to " + to, () -> list.getAdapter().getItemCount() == Math.min(20, to)
                    && list.getAdapter().getItemViewType(0) == newest);
            for (int k = from; k < to; k++) {
                int type = (Integer) CARDS[k][0];
                int tap = (Integer) CARDS[k][2];
                Class<?> screen = (Class<?>) CARDS[k][3];
                int position = to - 1 - k;
                list.scrollToPosition(position);
                View card = item(list, position);
                assertEquals(type, list.getAdapter().getItemViewType(position));
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // screens started before this tap
                }
                (tap == 0 ? card : card.findViewById(tap)).performClick();
                final Intent[] opened = new Intent[1];
                waitFor("the screen of card " + type, () -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
                assertEquals("card " + type, screen.getName(), opened[0].getComponent().getClassName());
            }
        }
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
        View card = cardOf(list, "门诊告知");
        card.performLongClick();
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_delete).getVisibility());
        assertFalse(card.findViewById(R.id.tv_select).isSelected());
        card.performClick();
        settle();
        layout(list);
        assertTrue("the picked card is ticked", cardOf(list, "门诊告知").findViewById(R.id.tv_select).isSelected());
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

    /** The card of the list that shows this text. */
    private static View cardOf(View list, String text) {
        View card = findText(list, text);
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        return card;
    }

    // ---- the cards' rows: what each shows, and the rows of the app's own conversations

    @Test
    public void theParkingCardShowsItsText() throws Exception {
        deliver(43, "", "停车缴费", "您的车辆已出场，停车费已缴清", 1, "京A12345", "2小时", "10元", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_home).performClick();
        final View list = main.findViewById(R.id.rv);
        waitFor("the card", () -> findText(list, "停车缴费") != null);
        assertNotNull(findText(list, "您的车辆已出场，停车费已缴清"));
        assertNotNull(findText(list, "京A12345"));
    }

    @Test
    public void aMessageToCustomerServiceIsListedOnTheMessagesTab() throws Exception {
        HIMChatActivity chat = openFromMine(R.id.tv_customer_service, HIMChatActivity.class);
        ((EditText) chat.findViewById(R.id.et_edit_pressed)).setText("请问怎么预约体检");
        chat.findViewById(R.id.tv_send).performClick();
        settle();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_home).performClick();
        final View list = main.findViewById(R.id.rv);
        waitFor("the conversation", () -> findText(list, "请问怎么预约体检") != null);
    }
}
