/*
 * Pointer-input handler that, on every invocation, builds a new SnapIndexHandler from the captured
 * minimum distance, slop, list and callback. It combines that handler with three freshly built
 * fixed callbacks into a k0.G_2 block and runs the block through k0.J1.e on the given pointer
 * scope. The four fields are only read, so one instance can be invoked again for a new pointer
 * scope.
 */
package app.ui4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 指针输入处理：用 SnapIndexHandler 作为拖动回调检测拖动手势。
 */
public final class DragGestureHandler implements PointerInputEventHandler {

    public final float minDragDistance;
    public final float slop;
    /**
     * Passed to SnapIndexHandler as its list argument; this class never reads its contents.
     */
    public final List gestureSampler;
    public final kotlin.jvm.functions.Function1 onDrag;

    public DragGestureHandler(float minDragDistanceIn, float slopIn,
                              List keysIn, kotlin.jvm.functions.Function1 handler) {
        minDragDistance = minDragDistanceIn;
        slop = slopIn;
        gestureSampler = keysIn;
        onDrag = handler;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        List keysLocal = gestureSampler;
        kotlin.jvm.functions.Function1 handlerLocal = onDrag;
        float minDistLocal = minDragDistance;
        float slopLocal = slop;

        SnapIndexHandler snap = new SnapIndexHandler(
                minDistLocal, slopLocal, keysLocal, handlerLocal);

        float dragDefault = k0.J_2.a;
        g0.H0_2 firstCallback = new g0.H0_2(18);

        d1.e_2 secondCallback = new d1.e_2(13);
        d1.e_2 thirdCallback = new d1.e_2(13);

        k0.G_2 block = new k0.G_2(
                firstCallback, snap, secondCallback, thirdCallback, null);

        Object result = k0.J1.e(pointerScope, block, continuation);
        // Passing COROUTINE_SUSPENDED through tells the caller the work suspended and the
        // continuation will be resumed later. Any other result counts as completion and is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
