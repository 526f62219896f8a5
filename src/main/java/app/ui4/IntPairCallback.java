package app.ui4;

public final class IntPairCallback implements Z4.a_2 {
    public final Z4.e_2 callback;
    public final int firstValue;
    public final int secondValue;

    public IntPairCallback(Z4.e_2 callback, int firstValue, int secondValue) {
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Boxes both ints and passes them as (firstValue, secondValue) in that order. The callback's
     * own return value is discarded.
     */
    @Override
    public final Object invoke() {
        Integer first = this.firstValue;
        Integer second = this.secondValue;
        this.callback.invoke(first, second);
        return M4.B_2.a;
    }
}
