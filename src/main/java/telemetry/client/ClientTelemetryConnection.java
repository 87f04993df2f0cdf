/*
 * Connection to the IClientTelemetryService interface. It supplies the interface name, the start
 * action, the descriptor array and the numeric constant its base asks for. It also turns the
 * service binder into a TelemetryServiceProxy and builds the Bundle that carries the options' api
 * string.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import jd.d_2;

import ld.l;

import auth.internal.parcels.h_2;
import auth.internal.parcels.o_2;

import y.x0_2;

public final class ClientTelemetryConnection extends h_2 {
    public final o_2 options;

    public ClientTelemetryConnection(Context context, Looper looper, x0_2 clientSettings, o_2 options, l listener, l secondListener) {
        super(context, looper, 270, clientSettings, listener, secondListener, 0);
        // The options are kept so q can read them each time it builds a Bundle.
        this.options = options;
    }

    @Override
    public final int h() {
        return 203400000;
    }

    @Override
    public final String t() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final d_2[] p() {
        return zd.b_2.b;
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface finds an implementation living in the same process. A new proxy is
        // made only when that lookup yields no TelemetryServiceProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }

    @Override
    public final Bundle q() {
        o_2 options = this.options;
        // Throws NullPointerException at this point if options is null, before any Bundle is
        // created.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.b;
        // The api key is written only when options.b is non-null; otherwise an empty Bundle is
        // returned.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean v() {
        return true;
    }
}
