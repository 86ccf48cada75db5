package com.hr.zdyfy.patient.WebRTC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.WebRTC.Model.HWebRTCMsgModel;
import com.hr.zdyfy.patient.base.UserSession;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImClient;

import org.webrtc.IceCandidate;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The signalling of the audio and video calls, carried by the IM server under the account's
 * "&lt;account&gt;/webrtc" channel: an incoming call ("incomingCall") opens the call screen; the peer's
 * answer, ICE candidates, switch to voice and hang-up go to the open screen; this side's answer,
 * candidates, refusal, hang-up and switch to voice go to the caller.
 */
public class WebRtcManager {

    public static final String CHANNEL = "/webrtc";
    private static WebRtcManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private HWebRTCAudioVideoActivity activity;
    private boolean connected;
    private boolean calling;
    private boolean answered;
    private String peer;
    private String chatType;

    public static synchronized WebRtcManager getInstance() {
        if (instance == null) {
            instance = new WebRtcManager();
        }
        return instance;
    }

    public static void init() {
        getInstance();
    }

    public static void start(Activity activity) {
        getInstance().context = activity.getApplicationContext();
        getInstance().reconnect();
    }

    /** (Re)connects and takes the signalling that came meanwhile. */
    public void reconnect() {
        if (context == null) return;
        connected = true;
        final String account = UserSession.getInstance(context).getAccount();
        if (account.isEmpty()) return;
        Schedulers.io().scheduleDirect(() -> {
            final List<String> messages = ImClient.getInstance().poll(account + CHANNEL);
            main.post(() -> {
                for (String message : messages) onMessage(message);
            });
        });
    }

    public void disconnect() {
        connected = false;
    }

    public void setActivity(HWebRTCAudioVideoActivity activity) {
        this.activity = activity;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
        if (!calling) activity = null;
    }

    /** One signalling message from the peer. A second call while one is going on is refused. */
    public void onMessage(String json) {
        HWebRTCMsgModel model = new Gson().fromJson(json, HWebRTCMsgModel.class);
        if (model == null || model.getId() == null) return;
        switch (model.getId()) {
            case "incomingCall":
                IMMessageInfo caller = new Gson().fromJson(model.getMsg(), IMMessageInfo.class);
                if (calling) {
                    send(caller == null ? null : caller.getFrom(), "refuse", null);
                    return;
                }
                calling = true;
                answered = false;
                peer = caller == null ? null : caller.getFrom();
                chatType = model.getChatType();
                context.startActivity(new Intent(context, HWebRTCAudioVideoActivity.class).putExtra("chatModel", model)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case "startCommunication":
                answered = true;
                if (activity != null) activity.onAnswerReceived(model);
                break;
            case "iceCandidate":
                if (activity != null) activity.addRemoteCandidate(model);
                break;
            case "switchToAudio":
                if (activity != null) activity.switchToAudioUi();
                break;
            case "stopCommunication":
                if (activity != null && answered) activity.endCall();
                else if (activity != null) activity.cancelCall();
                setCalling(false);
                break;
            default:
                break;
        }
    }

    public void sendAnswer(String sdp) {
        send(peer, "callResponse", sdp);
    }

    public void sendAudioAnswer(String sdp) {
        chatType = "1";
        send(peer, "callResponse", sdp);
    }

    public void sendIceCandidate(IceCandidate candidate) {
        HWebRTCMsgModel model = message("onIceCandidate");
        model.setCandidate(new HWebRTCMsgModel.CandidateBean(candidate.sdpMid, candidate.sdpMLineIndex, candidate.sdp));
        post(peer, model);
    }

    public void sendRefuse() {
        send(peer, "refuse", null);
    }

    public void sendHangUp() {
        send(peer, "stop", null);
    }

    public void sendSwitchToAudio() {
        chatType = "1";
        send(peer, "switchToAudio", null);
    }

    private HWebRTCMsgModel message(String id) {
        HWebRTCMsgModel model = new HWebRTCMsgModel();
        model.setId(id);
        model.setChatType(chatType);
        return model;
    }

    private void send(String to, String id, String sdp) {
        HWebRTCMsgModel model = message(id);
        model.setSdpAnswer(sdp);
        post(to, model);
    }

    private void post(final String to, HWebRTCMsgModel model) {
        if (to == null || !connected) return;
        final String json = new Gson().toJson(model);
        Schedulers.io().scheduleDirect(() -> ImClient.getInstance().send(json, to + CHANNEL, "webrtc"));
    }
}
