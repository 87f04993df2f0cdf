/*
 * Suspension state for StateMappingCollector.emit: stores the value the coroutine resumes with, a
 * label and the collector, then calls emit again with itself.
 */
package app.menu.notifications;

import app.checkout.state.StateMappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector collector;

    public StateCollector(StateMappingCollector stateMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the re-entry in label's sign bit; emit receives null since the resumed value is
        // already stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
