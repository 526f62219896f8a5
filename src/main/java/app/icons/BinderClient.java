/*
 * Passes a binder, a string and an int straight to the parent constructor and adds nothing.
 */
package app.icons;

import android.os.IBinder;

public final class BinderClient extends X3.a_2 {
    public BinderClient(IBinder iBinder, String str, int value) {
        super(iBinder, str, value);
    }
}
