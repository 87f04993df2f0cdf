/*
 * Parcelable state that holds a SparseArray of Parcelables keyed by int. After the base state, its
 * parcel layout is the entry count, then the key array, then the value array. The Parcel
 * constructor reads these back in the same order.
 */
package coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.SavedStateCreator;

import app.state5.BaseSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
    public SparseArray items;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Keys and values come back as parallel arrays paired by index. They were written in
        // SparseArray key order, which is ascending, so append keeps the array sorted.
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.items = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.items.append(iArr[i], readParcelableArray[i]);
        }
    }

    @Override // app.state5.BaseSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        SparseArray sparseArray = this.items;
        // A null items array is written as zero entries, so it reads back as an empty SparseArray
        // rather than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = this.items.keyAt(i2);
            parcelableArr[i2] = (Parcelable) this.items.valueAt(i2);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }

    /**
     * Wraps a superstate only; items stays null until assigned.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
