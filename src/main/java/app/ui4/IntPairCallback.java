/*
 * Captures two ints and a two-argument callback as a no-argument Kotlin function that calls the
 * callback with both values, in constructor order.
 */
package app.ui4;

public final class IntPairCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 callback;
    public final int firstValue;
    public final int secondValue;

    public IntPairCallback(kotlin.jvm.functions.Function2 callback, int firstValue, int secondValue) {
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        // Boxed to Integer because Function2 takes Object arguments.
        Integer first = this.firstValue;
        Integer second = this.secondValue;
        this.callback.invoke(first, second);
        return kotlin.Unit.INSTANCE;
    }
}
