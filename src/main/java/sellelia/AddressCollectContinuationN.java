/*
 * Carries a FlowCollector's suspended emit state. When resumed, it stores the result, sets the
 * sign bit of state and hands itself back to emit.
 */
package sellelia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressCollectContinuationN extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int state;

    public AddressCollectContinuationN(kotlinx.coroutines.flow.FlowCollector deliveryAddressCollector, Continuation continuation) {
        super(continuation);
        this.collector = deliveryAddressCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state signals a resumption, so a fresh call can be told apart from a
        // resumed one.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
