/*
 * Parcelable creator that rebuilds a BundleParcel from a framed parcel object by walking its field
 * headers up to the end offset the object header gives.
 */
package app.bridge;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a BundleParcel back from the framed object BundleParcel.writeToParcel writes: field 1 is
 * the Bundle, unknown fields are skipped.
 */
public final class BundleParcelCreator implements Parcelable.Creator<BundleParcel> {

    @Override
    public BundleParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the object carries no field 1, so the BundleParcel is then built with
        // null.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                // A repeated field 1 overwrites the earlier Bundle, so the last one wins.
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleParcel(bundle);
    }

    @Override
    public BundleParcel[] newArray(int size) {
        return new BundleParcel[size];
    }
}
