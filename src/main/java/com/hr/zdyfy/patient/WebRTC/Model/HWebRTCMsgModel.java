package com.hr.zdyfy.patient.WebRTC.Model;

import java.io.Serializable;

/**
 * A call's signalling message: its kind (id), the call type (chatType "1" voice, "2" video), the
 * caller's IM message (msg, JSON of an IMMessageInfo), the peer's SDP answer, an ICE candidate.
 */
public class HWebRTCMsgModel implements Serializable {

    private String id;
    private String chatType;
    private String msg;
    private String sdpAnswer;
    private CandidateBean candidate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSdpAnswer() {
        return sdpAnswer;
    }

    public void setSdpAnswer(String sdpAnswer) {
        this.sdpAnswer = sdpAnswer;
    }

    public CandidateBean getCandidate() {
        return candidate;
    }

    public void setCandidate(CandidateBean candidate) {
        this.candidate = candidate;
    }

    public static class CandidateBean implements Serializable {
        private String sdpMid;
        private int sdpMLineIndex;
        private String candidate;

        public CandidateBean(String sdpMid, int sdpMLineIndex, String candidate) {
            this.sdpMid = sdpMid;
            this.sdpMLineIndex = sdpMLineIndex;
            this.candidate = candidate;
        }

        public String getSdpMid() {
            return sdpMid;
        }

        public int getSdpMLineIndex() {
            return sdpMLineIndex;
        }

        public String getCandidate() {
            return candidate;
        }
    }
}
