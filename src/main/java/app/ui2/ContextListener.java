/*
 * Sends telemetry events through one of two transport senders, both built at construction from a
 * single factory. On every send the mode field of the shared config picks the sender: mode 0 uses
 * the JSON sender and any other mode uses the default sender. Each event becomes a payload with
 * DEFAULT priority when its flag is nonzero, otherwise VERY_LOW.
 */
package app.ui2;

import android.content.Context;
import app.callback.ResponseCallback;
import app.provider.ExecutorConfig;
import app.telemetry.Event;
import transport.cct.CctConfig;
import transport.runtime.TransportSender;

public final class ContextListener implements Listener {
    public final Config config;
    public final ExecutorConfig defaultTransport;
    /**
     * Stays null unless the supported encodings include "json", so a mode-0 send can find no
     * sender.
     */
    public ExecutorConfig jsonTransport;

    public ContextListener(Context context, Config config) {
        this.config = config;
        CctConfig config2 = CctConfig.INSTANCE;
        tc.r_2.b(context);
        tc.p_2 newFactory = tc.r_2.a().c(config2);
        if (CctConfig.SUPPORTED_ENCODINGS.contains(new qc.c_2("json"))) {
            this.jsonTransport = new ExecutorConfig(new TransportProviderSupplier(newFactory, 0));
        }
        this.defaultTransport = new ExecutorConfig(new TransportProviderSupplier(newFactory, 1));
    }

    @Override // app.ui2.Listener
    public final void send(Event event) {
        // The mode is also passed to payloadBytes, so the same event can yield different bytes per
        // mode.
        int i = this.config.mode;
        if (i == 0) {
            ExecutorConfig executorConfig = this.jsonTransport;
            // With mode 0 and no JSON sender the event is dropped; it does not fall back to the
            // default sender.
            if (executorConfig == null) {
                return;
            }
            ((TransportSender) executorConfig.get()).send(event.flag != 0 ? new qc.a_2(event.payloadBytes(i), com.google.android.datatransport.Priority.DEFAULT, null) : new qc.a_2(event.payloadBytes(i), com.google.android.datatransport.Priority.VERY_LOW, null), new ResponseCallback(27));
            return;
        }
        ((TransportSender) this.defaultTransport.get()).send(event.flag != 0 ? new qc.a_2(event.payloadBytes(i), com.google.android.datatransport.Priority.DEFAULT, null) : new qc.a_2(event.payloadBytes(i), com.google.android.datatransport.Priority.VERY_LOW, null), new ResponseCallback(27));
    }
}
