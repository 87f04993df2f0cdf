/*
 * Abstract Binder base for the service side, holding a transaction id constant of 0.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService, IInterface {
    public static final int TRANSACTION_getInstallReferrer = 0;
}
