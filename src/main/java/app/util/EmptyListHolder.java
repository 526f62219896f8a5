// app.util.EmptyListHolder stands for kotlin.collections.EmptyList: INSTANCE is emptyList().
package app.util;

import java.util.List;

public final class EmptyListHolder {
    private EmptyListHolder() {
    }

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
