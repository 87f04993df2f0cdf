package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import locales.Locale2;

public final class UserUpdateContinuation extends ContinuationImpl {
    public Locale2 state;

    public Object result;
    public final UserSessionController owner;

    public int label;

    public UserUpdateContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed so refreshUser continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUser(this);
    }
}
