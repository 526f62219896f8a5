package remote;

import android.os.IInterface;

/**
 * The remote module's status callback handed to the other side of a binder call.
 */
public interface ConnectionStatus extends IInterface {
}
