// Stand-in (test class path only) for the class of io.getstream:stream-webrtc-android, whose native library
// (libjingle_peerconnection_so) cannot load under Robolectric. Only the members the app calls; no media flows.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A peer connection that makes a plain SDP and one host candidate, and reports CONNECTED (with the other side's
 * audio track) once both descriptions are set and a remote candidate has been added. Observer calls come on its own
 * thread, as the real one's signalling thread.
 */
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);
        void onConnectionChange(PeerConnectionState newState);
        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    public static class IceServer {
        public final String uri;
        public IceServer(String uri) { this.uri = uri; }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;
        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    private final Observer observer;
    private final ExecutorService signalling = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in signalling");
        t.setDaemon(true);
        return t;
    });
    private final List<MediaStreamTrack> localTracks = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean remoteCandidate;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * The streamIds argument is ignored in this stub, and the SDP always writes "stream0" as the
     * msid, unlike the library, which groups the track under the given stream ids.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        localTracks.add(track);
        return new RtpSender(track);
    }

    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- " + Math.abs(UUID.randomUUID().getMostSignificantBits()) + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int mid = 0;
        for (MediaStreamTrack track : localTracks) {
            sb.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:").append(mid++).append("\r\na=msid:stream0 ").append(track.id()).append("\r\n");
        }
        return sb.toString();
    }

    /**
     * The constraints argument is ignored in this stub.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalling.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp())));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        signalling.execute(() -> {
            if (remoteDescription == null) sdpObserver.onCreateFailure("no remote offer");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        signalling.execute(() -> {
            localDescription = description;
            sdpObserver.onSetSuccess();
            // One host candidate per description, on the loopback address.
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 " + (40000 + (int) (Math.random() * 20000)) + " typ host"));
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        signalling.execute(() -> {
            remoteDescription = description;
            sdpObserver.onSetSuccess();
            checkConnected();
        });
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        signalling.execute(() -> {
            remoteCandidate = true;
            checkConnected();
        });
        return true;
    }

    /**
     * No ICE checks run here: in this stub, any added remote candidate, together with both
     * descriptions, gives CONNECTED.
     */
    private void checkConnected() {
        if (state != PeerConnectionState.NEW || localDescription == null || remoteDescription == null || !remoteCandidate) return;
        state = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(state);
        MediaStream stream = new MediaStream("remote0");
        AudioTrack remoteAudio = new AudioTrack("remote-audio");
        stream.audioTracks.add(remoteAudio);
        observer.onAddTrack(new RtpReceiver(remoteAudio), new MediaStream[]{stream});
    }

    public void close() {
        signalling.execute(() -> {
            if (state == PeerConnectionState.CLOSED) return;
            state = PeerConnectionState.CLOSED;
            observer.onConnectionChange(state);
        });
    }

    /**
     * This stub only stops the signalling thread, unlike the library, whose dispose closes the
     * connection first and frees its native objects.
     */
    public void dispose() {
        signalling.shutdown();
    }
}
