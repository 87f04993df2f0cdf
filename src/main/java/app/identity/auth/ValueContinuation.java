/*
 * Suspension frame for AdminLoginClient.loginAdmin. On resumption it saves the delivered result,
 * sets the top bit of label and re-enters loginAdmin with a null first argument and itself.
 */
package app.identity.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AdminLoginClient owner;

    public ValueContinuation(AdminLoginClient adminLoginClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adminLoginClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loginAdmin(null, this);
    }
}
