/*
 * Stores the suspended state of an IntentRouter emit call and, when resumed, re-enters owner.emit
 * with a null value and this continuation.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow11.IntentRouter;

// IntentRouter wrapper emitContinuation
public final class FlowEmitContinuationA extends ContinuationImpl {
	public Object result;
	public int state;
	public final IntentRouter owner;

	public FlowEmitContinuationA(IntentRouter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit and keeps the low bits, so 2 becomes Integer.MIN_VALUE + 2.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
