/*
 * Holds the suspended state of UserSessionController.updateCountry, including the Country2 value
 * it keeps across the suspension. On resume it records the result, marks the label's sign bit, and
 * calls updateCountry again with this continuation.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import countries.Country2;

public final class UserAvailabilityContinuation extends ContinuationImpl {
    public final UserSessionController owner;
    public Country2 session;

    public Object result;

    public int label;

    public UserAvailabilityContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCountry(null, this);
    }
}
