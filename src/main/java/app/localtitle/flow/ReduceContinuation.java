/*
 * Holds the suspended state of a fetchHierarchicalParams call on CatalogLocationRepository. When
 * resumed, it records the result, sets the label's sign bit and calls fetchHierarchicalParams
 * again with zero or null for every other argument and this object.
 */
package app.localtitle.flow;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CatalogLocationRepository.fetchHierarchicalParams.
 */
public final class ReduceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ReduceContinuation(CatalogLocationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CatalogLocationRepository owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchHierarchicalParams(0, null, null, 0, null, this);
    }

}
