/*
 * Holds the suspended state of a loadCategoryTiles call on LocalTitleItemsRepository. When
 * resumed, it saves the result, sets the sign bit of label while keeping its other bits, and calls
 * loadCategoryTiles again with null and this continuation.
 */
package app.localtitle.flow;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of LocalTitleItemsRepository.loadCategoryTiles.
 */
public final class StepContinuationT extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StepContinuationT(LocalTitleItemsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final LocalTitleItemsRepository owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCategoryTiles(null, this);
    }

}
