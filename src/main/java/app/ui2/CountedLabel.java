/*
 * Writes an int count and a string label to a parcel as fields 2 and 3 of one object header.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CountedLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountedLabel> CREATOR = new ParcelCreator(3);

    public int count;

    public String label;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        int count = this.count;
        // Length 4 matches the single writeInt that follows. The label needs no separate
        // writeHeader call because writeString takes the field id itself.
        ResultUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(count);
        ResultUtils.writeString(parcel, 3, this.label);
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
