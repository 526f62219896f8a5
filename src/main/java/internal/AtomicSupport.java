/*
 * Abstract field operations that an AsyncResult relies on: two gas methods on its listener and
 * waiter heads, put methods that set a WaiterNode's next link and thread, and three cas methods
 * that take an expected and an update value; subclasses supply how each one works.
 */
package internal;

import app.icons.AsyncResult;
import app.icons.AuthValidator;
import app.icons.WaiterNode;

/**
 * The atomic updates an AsyncResult needs on its fields.
 */
public abstract class AtomicSupport {
    public abstract AuthValidator gasListeners(AsyncResult result);

    public abstract WaiterNode gasWaiters(AsyncResult result);

    public abstract void putNext(WaiterNode node, WaiterNode next);

    public abstract void putThread(WaiterNode node, Thread thread);

    public abstract boolean casListeners(AsyncResult result, AuthValidator expected, AuthValidator update);

    public abstract boolean casValue(AsyncResult result, Object expected, Object update);

    public abstract boolean casWaiters(AsyncResult result, WaiterNode expected, WaiterNode update);
}
