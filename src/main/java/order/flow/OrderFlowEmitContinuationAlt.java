/*
 * Holds the resume state of a suspended emit on the owning FlowCollector and re-enters that emit
 * with itself when resumed.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderFlowEmitContinuationAlt extends ContinuationImpl {
	public Object result;
	public int label;

	public OrderFlowEmitContinuationAlt(FlowCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark this call as a resumption
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit((Object)null, (Continuation)this);
	}
	/**
	 * Declared after the methods but still set once in the constructor, being final.
	 */
	public final FlowCollector owner;
}
