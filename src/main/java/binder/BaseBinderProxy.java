// binder.BaseBinderProxy stands for the same Play services base binder proxy as X3.a_2.
package binder;

import android.os.IBinder;

public class BaseBinderProxy extends X3.a_2 {
    public BaseBinderProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
