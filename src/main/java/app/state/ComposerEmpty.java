// app.state.ComposerEmpty stands for androidx.compose.runtime.Composer.Empty, the value of an empty slot.
package app.state;

public final class ComposerEmpty {
    public static final Object Instance = S0.n_2.a;
    public static final Object INSTANCE = S0.n_2.a;
    public static final Object Empty = S0.n_2.a;
    public static final Object EMPTY = S0.n_2.a;
    public static final Object value = S0.n_2.a;
    public static final Object emptyKey = S0.n_2.a;

    private ComposerEmpty() {
    }
}
