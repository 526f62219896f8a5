package app.rtc;

/** The voice screen's name for {@link HolderTask}: the same steps by kind. */
public final class PeerConnectionRunnable extends HolderTask {
    public PeerConnectionRunnable(PeerConnectionHolder holder, int kind) {
        super(holder, kind);
    }
}
