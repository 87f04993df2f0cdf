/*
 * Service connection shared by two referrer clients and chosen by variant. Variant 0 belongs to
 * ReferrerClient: it stores the bound service in the client, updates the client's state and
 * notifies the setup listener. Any other variant belongs to ReferrerConnection: it logs each event
 * and, on connect, hands the service to a ReferrerTask on the client's executor. owner and
 * listener are untyped and cast per variant, so a mismatched pair fails with ClassCastException.
 */
package app.referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.microsoft.clarity.g.C;

import analytics.Checks;
import analytics.ReferrerConnection;
import analytics.ReferrerExecutor;
import analytics.ReferrerLogger;
import analytics.ReferrerTask;

import app.installreferrer.InstallReferrerService;
import app.installreferrer.InstallReferrerServiceProxy;
import app.installreferrer.InstallReferrerStub;

public final class ReferrerServiceConnection implements ServiceConnection {
	public final int variant;

	/**
	 * ReferrerClient for variant 0, ReferrerConnection for any other variant.
	 */
	public final Object owner;

	/**
	 * Setup listener, read only by variant 0.
	 */
	public final Object listener;

	public ReferrerServiceConnection(Object obj, int i, Object obj2) {
		this.variant = i;
		this.owner = obj;
		this.listener = obj2;
	}

	@Override
	public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
		InstallReferrerService service;
		switch (this.variant) {
			case 0:
				int i = InstallReferrerStub.TRANSACTION_getInstallReferrer;
				ReferrerClient referrerClient = (ReferrerClient) this.owner;
				if (iBinder == null) {
					service = null;
				} else {
					// Uses the local object when the binder already implements
					// InstallReferrerService, and otherwise wraps the raw binder in
					// InstallReferrerServiceProxy.
					IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
					service = iInterfaceQueryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) iInterfaceQueryLocalInterface : new InstallReferrerServiceProxy(iBinder);
				}
				// A null binder still sets state 2 with a null service and reports code 0.
				referrerClient.service = service;
				referrerClient.state = 2;
				((C) this.listener).onInstallReferrerSetupFinished(0);
				return;
			default:
				ReferrerConnection referrerConnection = (ReferrerConnection) this.owner;
				// A null binder is only logged, and no task is scheduled.
				if (iBinder == null) {
					ReferrerLogger referrerLogger = referrerConnection.client.logger;
					Checks.requireNonNull(referrerLogger);
					referrerLogger.errorLog.log("Install Referrer connection returned with null binder");
					return;
				}
				try {
					int i2 = j0_2.d;
					IInterface iInterfaceQueryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
					k0_2 referrerService = iInterfaceQueryLocalInterface2 instanceof k0_2 ? (k0_2) iInterfaceQueryLocalInterface2 : new l0_2(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 1);
					ReferrerLogger referrerLogger2 = referrerConnection.client.logger;
					Checks.requireNonNull(referrerLogger2);
					referrerLogger2.infoLog.log("Install Referrer Service connected");
					ReferrerExecutor referrerExecutor = referrerConnection.client.executor;
					Checks.requireNonNull(referrerExecutor);
					// The referrer query is handed to the client's executor rather than run inside
					// this callback.
					referrerExecutor.execute(new ReferrerTask(this, referrerService, this));
					return;
				} catch (RuntimeException e) {
					ReferrerLogger referrerLogger3 = referrerConnection.client.logger;
					Checks.requireNonNull(referrerLogger3);
					referrerLogger3.errorLog.logWithArgument(e, "Exception occurred while calling Install Referrer API");
					return;
				}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName componentName) {
		switch (this.variant) {
			case 0:
				ReferrerClient referrerClient = (ReferrerClient) this.owner;
				// Clearing the service and resetting state to 0 lets the next startConnection bind
				// again instead of taking the connected shortcut.
				referrerClient.service = null;
				referrerClient.state = 0;
				((C) this.listener).onInstallReferrerServiceDisconnected();
				return;
			default:
				// Other variants only log the disconnect.
				ReferrerLogger referrerLogger = ((ReferrerConnection) this.owner).client.logger;
				Checks.requireNonNull(referrerLogger);
				referrerLogger.infoLog.log("Install Referrer Service disconnected");
				return;
		}
	}
}
