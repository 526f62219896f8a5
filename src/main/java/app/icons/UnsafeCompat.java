/*
 * Atomically sets the reference at target's field offset to update when it is still expected, and
 * returns whether the swap happened.
 */
package app.icons;

import sun.misc.Unsafe;

public final class UnsafeCompat {
    private UnsafeCompat() {
    }

    public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expected, update);
    }
}
