/*
 * Sends getService requests to a remote broker binder and rethrows any failure, checked or not,
 * without declaring it.
 */
package auth.internal.parcels;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.fragment.app.k1_2;

/** A client-side proxy for the IGmsServiceBroker interface. */
public final class ServiceBrokerClient implements IInterface {
    public final IBinder remote;

    public ServiceBrokerClient(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final void getService(DecimalValueChangedContinuation callback, FlowMapper request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The order is fixed: interface token, callback binder, the 1 presence marker,
                // then the request fields from k1_2.a, and the receiver reads them in that same
                // order.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callback);
                obtain.writeInt(1);
                k1_2.a(request, obtain, 0);
                // Transaction 46 with flags 0 is a synchronous call, and readException rethrows
                // any exception the remote side reported.
                remote.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; this throw exists only to satisfy the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
