/*
 * Carries a priority and an enabled flag across a Parcel with the safe-parcel framework, and
 * compares instances by value over both fields. writeToParcel frames the fields between
 * beginObjectHeader and finishObjectHeader. Priority is written as field 2 and enabled as field 3.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableFlagsHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableFlagsHolder> CREATOR = new ErrorKind(7);


    public int priority;
    public boolean enabled;


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ParcelableFlagsHolder)) {
            return false;
        }

        ParcelableFlagsHolder that = (ParcelableFlagsHolder) other;
        return this.priority == that.priority && com.google.android.gms.common.internal.Objects.equal(this.enabled, that.enabled);
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed values of the same two fields that equals compares, so equal holders
        // produce equal hashes.
        return Arrays.hashCode(new Object[]{priority, enabled});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int iM0 = app.result.ResultUtils.beginObjectHeader(dest, 20293);
        app.result.ResultUtils.writeHeader(dest, 2, 4);
        dest.writeInt(this.priority);
        app.result.ResultUtils.writeHeader(dest, 3, 4);
        // The boolean is sent as an int, 1 for true and 0 for false; the flags argument is not
        // used.
        dest.writeInt(this.enabled ? 1 : 0);
        app.result.ResultUtils.finishObjectHeader(dest, iM0);
    }
}
