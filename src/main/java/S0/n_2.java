// S0.n_2 stands for androidx.compose.runtime.Composer.Companion: a is Composer.Empty, the value of an empty slot.
package S0;

import androidx.compose.runtime.Composer;

public final class n_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private n_2() {
    }
}
