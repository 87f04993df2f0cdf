/*
 * Saves the paused emit frame of any FlowCollector: the collector, the value it is resumed with,
 * and the label.
 */
package app.wizard2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state of a suspended ActionEffectCollector emit call.
 */
public final class GroupEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public GroupEmitContinuation(FlowCollector actionEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, then calls emit again with a null
        // value and this frame so emit can read result from here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
