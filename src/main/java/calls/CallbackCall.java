package calls;

import retrofit2.Call;

/** A call whose callbacks run on an executor (retrofit's ExecutorCallbackCall): the call it delegates to. */
public class CallbackCall {
    public final Call<?> delegate;

    public CallbackCall(Call<?> delegate) {
        this.delegate = delegate;
    }
}
