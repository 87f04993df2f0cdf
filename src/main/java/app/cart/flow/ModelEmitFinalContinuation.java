/*
 * Stores the resume result and step of a suspended ProductPickerCollector.emit, then calls emit
 * again on the same collector with this object.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ModelEmitFinalContinuation extends ContinuationImpl {
    public Object modelEmitFinalContinuationData;
    public int label;
    public final ProductPickerCollector owner;

    public ModelEmitFinalContinuation(ProductPickerCollector productPickerCollector, Continuation continuation) {
        super(continuation);
        this.owner = productPickerCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.modelEmitFinalContinuationData = obj;
        // Setting the top bit keeps the low bits, so label 2 reads -2147483646 yet still holds
        // step 2.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
