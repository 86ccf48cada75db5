/* Stand-in for libjingle's native library (libjingle_peerconnection_so), which is built for Android
 * devices only. MainActivity loads it by name at start; on the host this empty library, built by
 * tools/native-stub.sh, lets that load succeed. The org.webrtc classes the app calls are the stand-ins
 * in stubs/org/webrtc. */
