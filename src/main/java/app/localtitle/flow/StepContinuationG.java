/*
 * Holds the suspended state of a getEshopCertificate call on CatalogApiRepository. When resumed,
 * it stores the result, sets the sign bit of label while keeping its other bits, and calls
 * getEshopCertificate again with null and this continuation.
 */
package app.localtitle.flow;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CatalogApiRepository.getEshopCertificate.
 */
public final class StepContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StepContinuationG(CatalogApiRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CatalogApiRepository owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getEshopCertificate(null, this);
    }

}
