package app.ui3;

/** Runs two actions one after the other. */
public final class SequentialAction implements Z4.a_2 {
    public final Z4.a_2 first;
    public final int selector;
    public final Z4.a_2 second;

    public SequentialAction(Z4.a_2 function0, Z4.a_2 function02, int i) {
        this.selector = i;
        this.first = function0;
        this.second = function02;
    }

    /**
     * Both selector values do the same thing: first runs, then second. An exception from first
     * means second never runs.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return M4.B_2.a;
            default:
                this.first.invoke();
                this.second.invoke();
                return M4.B_2.a;
        }
    }
}
