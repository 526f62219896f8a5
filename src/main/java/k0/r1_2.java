// k0.r1_2 stands for the coroutine of foundation's detectTapAndPress (TapGestureDetectorKt): run in a coroutine scope,
// it detects taps on the pointer input scope, handing presses to onPress and taps to onTap.
package k0;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r1_2 implements Function2<Object, Object, Object> {
    private final PointerInputScope pointerScope;
    private final Function3 onPress;
    private final Function1 onTap;
    public final D0_2 pressScope;

    public r1_2(PointerInputScope pointerScope, Function3 onPress, Function1 onTap, D0_2 pressScope, Continuation completion) {
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object coroutineScope, Object continuation) {
        return TapGestureDetectorKt.detectTapAndPress(pointerScope, onPress, onTap, (Continuation) continuation);
    }
}
