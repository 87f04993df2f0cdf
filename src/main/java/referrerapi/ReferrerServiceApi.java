package referrerapi;

import android.os.IInterface;

/**
 * The Play Store's install referrer service as the app binds it
 * ("com.google.android.finsky.externalreferrer.IGetInstallReferrerService"): a binder interface,
 * held by the referrer client once the connection is up.
 */
public interface ReferrerServiceApi extends IInterface {
}
