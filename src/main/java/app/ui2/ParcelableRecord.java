/*
 * Writes a text, an extra text and an int code to a Parcel in the safe-parcel field layout, with
 * field ids 2, 3 and 4. Reading back goes through CREATOR.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ErrorKind(6);

    public String text;

    public String extra;

    public int code;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // flags is overwritten with the position returned here, which finishObjectHeader needs
        // later to close the object.
        flags = app.result.ResultUtils.beginObjectHeader(parcel, 20293);

        app.result.ResultUtils.writeString(parcel, 2, this.text);
        app.result.ResultUtils.writeString(parcel, 3, this.extra);
        // The code field has no helper, so its header is written by hand before the raw int.
        app.result.ResultUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.code);
        app.result.ResultUtils.finishObjectHeader(parcel, flags);
    }
}
