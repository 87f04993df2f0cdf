/*
 * State for a FlowCollector emit that has suspended: result keeps the value given on resumption,
 * label an int.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStateCollectorI extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitStateCollectorI(FlowCollector couponproviderpopworkerintenthandlercoroutine, Continuation continuation) {
        super(continuation);
        this.collector = couponproviderpopworkerintenthandlercoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Run by ContinuationImpl on resumption; emit gets null and this object, and whatever it
        // returns, suspension marker included, goes back.
        return this.collector.emit(null, this);
    }
}
