/*
 * Serializes a latitude and longitude pair into a parcel as two tagged double fields, wrapping the
 * raw writes in ResultUtils headers.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Coordinates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Coordinates> CREATOR = new ParcelCreator(1);
    public double latitude;

    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        double latitude = this.latitude;
        // The header declares field 2 with length 8, the byte size of the double written right
        // after it; longitude follows the same pattern as field 3.
        ResultUtils.writeHeader(parcel, 2, 8);
        parcel.writeDouble(latitude);
        double longitude = this.longitude;
        ResultUtils.writeHeader(parcel, 3, 8);
        parcel.writeDouble(longitude);
        // The position returned by beginObjectHeader must be passed back here to close the object.
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
