/*
 * Resumes a suspended emit on a ResourceStateFlowMapper by storing the resumed result and calling
 * the mapper's emit again with null and itself.
 */
package app.attachments.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PaymentCardPickerEmitContinuation extends ContinuationImpl {
    public final ResourceStateFlowMapper mapper;
    public int label;
    public Object result;

    public PaymentCardPickerEmitContinuation(ResourceStateFlowMapper resourceStateFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = resourceStateFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001 and the low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
