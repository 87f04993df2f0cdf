/*
 * Stores the suspended state of a TransformingCollector.emit call. Resuming saves the delivered
 * result and re-enters emit with this object.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkState extends ContinuationImpl {
    public final TransformingCollector collector;
    public Object result;
    public int label;

    public ChunkState(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit makes emit treat the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
