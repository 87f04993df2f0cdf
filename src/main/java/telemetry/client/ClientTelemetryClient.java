/*
 * Client for the ClientTelemetry.API. The static block builds the API descriptor once, when the
 * class is first initialised. sendTelemetryRequest packs data into a request and returns what the
 * inherited b call gives back.
 */
package telemetry.client;

import android.content.Context;

import app.comparison2.v_2;

import jd.d_2;

import camera.pipeline.d0_2;

import app.sync.e_2;

import ve.n_2;

public final class ClientTelemetryClient extends e_2 {
    public static final d0_2 API;

    static {
        v_2 key = new v_2(25);
        ce.a_2 builder = new ce.a_2(1);
        API = new d0_2("ClientTelemetry.API", builder, key);
    }

    /**
     * Sets a one-element array on the builder, clears its b flag and wraps data in an l01.a_2
     * tagged 19. It then passes the built result to b with 2.
     */
    public final n_2 sendTelemetryRequest(md.n_2 data) {
        gf.c_2 builder = gf.c_2.b();
        builder.e = new d_2[]{zd.b_2.a};
        builder.b = false;
        builder.d = new l01.a_2(19, data);
        return b(2, builder.a());
    }

    public ClientTelemetryClient(Context context, d0_2 api, kd.b_2 options, kd.d_2 settings) {
        super(context, api, options, settings);
    }
}
