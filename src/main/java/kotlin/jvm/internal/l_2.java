// kotlin.jvm.internal.l_2 stands for kotlin.jvm.internal.ArrayIteratorKt: j is iterator(array); b stores a value in a Ref.ObjectRef.
package kotlin.jvm.internal;

import java.util.Iterator;

public final class l_2 {
    private l_2() {
    }

    public static <T> Iterator<T> j(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** Stores value in the ref (Ref.ObjectRef's element). */
    public static <T> void b(Ref.ObjectRef<T> ref, T value) {
        ref.element = value;
    }
}
