/*
 * Keeps the suspended state of CartLockInterceptor.runWithTimeout between resumptions.
 * invokeSuspend stores the resumed value in result, sets the sign bit of label while keeping its
 * lower bits, and calls runWithTimeout again with this same object.
 */
package coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.eventlog.EventLogHelper;
import app.di.factories.ServiceProvider;

public final class ResumeContinuation extends ContinuationImpl {
    public EventLogHelper loadedValue;
    public ServiceProvider fallbackValue;
    public Object result;
    public int label;

    public final CartLockInterceptor owner;

    public ResumeContinuation(CartLockInterceptor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.runWithTimeout(this);
    }
}
