/*
 * Holds the suspended state of UserSessionController.refreshUser, keeping a Language across the
 * suspension. On resume it records the result, sets the sign bit of label, and calls refreshUser
 * again with itself.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.language.Language;

public final class UserUpdateContinuation extends ContinuationImpl {
    public Language state;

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
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUser(this);
    }
}
