/*
 * Holds one decoded barcode as immutable public fields and writes them to an Android Parcel. The
 * constructor stores every argument as given. writeToParcel emits the fields one at a time, each
 * tagged with a number from 1 to 15 in declaration order. All of these writes sit between an
 * opening call and a closing call, and the closing call receives the position the opening call
 * returned.
 */
package app.icons;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult extends O3.a_2 {
    /**
     * Android finds this object through the static name CREATOR when it rebuilds a BarcodeResult,
     * so the reading side and writeToParcel have to agree on the field numbers.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreator(12);

    public final int kind;

    public final String text;

    public final String alternateText;

    public final byte[] bytes;

    public final Point[] points;

    public final int subKind;

    public final CalendarEvent calendarEvent;

    public final ContactInfo contactInfo;

    public final DriverLicense driverLicense;

    public final Email email;

    public final GeoPoint geoPoint;

    public final Phone phone;

    public final Sms sms;

    public final UrlBookmark urlBookmark;

    public final WiFi wiFi;

    /**
     * Stores each argument directly without copying it, so the bytes and points arrays stay shared
     * with the caller, and no argument is checked for null.
     */
    public BarcodeResult(int kind, String text, String alternateText, byte[] bytes, Point[] points, int subKind, CalendarEvent calendarEvent, ContactInfo contactInfo, DriverLicense driverLicense, Email email, GeoPoint geoPoint, Phone phone, Sms sms, UrlBookmark urlBookmark, WiFi wiFi) {
        this.kind = kind;
        this.text = text;
        this.alternateText = alternateText;
        this.bytes = bytes;
        this.points = points;
        this.subKind = subKind;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = email;
        this.geoPoint = geoPoint;
        this.phone = phone;
        this.sms = sms;
        this.urlBookmark = urlBookmark;
        this.wiFi = wiFi;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The closing call at the end needs this returned position, so every field write must stay
        // between these two calls.
        int headerPosition = b4.x_2.g(parcel, 20293);
        // Each int field is written as a numbered call followed at once by a raw writeInt, and the
        // two calls must stay next to each other.
        b4.x_2.i(parcel, 1, 4);
        parcel.writeInt(this.kind);
        b4.x_2.c(parcel, 2, this.text);
        b4.x_2.c(parcel, 3, this.alternateText);
        b4.x_2.a(parcel, 4, this.bytes);
        b4.x_2.e(parcel, 5, this.points, flags);
        b4.x_2.i(parcel, 6, 4);
        parcel.writeInt(this.subKind);
        // The nine nested objects are written the same numbered way with flags passed through,
        // numbered 7 for calendarEvent through 15 for wiFi.
        b4.x_2.b(parcel, 7, this.calendarEvent, flags);
        b4.x_2.b(parcel, 8, this.contactInfo, flags);
        b4.x_2.b(parcel, 9, this.driverLicense, flags);
        b4.x_2.b(parcel, 10, this.email, flags);
        b4.x_2.b(parcel, 11, this.geoPoint, flags);
        b4.x_2.b(parcel, 12, this.phone, flags);
        b4.x_2.b(parcel, 13, this.sms, flags);
        b4.x_2.b(parcel, 14, this.urlBookmark, flags);
        b4.x_2.b(parcel, 15, this.wiFi, flags);
        b4.x_2.h(parcel, headerPosition);
    }
}
