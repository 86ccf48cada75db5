package com.hr.zdyfy.patient.medule.chat;

import com.hr.zdyfy.patient.AppTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.WebRTC.HWebRTCAudioVideoActivity;
import com.hr.zdyfy.patient.WebRTC.Model.HWebRTCMsgModel;
import com.hr.zdyfy.patient.WebRTC.WebRtcManager;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImClient;
import com.hr.zdyfy.patient.medule.main.cdactivity.MainActivity;
import com.hr.zdyfy.patient.util.db.MsgTipDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import imserver.ImServer;

/**
 * A voice consultation call: the doctor's call comes through the signalling channel, the call
 * screen opens, the patient answers, the doctor's answer starts the clock, and hanging up ends the
 * call and records it in the conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideoCallTest extends AppTestSupport {

    private ImServer im;

    @Before
    public void startIm() throws Exception {
        im = new ImServer().start(0);
        ImClient.SERVER_URL = im.baseUrl();
        logIn();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    @After
    public void stopIm() {
        im.stop();
    }

    private void signal(String id, String chatType, String msg, String sdp) {
        HWebRTCMsgModel model = new HWebRTCMsgModel();
        model.setId(id);
        model.setChatType(chatType);
        model.setMsg(msg);
        model.setSdpAnswer(sdp);
        im.deliver(ACCOUNT + WebRtcManager.CHANNEL, new Gson().toJson(model));
    }

    private JsonObject lastSentToDoctor() {
        java.util.List<String> sent = im.sentTo(ChatWithDoctorTest.DOCTOR + WebRtcManager.CHANNEL);
        return new JsonParser().parse(sent.get(sent.size() - 1)).getAsJsonObject();
    }

    /** The word shown with a call control (beside it in its placeholder). */
    private static String wordOf(HWebRTCAudioVideoActivity screen, int control) {
        View parent = (View) screen.findViewById(control).getParent();
        assertTrue(parent.isShown());
        return String.join(" ", texts(parent));
    }

    @Test
    public void aVoiceCallIsAnsweredTimedAndRecorded() throws Exception {
        IMMessageInfo caller = ChatWithDoctorTest.doctorSays("");
        signal("incomingCall", "1", new Gson().toJson(caller), null);

        // The main screen connects the call signalling; the call opens its screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the call screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && HWebRTCAudioVideoActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent call = shadowOf(app).getNextStartedActivity();
        ActivityController<HWebRTCAudioVideoActivity> controller = Robolectric.buildActivity(HWebRTCAudioVideoActivity.class, call).setup();
        HWebRTCAudioVideoActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webrtc_voice_root_rl).getVisibility());
        // the ringing screen's controls show their words
        assertEquals("接听", wordOf(screen, R.id.webrtc_voice_ready_agree_iv));
        assertEquals("拒绝", wordOf(screen, R.id.webrtc_voice_ready_refuse_iv));

        // Answering sends this side's answer to the doctor.
        screen.findViewById(R.id.webrtc_voice_ready_agree_iv).performClick();
        waitFor("the answer at the doctor's", () -> !im.sentTo(ChatWithDoctorTest.DOCTOR + WebRtcManager.CHANNEL).isEmpty());
        assertEquals("callResponse", lastSentToDoctor().get("id").getAsString());

        // The doctor's side answers: the call is on and its clock runs.
        signal("startCommunication", "1", null, "v=0\r\n");
        WebRtcManager.getInstance().reconnect();
        TextView time = screen.findViewById(R.id.webrtc_voice_time_tv);
        waitFor("the call to start", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return time.getText().toString().contains("00:00:03") || time.getText().toString().contains(":03");
        });

        // Hanging up tells the doctor and leaves the call in the conversation.
        assertEquals("挂断", wordOf(screen, R.id.webrtc_voice_connected_refuse_iv));
        assertEquals("麦克风", wordOf(screen, R.id.webrtc_voice_connected_mic_close_iv));
        screen.findViewById(R.id.webrtc_voice_connected_refuse_iv).performClick();
        waitFor("the hang-up at the doctor's", () -> "stop".equals(lastSentToDoctor().get("id").getAsString()));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertEquals("[通话]", MsgTipDao.getInstance().queryRecent(ACCOUNT).get(0).getMsgtip_content());
    }

    /** The call screen the doctor's call of this type (1 voice, 2 video) opens. */
    private ActivityController<HWebRTCAudioVideoActivity> doctorCalls(String chatType) {
        signal("incomingCall", chatType, new Gson().toJson(ChatWithDoctorTest.doctorSays("")), null);
        WebRtcManager.getInstance().reconnect();
        waitFor("the call screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && HWebRTCAudioVideoActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return Robolectric.buildActivity(HWebRTCAudioVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** The doctor ends the call: the screen closes. */
    private void doctorStops(ActivityController<HWebRTCAudioVideoActivity> call) {
        signal("stopCommunication", "1", null, null);
        WebRtcManager.getInstance().reconnect();
        waitFor("the call to end", call.get()::isFinishing);
        call.pause().stop().destroy();
    }

    /**
     * A call the doctor gives up while it rings, then a video call the doctor turns to voice and
     * ends: the screen follows the doctor's switch, and the conversation holds the first call as
     * cancelled by the doctor and the second with its duration.
     */
    @Test
    public void callsTheDoctorCancelsOrTurnsToVoiceAndEndsAreRecorded() throws Exception {
        im.deliver(ACCOUNT, new Gson().toJson(ChatWithDoctorTest.doctorSays("您好")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        doctorStops(doctorCalls("1"));

        ActivityController<HWebRTCAudioVideoActivity> controller = doctorCalls("2");
        HWebRTCAudioVideoActivity screen = controller.get();
        screen.findViewById(R.id.webrtc_video_ready_agree_iv).performClick();
        signal("startCommunication", "2", null, "v=0\r\n");
        WebRtcManager.getInstance().reconnect();
        waitFor("the call to start", () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return ((TextView) screen.findViewById(R.id.webrtc_video_time_tv)).getText().toString().contains(":02");
        });
        signal("switchToAudio", "1", null, null);
        WebRtcManager.getInstance().reconnect();
        waitFor("the voice screen", () -> screen.findViewById(R.id.webrtc_voice_root_rl).getVisibility() == View.VISIBLE);
        assertEquals("挂断", wordOf(screen, R.id.webrtc_voice_connected_refuse_iv));
        doctorStops(controller);
        main.findViewById(R.id.menu_home).performClick();
        waitFor("the call on the doctor's card", () -> shows(root(main).findViewById(R.id.rv), "[通话]"));

        View messages = ChatWithDoctorTest.openChat(main, "王医生").findViewById(R.id.ry);
        waitFor("the calls in the conversation", () -> shows(messages, "对方已取消") && shows(messages, "通话时长 00:0"));
    }
}
