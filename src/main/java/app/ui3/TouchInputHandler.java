/*
 * Ties three float states, a visibility state and a tap callback into pointer input handling. Each
 * invoke builds a UiActionDispatcher over the three float states, a StateSetterFunction over the
 * visibility state, and a LambdaHandler over the tap callback and the first float state. It then
 * hands them to I1.d together with the pointer scope and continuation.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.chat.ui.StateSetterFunction;
import app.chat.ui.UiActionDispatcher;

import k0.I1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class TouchInputHandler implements PointerInputEventHandler {
    public final MutableFloatState primaryState;
    public final MutableFloatState secondaryState;
    public final MutableFloatState tertiaryState;
    public final MutableState visibleState;
    public final Function0 onTap;

    public TouchInputHandler(
            MutableFloatState primaryState,
            MutableFloatState secondaryState,
            MutableFloatState tertiaryState,
            MutableState visibleState,
            Function0 onTap) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.visibleState = visibleState;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        MutableFloatState secondary = this.secondaryState;
        MutableFloatState tertiary = this.tertiaryState;
        MutableFloatState primary = this.primaryState;
        // New handler objects are made on every invoke but share the same state instances, so
        // their writes land in the states that Compose reads.
        UiActionDispatcher dispatcher = new UiActionDispatcher(primary, secondary, tertiary, 13);
        MutableState visible = this.visibleState;
        StateSetterFunction visibilitySetter = new StateSetterFunction(visible, 7);
        Function0 tapAction = this.onTap;
        Object result =
                I1.d(scope, dispatcher, visibilitySetter, null, new LambdaHandler(tapAction, 1, primary), continuation, 4);
        // Returning COROUTINE_SUSPENDED lets the caller suspend until I1.d resumes. Any other
        // result means the call completed, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
