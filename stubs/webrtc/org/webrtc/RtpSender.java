// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

public class RtpSender {
    private final MediaStreamTrack track;
    RtpSender(MediaStreamTrack track) { this.track = track; }
    public MediaStreamTrack track() { return track; }
}
