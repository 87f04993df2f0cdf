package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that lets OrderFlowEmitter.emit pause and later pick up where it stopped, keeping
 * its progress in result and label.
 */
public final class OrderFlowEmitContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final FlowCollector owner;

	public OrderFlowEmitContinuation(FlowCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark this call as a resumption
		this.label |= Integer.MIN_VALUE;
		// The null argument stands in because a resumed call takes its state from this object's
		// fields, not from the value passed. emit's return value, a suspend marker included, is
		// passed up.
		return this.owner.emit((Object)null, (Continuation)this);
	}
}
