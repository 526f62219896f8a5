/*
 * Implements BinderInterface by passing the binder, descriptor and code unchanged to X3.a_2.
 */
package app.icons;

import android.os.IBinder;

public final class BinderProxy extends X3.a_2 implements BinderInterface {
    public BinderProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
