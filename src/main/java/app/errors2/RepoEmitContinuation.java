package app.errors2;

import app.checkout.state.StateMappingCollector;
import app.coroutines.impl.Continuation;

/**
 * Suspension state for StateMappingCollector.emit, holding only the resumed result and the step
 * label.
 */
public final class RepoEmitContinuation extends Continuation {
    public Object result;
    public int label;
    public final StateMappingCollector emitter;

    public RepoEmitContinuation(StateMappingCollector stateMappingCollector, app.coroutines.Continuation continuation) {
        this.emitter = stateMappingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is ignored on resumption, since emit resumes from this object's
        // state.
        return this.emitter.emit(null, this);
    }
}
