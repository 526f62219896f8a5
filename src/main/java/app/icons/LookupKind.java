package app.icons;

/**
 * A lookup's outcome, encoded by ErrorCodeWriter as its error code.
 */
public final class LookupKind {
    public ErrorCode errorCode;
}
