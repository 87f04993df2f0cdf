/*
 * Builds a request Parcel for the IBinder given to the constructor and reads back an array of
 * ResultEntry. requestTypedArray writes a callback binder, the int 1 and the flowMapper's parcel
 * form, then passes the parcel to G with 1. It reads the reply with ResultEntry.CREATOR before
 * recycling it.
 */
package app.ui2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteTypedArrayProxy extends de.a_2 {
    public RemoteTypedArrayProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ResultEntry[] requestTypedArray(vd.b_2 anonymousOrderDetailContinuation, FlowMapper flowMapper) throws RemoteException {
        Parcel parcelG = g();
        int i = CancelUploadContinuation.MARKER;
        parcelG.writeStrongBinder(anonymousOrderDetailContinuation);
        parcelG.writeInt(1);
        flowMapper.writeToParcel(parcelG, 0);
        Parcel parcelG2 = G(parcelG, 1);
        ResultEntry[] results = parcelG2.createTypedArray(ResultEntry.CREATOR);
        parcelG2.recycle();
        return results;
    }
}
