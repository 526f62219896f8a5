// X3.b_2 stands for Play services' internal base binder stub (a Binder that is its own IInterface), whose library name
// is obfuscated and can't be named.
package X3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {
    public b_2(String descriptor, int code) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
