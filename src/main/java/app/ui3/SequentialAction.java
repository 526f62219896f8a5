/*
 * Combines two Function0 callbacks into one handler; the selector is stored, but both branches do
 * the same thing, so its value does not change the result.
 */
package app.ui3;

/** Runs two actions one after the other. */
public final class SequentialAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 first;
    public final int selector;
    public final kotlin.jvm.functions.Function0 second;

    public SequentialAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.selector = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        // If first throws, second is never invoked and the exception propagates to the caller.
        switch (this.selector) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
