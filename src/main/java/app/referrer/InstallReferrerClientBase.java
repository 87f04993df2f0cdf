/*
 * Abstract client with one operation, startConnection, which ReferrerClient implements by binding
 * to the referrer service and reporting codes to the listener.
 */
package app.referrer;

import com.microsoft.clarity.g.C;

public abstract class InstallReferrerClientBase {
	public abstract void startConnection(C listener);
}
