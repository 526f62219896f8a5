/*
 * Tears down a video call when dispose runs, using four MutableState holders and the CallViewModel
 * captured at construction. The order is fixed: the sink renderer is detached from the video
 * track, the renderer is released, the PeerConnectionHolder is closed and its state cleared, the
 * view model's call fields are reset with the call state set to idle, and
 * SocketManager.connect(true) runs last.
 */
package app.ui4;

import app.chat.CallViewModel;
import app.network.SocketManager;
import app.rtc.PeerConnectionHolder;
import app.util.ErrorReporter;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

public final class VideoCallEffect implements S0.J_2 {
    public final CallViewModel $callController;
    public final MutableState $rendererState;
    public final MutableState $sessionState;
    public final MutableState $sinkState;
    public final MutableState $videoTrackState;

    public VideoCallEffect(MutableState videoTrackState, MutableState rendererState, MutableState sessionState, CallViewModel callController, MutableState sinkState, DisposableEffectScope effectScope) {
        this.$videoTrackState = videoTrackState;
        this.$rendererState = rendererState;
        this.$sessionState = sessionState;
        this.$callController = callController;
        this.$sinkState = sinkState;
    }

    // Detaches the video sink, releases the renderer and resets the call state.
    @Override
    public final void dispose() {
        // The sink is removed only when both the track and the sink renderer exist; any Throwable
        // from removeSink goes to ErrorReporter and teardown continues.
        VideoTrack videoTrack = (VideoTrack) this.$videoTrackState.getValue();
        if (videoTrack != null) {
            SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) this.$sinkState.getValue();
            if (surfaceViewRenderer != null) {
                try {
                    videoTrack.removeSink(surfaceViewRenderer);
                } catch (Throwable error) {
                    ErrorReporter.report(error);
                }
            }
        }
        // Release runs whether or not a track was present.
        SurfaceViewRenderer renderer = (SurfaceViewRenderer) this.$rendererState.getValue();
        if (renderer != null) {
            renderer.release();
        }
        MutableState mutableState = this.$sessionState;
        PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) mutableState.getValue();
        if (peerConnectionHolder != null) {
            peerConnectionHolder.close();
        }
        // The session state is nulled even when no holder was present, so later reads see no
        // session.
        mutableState.setValue(null);
        CallViewModel callViewModel = this.$callController;
        // Every call field, including the pending offer, answer and ICE candidates, is reset
        // before SocketManager.connect(true) runs.
        callViewModel.iceSender = null;
        callViewModel.callIdFlow.setValue(null);
        callViewModel.targetUserIdFlow.setValue(null);
        callViewModel.setCallState("idle");
        callViewModel.callTypeFlow.setValue(null);
        callViewModel.setEndReason(null);
        callViewModel.pendingOffer = null;
        callViewModel.pendingAnswer = null;
        callViewModel.pendingIceCandidates.clear();
        SocketManager.connect(true);
    }
}
