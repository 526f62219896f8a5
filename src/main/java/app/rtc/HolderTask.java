package app.rtc;

/**
 * One step of a call's peer connection, run on its executor: 0 starts it (factory, connection,
 * local tracks), 1 starts the camera, 3 makes and sends the offer, 4 toggles the microphone.
 */
public class HolderTask implements Runnable {
    public final PeerConnectionHolder holder;
    public final int kind;

    public HolderTask(PeerConnectionHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: holder.start(); break;
            case 1: holder.startCapture(); break;
            case 3: holder.createOffer(); break;
            case 4: holder.toggleMicrophone(); break;
            default: break;
        }
    }
}
