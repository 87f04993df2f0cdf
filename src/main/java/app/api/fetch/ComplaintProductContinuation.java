/*
 * Holds the state of a suspended ComplaintRepository.loadInstructions call so that the call can
 * carry on from where it paused. invokeSuspend stores the value it is handed in result, flags
 * label and calls loadInstructions again with this object, which then works from the saved label
 * and result rather than starting over.
 */
package app.api.fetch;

import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplaintProductContinuation extends ContinuationImpl {
    /**
     * Keeps the product the paused call was handling, since local variables do not survive the
     * suspension.
     */
    public ComplaintProduct.Raw product;
    public final ComplaintRepository owner;
    public Object result;
    public int label;

    public ComplaintProductContinuation(ComplaintRepository complaintRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = complaintRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInstructions(null, this);
    }
}
