/*
 * Implements the atomic field operations for AsyncResult and WaiterNode through sun.misc.Unsafe
 * field offsets. The static block obtains the Unsafe instance, falling back to a privileged action
 * when getUnsafe refuses the caller, then resolves offsets of AsyncResult fields A, B, C and
 * WaiterNode fields a, b by reflection. Compare-and-swap methods on those offsets back two loops
 * that swap in a sentinel for listeners or waiters, while putThread and putNext store directly.
 */
package app.icons;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAccess extends internal.AtomicSupport {
    public static final Unsafe UNSAFE;
    public static final long listenersOffset;
    public static final long valueOffset;
    public static final long waitersOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException for callers not loaded by the boot class
            // loader, which triggers the privileged fallback.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e1) {
            try {
                // The action's result is cast to Unsafe; a checked failure inside it arrives as
                // PrivilegedActionException and is rethrown with its cause.
                unsafe = (Unsafe) AccessController.doPrivileged(
                        new PrefetchItemCoroutine());
            } catch (PrivilegedActionException e2) {
                throw new RuntimeException("Could not initialize intrinsics",
                        e2.getCause());
            }
        }
        // Fields are found by name, so renaming A, B, C, a or b in AsyncResult or WaiterNode makes
        // class initialization fail with a RuntimeException wrapping NoSuchFieldException.
        try {
            waitersOffset = unsafe.objectFieldOffset(
                    AsyncResult.class.getDeclaredField("C"));
            listenersOffset = unsafe.objectFieldOffset(
                    AsyncResult.class.getDeclaredField("B"));
            valueOffset = unsafe.objectFieldOffset(
                    AsyncResult.class.getDeclaredField("A"));
            threadOffset = unsafe.objectFieldOffset(
                    WaiterNode.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(
                    WaiterNode.class.getDeclaredField("b"));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (RuntimeException e3) {
            throw e3;
        }
        // UNSAFE is assigned only after every offset resolves; any earlier exception aborts class
        // initialization instead of leaving partial state.
        UNSAFE = unsafe;
    }

    @Override

    public final AuthValidator gasListeners(AsyncResult result) {
        // Swaps the listeners field B to SENTINEL and returns what it held before; if it already
        // holds SENTINEL, SENTINEL is returned with no write, so only one caller ever receives the
        // real list. A failed CAS means B changed after the read, and the loop rereads and
        // retries.
        AuthValidator sentinel = AuthValidator.SENTINEL;
        AuthValidator listeners;
        do {
            listeners = result.B;
            if (sentinel == listeners) {
                return listeners;
            }
        } while (!casListeners(result, listeners, sentinel));
        return listeners;
    }

    @Override

    public final WaiterNode gasWaiters(AsyncResult result) {
        // Same get-and-set loop as gasListeners, applied to the waiters field C with
        // WaiterNode.SENTINEL.
        WaiterNode sentinel = WaiterNode.SENTINEL;
        WaiterNode waiters;
        do {
            waiters = result.C;
            if (sentinel == waiters) {
                return waiters;
            }
        } while (!casWaiters(result, waiters, sentinel));
        return waiters;
    }

    @Override

    public final void putNext(WaiterNode node, WaiterNode next) {
        // A direct store at nextOffset with no compare-and-swap, so it gives no protection against
        // a concurrent change to the same node.
        UNSAFE.putObject(node, nextOffset, next);
    }

    @Override

    public final void putThread(WaiterNode node, Thread thread) {
        // WaiterNode's no-argument constructor calls this through AsyncResult.atomicHelper to
        // record the current thread.
        UNSAFE.putObject(node, threadOffset, thread);
    }

    @Override

    public final boolean casListeners(AsyncResult result, AuthValidator expected, AuthValidator update) {
        // Returns whatever UnsafeCompat.compareAndSwapObject reports for the listeners offset;
        // gasListeners retries while it is false.
        return UnsafeCompat.compareAndSwapObject(UNSAFE, result, listenersOffset, expected, update);
    }

    @Override

    public final boolean casValue(AsyncResult result, Object expected, Object update) {
        // Swaps the value field A only when it still holds expected, using the same UnsafeCompat
        // call as the other CAS methods.
        return UnsafeCompat.compareAndSwapObject(UNSAFE, result, valueOffset, expected, update);
    }

    @Override

    public final boolean casWaiters(AsyncResult result, WaiterNode expected, WaiterNode update) {
        return UnsafeCompat.compareAndSwapObject(UNSAFE, result, waitersOffset, expected, update);
    }

}
