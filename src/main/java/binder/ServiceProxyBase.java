package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side base of a Binder interface whose calls return nothing (the module install service
 * proxy): the caller writes the descriptor token and its arguments into a request parcel, the
 * reply only carries a possible remote exception, and the results come back later through the
 * callback binder the caller passed along.
 */
public class ServiceProxyBase implements IInterface {
    private final IBinder remote;
    public final String descriptor;

    /**
     * The int argument is the number the proxies pass along with their descriptor; the calls made
     * through this class do not depend on it.
     */
    protected ServiceProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the request with the given transaction code and rethrows an exception the service wrote
     * into the reply; the request and the reply are both recycled here.
     */
    public final void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
