// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    VideoTrack(String id) { super(id, VIDEO_TRACK_KIND); }
    public void addSink(VideoSink sink) {}
    public void removeSink(VideoSink sink) {}
}
