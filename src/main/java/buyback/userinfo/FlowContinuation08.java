/*
 * Keeps the paused state of one UserInfoIntentCollector emit call. When the awaited step finishes,
 * invokeSuspend saves the outcome and calls emit again with this object.
 */
package buyback.userinfo;

import app.auth.form.UserInfoIntentCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation08 extends ContinuationImpl {
    public final UserInfoIntentCollector emitter;
    /**
     * Outcome handed back on resume, whether a value or a failure.
     */
    public Object result;
    public int label;

    public FlowContinuation08(UserInfoIntentCollector emitter, Continuation continuation) {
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
