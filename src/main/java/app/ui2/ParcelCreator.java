/*
 * Rebuilds safe-parcel objects of five types, chosen by the kind fixed at construction: 1, 2, 3,
 * 16, or any other value. createFromParcel reads the object header to learn where the object ends.
 * It then loops over field headers, dispatching on field id and skipping unknown ids, and finally
 * checks that the position lands exactly on that end. Coordinates, TextRecord and CountedLabel
 * have their fields set one by one on a fresh instance. SizeSpec and ParcelPair collect fields
 * into locals and are constructed at the end, and ParcelPair reads its nested specs through
 * SizeSpec.CREATOR. newArray uses the same kind mapping.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A second creator shared by safe-parcelable types of this package; kind picks the type, and each
 * case reads the field ids that the type's writeToParcel writes. Unknown field ids are skipped.
 * Kind 17 is also the default.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The kind is final, and createFromParcel and newArray both switch on it. So one instance
     * builds a single type.
     */
    public final int kind;

    /**
     * Any int is accepted. Values other than 1, 2, 3 and 16 all produce ParcelPair.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends. Every
        // loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.kind) {
            case 1: {
                // Coordinates: latitude (2), longitude (3).
                Coordinates coordinates = new Coordinates();
                // Fields may arrive in any order, and any field may be missing. A missing field
                // keeps the value the no-argument constructor gave it.
                while (parcel.dataPosition() < end) {
                    // The header holds the field id and the field's length. The reader for the id
                    // uses that length to consume exactly that field.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            coordinates.latitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            coordinates.longitude = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            // Skipping by the header's length keeps the position aligned, so a
                            // parcel that carries ids this code does not know still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws a parse exception when the position is not exactly at end, for example
                // when the last field's length ran past the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return coordinates;
            }
            case 2: {
                // TextRecord: seven strings with ids 2-8.
                TextRecord record = new TextRecord();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids 2 to 8 map in order to text1 to text7. Id 1 is not read here and is
                    // skipped like any unknown id.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            record.text1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            record.text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            record.text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            record.text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            record.text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            record.text6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            record.text7 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return record;
            }
            case 3: {
                // CountedLabel: count (2), label (3).
                CountedLabel label = new CountedLabel();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Id 2 is read as an int count and id 3 as a string label.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            label.count = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            label.label = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return label;
            }
            case 16: {
                // SizeSpec: six ints (1-6), flag (7), text (8).
                int value1 = 0;
                int value2 = 0;
                int value3 = 0;
                int value4 = 0;
                int value5 = 0;
                int value6 = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Unlike kinds 1 to 3, ids here start at 1.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            value2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            value3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            value4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            value5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            value6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The object is built only after the whole object has been read, because every
                // value goes to the constructor.
                return new SizeSpec(value1, value2, value3, value4, value5, value6, flag, text);
            }
            // Every kind not matched above, 17 included, lands here.
            default: {
                // Kind 17, ParcelPair: five strings (1-5), then the two size specs (6, 7).
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                // The nested specs stay null when id 6 or id 7 is absent.
                SizeSpec first = null;
                SizeSpec second = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            text1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            text2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            text5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // Decodes the nested object through SizeSpec.CREATOR, bounded by this
                            // field's length. The outer loop then continues after it.
                            first = SafeParcelReader.createParcelable(parcel, header, SizeSpec.CREATOR);
                            break;
                        case 7:
                            second = SafeParcelReader.createParcelable(parcel, header, SizeSpec.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor arguments follow the field ids: the five strings, then first and
                // second.
                return new ParcelPair(text1, text2, text3, text4, text5, first, second);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel, so arrays have the element type this
        // creator builds. For example, kind 16 with size 3 gives a SizeSpec[3] of nulls.
        switch (this.kind) {
            case 1:
                return new Coordinates[size];
            case 2:
                return new TextRecord[size];
            case 3:
                return new CountedLabel[size];
            case 16:
                return new SizeSpec[size];
            default:
                return new ParcelPair[size];
        }
    }
}
