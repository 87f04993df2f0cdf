/*
 * Parcelable holding five strings and two nested SizeSpec values, all final and set once by the
 * constructor, and writing them as one safe-parcel object.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import app.result.ResultUtils;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelPair> CREATOR = new ParcelCreator(17);

    public final String text1;

    public final String text2;

    public final String text3;

    public final String text4;
    public final String text5;

    public final SizeSpec first;

    public final SizeSpec second;

    public ParcelPair(String text1, String text2, String text3, String text4, String text5, SizeSpec first, SizeSpec second) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here closes the object at the end, after all seven fields are
        // written.
        int beginObjectHeader = ResultUtils.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 5 follow the text fields in declaration order, so a reader must use the
        // same numbering.
        ResultUtils.writeString(parcel, 1, this.text1);
        ResultUtils.writeString(parcel, 2, this.text2);
        ResultUtils.writeString(parcel, 3, this.text3);
        ResultUtils.writeString(parcel, 4, this.text4);
        ResultUtils.writeString(parcel, 5, this.text5);
        // The nested specs are written as ids 6 and 7 and receive the same flags this call got.
        ResultUtils.writeParcelable(parcel, 6, this.first, i);
        ResultUtils.writeParcelable(parcel, 7, this.second, i);
        ResultUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
