/*
 * Stores the suspended state of an IntentRouteCollector.emit call and hands itself back to that
 * emit when resumed, returning whatever emit returns.
 */
package order.flow;

import app.state.modifier.IntentRouteCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefundFlowSecondContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	/**
	 * Final and set once, so all resumes return to this same collector.
	 */
	public final IntentRouteCollector owner;

	public RefundFlowSecondContinuation(IntentRouteCollector owner, Continuation completion) {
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
