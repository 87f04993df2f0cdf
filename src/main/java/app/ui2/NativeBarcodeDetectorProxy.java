/*
 * Client-side Binder proxy that asks a remote service for a native barcode detector.
 * newNativeDetector writes the wrapped object and a flags holder into a parcel, runs transaction
 * code 1, and turns the binder in the reply into a RemoteTypedArrayProxy.
 */
package app.ui2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.RemoteProxyBase;

public final class NativeBarcodeDetectorProxy extends RemoteProxyBase implements DeliveryVariantsStep {
    public NativeBarcodeDetectorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final RemoteTypedArrayProxy newNativeDetector(vd.b_2 objectWrapper, ParcelableFlagsHolder parcelableFlagsHolder) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        int version = CancelUploadContinuation.version;
        obtainParcel.writeStrongBinder(objectWrapper);
        // The int 1 is written before the flags holder's fields, the usual AIDL marker that a
        // non-null parcelable follows.
        obtainParcel.writeInt(1);
        parcelableFlagsHolder.writeToParcel(obtainParcel, 0);
        Parcel transact = transact(obtainParcel, 1);
        IBinder readStrongBinder = transact.readStrongBinder();
        RemoteTypedArrayProxy remoteTypedArrayProxy = null;
        if (readStrongBinder != null) {
            // A binder from the same process hands back its local interface directly; otherwise a
            // new proxy is built over the remote binder with the same descriptor. A null reply
            // binder makes the method return null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            remoteTypedArrayProxy = queryLocalInterface instanceof RemoteTypedArrayProxy ? (RemoteTypedArrayProxy) queryLocalInterface : new RemoteTypedArrayProxy(readStrongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 1);
        }
        // The reply parcel is recycled only after the binder has been read out of it.
        transact.recycle();
        return remoteTypedArrayProxy;
    }
}
