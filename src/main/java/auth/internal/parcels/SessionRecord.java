/*
 * Parcelable record of a status code, major and minor versions, a start and an end time, account
 * and package names, a flag int and a sequence number. writeToParcel writes them as fields 1 to 9
 * in declaration order inside one object header.
 */
package auth.internal.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class SessionRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new ParcelCreator(13);
    public final int statusCode;
    public final int majorVersion;
    public final int minorVersion;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String accountName;
    public final String packageName;
    public final int flags;
    public final int sequence;

    public SessionRecord(int statusCode,
                         int majorVersion,
                         int minorVersion,
                         long startTimeMillis,
                         long endTimeMillis,
                         String accountName,
                         String packageName,
                         int flags,
                         int sequence) {
        this.statusCode = statusCode;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.accountName = accountName;
        this.packageName = packageName;
        this.flags = flags;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(dest, 20293);
        // The third argument is 4 before each int and 8 before each long, matching the width of
        // the value written right after it; changing a field's type means changing this number
        // too.
        ResultUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ResultUtils.writeFieldHeader(dest, 2, 4);
        dest.writeInt(majorVersion);
        ResultUtils.writeFieldHeader(dest, 3, 4);
        dest.writeInt(minorVersion);
        ResultUtils.writeFieldHeader(dest, 4, 8);
        dest.writeLong(startTimeMillis);
        ResultUtils.writeFieldHeader(dest, 5, 8);
        dest.writeLong(endTimeMillis);
        // Strings are written by writeString with their field id, with no separate
        // writeFieldHeader call before them.
        ResultUtils.writeString(dest, 6, accountName);
        ResultUtils.writeString(dest, 7, packageName);
        ResultUtils.writeFieldHeader(dest, 8, 4);
        // this.flags is the stored field; the flags parameter is the Parcelable write flag and is
        // not used in this method.
        dest.writeInt(this.flags);
        ResultUtils.writeFieldHeader(dest, 9, 4);
        dest.writeInt(sequence);
        ResultUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
