/*
 * Keeps the paused state of one FlowCollector emit call. When the awaited step finishes,
 * invokeSuspend saves the outcome and calls emit again with this same object.
 */
package box2box.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class Box2BoxEmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;
    /**
     * Outcome handed back on resume, whether a value or a failure.
     */
    public Object result;
    public int label;

    public Box2BoxEmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sign bit marks a resume so emit reuses this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return this.emitter.emit(null, this);
    }
}
