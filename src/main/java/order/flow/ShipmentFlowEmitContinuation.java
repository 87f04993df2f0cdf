/*
 * Stores the state of a suspended emit on the owning FlowCollector and restarts that emit with
 * itself as the continuation.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShipmentFlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	/**
	 * Fixed at construction, so a resume always returns to this collector.
	 */
	public final FlowCollector owner;

	public ShipmentFlowEmitContinuation(FlowCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark this call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit((Object) null, (Continuation) this);
	}
}
