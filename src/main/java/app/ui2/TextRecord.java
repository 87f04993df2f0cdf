/*
 * Parcelable of seven mutable strings, written as one safe-parcel object.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextRecord> CREATOR = new ParcelCreator(2);

    public String text1;

    public String text2;

    public String text3;

    public String text4;
    public String text5;

    public String text6;

    public String text7;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        // Ids start at 2, one above each field's number: text1 is id 2 and text7 is id 8, so a
        // reader must expect that offset.
        ResultUtils.writeString(parcel, 2, this.text1);
        ResultUtils.writeString(parcel, 3, this.text2);
        ResultUtils.writeString(parcel, 4, this.text3);
        ResultUtils.writeString(parcel, 5, this.text4);
        ResultUtils.writeString(parcel, 6, this.text5);
        ResultUtils.writeString(parcel, 7, this.text6);
        ResultUtils.writeString(parcel, 8, this.text7);
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
