/*
 * An IOException subtype carrying only a message, used for socket failures.
 */
package app.network;

import java.io.IOException;

public final class SocketFailureException extends IOException {
    public SocketFailureException(String message) {
        super(message);
    }
}
