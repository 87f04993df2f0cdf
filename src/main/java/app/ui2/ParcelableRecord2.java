/*
 * Safe-parcel record of five strings and two image attribute objects. writeToParcel writes each
 * one as a numbered field, ids 2 to 8, between an opening and a closing object header.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;

public final class ParcelableRecord2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new ErrorKind(12);
    public ParcelableShapeAttributes primaryImage;
    public ParcelableShapeAttributes secondaryImage;
    public String subtitle;
    public String title;
    public String url;
    public String label;
    public String description;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after the last field, so
        // every field write has to stay between these two calls.
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        ResultUtils.writeString(parcel, 2, this.title);
        ResultUtils.writeString(parcel, 3, this.subtitle);
        ResultUtils.writeString(parcel, 4, this.url);
        ResultUtils.writeString(parcel, 5, this.label);
        ResultUtils.writeString(parcel, 6, this.description);
        // The parcel flags i are passed on unchanged to both nested parcelables.
        ResultUtils.writeParcelable(parcel, 7, this.primaryImage, i);
        ResultUtils.writeParcelable(parcel, 8, this.secondaryImage, i);
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
