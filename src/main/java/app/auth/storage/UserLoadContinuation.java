/*
 * Holds the suspended state of UserSessionController.updateContacts, keeping the executor and flow
 * handle alive across suspension. On resume it records the result, sets the label's sign bit, and
 * re-enters updateContacts with this continuation so the saved state drives execution.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flows.FlowHandle;

import api.remote.ApiRequestExecutor;

public final class UserLoadContinuation extends ContinuationImpl {
    public ApiRequestExecutor user;

    public FlowHandle flow;

    public Object result;
    public final UserSessionController owner;

    public int label;

    public UserLoadContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateContacts(null, null, null, null, this);
    }
}
