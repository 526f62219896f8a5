// app.state.EmptyComposerKey stands for androidx.compose.runtime.Composer.Empty, the value of an empty slot.
package app.state;

public final class EmptyComposerKey {
    public static final Object VALUE = S0.n_2.a;
    public static final Object EMPTY = S0.n_2.a;

    private EmptyComposerKey() {
    }
}
