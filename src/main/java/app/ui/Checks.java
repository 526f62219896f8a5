// app.ui.Checks stands for androidx.core.util.Preconditions.checkArgument(boolean, Object), message first.
package app.ui;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }
}
