/*
 * A continuation frame that keeps the resume state of a suspending emit on the held
 * SwitchingCollector and calls that emit again, passing itself, when resumed.
 */
package app.announcement2;

import kotlin.coroutines.Continuation;
import app.payment.flow.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingCollectorContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public int label;
    public Object result;

    public SwitchingCollectorContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this frame as resuming; the resume value goes in
        // result, so emit gets null as its value argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
