/*
 * Pointer input handler for a shared MutableState, with kind choosing the gesture routine. Kind 0
 * passes a ValueSetter2 over the state to k0.I1.d. Any other kind passes a FeedScrollSwitcher with
 * two density-scaled thresholds to k0.J1.e.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final MutableState state;

    public PointerHandler(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope p1, Continuation p2) {
        switch (kind) {
            case 0:
                {
                    Object result = k0.I1.d(p1, null, null, null, new ValueSetter2(state, 4), p2, 7);
                    // A COROUTINE_SUSPENDED result is returned as it is, so the caller suspends.
                    // Any other completion is reported as Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    PointerInputScope pointerNode = p1;
                    // Thresholds scaled by the pointer node's density.
                    float firstThreshold = pointerNode.getDensity() * 28;
                    // At density 2.0 the thresholds come to 56 and 160 pixels.
                    float secondThreshold = pointerNode.getDensity() * 80;
                    Object result = k0.J1.e(pointerNode, new FeedScrollSwitcher(firstThreshold, secondThreshold, state, null), p2);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
