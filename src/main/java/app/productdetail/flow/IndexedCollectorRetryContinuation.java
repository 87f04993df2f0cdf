/*
 * Keeps a suspended IntentFilterCollector.emit call alive across a pause, then on resumption
 * records the resumed value and calls emit again with a null element and itself.
 */
package app.productdetail.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorRetryContinuation extends ContinuationImpl {
    public final IntentFilterCollector owner;
    public Object result;
    /**
     * Step counter of the paused call; a stored 2 becomes -2147483646 once the sign bit is set.
     */
    public int label;

    public IndexedCollectorRetryContinuation(IntentFilterCollector intentFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
