/*
 * Pointer-input handler whose behavior depends on variant; its three untyped slots are cast
 * differently for each variant. Variant 0 treats them as a NavHostController, a Set and a String,
 * and passes an EdgeSwipeBackGesture to J1.e. Every other variant treats them as a Message and two
 * MutableStates, and passes a MessageUpdater to I1.d. In both cases it returns the suspended
 * marker if the call suspended, and Unit otherwise.
 */
package app.navigation2;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui4.MessageUpdater;

import com.belleno.app.data.model.Message;

import k0.I1;
import k0.J1;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Set;

public final class GestureHandler implements PointerInputEventHandler {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are first, second, third and then variant. The caller must supply the types
     * that invoke casts for that variant, or a ClassCastException is thrown when the gesture
     * starts.
     */
    public GestureHandler(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    
    @Override
    public final Object invoke( PointerInputScope pointerInputScope,  Continuation<? super Unit> continuation) {
        switch (this.variant) {
            case 0 -> {
                PointerInputScope m = pointerInputScope;
                // Both distances are the density times a constant. For example, a factor of 2.0 gives an
                // edge of 56 and a threshold of 160.
                float edge = m.getDensity() * 28;
                float threshold = m.getDensity() * 80;
                String currentDate = (String) third;
                // Slot order differs from the gesture's argument order: first is the controller,
                // second the set, third the string.
                NavHostController popBack = (NavHostController) first;
                Set<Object> retValue = (Set<Object>) second;
                Object x = J1.e(m, new EdgeSwipeBackGesture(edge, popBack, retValue, currentDate, threshold, null), continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend until the
                // gesture code resumes it.
                if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return x;
                } else {
                    return Unit.INSTANCE;
                }
            }
            // Every variant other than 0 comes here, not just 1.
            default -> {
                Message message = (Message) first;
                MutableState expanded = (MutableState) second;
                MutableState dragOffsetX = (MutableState) third;
                Object x = I1.d(pointerInputScope, null, new MessageUpdater(message, expanded, dragOffsetX), null, null, continuation, 13);
                if (x == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return x;
                } else {
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
