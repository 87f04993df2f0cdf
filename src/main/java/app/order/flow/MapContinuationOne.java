/*
 * Keeps the state of a suspended OrderIntentMapper emit call; on resumption invokeSuspend records
 * the outcome and calls that same mapper's emit again.
 */
package app.order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuationOne extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final OrderIntentMapper collector;

    public MapContinuationOne(OrderIntentMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so emit reuses this continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        // No item is passed back in, so the resumed state reaches emit only through this object's
        // fields.
        return collector.emit(null, this);
    }
}
