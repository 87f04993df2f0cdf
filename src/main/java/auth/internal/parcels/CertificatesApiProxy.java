/*
 * Client-side binder proxy for the certificates interface. Each call builds a request with
 * obtainData, sends it through transact with a fixed code, reads the reply and then recycles it.
 * Query uses code 6, verification code 5 and the validity check code 7, and the service side must
 * use the same codes.
 */
package auth.internal.parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import binder.ParcelHelper;
import common.CertificateInfo;
import common.CertificateQueryRequest;
import common.CertificateQueryResponse;
import wrapper.RemoteObjectStub;

public final class CertificatesApiProxy extends BaseProxy implements ICertificatesApi {
    public final CertificateQueryResponse queryCertificates(CertificateQueryRequest queryInfo) throws RemoteException {
        CertificateQueryResponse response;
        Parcel data = obtainData();
        int marker = ParcelHelper.marker;
        // The 1 marks a non-null parcelable ahead of its fields, as in the usual AIDL layout;
        // queryInfo is written without a null check, so it must not be null.
        data.writeInt(1);
        queryInfo.writeToParcel(data, 0);
        Parcel reply = transact(data, 6);
        response = (CertificateQueryResponse) ParcelHelper.createFromParcel(reply, CertificateQueryResponse.CREATOR);
        reply.recycle();
        return response;
    }

    public final boolean verifyCertificate(CertificateInfo certificateInfo, RemoteObjectStub callback) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelHelper.marker;
        data.writeInt(1);
        certificateInfo.writeToParcel(data, 0);
        ParcelHelper.writeStrongInterface(data, callback);
        Parcel reply = transact(data, 5);
        // Any nonzero int in the reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public final boolean isValid() throws RemoteException {
        Parcel reply = transact(obtainData(), 7);
        int marker = ParcelHelper.marker;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public CertificatesApiProxy(IBinder remote, String cert, int version) {
        super(remote, cert, version);
    }
}
