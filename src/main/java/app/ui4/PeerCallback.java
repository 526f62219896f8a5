package app.ui4;

import kotlin.jvm.functions.Function4;

/** The voice screen's signal sender for its peer connection: {@link CallSignalBuilder}'s work under this name. */
public final class PeerCallback implements Function4 {
    private final CallSignalBuilder builder;

    public PeerCallback(int targetUserId, String callId, int mode) {
        this.builder = new CallSignalBuilder(targetUserId, callId, mode);
    }

    @Override
    public Object invoke(Object type, Object offer, Object answer, Object candidate) {
        return builder.invoke(type, offer, answer, candidate);
    }
}
