package app.icons;

/**
 * A result set once: A holds the value, B the listeners, C the waiting threads. atomicHelper updates the three fields
 * atomically (UnsafeAccess reads them by these names).
 */
public class AsyncResult {
    public static final internal.AtomicSupport atomicHelper = new UnsafeAccess();

    public volatile Object A;
    public volatile AuthValidator B;
    public volatile WaiterNode C;
}
