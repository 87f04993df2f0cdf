package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelio.ParcelFieldWriter;

/**
 * Field numbering starts at 2. version is field 2, and the three strings, any of which may be
 * null, are fields 3 to 5.
 */
public final class VersionedInfoParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedInfoParcelable> CREATOR = new ErrorKind(0);
    public String summary;
    public String title;
    public String url;

    public int version;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelFieldWriter.beginObjectHeader(dest, 20293);
        int version = this.version;
        // The size 4 declares one raw int, and it must match the writeInt that follows.
        ParcelFieldWriter.writeHeader(dest, 2, 4);
        dest.writeInt(version);

        ParcelFieldWriter.writeStringField(dest, 3, this.title);
        ParcelFieldWriter.writeStringField(dest, 4, this.summary);
        ParcelFieldWriter.writeStringField(dest, 5, this.url);

        ParcelFieldWriter.finishObjectHeader(dest, header);
    }
}
