package dispatch;

/** The delegate's callback that forwards to the user's callback on the executor; call is the CallbackCall. */
public class CallbackForwarder {
    public final Object call;

    public CallbackForwarder(Object call) {
        this.call = call;
    }
}
