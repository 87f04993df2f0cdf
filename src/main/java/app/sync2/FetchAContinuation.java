/*
 * Holds suspension state for OpenPathUseCase.openPath, keeping the resumed result and a flag word.
 * On resume it hands itself back to openPath.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import filecache.FileCacheHelper;

public final class FetchAContinuation extends ContinuationImpl {

    public FileCacheHelper name;
    public Object parts;
    public int flag;
    public final OpenPathUseCase owner;

    public FetchAContinuation(OpenPathUseCase useCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.parts = result;
        // Sets the sign bit of flag before re-entering openPath with a null first argument.
        this.flag |= Integer.MIN_VALUE;
        return owner.openPath(null, this);
    }
}
