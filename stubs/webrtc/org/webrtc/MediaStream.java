// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) { this.id = id; }

    public String getId() { return id; }
}
