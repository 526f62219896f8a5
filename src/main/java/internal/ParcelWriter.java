// internal.ParcelWriter stands for Play services' SafeParcelWriter (the same writer as b4.x_2, under the names these
// files use).
package internal;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int headerId) {
        return b4.x_2.g(parcel, headerId);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        b4.x_2.i(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        b4.x_2.c(parcel, id, value);
    }

    public static void finishObject(Parcel parcel, int start) {
        b4.x_2.h(parcel, start);
    }
}
