// app.util.EmptySetHolder stands for kotlin.collections.EmptySet: INSTANCE is emptySet().
package app.util;

import java.util.Set;

public final class EmptySetHolder {
    private EmptySetHolder() {
    }

    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
