/*
 * Holds the suspended state of UserSessionController.applyAuthorizationChange. That state includes
 * the mutex, router state, pending value and counters it needs across suspension points. On resume
 * it stores the incoming result in value rather than result, sets the label's sign bit, and
 * re-enters applyAuthorizationChange with this continuation.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.Mutex;

import app.router.auth.RouterState;

public final class UserSessionContinuation extends ContinuationImpl {
    public Function1 source;

    public Object value;
    public final UserSessionController owner;

    public int index;
    public Mutex gate;
    public RouterState config;
    public Object pending;

    public int count;
    public int label;

    public UserSessionContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyAuthorizationChange(null, this);
    }
}
