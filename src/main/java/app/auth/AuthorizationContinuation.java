/*
 * Holds the suspended state of AuthorizationInteractor.authorize between resumptions: the saved
 * locals, the latest resume value and the label.
 */
package app.auth;

import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizationContinuation extends ContinuationImpl {
    public AuthorizationSession session;
    public AuthorizationInteractor interactor;
    public AuthorizationRequest request;
    public int savedInt;
    public Object result;
    public int label;
    public final AuthorizationInteractor owner;

    public AuthorizationContinuation(AuthorizationInteractor authorizationInteractor, Continuation continuation) {
        super(continuation);
        this.owner = authorizationInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invokeSuspend stores the resume value and sets the top bit of label. It then passes this
        // continuation back into authorize with a null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authorize(null, this);
    }
}
