/*
 * A mutable record of a version number and three strings. It has only the default constructor, so
 * its fields start at 0 and null until assigned.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class VersionedInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedInfoParcelable> CREATOR = new ErrorKind(0);
    public String summary;
    public String title;
    public String url;

    public int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes version as field 2 with a 4-byte header, then title, summary and url as string
        // fields 3, 4 and 5.
        int header = ResultUtils.beginObjectHeader(dest, 20293);
        int version = this.version;
        ResultUtils.writeHeader(dest, 2, 4);
        dest.writeInt(version);

        ResultUtils.writeString(dest, 3, this.title);
        ResultUtils.writeString(dest, 4, this.summary);
        ResultUtils.writeString(dest, 5, this.url);

        ResultUtils.finishObjectHeader(dest, header);
    }
}
