/*
 * Continuation for SignalRConnection.invokeWhenConnected. On resume it stores the value, sets
 * label's top bit, then calls invokeWhenConnected with three nulls, false and itself. The url,
 * cookie and flag fields are not touched by that step.
 */
package app.account.flow;

import app.serial.SerialCodec;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedFlowContinuation extends ContinuationImpl {
    public String apiBaseUrl;
    public Object authCookieName;
    public SerialCodec authCookieValue;
    public boolean enableWebsites;
    public Object result;
    public final SignalRConnection connection;
    public int label;

    public KeyedFlowContinuation(SignalRConnection signalRConnection, ContinuationImpl continuation) {
        super(continuation);
        this.connection = signalRConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.invokeWhenConnected(null, null, null, false, this);
    }
}
