/*
 * Client-side Binder proxy for the install referrer service. getInstallReferrer writes the
 * interface token and the argument bundle into a request parcel, sends transaction 1 over the held
 * IBinder, and reads an optional Bundle from the reply.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {

    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) {
        Parcel parcelC = Parcel.obtain();
        parcelC.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // The 1 marks that a bundle follows, and the bundle must not be null here.
        parcelC.writeInt(1);
        bundle.writeToParcel(parcelC, 0);
        Parcel parcelC2 = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call. readException rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(1, parcelC, parcelC2, 0);
            parcelC2.readException();
        } catch (RuntimeException e) {
            parcelC2.recycle();
            throw e;
        } catch (RemoteException e) {
            parcelC2.recycle();
            throw rethrow(e);
        } finally {
            // The request parcel is recycled whether or not the call succeeded. The reply is
            // recycled on the failure paths above or after it has been read.
            parcelC.recycle();
        }
        // A leading 0 in the reply means the service returned no bundle, which gives null.
        Bundle result = parcelC2.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcelC2);
        parcelC2.recycle();
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
