/*
 * Client-side proxy for IResultService. getCallback sends transaction 1 and unwraps the returned
 * strong binder as an IObjectWrapper, and getVersion sends transaction 2 and reads one int. Each
 * reply parcel is recycled once its value has been read.
 */
package auth.internal.parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ResultServiceProxy extends BaseProxy implements IResultService {
    @Override
    public final IObjectWrapper getCallback() throws RemoteException {
        Parcel parcel = transact(obtainData(), 1);
        IObjectWrapper callback = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The value is read out before recycling because the parcel cannot be read after it is
        // recycled.
        parcel.recycle();
        return callback;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = transact(obtainData(), 2);
        int version = parcel.readInt();
        parcel.recycle();
        return version;
    }

    public ResultServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
