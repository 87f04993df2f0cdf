/*
 * Carries the progress of a suspended IntentMappingCollector.emit call; on resume, invokeSuspend
 * keeps the delivered result, flags the label and re-enters emit with this frame.
 */
package app.complaint.returnreason;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepM extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentMappingCollector collector;

    public EmitStepM(IntentMappingCollector intentMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null; this frame is the continuation.
        return this.collector.emit(null, this);
    }
}
