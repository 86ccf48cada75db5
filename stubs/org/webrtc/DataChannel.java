/* Stand-in for libjingle's org.webrtc (its native library is built for Android devices and can't load on the host JVM): only the members the app calls; no media flows. */
package org.webrtc;

public class DataChannel {
}
