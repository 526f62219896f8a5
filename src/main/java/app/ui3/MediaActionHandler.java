/*
 * Installs one of three pointer-input routines on a PointerInputScope, chosen by kind: a callback
 * with three float states, a file and a function with a bitmap, or a coroutine scope with an
 * interaction source and two states. Each branch passes the caller's continuation down and returns
 * COROUTINE_SUSPENDED unchanged when the callee suspends, so the coroutine resumes later;
 * otherwise it returns Unit. Field types depend on kind, so the constructor's arguments must match
 * the branch that casts them.
 */
package app.ui3;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;

import k0.D0_2;
import k0.I1;
import k0.J1;
import k0.T_2;
import k0.r1_2;

import app.input.PressHandler;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.ui4.FieldInputHandler;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class MediaActionHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;
    public final MutableState scope;
    public final Object value;
    public final Object extra;

    public MediaActionHandler(Object target, MutableState scope, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // For kind 0, target must be a Function0, and scope, value and extra must each be
                // a MutableFloatState.
                Object result = J1.e(pointerInputScope, new ImageFlingAnimation((kotlin.jvm.functions.Function0) this.target, (MutableFloatState) this.scope, (MutableFloatState) this.value, (MutableFloatState) this.extra, null), continuation);
                if (result == suspended) {
                    return result;
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                Object suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // For kind 1, the file is paired with the scope state and the function with the
                // bitmap, each wrapped in S0.V_2 with 9 or 10 as its second argument.
                Object result2 = I1.d(pointerInputScope, null, new S0.V_2((File) this.target, 9, this.scope), null, new S0.V_2((kotlin.jvm.functions.Function1) this.value, 10, (Bitmap) this.extra), continuation, 5);
                if (result2 == suspended2) {
                    return result2;
                }
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            default:
                // In the default branch, the press action gets the coroutine scope, the scope
                // state and the interaction source, and the tap action gets extra with 20. Both
                // run together with a D0_2 that wraps the same pointer scope.
                PressHandler pressAction = new PressHandler((kotlinx.coroutines.CoroutineScope) this.target, this.scope, (MutableInteractionSource) this.value, null);
                FieldInputHandler tapAction = new FieldInputHandler((MutableState) this.extra, 20);
                T_2 pressDefault = I1.a;
                D0_2 pressScope = new D0_2(pointerInputScope);
                Object result3 = j5.v_2.g(new r1_2(pointerInputScope, pressAction, tapAction, pressScope, null), continuation);
                if (result3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result3;
                }
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                return unit3;
        }
    }
}
