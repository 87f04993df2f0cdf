package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.state5.BaseSavedState;
import coordinator.SavedState;

/**
 * Parcel creator shared by the saved-state classes; kind picks the class: 2 reads a
 * coordinator.SavedState, 10 an app.state5.BaseSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                return new SavedState(in, loader);
            default:
                // A base state carries no parent state, so it is always read back as EMPTY_STATE.
                if (in.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY_STATE;
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new SavedState[size];
            default:
                return new BaseSavedState[size];
        }
    }
}
