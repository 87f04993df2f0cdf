/*
 * Resumes AbstractAuthTabRouter.resolveAuthCommand. It stores the delivered result, ORs the sign
 * bit into label so that 3 becomes 0x80000003, and calls resolveAuthCommand with two nulls and
 * this object.
 */
package app.auth.token;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link AbstractAuthTabRouter#resolveAuthCommand}.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final AbstractAuthTabRouter owner;

    public TokenRefreshContinuation(AbstractAuthTabRouter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAuthCommand(null, null, this);
    }
}
