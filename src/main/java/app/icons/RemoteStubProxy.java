/*
 * Sends one remote call over the wrapped IBinder: queryItems writes the ConnectionStatus interface
 * and the ItemRequest into a data parcel, transacts with code 1 and reads an ItemResult array from
 * the reply.
 */
package app.icons;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStubProxy extends binder.BaseBinderProxy {
    public RemoteStubProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
    public final ItemResult[] queryItems(remote.ConnectionStatus moduleStatus, ItemRequest itemRequest) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, moduleStatus);
        // The 1 written before the request's fields follows the Parcelable non-null convention; a
        // null itemRequest throws NullPointerException here.
        data.writeInt(1);
        itemRequest.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        ItemResult[] itemResultArr = reply.createTypedArray(ItemResult.CREATOR);
        // The reply is recycled only after the array is fully read, so the parcel must not be
        // touched afterward.
        reply.recycle();
        return itemResultArr;
    }
}
