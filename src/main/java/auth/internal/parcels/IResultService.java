/*
 * Binder interface that exposes a remote callback wrapper and an int version; both calls may throw
 * RemoteException.
 */
package auth.internal.parcels;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IResultService extends IInterface {
    IObjectWrapper getCallback() throws RemoteException;

    int getVersion() throws RemoteException;
}
