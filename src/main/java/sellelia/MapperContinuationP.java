/*
 * Holds the suspended state of an AddressClickCollector's emit call. When resumed, it stores the
 * result, flags state and calls emit again with this continuation.
 */
package sellelia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapperContinuationP extends ContinuationImpl {
    public final AddressClickCollector collector;
    public Object result;
    public int state;

    public MapperContinuationP(AddressClickCollector addressClickCollector, Continuation continuation) {
        super(continuation);
        this.collector = addressClickCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks a resumption rather than a first call.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
