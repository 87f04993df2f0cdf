/*
 * Stores the state of one suspended emit on a LocalTitleEffectCollector. On resumption, the
 * outcome goes into result, and that collector's emit is called again.
 */
package app.catalog.localtitle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorEmitContinuationJ extends ContinuationImpl {
    public int label;
    public Object result;
    public final LocalTitleEffectCollector collector;

    public IndexedCollectorEmitContinuationJ(LocalTitleEffectCollector localTitleEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = localTitleEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resume, so emit continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Returns COROUTINE_SUSPENDED if emit suspends again, and otherwise its result, which
        // ContinuationImpl hands to the caller's continuation.
        return this.collector.emit(null, this);
    }
}
