/*
 * Rebuilds one of four record types from a Parcel, with the type chosen by the kind fixed at
 * construction. createFromParcel reads the object header to learn where the record's body ends,
 * then reads one field header at a time and dispatches on its field id until the data position
 * reaches that end. Fields absent from the parcel keep their zero, false or null starting values,
 * so a parcel with fewer fields still yields a record. newArray picks its element type by the same
 * kind, so the two methods must keep the same kind-to-type mapping.
 */
package common;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import auth.internal.parcels.AccountSignInRequest;
import auth.internal.parcels.ItemListRecord;
import auth.internal.parcels.SessionRecord;
import auth.internal.parcels.SettingsRecord;

/**
 * Creator shared by the safe-parcelable records of auth.internal.parcels; kind picks the record,
 * and each case reads the field ids that the record's writeToParcel writes. Unknown field ids are
 * skipped. Kind 16 is also the default. Kind 15 (ListenerHandle) is not read here.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so one instance always builds the same record
     * type; any value other than 12, 13 or 14 reaches the SettingsRecord case.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the record's header and returns the parcel position just past
        // its body; each case's loop below stops at that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each case declares its own locals, so a field read for one record type cannot leak into
        // another.
        switch (this.kind) {
            case 12: {
                // ItemListRecord: resultCode (1), the session records (2).
                int resultCode = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    // A field header packs the field id together with the field's size, which the
                    // read methods and skipUnknownField use to consume exactly that field.
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The nested records are read with SessionRecord's own creator; if
                            // field 2 never appears, items stays null rather than an empty list.
                            items = SafeParcelReader.createTypedList(parcel, header, SessionRecord.CREATOR);
                            break;
                        default:
                            // Skipping by the size in the header keeps the position aligned on the
                            // next field header, so a parcel with extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // The loop only exits once the position is at or past end, so ensureAtEnd throws
                // only when the last field ran beyond the record's body.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemListRecord(resultCode, items);
            }
            case 13: {
                // SessionRecord: three ints (1-3), two longs (4, 5), two strings (6, 7), two ints (8, 9).
                int statusCode = 0;
                int majorVersion = 0;
                int minorVersion = 0;
                long startTimeMillis = 0L;
                long endTimeMillis = 0L;
                String accountName = null;
                String packageName = null;
                int flags = 0;
                int sequence = 0;
                // A repeated field id is read again and its later value replaces the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            majorVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            minorVersion = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startTimeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endTimeMillis = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            accountName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            flags = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            sequence = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the values in field-id order, 1 through 9.
                return new SessionRecord(statusCode, majorVersion, minorVersion, startTimeMillis, endTimeMillis, accountName, packageName, flags, sequence);
            }
            case 14: {
                // AccountSignInRequest: version (1), account (2), flags (3), signInAccount (4).
                int version = 0;
                Account account = null;
                int flags = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Account is a nested parcelable read with its own creator; it stays
                            // null when field 2 is absent.
                            account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            flags = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // The sign-in account is read the same way with GoogleSignInAccount's
                            // creator and also stays null when field 4 is absent.
                            signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountSignInRequest(version, account, flags, signInAccount);
            }
            default: {
                // Kind 16, SettingsRecord: code (1), enabled (2), verified (3), limit (4),
                // timeoutSeconds (5).
                int code = 0;
                // Both flags start false, so a parcel lacking field 2 or 3 reads as not enabled
                // and not verified.
                boolean enabled = false;
                boolean verified = false;
                int limit = 0;
                int timeoutSeconds = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            enabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            verified = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            limit = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            timeoutSeconds = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // An empty body, where end equals the starting position, skips the loop and yields
                // a SettingsRecord of zeros and false.
                return new SettingsRecord(code, enabled, verified, limit, timeoutSeconds);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type must match the record createFromParcel builds for this kind,
        // e.g. kind 13 gives SessionRecord[size] to hold SessionRecord instances.
        switch (this.kind) {
            case 12:
                return new ItemListRecord[size];
            case 13:
                return new SessionRecord[size];
            case 14:
                return new AccountSignInRequest[size];
            default:
                return new SettingsRecord[size];
        }
    }
}
