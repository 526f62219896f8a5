package app.webrtc;

import app.rtc.PeerConnectionHolder;
import org.webrtc.SessionDescription;

/** Sets the other side's description on the peer connection: kind 0 an offer (then answered), 1 an answer. */
public final class SetRemoteDescriptionTask implements Runnable {
    public final PeerConnectionHolder holder;
    public final SessionDescription description;
    public final int kind;

    public SetRemoteDescriptionTask(PeerConnectionHolder holder, SessionDescription description, int kind) {
        this.holder = holder;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.setRemoteDescription(description, kind == 1);
    }
}
