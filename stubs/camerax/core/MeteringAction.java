package core;

import java.util.List;

/** A focus/metering request (CameraX FocusMeteringAction): the AF, AE and AWB points and the auto-cancel delay. */
public class MeteringAction {
    public final List<?> afPoints;
    public final List<?> aePoints;
    public final List<?> awbPoints;
    public final long autoCancelMillis;

    public MeteringAction(List<?> afPoints, List<?> aePoints, List<?> awbPoints, long autoCancelMillis) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelMillis = autoCancelMillis;
    }
}
