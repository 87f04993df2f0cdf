/*
 * Keeps the resume value and label of a suspended emit on the owning FlowCollector and re-enters
 * that emit with itself when resumed.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShipmentStatusEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final FlowCollector owner;

	public ShipmentStatusEmitContinuation(FlowCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Held on this object because the value passed to the re-entered emit is null.
		this.result = result;
		// mark this call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit((Object) null, (Continuation) this);
	}
}
