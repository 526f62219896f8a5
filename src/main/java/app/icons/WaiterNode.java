package app.icons;

public final class WaiterNode {

    /**
     * Compared by identity in UnsafeAccess.gasWaiters to mark the waiter stack as taken.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    // Field names are looked up reflectively by UnsafeAccess.
    public volatile Thread a;

    public volatile WaiterNode b;

    public WaiterNode() {
        AsyncResult.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Used only for the sentinel; does not record a thread.
    public WaiterNode(int i) {}

}
