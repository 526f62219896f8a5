package app.icons;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    // Writes the interface's binder, or null for a null interface.
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
