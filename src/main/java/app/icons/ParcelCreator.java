/*
 * Rebuilds parcelled objects from Google Play services' safe-parcel format, with one creator
 * instance per object type chosen by its kind number. createFromParcel reads the object header to
 * learn where the object ends, then loops over field headers, sends each known field id into the
 * matching object, skips the rest, and finally checks that the read position sits exactly at the
 * end. Barcode results (kind 12) nest detail objects, which readBarcode reads through further
 * creators of kinds 13 to 21. newArray gives arrays typed per kind.
 */
package app.icons;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the safe-parcel objects of this folder; kind says which one.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so each creator serves one type; in createFromParcel, kinds other than
     * 1, 4, 7, 12, 22 and 27 go to newDetail.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position just past this object's payload; every loop below stops there, so
        // fields of a following object in the same parcel are not consumed.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object result;
        switch (this.kind) {
            case 1: {
                CoordinateParcel coordinate = new CoordinateParcel();
                // Each pass reads one field header (id plus size) and must consume exactly that
                // field, by reading or skipping it, or the next header would be read from the
                // wrong position.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    // Ids 2 and 3 carry x and y; an id absent from the parcel leaves that field as
                    // the new object was constructed.
                    if (id == 2) {
                        coordinate.x = SafeParcelReader.readDouble(parcel, header);
                    } else if (id == 3) {
                        coordinate.y = SafeParcelReader.readDouble(parcel, header);
                    } else {
                        // Unknown ids are skipped by the size in their header, which keeps the
                        // read position aligned.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = coordinate;
                break;
            }
            case 4: {
                StringPairParcel pair = new StringPairParcel();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id == 2) {
                        pair.name = SafeParcelReader.createString(parcel, header);
                    } else if (id == 3) {
                        pair.value = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = pair;
                break;
            }
            case 7: {
                StatusParcelable status = new StatusParcelable();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id == 2) {
                        status.count = SafeParcelReader.readInt(parcel, header);
                    } else if (id == 3) {
                        status.enabled = SafeParcelReader.readBoolean(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = status;
                break;
            }
            case 12:
                result = readBarcode(parcel, end);
                break;
            case 22: {
                ItemResult item = new ItemResult();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    if (id == 2) {
                        item.text = SafeParcelReader.createString(parcel, header);
                    } else if (id == 3) {
                        item.score = SafeParcelReader.readFloat(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = item;
                break;
            }
            case 27: {
                StringsParcel strings = new StringsParcel();
                // Indexed by field id directly, so slots 0 and 1 stay unused and 16 slots fit ids
                // up to 15.
                String[] values = new String[16];
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int id = SafeParcelReader.getFieldId(header);
                    // Only ids 2 to 15 are stored, which also keeps the index inside the array; a
                    // repeated id overwrites the earlier string.
                    if (id >= 2 && id <= 15) {
                        values[id] = SafeParcelReader.createString(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Id 2 maps to first and each next id to the next field, for example id 9 to
                // eighth; absent ids leave null.
                strings.first = values[2];
                strings.second = values[3];
                strings.third = values[4];
                strings.fourth = values[5];
                strings.fifth = values[6];
                strings.sixth = values[7];
                strings.seventh = values[8];
                strings.eighth = values[9];
                strings.ninth = values[10];
                strings.tenth = values[11];
                strings.eleventh = values[12];
                strings.twelfth = values[13];
                strings.thirteenth = values[14];
                strings.fourteenth = values[15];
                result = strings;
                break;
            }
            default:
                // Kinds 13 to 21 are the barcode detail types; this branch reads no fields, so
                // ensureAtEnd passes only when the object's payload is empty.
                result = newDetail();
                SafeParcelReader.ensureAtEnd(parcel, end);
                return result;
        }
        // Confirms the loop stopped exactly at end; a field whose size ran past end makes this
        // throw.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    /**
     * Maps each detail kind to a new, empty instance; for example, kind 18 yields a Phone, the
     * kind Phone.CREATOR is built with.
     */
    private Object newDetail() {
        switch (this.kind) {
            case 13: return new CalendarEvent();
            case 14: return new ContactInfo();
            case 15: return new DriverLicense();
            case 16: return new Email();
            case 17: return new GeoPoint();
            case 18: return new Phone();
            case 19: return new Sms();
            case 20: return new UrlBookmark();
            case 21: return new WiFi();
            // Reached for any kind that no branch of createFromParcel or this switch claims, such
            // as 2 or 23.
            default: throw new IllegalStateException("no parcel kind " + this.kind);
        }
    }

    /**
     * Collects fields into locals because BarcodeResult takes them all through its constructor;
     * ints absent from the parcel stay 0 and objects stay null.
     */
    private static BarcodeResult readBarcode(Parcel parcel, int end) {
        int kind = 0;
        int subKind = 0;
        String text = null;
        String alternateText = null;
        byte[] bytes = null;
        Point[] points = null;
        // Indexed by field id, so only slots 7 to 15 are used, one per detail type.
        Object[] details = new Object[16];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            switch (id) {
                case 1: kind = SafeParcelReader.readInt(parcel, header); break;
                case 2: text = SafeParcelReader.createString(parcel, header); break;
                case 3: alternateText = SafeParcelReader.createString(parcel, header); break;
                case 4: bytes = SafeParcelReader.createByteArray(parcel, header); break;
                // Reads a length-prefixed array of Points through Point's own CREATOR.
                case 5: points = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 6: subKind = SafeParcelReader.readInt(parcel, header); break;
                default:
                    if (id >= 7 && id <= 15) {
                        // ids 7 to 15 are the typed parts, in the order of the creator kinds 13 to 21
                        details[id] = SafeParcelReader.createParcelable(parcel, header, new ParcelCreator(id + 6));
                    } else {
                        // Ids outside 1 to 15 land here and are skipped.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
            }
        }
        // Each details slot is cast by its id, for example details[11], filled by a kind-17
        // creator, becomes the GeoPoint argument; an absent detail passes null.
        return new BarcodeResult(kind, text, alternateText, bytes, points, subKind, (CalendarEvent) details[7],
                (ContactInfo) details[8], (DriverLicense) details[9], (Email) details[10], (GeoPoint) details[11],
                (Phone) details[12], (Sms) details[13], (UrlBookmark) details[14], (WiFi) details[15]);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed to match what createFromParcel returns for the same kind.
        switch (this.kind) {
            case 1: return new CoordinateParcel[size];
            case 4: return new StringPairParcel[size];
            case 7: return new StatusParcelable[size];
            case 12: return new BarcodeResult[size];
            case 22: return new ItemResult[size];
            case 27: return new StringsParcel[size];
            // Every detail kind, 13 to 21 and any other, gets a BarcodeDetail array rather than an
            // array of its own subclass.
            default: return new BarcodeDetail[size];
        }
    }
}
