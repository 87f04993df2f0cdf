/*
 * Parcelable holding a version, a binder, a ConnectionResult and two booleans, written as fields 1
 * to 5. Equality looks only at the ConnectionResult and at the binder seen as an IAccountAccessor,
 * so version and both booleans never affect it.
 */
package auth.internal.parcels;

import com.google.android.gms.common.internal.Objects;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import common.ParcelCreator;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class ListenerHandle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListenerHandle> CREATOR = new ParcelCreator(15);
    public final int version;
    public final IBinder binder;
    public final ConnectionResult callback;
    public final boolean allowAccess;
    public final boolean useDefault;

    public ListenerHandle(int version,
                          IBinder binder,
                          ConnectionResult callback,
                          boolean allowAccess,
                          boolean useDefault) {
        this.version = version;
        this.binder = binder;
        this.callback = callback;
        this.allowAccess = allowAccess;
        this.useDefault = useDefault;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListenerHandle)) {
            return false;
        }
        ListenerHandle that = (ListenerHandle) o;
        // callback is dereferenced without a null check, so this comparison expects a non-null
        // ConnectionResult on the receiving object.
        if (!callback.equals(that.callback)) {
            return false;
        }
        IBinder thisBinder = this.binder;
        // Each binder is passed through IAccountAccessor.Stub.asInterface, and a null binder maps
        // to null, so two null binders count as equal and non-null ones are compared as the
        // resulting interfaces.
        IAccountAccessor thisUndef = thisBinder == null ? null : IAccountAccessor.Stub.asInterface(thisBinder);
        IBinder thatBinder = that.binder;
        return Objects.equal(thisUndef, thatBinder == null ? null : IAccountAccessor.Stub.asInterface(thatBinder));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(version);
        // The binder goes out as field 2 through writeBinder rather than as a parcelable.
        ResultUtils.writeBinder(dest, 2, binder);
        ResultUtils.writeParcelable(dest, 3, callback, flags);
        ResultUtils.writeFieldHeader(dest, 4, 4);
        // Booleans are written as ints, 1 for true and 0 for false, each under its own field
        // header.
        dest.writeInt(allowAccess ? 1 : 0);
        ResultUtils.writeFieldHeader(dest, 5, 4);
        dest.writeInt(useDefault ? 1 : 0);
        ResultUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
