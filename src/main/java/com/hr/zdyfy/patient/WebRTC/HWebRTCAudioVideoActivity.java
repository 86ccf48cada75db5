package com.hr.zdyfy.patient.WebRTC;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.WebRTC.Model.HWebRTCMsgModel;
import com.hr.zdyfy.patient.bean.dbmodel.IMMessageInfo;
import com.hr.zdyfy.patient.im.ImManager;
import com.hr.zdyfy.patient.util.utils.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class HWebRTCAudioVideoActivity extends AppCompatActivity implements View.OnClickListener {
    //webrtc- 音视频聊天页面
    private RelativeLayout rootLayout;  //webrtc- 视频通话总页面
    private SurfaceViewRenderer bigSurface;
    private SurfaceViewRenderer smallSurface;
    private ImageView avatarImage;   //webrtc- 对方等待接听的头像
    private TextView nameText;   //webrtc- 对方等待接听的名字
    private TextView statusText;   //webrtc- 状态文字
    private TextView timeText;   //webrtc- 通话时间文字
    //-----------------通话中展示---------------------------------------------
    private LinearLayout connectedLayout;   //webrtc- 正在通话布局
    private ImageView connectedChangeToAudioIcon;   //webrtc- 切换成语音通话按钮
    private ImageView connectedRefuseIcon;   //webrtc- 挂断通话按钮
    private ImageView connectedCameraSwitchIcon;   //webrtc- 转换摄像头按钮

    //-----------------准备通话时展示--------------------------------------------
    private LinearLayout readyLayout;   //webrtc- 准备通话布局
    private ImageView readyRefuseIcon;  //webrtc- 拒绝通话
    private LinearLayout readyChangeToAudioAgreeLayout;   //webrtc- 接受语音
    private ImageView readyChangeToAudioAgreeIcon;  //webrtc- 接受语音通话按钮
    private ImageView readyAgreeIcon;   //webrtc- 接受视频通话按钮

    //语音通话
    private RelativeLayout voiceRootLayout;
    private ImageView voiceAvatarBackground;
    private ImageView voiceAvatarImage;
    private TextView voiceNameText;
    private TextView voiceStatusText;
    private TextView voiceTimeText;
    private LinearLayout voiceConnectedLayout;
    private ImageView micCloseIcon;
    private ImageView voiceRefuseIcon;
    private ImageView speakerIcon;
    private LinearLayout voiceReadyLayout;
    private ImageView voiceReadyRefuseIcon;
    private ImageView voiceReadyAgreeIcon;


    private ImageView minimizeIcon; //webrtc- 最小化按钮

    private PeerConnection peerConnection; // 创建的点对点连接
    private MediaConstraints mediaConstraints; //协商SDP描述信息配置项
    private PeerConnectionFactory peerConnectionFactory; //创建PC 与 SDP 连接的工厂
    private VideoCapturer videoCapturer; //创建本地摄像头的捕获器
    private VideoSource videoSource;    //创建本地视频源
    private VideoTrack localVideoTrack; //创建视频对象
    private AudioTrack localAudioTrack; //创建语音媒体对象
    private MediaStream localStream;    //本地媒体流
    private MediaStream remoteStream;    //远程端媒体流
    private VideoTrack remoteVideoTrack; //创建远程视频对象
    private VideoRenderer localRenderer; //大画面视频渲染对象
    private VideoRenderer remoteRenderer; //小画面视频渲染对象
    private EglBase eglBase;  //声明EglBase用于渲染


    private List<PeerConnection.IceServer> iceServers; //创建服务器--穿透或者中转服务器
    /**
     * Set only by onAnswerReceived. It decides whether the remote video is rendered.
     */
    private boolean remoteAnswered = false;//记录是否对方是否已接受
    /**
     * Flipped by tapping the small surface. It decides which surface shows which track.
     */
    private boolean videosSwapped = false;//记录是否调换了远程view和本地view 的切换位置
    private boolean micMuted = false;//记录麦克风是否关闭
    private boolean speakerphoneOn = true;//记录扬声器是否打开，默认打开
    /**
     * 0 means ringing or ready, 1 means connected. updateView branches on it.
     */
    private Integer callState = 0;//通话状态 0：准备通话，1：已接通

    private SdpObserver sdpObserver; //SDP创建与设置的回调
    private PeerConnection.Observer peerConnectionObserver; //监听点对点连接的回调函数


    private HWebRTCMsgModel msgModel; //信令报文对象
    private IMMessageInfo messageInfo;//聊天通话对象

    private Handler handler;
    private Runnable timerRunnable; //记录开始通话到结束通话的总记时
    private int elapsedSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hweb_rtcaudio_video);

        Intent intent = getIntent();
        if (intent != null) {
            // Expects a "chatModel" extra whose msg field is JSON for IMMessageInfo.
            msgModel = (HWebRTCMsgModel) intent.getSerializableExtra("chatModel");
            Gson gson = new Gson();
            messageInfo = gson.fromJson(msgModel.getMsg(), IMMessageInfo.class);
        }
        handler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Counts one second per run and reposts itself every 1000 ms. It stops only when
                // onDestroy removes the callbacks.
                elapsedSeconds++;
                timeText.setText("通话时长：" + formatDuration(elapsedSeconds));
                voiceTimeText.setText("通话时长：" + formatDuration(elapsedSeconds));
                handler.postDelayed(this, 1000);
            }
        };
        WebRtcManager.getInstance().setActivity(this);
        initViews();
        // speakerphoneOn starts true, so audio routes to the speaker while the call is still
        // ringing.
        configureAudioRoute();
        //获取权限
        if (msgModel.getChatType().equals("2")) {
            //视频通话
            PermissionChecker.getInstance().requestCamera(granted -> {
                if (granted) {
                    PermissionChecker.getInstance().requestRecordPermission(audioGranted -> {
                        if (audioGranted) {
                            //开启RTC事件、音视频浏览
                            startCall();
                        } else {
                            rejectCall();
                        }
                    }, this);
                } else {
                    rejectCall();
                }
            }, this);
        } else {
            //仅语音通话
            PermissionChecker.getInstance().requestRecordPermission(granted -> {
                if (granted) {
                    //开启RTC事件、音视频浏览
                    startCall();
                } else {
                    rejectCall();
                }
            }, this);
        }


    }

    private void initViews() {
        rootLayout = findViewById(R.id.webrtc_video_root_rl);
        bigSurface = findViewById(R.id.webrtc_video_big_surface);
        smallSurface = findViewById(R.id.webrtc_video_smile_surface);
        avatarImage = findViewById(R.id.webrtc_video_avater_iv);
        nameText = findViewById(R.id.webrtc_video_name_tv);
        statusText = findViewById(R.id.webrtc_video_status_tv);
        timeText = findViewById(R.id.webrtc_video_time_tv);
        connectedLayout = findViewById(R.id.webrtc_video_bottom_connected_ll);
        connectedChangeToAudioIcon = findViewById(R.id.webrtc_video_connected_change_to_audio_iv);
        connectedRefuseIcon = findViewById(R.id.webrtc_video_connected_refuse_iv);
        connectedCameraSwitchIcon = findViewById(R.id.webrtc_video_connected_camera_switch_iv);
        readyLayout = findViewById(R.id.webrtc_video_bottom_ready_ll);
        readyRefuseIcon = findViewById(R.id.webrtc_video_ready_refuse_iv);
        readyChangeToAudioAgreeLayout = findViewById(R.id.webrtc_video_ready_change_to_audio_agree_ll);
        readyChangeToAudioAgreeIcon = findViewById(R.id.webrtc_video_ready_change_to_audio_agree_iv);
        readyAgreeIcon = findViewById(R.id.webrtc_video_ready_agree_iv);
        voiceRootLayout = findViewById(R.id.webrtc_voice_root_rl);
        voiceAvatarBackground = findViewById(R.id.webrtc_voice_avater_bj);
        voiceAvatarImage = findViewById(R.id.webrtc_voice_avater_iv);
        voiceNameText = findViewById(R.id.webrtc_voice_name_tv);
        voiceStatusText = findViewById(R.id.webrtc_voice_status_tv);
        voiceTimeText = findViewById(R.id.webrtc_voice_time_tv);
        voiceConnectedLayout = findViewById(R.id.webrtc_voice_bottom_connected_ll);
        micCloseIcon = findViewById(R.id.webrtc_voice_connected_mic_close_iv);
        voiceRefuseIcon = findViewById(R.id.webrtc_voice_connected_refuse_iv);
        speakerIcon = findViewById(R.id.webrtc_voice_connected_speaker_iv);
        voiceReadyLayout = findViewById(R.id.webrtc_voice_bottom_ready_ll);
        voiceReadyRefuseIcon = findViewById(R.id.webrtc_voice_ready_refuse_iv);
        voiceReadyAgreeIcon = findViewById(R.id.webrtc_voice_ready_agree_iv);
        minimizeIcon = findViewById(R.id.webrtc_minimize_iv);

        readyRefuseIcon.setOnClickListener(this);
        readyChangeToAudioAgreeIcon.setOnClickListener(this);
        readyAgreeIcon.setOnClickListener(this);
        connectedChangeToAudioIcon.setOnClickListener(this);
        connectedRefuseIcon.setOnClickListener(this);
        connectedCameraSwitchIcon.setOnClickListener(this);
        //语音通话
        micCloseIcon.setOnClickListener(this);
        voiceRefuseIcon.setOnClickListener(this);
        speakerIcon.setOnClickListener(this);
        voiceReadyRefuseIcon.setOnClickListener(this);
        voiceReadyAgreeIcon.setOnClickListener(this);


        smallSurface.setOnClickListener(this);
        minimizeIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.webrtc_video_ready_refuse_iv) {
            rejectCall();

        } else if (id == R.id.webrtc_video_ready_change_to_audio_agree_iv) {
            acceptChangeToAudio();

        } else if (id == R.id.webrtc_video_ready_agree_iv) {
            acceptCall();

        } else if (id == R.id.webrtc_video_connected_change_to_audio_iv) {
            requestChangeToAudio();

        } else if (id == R.id.webrtc_video_connected_refuse_iv) {
            hangUpVideoCall();

        } else if (id == R.id.webrtc_video_connected_camera_switch_iv) {
            onCameraSwitchClick();
            //语音通话
        } else if (id == R.id.webrtc_voice_ready_refuse_iv) {
            declineVoiceCall();

        } else if (id == R.id.webrtc_voice_ready_agree_iv) {
            acceptVoiceCall();

        } else if (id == R.id.webrtc_voice_connected_mic_close_iv) {
            toggleMic();

        } else if (id == R.id.webrtc_voice_connected_refuse_iv) {
            hangUpVoiceCall();

        } else if (id == R.id.webrtc_voice_connected_speaker_iv) {
            toggleSpeaker();

        } else if (id == R.id.webrtc_video_smile_surface) {
            swapVideos();

        } else if (id == R.id.webrtc_minimize_iv) {
            onMinimizeClick();

        }
    }

    private void onMinimizeClick() {
    }

    private void rejectCall() {
        //拒绝通话
        WebRtcManager.getInstance().sendRefuse();
        // Video types used here: 1 for refused, 4 for cancelled and 5 for hung up. onDestroy
        // stores the value through saveCallRecord.
        messageInfo.setVideoType(1);
        finish();
    }

    private void acceptChangeToAudio() {
        //接受切换语音通话
        callState = 1;
        switchToAudioOnly();
        // Accepting as voice moves audio from the speaker to the earpiece.
        speakerphoneOn = false;
        configureAudioRoute();
        //创建语音通话
        WebRtcManager.getInstance().sendAudioAnswer(peerConnection.getLocalDescription().description);
    }

    private void switchToAudioOnly() {
        //切换成语音通话
        //修改消息类型为语音
        msgModel.setChatType("1");
        // The capturer is disposed, the source stopped and the track removed from the local
        // stream. The audio track is left untouched.
        if (videoCapturer != null) {
            //通知成本地端关闭摄像头
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (videoSource != null) {
            //关闭本地视频源
            videoSource.stop();
            videoSource = null;
        }
        if (localStream != null) {
            //从本地流中移除视频轨道
            if (localVideoTrack != null) {
                localStream.removeTrack(localVideoTrack);
                localVideoTrack = null;
            }
        }
        updateView();
    }

    private void acceptCall() {
        //接受视频通话
        callState = 1;
        updateView();
        // Sends the SDP text of the offer created in startCall as this side's answer.
        WebRtcManager.getInstance().sendAnswer(peerConnection.getLocalDescription().description);
    }

    private void requestChangeToAudio() {
        //正在通话中--切换语音通话
        switchToAudioOnly();
        WebRtcManager.getInstance().sendSwitchToAudio();
    }

    private void hangUpVideoCall() {
        //挂断正在通话的视频通话
        WebRtcManager.getInstance().sendHangUp();
        messageInfo.setVideoType(5);
        finish();
    }

    private void onCameraSwitchClick() {
        //切换前置或者后置的图像获取。
        switchCamera();
        // updateView reattaches renderers and reapplies mirroring for the new camera.
        updateView();
    }

    private void declineVoiceCall() {
        //拒绝语音通话
        WebRtcManager.getInstance().sendRefuse();
        messageInfo.setVideoType(1);
        finish();
    }

    private void acceptVoiceCall() {
        WebRtcManager.getInstance().sendAnswer(peerConnection.getLocalDescription().description);
        //接受语音通话
        speakerphoneOn = false;//关闭扬声器
        configureAudioRoute();
        callState = 1;//切换接听状态
    }

    private void toggleMic() {
        //切换麦克风的开关，默认是打开
        micMuted = !micMuted;
        // The icon's selected state is the opposite of micMuted.
        micCloseIcon.setSelected(!micMuted);
        // Muting takes the audio track out of the local stream. Unmuting calls startLocalAudio,
        // which builds a new source and track and adds the stream to the connection again.
        if (micMuted) {
            if (localAudioTrack != null) {
                localStream.removeTrack(localAudioTrack);
            }
        } else {
            startLocalAudio();
        }
    }

    private void hangUpVoiceCall() {
        //语音通话挂断
        WebRtcManager.getInstance().sendHangUp();
        messageInfo.setVideoType(5);
        finish();
    }

    private void toggleSpeaker() {
        //开关转换扬声器
        speakerphoneOn = !speakerphoneOn;
        // The icon's selected state equals speakerphoneOn.
        speakerIcon.setSelected(speakerphoneOn);
        configureAudioRoute();
    }

    private void swapVideos() {
        //调换双方画面
        videosSwapped = !videosSwapped;
        updateView();
    }

    private void updateView() {
        //页面渲染
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //主要分语音通话和视频通话页面渲染
                //在分准备通信，正在通信的分别渲染
                if (msgModel.getChatType().equals("1")) {
                    //语音通话
                    rootLayout.setVisibility(View.INVISIBLE);
                    voiceRootLayout.setVisibility(View.VISIBLE);
                    if (callState == 0) {
                        //准备通信
                        voiceReadyLayout.setVisibility(View.VISIBLE);
                        voiceConnectedLayout.setVisibility(View.GONE);
                        voiceAvatarImage.setVisibility(View.VISIBLE);
                        voiceAvatarBackground.setVisibility(View.VISIBLE);
                        voiceNameText.setVisibility(View.VISIBLE);
                        voiceStatusText.setVisibility(View.VISIBLE);
                        if (messageInfo != null) {
                            //设置头像
                            ImageLoader.with(getApplicationContext())
                                    .load(messageInfo.getFromPhoto())
                                    .placeholder(R.drawable.doc_icon_man_new)
                                    .error(R.drawable.doc_icon_man_new)
                                    .into(voiceAvatarImage);
                            ImageLoader.with(getApplicationContext())
                                    .load(messageInfo.getFromPhoto())
                                    .placeholder(R.drawable.doc_icon_man_new)
                                    .error(R.drawable.doc_icon_man_new)
                                    .into(voiceAvatarBackground);
                            //设置名字
                            if (messageInfo.getFromName() != null) {
                                voiceNameText.setText(messageInfo.getFromName());
                            }
                        }
                        voiceStatusText.setText("邀请你语音通话");
                        micCloseIcon.setSelected(!micMuted);
                    } else {
                        voiceReadyLayout.setVisibility(View.GONE);
                        voiceConnectedLayout.setVisibility(View.VISIBLE);
                        voiceAvatarImage.setVisibility(View.VISIBLE);
                        voiceAvatarBackground.setVisibility(View.VISIBLE);
                        voiceNameText.setVisibility(View.VISIBLE);
                        voiceStatusText.setVisibility(View.GONE);
                        micCloseIcon.setSelected(!micMuted);
                        if (messageInfo != null) {
                            //设置头像
                            ImageLoader.with(getApplicationContext())
                                    .load(messageInfo.getFromPhoto())
                                    .placeholder(R.drawable.doc_icon_man_new)
                                    .error(R.drawable.doc_icon_man_new)
                                    .into(voiceAvatarImage);
                            ImageLoader.with(getApplicationContext())
                                    .load(messageInfo.getFromPhoto())
                                    .placeholder(R.drawable.doc_icon_man_new)
                                    .error(R.drawable.doc_icon_man_new)
                                    .into(voiceAvatarBackground);
                            //设置名字
                            if (messageInfo.getFromName() != null) {
                                voiceNameText.setText(messageInfo.getFromName());
                            }
                        }
                        micCloseIcon.setSelected(!micMuted);
                        voiceTimeText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //视频通话
                    rootLayout.setVisibility(View.VISIBLE);
                    voiceRootLayout.setVisibility(View.GONE);
                    if (callState == 0) {
                        //准备通话阶段
                        readyLayout.setVisibility(View.VISIBLE);
                        connectedLayout.setVisibility(View.GONE);
                        avatarImage.setVisibility(View.VISIBLE);
                        if (messageInfo != null) {
                            //设置头像
                            ImageLoader.with(getApplicationContext())
                                    .load(messageInfo.getFromPhoto())
                                    .placeholder(R.drawable.doc_icon_man_new)
                                    .error(R.drawable.doc_icon_man_new)
                                    .into(avatarImage);
                            //设置名字
                            if (messageInfo.getFromName() != null) {
                                nameText.setText(messageInfo.getFromName());
                            }
                        }
                        statusText.setText("邀请你进行视频通话");
                    } else {
                        //正在通话
                        readyLayout.setVisibility(View.GONE);
                        connectedLayout.setVisibility(View.VISIBLE);
                        smallSurface.setVisibility(View.VISIBLE);
                        bigSurface.setVisibility(View.VISIBLE);
                        nameText.setVisibility(View.GONE);
                        //视频渲染
                        avatarImage.setVisibility(View.GONE);
                        statusText.setVisibility(View.GONE);
                        timeText.setVisibility(View.VISIBLE);
                    }
                    updateRenderers();
                }
            }
        });
    }

    private void updateRenderers() {
        //正在通话中，本地和远程只显示其一个，另外一个缩小显示，点击可调换显示
        if (remoteVideoTrack != null) {
            // Renderers are detached through the cached instances before the caches are cleared.
            // removeRenderer needs the same object that was added, and once the fields are null
            // the getters build new wrappers.
            remoteVideoTrack.removeRenderer(getLocalRenderer());
            remoteVideoTrack.removeRenderer(getRemoteRenderer());
        }
        if (localVideoTrack != null) {
            localVideoTrack.removeRenderer(getLocalRenderer());
            localVideoTrack.removeRenderer(getRemoteRenderer());
        }
        bigSurface.resetStatistics();
        smallSurface.resetStatistics();
        // Clearing both caches makes the attach step below create fresh VideoRenderer wrappers
        // around the same two surfaces.
        localRenderer = null;
        remoteRenderer = null;
        // Mirroring follows whichever surface shows the local camera. That is the big one when
        // swapped and the small one otherwise. The local surface is mirrored only for the front
        // camera.
        if (remoteAnswered) {
            if (videosSwapped) {
                smallSurface.setMirror(false);
                if (useBackCamera) {
                    bigSurface.setMirror(false);
                } else {
                    bigSurface.setMirror(true);
                }
            } else {
                bigSurface.setMirror(false);
                if (useBackCamera) {
                    smallSurface.setMirror(false);
                } else {
                    smallSurface.setMirror(true);
                }
            }
        } else {
            bigSurface.setMirror(true);
        }
        bigSurface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        bigSurface.setKeepScreenOn(true);
        bigSurface.setZOrderMediaOverlay(true);
        smallSurface.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        smallSurface.setKeepScreenOn(true);
        smallSurface.setZOrderMediaOverlay(true);
        // getLocalRenderer always draws on bigSurface and getRemoteRenderer always on
        // smallSurface, whichever track is attached. Not swapped: remote goes big and local goes
        // small. Swapped: the reverse. Once answered and the remote track has come, this branch
        // uses both remoteVideoTrack and localVideoTrack.
        if (remoteAnswered && remoteVideoTrack != null) {
            if (videosSwapped) {
                remoteVideoTrack.addRenderer(getRemoteRenderer());
                localVideoTrack.addRenderer(getLocalRenderer());
            } else {
                remoteVideoTrack.addRenderer(getLocalRenderer());
                localVideoTrack.addRenderer(getRemoteRenderer());
            }
        } else {
            localVideoTrack.addRenderer(getLocalRenderer());
        }
    }

    /**
     * Lazily wraps bigSurface and keeps the instance, so later remove calls match the one that was
     * added.
     */
    private VideoRenderer getLocalRenderer() {
        if (localRenderer != null) {
            return localRenderer;
        } else {
            localRenderer = new VideoRenderer(bigSurface);
            return localRenderer;
        }
    }

    /**
     * Lazily wraps smallSurface and caches it for the same reason.
     */
    private VideoRenderer getRemoteRenderer() {
        if (remoteRenderer != null) {
            return remoteRenderer;
        } else {
            remoteRenderer = new VideoRenderer(smallSurface);
            return remoteRenderer;
        }
    }

    /**
     * Sets communication mode on every call. onDestroy puts the mode back to normal.
     */
    public void configureAudioRoute() {
        //设置扬声器和听筒的打开与关闭状态
        AudioManager audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(speakerphoneOn);
        }
    }


    public void endCall() {
        //通话结束，记录为已挂断
        messageInfo.setVideoType(5);
        finish();
    }

    public void cancelCall() {
        //取消通话，记录为已取消
        messageInfo.setVideoType(4);
        finish();
    }

    public void switchToAudioUi() {
        //在主线程切换为语音通话
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switchToAudioOnly();//回到线程中展示
            }
        });
    }

    /**
     * A single shared observer is created on first use. It serves createOffer, setLocalDescription
     * and setRemoteDescription alike, so its callbacks cannot tell which call they belong to.
     */
    private SdpObserver getSdpObserver() {
        if (sdpObserver != null) {
            return sdpObserver;
        }
        sdpObserver = new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                Log.e("HWebRTCActivity", "onCreateSuccess");
                // The same observer sets the offer it just created as the local description. The
                // accept methods later send getLocalDescription().description, so they rely on
                // this having happened first.
                peerConnection.setLocalDescription(this, sessionDescription);
            }

            @Override
            public void onSetSuccess() {
                Log.e("HWebRTCActivity", "onSetSuccess");
            }

            @Override
            public void onCreateFailure(String s) {
                Log.e("HWebRTCActivity", "onCreateFailure");
            }

            @Override
            public void onSetFailure(String s) {
                Log.e("HWebRTCActivity", "onSetFailure");
            }
        };
        return sdpObserver;
    }

    /**
     * A single observer instance is created on first use and reused for the one PeerConnection.
     */
    private PeerConnection.Observer getPeerConnectionObserver() {

        if (peerConnectionObserver != null) {
            return peerConnectionObserver;
        }
        peerConnectionObserver = new PeerConnection.Observer() {
            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {
                Log.e("HWebRTCActivity", "onSignalingChange----" + signalingState);
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Log.e("HWebRTCActivity", "onIceConnectionChange----" + iceConnectionState);
            }

            @Override
            public void onIceConnectionReceivingChange(boolean b) {
                Log.e("HWebRTCActivity", "onIceConnectionReceivingChange----" + b);
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Log.e("HWebRTCActivity", "onIceGatheringChange----" + iceGatheringState);
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Log.e("HWebRTCActivity", "onIceCandidate----" + iceCandidate.toString());
                // Every locally gathered candidate is forwarded through WebRtcManager as it
                // arrives.
                WebRtcManager.getInstance().sendIceCandidate(iceCandidate);
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                remoteStream = mediaStream;
                Log.e("HWebRTCActivity", "onAddStream----");
                // A remote video track is picked up only while the chat type is "2". After
                // switchToAudioOnly sets "1", later streams only update remoteStream. Only the
                // first remote video track is used.
                if (msgModel.getChatType().equals("2")) {
                    //取远程端传递回来的视频轨道
                    List<VideoTrack> remoteVideoTracks = mediaStream.videoTracks;
                    if (remoteVideoTracks == null || remoteVideoTracks.size() <= 0) {
                        return;
                    }
                    VideoTrack remoteMediaTrack = remoteVideoTracks.get(0);
                    if (remoteMediaTrack != null) {
                        //渲染远程画面
                        remoteVideoTrack = remoteMediaTrack;
                        // This callback runs off the UI thread. updateView posts its work to the
                        // UI thread itself.
                        updateView();//更新状态
                    }
                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Log.e("HWebRTCActivity", "onRemoveStream----");
            }

            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Log.e("HWebRTCActivity", "onDataChannel----" + dataChannel);
            }

            @Override
            public void onRenegotiationNeeded() {
                Log.e("HWebRTCActivity", "onRenegotiationNeeded----");

            }
        };
        return peerConnectionObserver;
    }

    /**
     * 开启音视频通话
     */
    private void startCall() {
        try {
            //进行RTC设置
            //创建PCFactory--负责创建 PeerConnection 和 MediaStream
            PeerConnectionFactory.initializeAndroidGlobals(this, true, true, true);
            peerConnectionFactory = new PeerConnectionFactory();
            //提供了一些用于协商 SDP 的选项
            mediaConstraints = new MediaConstraints();
            // Audio is always negotiated, and video is requested only for chat type "2".
            mediaConstraints.mandatory.add(
                    //语音
                    new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
            if (msgModel.getChatType().equals("2")) {
                //视频
                mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            }
            eglBase = EglBase.create();
            //创建IceServers--包括穿透、中转服务器等。
            iceServers = new ArrayList<>();
            PeerConnection.IceServer iceServer =
                    new PeerConnection.IceServer("turn:203.0.113.10:8083",
                            "TURN_USERNAME", "TURN_PASSWORD");
            iceServers.add(iceServer);
            //创建PC，传入ice和PC信息
            PeerConnection.RTCConfiguration rtcConfig =
                    new PeerConnection.RTCConfiguration(iceServers);
            // peerConnection is set only here. The calls below assume it was created.
            if (peerConnectionFactory != null) {
                peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, mediaConstraints, getPeerConnectionObserver());
            }
            //初始化UI页面
            bigSurface.init(eglBase.getEglBaseContext(), null);
            smallSurface.init(eglBase.getEglBaseContext(), null);
            // start a local video and audio.
            setupLocalStream();
            //创建offer
            peerConnection.createOffer(getSdpObserver(), mediaConstraints);
        } catch (Exception e) {
        }
    }

    private void setupLocalStream() {
        //创建本地音视频流并 渲染任务
        localStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
        if (msgModel.getChatType().equals("2")) {
            //视频通话先打开摄像头
            startLocalVideo();
        }
        //打开本地音频流
        startLocalAudio();
        updateView();//更新状态
    }

    private void startLocalAudio() {
        // No audio track is made unless both the factory and the connection exist.
        if (peerConnectionFactory != null && peerConnection != null) {
            //创建音频数据源
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
            AudioSource audioSource = peerConnectionFactory.createAudioSource(audioConstraints);

            //创建音频track并添加到流中
            localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource);
            localAudioTrack.setEnabled(true);

            localStream.addTrack(localAudioTrack);
            peerConnection.addStream(localStream);
        }
    }

    /**
     * true means the back camera is preferred, false the front one. It is read by
     * createCameraCapturer and updateRenderers.
     */
    private boolean useBackCamera = false;//记录改变摄像头--- true：使用后置摄像头 false :使用前置摄像头

    public void switchCamera() {
        //切换摄像头--前置和后置摄像头 切换
        //切换摄像头之前，先取消对本地视频track的渲染，并把它从本地流中移除
        localVideoTrack.removeRenderer(getRemoteRenderer());
        localVideoTrack.removeRenderer(getLocalRenderer());
        localStream.removeTrack(localVideoTrack);
        localVideoTrack = null;
        if (videoCapturer != null) {
            //切换摄像头：关闭原有的
            videoCapturer.dispose();
            videoCapturer = null;
        }
        //现在采用相反的摄像头
        useBackCamera = !useBackCamera;
        //切换摄像头：开启另外一个
        startLocalVideo();
    }

    private void startLocalVideo() {
        //开启本地摄像头和监听器
        videoCapturer = createCameraCapturer();
        MediaConstraints videoConstraints = new MediaConstraints();
        if (peerConnectionFactory != null && videoCapturer != null) {
            //创建本地视频轨道
            if (videoSource != null) {
                videoSource.stop();
                videoSource = null;
            }
            videoSource = peerConnectionFactory.createVideoSource(videoCapturer, videoConstraints);
            localVideoTrack = peerConnectionFactory.createVideoTrack("ARDAMSv0", videoSource);
            localStream.addTrack(localVideoTrack);
            peerConnection.addStream(localStream);
        }
    }


    private VideoCapturer createCameraCapturer() {
        //默认优先前置摄像头
        String[] deviceNames = {"front", "back"};
        int[] cameraId = {0, 1};
        int[] cameraOrientation = {0, 90, 180, 270};
        if (useBackCamera) {
            deviceNames = new String[]{"back", "front"};//使用后置摄像头
        }
        for (String deviceName : deviceNames) {
            //按照后置或前置摄像头的标志循环打开一遍
            for (int id : cameraId) {
                for (int orientation : cameraOrientation) {
                    // Builds a camera name from facing, id and orientation. Each facing tries 2
                    // ids × 4 orientations = 8 names, so there are 16 attempts in all. The first
                    // name that yields a capturer wins, so the preferred facing is always tried
                    // first.
                    String cameraName = "Camera " + id + ", Facing " + deviceName + ", Orientation " + orientation;
                    VideoCapturer videoCapturer = VideoCapturer.create(cameraName);
                    if (videoCapturer != null) {
                        Log.e("HWebRTCActivity", "Using camera: " + cameraName);
                        return videoCapturer;
                    }
                }
            }
        }
        // Returned when no name matched. startLocalVideo then creates no video source or track,
        // and localVideoTrack stays null.
        return null;
    }


    public void onAnswerReceived(HWebRTCMsgModel msgModel) {
        //对方已接受，设置对方的sdp应答
        remoteAnswered = true;
        String sdpAnswer = msgModel.getSdpAnswer();
        // The peer's SDP is applied as the ANSWER to the offer created in startCall.
        SessionDescription remoteSdp = new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer);
        peerConnection.setRemoteDescription(getSdpObserver(), remoteSdp);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
        //开启时间记录
        startTimer();
    }


    public void addRemoteCandidate(HWebRTCMsgModel msgModel) {
        HWebRTCMsgModel.CandidateBean candidate = msgModel.getCandidate();
        if (candidate != null) {
            // Rebuilds the peer's candidate from its mid, m-line index and candidate line.
            peerConnection.addIceCandidate(new IceCandidate(candidate.getSdpMid(), candidate.getSdpMLineIndex(), candidate.getCandidate()));
        }
    }

    /**
     * Resets the count to 0 before posting. The runnable increments before displaying, so the
     * first text shown is "00:01".
     */
    public void startTimer() {
        elapsedSeconds = 0;
        handler.post(timerRunnable);
    }

    /**
     * Pads each field to two digits, and hours appear only from 3600 seconds on. For example, 5
     * gives "00:05", 42 gives "00:42", 125 gives "02:05", 3725 gives "01:02:05", and 36061 gives
     * "10:01:01" because hours of 10 or more are not padded.
     */
    public static String formatDuration(int totalSeconds) {
        if (totalSeconds < 10) {
            return "00:0" + totalSeconds;
        }
        if (totalSeconds < 60) {
            return "00:" + totalSeconds;
        }
        if (totalSeconds < 60 * 60) {
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds - minutes * 60;
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + minutes + ":0" + seconds;
                }
                return "0" + minutes + ":" + seconds;
            } else {
                if (seconds < 10) {
                    return minutes + ":0" + seconds;
                }
                return minutes + ":" + seconds;
            }

        }
        int hours = totalSeconds / (60 * 60);
        // Despite its name, this holds the seconds left after the whole hours are taken out. For
        // 3725 that is 125, which then splits into 2 minutes and 5 seconds.
        int minutesOfHours = totalSeconds - hours * 60 * 60;
        int minutes = minutesOfHours / 60;
        int seconds = minutesOfHours - minutes * 60;
        if (hours < 10) {
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + hours + ":0" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":0" + minutes + ":" + seconds;
            } else {
                if (seconds < 10) {
                    return "0" + hours + ":" + minutes + ":0" + seconds;
                }
                return "0" + hours + ":" + minutes + ":" + seconds;
            }
        }
        if (minutes < 10) {
            if (seconds < 10) {
                return hours + ":0" + minutes + ":0" + seconds;
            }
            return hours + ":0" + minutes + ":" + seconds;
        } else {
            if (seconds < 10) {
                return hours + ":" + minutes + ":0" + seconds;
            }
            return hours + ":" + minutes + ":" + seconds;
        }
    }

    @Override
    protected void onDestroy() {
        //保存通话记录
        ImManager.getInstance().saveCallRecord(messageInfo, elapsedSeconds);
        // Stops the timer so it no longer updates views after the activity is gone.
        handler.removeCallbacks(timerRunnable);
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        if (videoCapturer != null) {
            //通知成本地端关闭摄像头
            videoCapturer.dispose();
            videoCapturer = null;
        }
        // Marks WebRtcManager as no longer in a call once this screen closes.
        WebRtcManager.getInstance().setCalling(false);
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is consumed, so this screen closes only through the call buttons or the end
        // and cancel callbacks.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public void endCallFromRemote() {
        //对方已挂断
        messageInfo.setVideoType(5);
        finish();
    }
}
