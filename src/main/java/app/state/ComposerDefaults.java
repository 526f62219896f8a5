// app.state.ComposerDefaults stands for androidx.compose.runtime.Composer.Empty, the value of an empty slot.
package app.state;

public final class ComposerDefaults {
    public static final Object EMPTY = S0.n_2.a;

    private ComposerDefaults() {
    }
}
