/*
 * Holds the saved state of UserSessionController.updateMarketingConsent while it is suspended: the
 * executor, the active flag, the flow handle and the state label. On resume it stores the result
 * and sets the label's sign bit. It then re-enters updateMarketingConsent with itself so the
 * method continues from the saved state.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flows.FlowHandle;

import api.remote.ApiRequestExecutor;

public final class UserAuthorizationContinuation extends ContinuationImpl {
    public ApiRequestExecutor user;

    public boolean isActive;
    public FlowHandle flow;

    public Object result;
    public final UserSessionController owner;

    public int label;

    public UserAuthorizationContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateMarketingConsent(false, this);
    }
}
