package com.hr.zdyfy.patient.medule.chat;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.medule.mine.quick.advisory.XHDiseaseCaseDescribeActivity;
import com.hr.zdyfy.patient.util.db.MsgTipDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import imserver.ImServer;

/**
 * Chat with a doctor: the doctor's message comes through the IM stand-in to the messages tab, its
 * card opens the chat, which shows it; the patient's reply goes back to the doctor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ChatWithDoctorTest extends AppTestSupport {

    static final String DOCTOR = "E001";
    private ImServer im;

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        logIn();
        UserSession.getInstance(app).setPatientId("P1");
    }

    @After
    public void stopIm() {
        im.stop();
    }

    /** A doctor's text in the consultation O1001 (chat type 9), as the doctor's app sends it. */
    static IMMessageInfo doctorSays(String text) {
        IMMessageInfo info = new IMMessageInfo();
        info.setMsgId("M" + text.hashCode());
        info.setChatType(9);
        info.setMsg_type("mag_type_text_message");
        info.setFrom(DOCTOR);
        info.setFromId(DOCTOR);
        info.setFromName("王医生");
        info.setTo(ACCOUNT);
        info.setToId("P1");
        info.setToName("张三");
        info.setContentType(1);
        info.setContent(text);
        info.setOrdersListNo("O1001");
        info.setName("张三");
        info.setSex("男");
        info.setAge(36);
        info.setDept_name("内科");
        info.setDoc_title_name("主任医师");
        info.setHospital_name("示例医院");
        info.setSendTime(System.currentTimeMillis());
        return info;
    }

    /** The chat screen as the messages tab's card opens it. */
    static HIMChatActivity openChatFromMessagesTab(AppTestSupport test, String doctorName) throws Exception {
        return openChat(Robolectric.buildActivity(MainActivity.class).setup().get(), doctorName);
    }

    /** The chat screen as the card of this main screen's messages tab opens it. */
    static HIMChatActivity openChat(MainActivity main, String doctorName) throws Exception {
        waitFor("the doctor's message", () -> MsgTipDao.getInstance().queryRecent(ACCOUNT).size() == 1);
        main.findViewById(R.id.menu_home).performClick();
        final View list = main.findViewById(R.id.rv);
        waitFor("its card", () -> findText(list, doctorName) != null);
        View card = findText(list, doctorName);
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(HIMChatActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(HIMChatActivity.class, chat).setup().get();
    }

    @Test
    public void theDoctorsMessageOpensTheChatAndTheReplyReachesTheDoctor() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("您好，请描述一下症状")));

        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final HIMChatActivity chat = openChat(main, "王医生");
        final View messages = chat.findViewById(R.id.ry);
        waitFor("the doctor's message in the chat", () -> findText(messages, "您好，请描述一下症状") != null);

        ((EditText) chat.findViewById(R.id.et_edit_pressed)).setText("咳嗽三天了，有点发烧");
        chat.findViewById(R.id.tv_send).performClick();
        waitFor("the reply at the doctor's", () -> !im.sentTo(DOCTOR).isEmpty());

        IMMessageInfo reply = new Gson().fromJson(im.sentTo(DOCTOR).get(0), IMMessageInfo.class);
        assertEquals("咳嗽三天了，有点发烧", reply.getContent());
        assertEquals("O1001", reply.getOrdersListNo());
        waitFor("the reply in the chat", () -> findText(messages, "咳嗽三天了，有点发烧") != null);
        assertNotNull(findText(messages, "您好，请描述一下症状"));
        assertTrue(((EditText) chat.findViewById(R.id.et_edit_pressed)).getText().length() == 0);

        // The doctor answers while the chat is open: it shows there and on the messages tab.
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("多喝水，按时服药")));
        waitFor("the answer in the open chat", () -> findText(messages, "多喝水，按时服药") != null);
        waitFor("the answer on the messages tab", () -> shows(root(main).findViewById(R.id.rv), "多喝水，按时服药"));

        // Text left unsent stays as the conversation's draft: its card shows it with its label.
        org.robolectric.android.controller.ActivityController<HIMChatActivity> again = Robolectric.buildActivity(HIMChatActivity.class, chat.getIntent()).setup();
        ((EditText) again.get().findViewById(R.id.et_edit_pressed)).setText("明天复诊");
        again.pause().stop().destroy();
        waitFor("the draft on the messages tab", () -> shows(root(main).findViewById(R.id.rv), "明天复诊"));
        assertTrue(texts(root(main).findViewById(R.id.rv)).toString(), shows(root(main).findViewById(R.id.rv), "[草稿]"));
    }

    @Test
    public void anEmojiPickedGoesIntoTheInput() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("您好")));
        HIMChatActivity chat = openChatFromMessagesTab(this, "王医生");

        chat.findViewById(R.id.iv_emoji).performClick();
        View panel = chat.findViewById(R.id.fl_emoji);
        panel.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 360, 400);
        GridView firstPage = find(panel, GridView.class);
        firstPage.performItemClick(null, 0, 0);
        firstPage.performItemClick(null, 1, 1);

        String smile = new String(Character.toChars(0x1F600));
        String grin = new String(Character.toChars(0x1F601));
        assertEquals(smile + grin, ((EditText) chat.findViewById(R.id.et_edit_pressed)).getText().toString());
    }

    @Test
    public void aPictureTheDoctorSendsOpensInThePreview() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("您好")));
        IMMessageInfo picture = doctorSays("upload/chest.jpg");
        picture.setMsgId("P1");
        picture.setContentType(3);
        picture.setSendTime(System.currentTimeMillis() + 1000);
        im.deliver(ACCOUNT, new Gson().toJson(picture));
        HIMChatActivity chat = openChatFromMessagesTab(this, "王医生");
        final RecyclerView messages = chat.findViewById(R.id.ry);
        // The consultation's description card, the greeting and the picture.
        waitFor("the messages", () -> messages.getAdapter().getItemCount() == 3);

        messages.measure(0, 0);
        messages.layout(0, 0, 360, 1600);
        View bubble = messages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_root_chat_to);
        bubble.performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(HIMPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("P1", preview.getStringExtra("preview_uuid"));

        HIMPreviewActivity shown = Robolectric.buildActivity(HIMPreviewActivity.class, preview).setup().get();
        ViewPager pager = shown.findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void theDiseaseCardShowsTheConsultationAndOpensItsDescription() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("您好")));
        HIMChatActivity chat = openChatFromMessagesTab(this, "王医生");
        final RecyclerView messages = chat.findViewById(R.id.ry);
        // The card of the consultation O1001 as the stand-in keeps it comes before the greeting.
        waitFor("the disease card", () -> messages.getAdapter().getItemCount() == 2
                && messages.getAdapter().getItemViewType(0) == 1);
        View card = item(messages, 0);
        assertEquals("张三  男  36", ((TextView) card.findViewById(R.id.tv_im_content1)).getText().toString());
        assertEquals("2024-05-06", ((TextView) card.findViewById(R.id.tv_im_content2)).getText().toString());

        click(card.findViewById(R.id.tv_condition_description));
        XHDiseaseCaseDescribeActivity description = next(chat, XHDiseaseCaseDescribeActivity.class);
        waitForRequest("queryDiseaseCase");
        assertEquals("O1001", backend.lastRequest("queryDiseaseCase").get("ordersCode"));
        waitFor("the description", () -> shows(root(description), "咳嗽三天，夜间加重，伴低热"));
    }

    @Test
    public void holdingAFileThePatientSentOpensItsMenuAndNotTheFile() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(doctorSays("您好")));
        HIMChatActivity chat = openChatFromMessagesTab(this, "王医生");
        final RecyclerView messages = chat.findViewById(R.id.ry);
        waitFor("the messages", () -> messages.getAdapter().getItemCount() == 2);

        // The patient sends a file from the phone: it follows the greeting.
        File report = new File(app.getCacheDir(), "report.pdf");
        Files.write(report.toPath(), "%PDF-1.4".getBytes());
        chat.findViewById(R.id.tv_features_file).performClick();
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
        waitFor("the file in the chat", () -> messages.getAdapter().getItemCount() == 3);

        // Holding it down opens its menu; letting go then opens nothing.
        View bubble = item(messages, 2).findViewById(R.id.ll_root_chat_from);
        long down = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu());
        bubble.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
