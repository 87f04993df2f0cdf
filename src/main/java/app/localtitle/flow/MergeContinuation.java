/*
 * Holds the suspended state of a fetchBranches call, with an extra MutableStateFlow slot named
 * sum. When resumed, it stores the result, sets the label's sign bit and calls the static
 * CatalogLocationRepository.fetchBranches, passing the owner, null and this continuation.
 */
package app.localtitle.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

/**
 * Suspend state of CatalogLocationRepository.fetchBranches.
 */
public final class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MergeContinuation(CatalogLocationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CatalogLocationRepository owner;

    public MutableStateFlow sum;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CatalogLocationRepository.fetchBranches(owner, null, this);
    }

}
