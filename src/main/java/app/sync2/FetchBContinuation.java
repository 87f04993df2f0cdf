/*
 * Holds suspension state for OpenPathUseCase.resolvePath. On resume it stores the result in name.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBContinuation extends ContinuationImpl {
    public Object name;
    public int flag;
    public final OpenPathUseCase owner;

    public FetchBContinuation(OpenPathUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.name = result;
        // Sets the sign bit of flag, then re-enters resolvePath with null and this object.
        this.flag |= Integer.MIN_VALUE;
        return owner.resolvePath(null, this);
    }
}
