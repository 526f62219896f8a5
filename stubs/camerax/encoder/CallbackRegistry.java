package encoder;

import impl.StateListener;
import java.util.HashMap;
import java.util.concurrent.Executor;

/** The listeners of a value with their executors, and the value they are sent. */
public class CallbackRegistry {
    public final HashMap<StateListener, Executor> listeners = new HashMap<>();
    public Object current;
}
