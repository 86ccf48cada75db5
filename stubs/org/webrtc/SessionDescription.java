/* Stand-in for libjingle's org.webrtc (its native library is built for Android devices and can't load on the host JVM): only the members the app calls; no media flows. */
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
