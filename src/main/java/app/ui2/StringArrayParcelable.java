/*
 * Carries a version number and an array of tag strings, written as SafeParcel field 1 (a 4-byte
 * int) and field 2 (the string array) between the begin and finish header calls.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class StringArrayParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringArrayParcelable> CREATOR = new ErrorKind(13);
    public final int version;
    public final String[] tags;

    /**
     * Arguments come as tags then version, the reverse of their field ids.
     */
    public StringArrayParcelable(String[] tags, int version) {
        this.version = version;
        this.tags = tags;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ResultUtils.writeStringArray(dest, 2, this.tags);
        ResultUtils.finishObjectHeader(dest, header);
    }
}
