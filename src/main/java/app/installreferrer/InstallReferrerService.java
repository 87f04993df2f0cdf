/*
 * Binder interface type for the install referrer service; it adds no methods of its own.
 */
package app.installreferrer;

import android.os.IInterface;

public interface InstallReferrerService extends IInterface {}
