// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

/** The real one builds SoftwareVideoEncoderFactory, which needs the native library; no encoder is made here. */
public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}

    @Override public VideoEncoder createEncoder(VideoCodecInfo info) { return null; }

    @Override public VideoCodecInfo[] getSupportedCodecs() { return new VideoCodecInfo[0]; }
}
