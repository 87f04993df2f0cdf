/*
 * Parcelable holding two strings, written in safe-parcel form as fields 2 and 3, with a creator
 * supplied by ErrorKind(5).
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class ParcelableStringPair2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableStringPair2> CREATOR = new ErrorKind(5);
    public String firstValue;
    public String secondValue;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader has to run before the fields are written, and the position it returns is
        // passed to endHeader once they are done.
        int headerPosition = ResultUtils.beginHeader(parcel, 20293);
        ResultUtils.writeString(parcel, 2, this.firstValue);
        ResultUtils.writeString(parcel, 3, this.secondValue);
        ResultUtils.endHeader(parcel, headerPosition);
    }
}
