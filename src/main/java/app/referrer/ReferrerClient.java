/*
 * Connects to the Play Store's install referrer service and reports the outcome to a setup
 * listener as an integer code. startConnection checks the stored state, resolves the explicit
 * service intent, checks the owning package and its version, then binds with a
 * ReferrerServiceConnection. After a successful bind, the listener hears nothing here; that
 * connection tells it later and also fills in service and state.
 */
package app.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.microsoft.clarity.g.C;

import app.installreferrer.InstallReferrerService;

import java.util.List;

public final class ReferrerClient extends InstallReferrerClientBase {
	public ReferrerServiceConnection connection;
	public final Context context;
	public InstallReferrerService service;
	/**
	 * Shared with ReferrerServiceConnection, which sets 2 on connect and 0 on disconnect. States 1
	 * and 3 make startConnection refuse with code 3.
	 */
	public int state = 0;

	public ReferrerClient(Context context) {
		// Keeps the application context, so the binding is not tied to the lifetime of the
		// caller's context.
		this.context = context.getApplicationContext();
	}

	@Override
	public final void startConnection(C setupListener) {
		ServiceInfo serviceInfo;
		// Counts as already connected only when all three hold; state 2 with a null service falls
		// through and binds again.
		if (this.state == 2 && this.service != null && this.connection != null) {
			setupListener.onInstallReferrerSetupFinished(0);
			return;
		}
		if (this.state == 1) {
			setupListener.onInstallReferrerSetupFinished(3);
			return;
		}
		if (this.state == 3) {
			setupListener.onInstallReferrerSetupFinished(3);
			return;
		}
		Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
		intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
		Context context = this.context;
		List<ResolveInfo> listQueryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
		// No matching service, or a match without ServiceInfo, reports code 2.
		if (listQueryIntentServices == null || listQueryIntentServices.isEmpty() || (serviceInfo = listQueryIntentServices.get(0).serviceInfo) == null) {
			this.state = 0;
			setupListener.onInstallReferrerSetupFinished(2);
			return;
		}
		String str = serviceInfo.packageName;
		String str2 = serviceInfo.name;
		if ("com.android.vending".equals(str) && str2 != null) {
			PackageManager packageManager = context.getPackageManager();
			try {
				// only bind when the installed Play Store build is recent enough
				if (packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
					Intent intent2 = new Intent(intent);
					// Stored before bindService so the connected check above and the later
					// callbacks refer to the same object.
					ReferrerServiceConnection serviceConnection = new ReferrerServiceConnection(this, 0, setupListener);
					this.connection = serviceConnection;
					try {
						// bindService returning false reports code 1; a SecurityException from it
						// reports code 4.
						if (context.bindService(intent2, serviceConnection, 1)) {
							return;
						}
						this.state = 0;
						setupListener.onInstallReferrerSetupFinished(1);
						return;
					} catch (SecurityException unused) {
						this.state = 0;
						setupListener.onInstallReferrerSetupFinished(4);
						return;
					}
				}
			} catch (PackageManager.NameNotFoundException unused2) {
			}
		}
		// Reached for a different package, a null class name, a version below the threshold or a
		// missing package; all of these report code 2.
		this.state = 0;
		setupListener.onInstallReferrerSetupFinished(2);
	}
}
