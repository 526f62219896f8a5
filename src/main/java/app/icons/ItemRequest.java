package app.icons;

import android.os.Parcel;

/**
 * The request RemoteStubProxy.queryItems sends: one string under id 2.
 */
public final class ItemRequest extends O3.a_2 {
    public String query;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b4.x_2.g(parcel, 20293);
        b4.x_2.c(parcel, 2, this.query);
        b4.x_2.h(parcel, start);
    }
}
