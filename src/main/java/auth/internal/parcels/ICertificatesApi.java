/*
 * Binder interface type for the certificates API; it declares no methods of its own.
 */
package auth.internal.parcels;

import android.os.IInterface;

public interface ICertificatesApi extends IInterface {
}
