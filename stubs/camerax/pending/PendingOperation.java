package pending;

/** A camera operation run later; its result completes the caller's future. */
public interface PendingOperation {
    Object run() throws Exception;
}
