package app.ui3;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A zoomable image's single tap (kind 1, TouchInputHandler): runs the tap action. The scale state is the one the
 * double tap (UiActionDispatcher kind 13) zooms.
 */
public final class LambdaHandler implements Function1<Object, Unit> {
    public final Function0 action;
    public final int kind;
    public final MutableFloatState scale;

    public LambdaHandler(Function0 action, int kind, MutableFloatState scale) {
        this.action = action;
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public Unit invoke(Object offset) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
