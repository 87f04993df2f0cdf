/*
 * Resumption frame for SwitchingFlowCollector.emit. The constructor stores the collector and
 * parent continuation; invokeSuspend records the resume result, sets the sign bit of label, and
 * calls emit again with a null value and itself.
 */
package app.delivery.reducer;

import app.flow.switching.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation
extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public StateEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
