/*
 * Holds the suspended state of UserSessionController.updateUser, keeping the current AuthUserWeb
 * and the UpdateUserData across suspension. On resume it stores the result, sets the label's sign
 * bit, and re-enters updateUser with this continuation.
 */
package app.auth.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb;
import cz.pridador.base.api.user.web.api.model.data.UpdateUserData;

public final class UserUpdateDataContinuation extends ContinuationImpl {
    public AuthUserWeb user;
    public UpdateUserData update;

    public Object result;
    public final UserSessionController owner;

    public int label;

    public UserUpdateDataContinuation(UserSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateUser(null, this);
    }
}
