/*
 * Holds the suspended state of a getCityBranchCategories call: its owner, the latest result and
 * the label. When resumed, it saves the result, sets the sign bit of label while keeping its other
 * bits, and calls the method again with null and this object.
 */
package app.localtitle.flow;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CityBranchCategoriesRepository.getCityBranchCategories.
 */
public final class SourceStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SourceStepContinuation(CityBranchCategoriesRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CityBranchCategoriesRepository owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getCityBranchCategories(null, this);
    }

}
