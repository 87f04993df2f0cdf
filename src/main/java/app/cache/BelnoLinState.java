/*
 * Holds the state of a suspended app.payment.flow.SwitchingCollector.emit call. It keeps one extra
 * value, the label and the resume result. Resuming calls emit again with this object.
 */
package app.cache;

import app.payment.flow.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BelnoLinState extends ContinuationImpl {
    public Object value;
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public BelnoLinState(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
