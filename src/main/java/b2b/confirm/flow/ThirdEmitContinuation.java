/*
 * Restarts a paused IntentMappingCollector.emit by recording the resumed value and calling emit
 * again with this continuation.
 */
package b2b.confirm.flow;

import app.complaint.returnreason.IntentMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended IntentMappingCollector.emit call.
public final class ThirdEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentMappingCollector collector;

    public ThirdEmitContinuation(IntentMappingCollector intentMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit marks a resumed call; OR leaves the
        // lower bits that hold the state intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
