// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

/** The real one builds SoftwareVideoDecoderFactory, which needs the native library; no decoder is made here. */
public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}

    @Override public VideoDecoder createDecoder(VideoCodecInfo info) { return null; }
}
