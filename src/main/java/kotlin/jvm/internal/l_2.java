// kotlin.jvm.internal.l_2 stands for kotlin.jvm.internal.ArrayIteratorKt: j is iterator(array).
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    private l_2() {
    }

    public static <T> Iterator<T> j(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
