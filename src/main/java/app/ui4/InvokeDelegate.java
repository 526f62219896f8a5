/*
 * Zero-argument callback that forwards to a wrapped callback: every mode, 0 through 5 and any
 * other, calls action once, drops its result and returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final int mode;
    /**
     * Must be non-null, because invoke calls it without a check and a null action throws a
     * NullPointerException on the first call.
     */
    public final Function0 action;

    public InvokeDelegate(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.action;
        switch (this.mode) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                function0.invoke();
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
