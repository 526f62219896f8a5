package app.icons;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One answer of RemoteStubProxy.queryItems: a text under id 2 and a score under id 3.
 */
public final class ItemResult extends O3.a_2 {
    public static final Parcelable.Creator<ItemResult> CREATOR = new ParcelCreator(22);

    public String text;

    public float score;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b4.x_2.g(parcel, 20293);
        b4.x_2.c(parcel, 2, this.text);
        b4.x_2.i(parcel, 3, 4);
        parcel.writeFloat(this.score);
        b4.x_2.h(parcel, start);
    }
}
