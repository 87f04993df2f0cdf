/*
 * Saved view state that wraps the state of a parent class and writes it to a parcel. A shared
 * empty instance is used as a marker, in place of null, for a missing parent state.
 */
package app.state5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.SavedStateCreator;

/**
 * A simple utility class for implementing saved state in Views.
 */
public abstract class BaseSavedState implements Parcelable {
    /**
     * Shared marker state whose own parent state is null.
     */
    public static final BaseSavedState EMPTY_STATE = new BaseSavedState() {
    };
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable superState) {
        // A null parent state is rejected; pass the empty marker instead, and it is stored as
        // null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public BaseSavedState(Parcel in, ClassLoader loader) {
        Parcelable superState = in.readParcelable(loader);
        // A parent state read back as null is replaced by the empty marker, so getSuperState
        // returns the marker here.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    public static final Creator<BaseSavedState> CREATOR =
    new SavedStateCreator(10);
}
