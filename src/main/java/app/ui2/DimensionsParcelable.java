/*
 * Holds four int values and a long timestamp and writes them with the SafeParcel helpers as field
 * ids 2 to 6, between a begin and a finish object header call. Only code can change after
 * construction; the other fields are final.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class DimensionsParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DimensionsParcelable> CREATOR = new ErrorKind(8);
    public int code;
    public final int left;
    public final int top;
    public final long timestamp;
    public final int flags;

    /**
     * Takes flags before timestamp, but writeToParcel writes timestamp (id 5) before flags (id 6),
     * so argument order and wire order differ.
     */
    public DimensionsParcelable(int code, int left, int top, int flags, long timestamp) {
        this.code = code;
        this.left = left;
        this.top = top;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ResultUtils.beginObjectHeader(dest, 20293);
        int code = this.code;
        ResultUtils.writeHeader(dest, 2, 4);
        dest.writeInt(code);

        int left = this.left;
        ResultUtils.writeHeader(dest, 3, 4);
        dest.writeInt(left);

        int top = this.top;
        ResultUtils.writeHeader(dest, 4, 4);
        dest.writeInt(top);

        long timestamp = this.timestamp;
        ResultUtils.writeHeader(dest, 5, 8);
        dest.writeLong(timestamp);

        // The flags parameter shadows the field, so the stored value is read through this.flags;
        // the parameter itself is never written.
        int storedFlags = this.flags;
        ResultUtils.writeHeader(dest, 6, 4);
        dest.writeInt(storedFlags);

        ResultUtils.finishObjectHeader(dest, header);
    }
}
