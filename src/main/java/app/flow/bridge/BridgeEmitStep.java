/*
 * Saves the progress of a suspended IntentMappingCollector.emit call from the bridge package; on
 * resume, invokeSuspend stores the delivered result, flags the label and re-enters that
 * collector's emit with this frame.
 */
package app.flow.bridge;

import app.complaint.returnreason.IntentMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BridgeEmitStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentMappingCollector collector;

    public BridgeEmitStep(IntentMappingCollector intentMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The emitted value is passed as null; this frame goes as the continuation.
        return this.collector.emit(null, this);
    }
}
