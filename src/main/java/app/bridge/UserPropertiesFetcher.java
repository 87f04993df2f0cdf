/*
 * Fetches user properties from the owner's measurement service and stores the list in a shared
 * AtomicReference, whose monitor another thread waits on. Every path stores a value: the service's
 * list on success, or an empty list when no service is connected or the call throws
 * RemoteException. The finally block then notifies the waiting thread.
 */
package app.bridge;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    public final AtomicReference result;
    public final String firstKey;
    public final String secondKey;
    public final AlternativesContent content;
    public final boolean flag;
    public final BuyLaterToFavouritesContinuation owner;

    public UserPropertiesFetcher(BuyLaterToFavouritesContinuation buyLaterToFavouritesContinuation, AtomicReference atomicReference, String str, String str2, AlternativesContent aternativesContent, boolean flag) {
        this.owner = buyLaterToFavouritesContinuation;
        this.result = atomicReference;
        this.firstKey = str;
        this.secondKey = str2;
        this.content = aternativesContent;
        this.flag = flag;
    }

    public final void run() {
        // Holding this monitor is required for the notify in the finally block; without it, notify
        // throws IllegalMonitorStateException.
        synchronized (this.result) {
            try {
                // Read once, so the null check and the call below use the same reference.
                IMeasurementService service = this.owner.service;
                if (service != null) {
                    if (TextUtils.isEmpty(null)) {
                        this.result.set(service.getUserProperties(this.firstKey, this.secondKey, this.flag, this.content));
                    } else {
                        this.result.set(service.getUserPropertiesFromOrigin(null, this.firstKey, this.secondKey, this.flag));
                    }
                    // The owner is told of success only after the result has been stored.
                    this.owner.onServiceCallSucceeded();
                    // The finally block still runs on return, so the waiter is notified on this
                    // path too.
                    return;
                }
                this.owner.logger().error.logValues("(legacy) Failed to get user properties; not connected to service", null, this.firstKey, this.secondKey);
                // The waiter gets an empty list, not null, when there is no service.
                this.result.set(Collections.emptyList());
            } catch (RemoteException exception) {
                this.owner.logger().error.logValues("(legacy) Failed to get user properties; remote exception", null, this.firstKey, exception);
                // The remote failure is logged, and the waiter gets an empty list as in the
                // not-connected case.
                this.result.set(Collections.emptyList());
            } finally {
                // Wakes the thread waiting on the result reference.
                this.result.notify();
            }
        }
    }
}
