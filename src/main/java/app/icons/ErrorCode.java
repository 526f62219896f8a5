package app.icons;

/**
 * The error code that ErrorCodeWriter encodes.
 */
public final class ErrorCode {
    public final int code;

    public ErrorCode(int code) {
        this.code = code;
    }
}
