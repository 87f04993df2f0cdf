/*
 * Resumes a suspended IntentRouter emit call: invokeSuspend records the result, marks state and
 * calls owner.emit again with itself.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow11.IntentRouter;

public final class FlowEmitContinuationB extends ContinuationImpl {
	public Object result;
	public int state;
	public final IntentRouter owner;

	public FlowEmitContinuationB(IntentRouter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps the low bits, so 1 becomes Integer.MIN_VALUE + 1.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
