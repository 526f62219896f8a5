// app.collections.CollectionsKt3 stands for kotlin.collections.EmptyList: EMPTY_LIST is its instance (emptyList()).
package app.collections;

import java.util.List;

public final class CollectionsKt3 {
    private CollectionsKt3() {
    }

    /** EmptyList.INSTANCE. */
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    /** EmptyList.INSTANCE, under the name ContactsScreenKt reads. */
    public static final List emptyList = EMPTY_LIST;
}
