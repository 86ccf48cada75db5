/* Stand-in for libjingle's org.webrtc (its native library is built for Android devices and can't load on the host JVM): only the members the app calls; no media flows. */
package org.webrtc;

/** A camera; the stand-in opens the first one asked for. */
public class VideoCapturer {
    public static VideoCapturer create(String deviceName) {
        return new VideoCapturer();
    }

    public void dispose() {
    }
}
