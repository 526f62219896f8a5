// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

public class AudioSource extends MediaSource {
    public AudioSource(long nativeSource) { super(nativeSource); }
}
