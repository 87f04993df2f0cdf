/*
 * Parcelable bundle of six ints, a boolean and a string, immutable after construction. It is
 * serialized as eight numbered fields inside one object header.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SizeSpec extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SizeSpec> CREATOR = new ParcelCreator(16);

    public final int value1;

    public final int value2;

    public final int value3;

    public final int value4;

    public final int value5;

    public final int value6;

    public final boolean flag;
    public final String text;

    public SizeSpec(int value1, int value2, int value3, int value4, int value5, int value6, boolean flag, String text) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        int value1 = this.value1;
        // Each int gets a header with length 4, its byte size, before the raw writeInt; ids run 1
        // to 6 in field order.
        ResultUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(value1);
        int value2 = this.value2;
        ResultUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(value2);
        int value3 = this.value3;
        ResultUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(value3);
        int value4 = this.value4;
        ResultUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(value4);
        int value5 = this.value5;
        ResultUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(value5);
        int value6 = this.value6;
        ResultUtils.writeHeader(parcel, 6, 4);
        parcel.writeInt(value6);
        boolean flag = this.flag;
        // The boolean is written as an int under a 4-byte header: true becomes 1 and false becomes
        // 0.
        ResultUtils.writeHeader(parcel, 7, 4);
        parcel.writeInt(flag ? 1 : 0);
        // The text is field 8, the last one, and finishObjectHeader must come after every field
        // write.
        ResultUtils.writeString(parcel, 8, this.text);
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
