// androidx.media3.common.util.b_2: the project's merged runnable of two captured values, picked by kind; kind 10
// (the only one the code makes) adds a remote ICE candidate to a call's peer connection.
package androidx.media3.common.util;

import app.rtc.PeerConnectionHolder;
import org.webrtc.IceCandidate;

public final class b_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public b_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((PeerConnectionHolder) first).addIceCandidate((IceCandidate) second);
        }
    }
}
