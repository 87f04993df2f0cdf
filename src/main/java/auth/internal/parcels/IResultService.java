package auth.internal.parcels;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.RemoteObject;

/**
 * Exposes the remote callback object and the service's version.
 */
public interface IResultService extends IInterface {
    RemoteObject getCallback() throws RemoteException;

    int getVersion() throws RemoteException;
}
