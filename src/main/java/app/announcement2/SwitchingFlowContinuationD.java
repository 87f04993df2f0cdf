/*
 * A continuation frame that keeps the resume state of a suspending emit on the held
 * SwitchingFlowCollector and calls that emit again, passing itself, when resumed.
 */
package app.announcement2;

import app.flow9.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingFlowContinuationD extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    public Object result;

    public SwitchingFlowContinuationD(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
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
