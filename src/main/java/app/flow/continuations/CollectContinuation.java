/*
 * Resumption frame for SwitchingCollector.emit. invokeSuspend keeps the value it is resumed with
 * and calls emit on the stored SwitchingCollector, handing over this object.
 */
package app.flow.continuations;

import app.payment.flow.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public CollectContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes on and the lower bits are untouched, so label 3 reads -2147483645
        // afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
