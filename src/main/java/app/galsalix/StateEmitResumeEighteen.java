/*
 * Holds the suspended state of an IntentRouteCollector.emit call; when resumed it records the
 * outcome and calls emit again, passing itself as the continuation.
 */
package app.galsalix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitResumeEighteen extends ContinuationImpl {

    public Object result;

    public int label;

    public final IntentRouteCollector emitter;

    public StateEmitResumeEighteen(IntentRouteCollector spy, Continuation c) {
        super(c);
        this.emitter = spy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so emit resumes from the saved label.
        label |= Integer.MIN_VALUE;
        // The value is null here, so emit carries on from this object's saved label and result.
        return emitter.emit(null, this);
    }

}
