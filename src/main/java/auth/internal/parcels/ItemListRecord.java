/*
 * Parcelable that pairs an int result code with a list of items, written as fields 1 and 2 inside
 * one object header.
 */
package auth.internal.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

import java.util.List;

public final class ItemListRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemListRecord> CREATOR = new ParcelCreator(12);
    public final int resultCode;
    /**
     * Unlike resultCode, this reference is not final and can be replaced after construction;
     * writeTypedList serializes whatever the list holds when the write happens.
     */
    public List items;

    public ItemListRecord(int resultCode, List items) {
        this.resultCode = resultCode;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(resultCode);
        ResultUtils.writeTypedList(dest, 2, items);
        ResultUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
