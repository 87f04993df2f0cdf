/*
 * Binder proxy that hands its binder, descriptor and code unchanged to de.a_2.
 */
package telemetry.client;

import android.os.IBinder;

public final class TelemetryServiceProxy extends de.a_2 {
    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
