/*
 * Zero-argument callback that, on each run, builds a fresh RedPacketGrabber from the captured
 * count and eleven MutableState objects. It hands the grabber, with the captured CoroutineScope,
 * to j5.v_2.t and then returns Unit without waiting on that work. The states are passed by
 * reference, so any writes the grabber makes land in the same state objects the creator supplied.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchStateUpdater implements Function0 {
    public final CoroutineScope scope;
    /**
     * Copied into every grabber unchanged, so each call sees the value the constructor was given.
     */
    public final int count;
    public final MutableState stateC;
    public final MutableState stateH;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final MutableState stateV;

    public LaunchStateUpdater(CoroutineScope scope, int count, MutableState stateC, MutableState stateH,
            MutableState stateL, MutableState stateM, MutableState stateP, MutableState stateQ,
            MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateU,
            MutableState stateV) {
        this.scope = scope;
        this.count = count;
        this.stateC = stateC;
        this.stateH = stateH;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        int count = this.count;
        MutableState stateC = this.stateC;
        MutableState stateH = this.stateH;
        MutableState stateL = this.stateL;
        MutableState stateM = this.stateM;
        MutableState stateP = this.stateP;
        MutableState stateQ = this.stateQ;
        MutableState stateR = this.stateR;
        MutableState stateS = this.stateS;
        MutableState stateT = this.stateT;
        MutableState stateU = this.stateU;
        MutableState stateV = this.stateV;
        // Arguments keep the constructor's order, count first and then states C through V,
        // followed by a trailing null. Reordering them would put states in different
        // RedPacketGrabber positions. Calling invoke twice yields two separate grabbers over the
        // same scope and states.
        RedPacketGrabber grabber = new RedPacketGrabber(count, stateC, stateH, stateL, stateM, stateP, stateQ, stateR, stateS, stateT, stateU, stateV, null);
        j5.v_2.t(scope, null, null, grabber, 0x3);
        return Unit.INSTANCE;
    }
}
