// app.layout.SizeModifiers stands for androidx.compose.foundation.layout.SizeKt (fillMaxSize and the other size modifiers).
package app.layout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.fillMaxSize() */
    public static final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    /** Modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, float size) {
        return uinames.Ui.size(modifier, size);
    }
}
