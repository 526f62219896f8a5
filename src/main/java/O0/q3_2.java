// Stands for androidx.compose.material3.MinimumInteractiveModifier: a is its instance (minimumInteractiveComponentSize()).
package O0;

import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.Modifier;

public final class q3_2 {
    public static final Modifier a = InteractiveComponentSizeKt.minimumInteractiveComponentSize(Modifier.Companion);

    private q3_2() {
    }
}
