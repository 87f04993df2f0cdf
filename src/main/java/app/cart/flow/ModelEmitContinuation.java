/*
 * Keeps a ProductPickerCollector.emit call going across a suspension, holding the collector, the
 * step label and the result it resumes with.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ModelEmitContinuation extends ContinuationImpl {
    public Object modelEmitContinuationData;
    public int label;
    public final ProductPickerCollector owner;

    public ModelEmitContinuation(ProductPickerCollector productPickerCollector, Continuation continuation) {
        super(continuation);
        this.owner = productPickerCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.modelEmitContinuationData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // emit receives null as its item and this object as continuation; its result, suspension
        // marker included, is returned as is.
        return this.owner.emit(null, this);
    }
}
