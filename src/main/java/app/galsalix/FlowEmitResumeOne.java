/*
 * Holds the suspended state of an ActionCollector.emit call; resuming stores the outcome and calls
 * emit again, passing itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitResumeOne extends ContinuationImpl {

    public Object result;

    public int label;

    public final ActionCollector emitter;

    public FlowEmitResumeOne(ActionCollector spy, Continuation c) {
        super(c);
        this.emitter = spy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so emit resumes from the saved label.
        label |= Integer.MIN_VALUE;
        // The item argument is null here, so emit picks up from this object's saved label and
        // result.
        return emitter.emit(null, this);
    }

}
