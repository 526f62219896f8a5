/*
 * Suspending pointer-input handler with four gesture bodies, each run inside the given pointer
 * input scope. Each body casts first and second to the types it needs, so a wrong pairing fails
 * with ClassCastException only once the handler runs. Every branch returns COROUTINE_SUSPENDED
 * unchanged so the caller suspends, and returns Unit otherwise.
 */
package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.chat.ui.StateSetterFunction;
import androidx.compose.foundation.gestures.ForEachGestureKt;
import k0.I1;
import androidx.compose.foundation.text.TextDragObserver;
import app.input.InputControllerLambda;
import androidx.compose.ui.input.pointer.PointerInputScope;
import coroutines.CoroutineLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import app.ui4.SwipeBackGesture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {
    // Selects which of the merged handler bodies runs; first and second are its captured values.
    public final int variant;
    public final Object first;
    public final Object second;

    public GestureHandler(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects two MutableStates and wraps each in a StateSetterFunction,
                // with the ints 8 and 9 as their second arguments.
                Object handleGesture = I1.d(pointerInputScope, null, new StateSetterFunction((MutableState) this.first, 8), null, new StateSetterFunction((MutableState) this.second, 9), continuation, 5);
                return handleGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? handleGesture : Unit.INSTANCE;
            case 1:
                // Thresholds scaled by screen density from 28 and 80; for example, density 2.5
                // gives 70 and 200.
                float fDensity = pointerInputScope.getDensity() * 28;
                float fDensityLarge = pointerInputScope.getDensity() * 80;
                Function0 function0 = (Function0) this.second;
                MutableState mutableState = (MutableState) this.first;
                // awaitEachGesture reruns the SwipeBackGesture block for each new gesture, with
                // the same thresholds, state and callback each time.
                Object objRunGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new SwipeBackGesture(fDensity, fDensityLarge, mutableState, function0, null), continuation);
                return objRunGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunGesture : Unit.INSTANCE;
            case 2:
                // Variant 2 expects a MutableState first and a Function1 second, and combines them
                // in a PhotoListLambda with the int 13.
                Object objHandleGesture = I1.d(pointerInputScope, null, null, null, new PhotoListLambda((MutableState) this.first, (Function1) this.second, 13), continuation, 7);
                return objHandleGesture == CoroutineSingletons.COROUTINE_SUSPENDED ? objHandleGesture : Unit.INSTANCE;
            default:
                // Any variant above 2 treats first as a TextDragObserver and second as a
                // TextFieldSelectionManager, and hands both, with the scope, to an
                // InputControllerLambda run through launchWithScope.
                Object objLaunchWithScope = CoroutineLauncher.launchWithScope(new InputControllerLambda(pointerInputScope, (TextDragObserver) this.first, (TextFieldSelectionManager) this.second, null), continuation);
                return objLaunchWithScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunchWithScope : Unit.INSTANCE;
        }
    }
}
