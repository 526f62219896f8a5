/*
 * Pointer input handler that does nothing when $autoDismiss is false and returns Unit at once.
 * When it is true, it calls k0.I1.d with the pointer scope, the continuation and a ComposeLambda
 * built from the captured callback, the eight states and mode 4. A COROUTINE_SUSPENDED result from
 * that call is returned unchanged so the caller suspends. Any other result is replaced by Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.ui.compose.ComposeLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final boolean $autoDismiss;
    public final Function2 $selectedDate;
    public final MutableState $showPickerState;
    public final MutableState $tempDateState;
    public final MutableState $tempHourState;
    public final MutableState $tempMinuteState;
    public final MutableState $weekend;
    public final MutableState $weekday;
    public final MutableState $scheduledTime;
    public final MutableState $activeSection;

    /**
     * The order is the Boolean, the callback, then the eight states in field order. ComposeLambda
     * receives them in that same order, with 4 added last.
     */
    public PointerHandler2(boolean z, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.$autoDismiss = z;
        this.$selectedDate = function2;
        this.$showPickerState = mutableState;
        this.$tempDateState = mutableState2;
        this.$tempHourState = mutableState3;
        this.$tempMinuteState = mutableState4;
        this.$weekend = mutableState5;
        this.$weekday = mutableState6;
        this.$scheduledTime = mutableState7;
        this.$activeSection = mutableState8;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        if (this.$autoDismiss) {
            Object result = k0.I1.d(pointerInputScope, null, null, null, new ComposeLambda(this.$selectedDate, this.$showPickerState, this.$tempDateState, this.$tempHourState, this.$tempMinuteState, this.$weekend, this.$weekday, this.$scheduledTime, this.$activeSection, 4), continuation, 7);
            // Returning the suspension marker unchanged is how a suspending call gives control
            // back. Unit is returned only once the call has completed.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }
}
