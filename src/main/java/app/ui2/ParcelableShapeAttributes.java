/*
 * Writes six int shape attributes, a visibility flag and a label into a Parcel through the
 * safe-parcel framework. Field ids ascend from 2 to 9 in declaration order.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableShapeAttributes extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableShapeAttributes> CREATOR = new ErrorKind(11);


    public int width;
    public int height;
    public int depth;
    public int rotation;
    public int alpha;
    public int zIndex;
    public boolean visible;
    public String label;


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by beginObjectHeader must be handed to finishObjectHeader after
        // the last field, so every field is written between these two calls.
        int iM0 = app.result.ResultUtils.beginObjectHeader(dest, 20293);
        app.result.ResultUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.width);
        app.result.ResultUtils.writeHeader(dest, 3, 4);
        dest.writeInt(this.height);
        app.result.ResultUtils.writeHeader(dest, 4, 4);
        dest.writeInt(this.depth);
        app.result.ResultUtils.writeHeader(dest, 5, 4);
        dest.writeInt(this.rotation);
        app.result.ResultUtils.writeHeader(dest, 6, 4);
        dest.writeInt(this.alpha);
        app.result.ResultUtils.writeHeader(dest, 7, 4);
        dest.writeInt(this.zIndex);
        app.result.ResultUtils.writeHeader(dest, 8, 4);
        // visible is written as an int, 1 or 0, under id 8, and label then goes out as a string
        // under id 9.
        dest.writeInt(this.visible ? 1 : 0);
        app.result.ResultUtils.writeString(dest, 9, this.label);
        app.result.ResultUtils.finishObjectHeader(dest, iM0);
    }
}
