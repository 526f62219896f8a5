package app.icons;

import android.os.Parcel;

/**
 * One typed part of a BarcodeResult (calendar event, contact, licence, e-mail, place, phone, SMS, bookmark, Wi-Fi).
 * It carries no fields of its own, so it is written as an empty object.
 */
public abstract class BarcodeDetail extends O3.a_2 {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b4.x_2.h(parcel, b4.x_2.g(parcel, 20293));
    }
}
