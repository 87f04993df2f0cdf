/*
 * Service-side base for the certificates interface; its asInterface turns a raw IBinder into an
 * ICertificatesApi.
 */
package auth.internal.parcels;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public abstract class CertificatesApiStub extends BaseStub implements ICertificatesApi {
    public static ICertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process yields its local object directly; otherwise a
        // CertificatesApiProxy is built with the same descriptor and 0.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return queryLocalInterface instanceof ICertificatesApi ? (ICertificatesApi) queryLocalInterface : new CertificatesApiProxy(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 0);
    }

    protected CertificatesApiStub() {
        super(null);
    }
}
