package calls;

/** The callback of a CallbackCall (retrofit's Callback): the response, or the failure. */
public interface ResponseCallback {
    void onResponse(CallbackCall call, retrofit2.Response<Object> response);

    void onFailure(CallbackCall call, Throwable t);
}
