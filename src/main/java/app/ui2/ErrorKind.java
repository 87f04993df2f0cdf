/*
 * Rebuilds this package's safe-parcelable objects from a Parcel, with one creator instance per
 * type and the type chosen by the kind given at construction. createFromParcel reads the object
 * header to find where the object ends. It then repeatedly reads a field header, switches on its
 * field id, and stores the value either straight into a new object or into locals later passed to
 * a constructor, until the parcel position reaches that end. After the loop it checks that the
 * position sits exactly at the end before returning. newArray maps kinds to array types with the
 * same switch, so both methods agree on the type a kind stands for.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * One creator shared by the safe-parcelable types of this package; kind picks the type, and each
 * case reads the field ids that the type's writeToParcel writes. Unknown field ids are skipped.
 * Kind 27 is also the default.
 */
public final class ErrorKind implements Parcelable.Creator {
    /**
     * Selects the type to read; it is set once in the constructor and never changed. Kinds 0, 4,
     * 5, 6, 7, 8, 11, 12 and 13 have cases of their own. Every other value, 27 included, reads as
     * StringFieldsParcelable, so a creator made with kind 1 also produces that type.
     */
    public final int kind;

    /**
     * Any int is accepted, and nothing ties kind to a listed case, so an unlisted value falls to
     * the default type in both methods.
     */
    public ErrorKind(int kind) {
        this.kind = kind;
    }

    /**
     * The platform calls this with the parcel positioned at this object's header. It returns the
     * newly built object, typed as Object because one creator serves several types.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends.
        // Every loop below runs until that position, so data after the object is left for the
        // caller.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The switch runs once per call; each branch has its own loop and end check, all bounded
        // by the same end.
        switch (this.kind) {
            // Ids absent from the parcel leave those fields as the new object starts them, so a
            // parcel carrying only id 3 sets the title alone.
            case 0: {
                // VersionedInfoParcelable: version (2), title (3), summary (4), url (5).
                VersionedInfoParcelable info = new VersionedInfoParcelable();
                // Each pass reads one field header and then its value, so the position advances on
                // every pass until it reaches end.
                while (parcel.dataPosition() < end) {
                    // The header packs the field id together with the field's size into one int,
                    // which getFieldId and the typed readers below then decode.
                    int header = SafeParcelReader.readHeader(parcel);
                    // Fields may arrive in any order, and an id seen twice overwrites the earlier
                    // value because each case only assigns.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            info.version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            info.title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            info.summary = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            info.url = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Unrecognised ids are stepped over by their recorded size, so extra
                            // fields do not stop the loop from reaching the ones it knows.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if the loop left the position anywhere other than exactly at end, for
                // instance when a field's size ran past the object's bounds.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return info;
            }
            case 4: {
                // ParcelableStringPair: first (2), second (3).
                ParcelableStringPair pair = new ParcelableStringPair();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            pair.first = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            pair.second = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return pair;
            }
            // This kind reads ids 2 and 3 exactly as kind 4 does but stores them in
            // ParcelableStringPair2.
            case 5: {
                // ParcelableStringPair2: firstValue (2), secondValue (3).
                ParcelableStringPair2 pair = new ParcelableStringPair2();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            pair.firstValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            pair.secondValue = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return pair;
            }
            case 6: {
                // ParcelableRecord: text (2), extra (3), code (4).
                ParcelableRecord record = new ParcelableRecord();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            record.text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            record.extra = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            record.code = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return record;
            }
            // readBoolean reads the int written for enabled and treats any non-zero value as true.
            case 7: {
                // ParcelableFlagsHolder: priority (2), enabled (3, written as an int).
                ParcelableFlagsHolder holder = new ParcelableFlagsHolder();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            holder.priority = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            holder.enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return holder;
            }
            case 8: {
                // DimensionsParcelable: code (2), left (3), top (4), timestamp (5), flags (6).
                int code = 0;
                int left = 0;
                int top = 0;
                long timestamp = 0L;
                int flags = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            left = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            top = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flags = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes flags before timestamp.
                return new DimensionsParcelable(code, left, top, flags, timestamp);
            }
            case 11: {
                // ParcelableShapeAttributes: six ints (2-7), visible (8), label (9).
                ParcelableShapeAttributes attributes = new ParcelableShapeAttributes();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            attributes.width = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            attributes.height = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            attributes.depth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            attributes.rotation = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            attributes.alpha = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            attributes.zIndex = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            attributes.visible = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            attributes.label = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return attributes;
            }
            // Strings come first in id order and the nested images last, but the loop reads them
            // in whatever order the parcel holds them.
            case 12: {
                // ParcelableRecord2: five strings (2-6), then the two shape attributes (7, 8).
                ParcelableRecord2 record = new ParcelableRecord2();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            record.title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            record.subtitle = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            record.url = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            record.label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            record.description = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            // createParcelable reads the nested object through
                            // ParcelableShapeAttributes.CREATOR and then moves the position past
                            // the field's recorded size, so this loop resumes at the next header.
                            record.primaryImage = SafeParcelReader.createParcelable(parcel, header, ParcelableShapeAttributes.CREATOR);
                            break;
                        case 8:
                            record.secondaryImage = SafeParcelReader.createParcelable(parcel, header, ParcelableShapeAttributes.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return record;
            }
            case 13: {
                // StringArrayParcelable: version (1), tags (2).
                int version = 0;
                // tags stays null when field 2 is absent, and in that case it is passed to the
                // constructor as null.
                String[] tags = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            tags = SafeParcelReader.createStringArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The arguments go in the order tags, version, the reverse of their field ids.
                return new StringArrayParcelable(tags, version);
            }
            // Every field in this branch is a string, so a parcel missing some ids leaves those
            // fields as the new object has them, and the order of ids does not matter.
            default: {
                // Kind 27, StringFieldsParcelable: fourteen strings with ids 2-15.
                StringFieldsParcelable fields = new StringFieldsParcelable();
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            fields.label = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            fields.detail = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fields.note = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fields.street = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            fields.city = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            fields.region = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            fields.postalCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            fields.country = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            fields.phoneNumber = SafeParcelReader.createString(parcel, header);
                            break;
                        case 11:
                            fields.fax = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            fields.email = SafeParcelReader.createString(parcel, header);
                            break;
                        case 13:
                            fields.website = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            fields.logoUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        case 15:
                            fields.iconUrl = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return fields;
            }
        }
    }

    /**
     * Returns an array of the same type that createFromParcel returns for this kind, so the
     * platform can fill it with those objects; size is used as given.
     */
    @Override
    public final Object[] newArray(int size) {
        // These kind values are the same set as in createFromParcel.
        switch (this.kind) {
            case 0:
                return new VersionedInfoParcelable[size];
            case 4:
                return new ParcelableStringPair[size];
            case 5:
                return new ParcelableStringPair2[size];
            case 6:
                return new ParcelableRecord[size];
            case 7:
                return new ParcelableFlagsHolder[size];
            case 8:
                return new DimensionsParcelable[size];
            case 11:
                return new ParcelableShapeAttributes[size];
            case 12:
                return new ParcelableRecord2[size];
            case 13:
                return new StringArrayParcelable[size];
            // This branch matches the default branch of createFromParcel, so unlisted kinds map to
            // StringFieldsParcelable here as well.
            default:
                return new StringFieldsParcelable[size];
        }
    }
}
