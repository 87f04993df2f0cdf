/*
 * Stores the state of a suspended OrderDetailIntentFilter.emit and restarts that emit, passing
 * itself, once resumed.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentFlowEmitContinuationAlt extends ContinuationImpl {
	public Object result;
	public int label;
	/**
	 * Final, so every resume re-enters the same filter instance.
	 */
	public final OrderDetailIntentFilter owner;

	public PaymentFlowEmitContinuationAlt(OrderDetailIntentFilter owner, Continuation completion) {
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
