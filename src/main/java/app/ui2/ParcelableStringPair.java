/*
 * Holds two strings and writes them to a Parcel with the safe-parcel framework: first under field
 * id 2 and second under id 3, framed by the object header calls. The flags argument is not used.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ErrorKind(4);


    public String first;
    public String second;


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int iM0 = app.result.ResultUtils.beginObjectHeader(dest, 20293);
        app.result.ResultUtils.writeString(dest, 2, this.first);
        app.result.ResultUtils.writeString(dest, 3, this.second);
        app.result.ResultUtils.finishObjectHeader(dest, iM0);
    }
}
