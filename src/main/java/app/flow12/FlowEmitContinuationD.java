/*
 * Holds a suspended IntentRouter emit call; on resumption it saves the result, flags state and
 * calls owner.emit again.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow11.IntentRouter;

public final class FlowEmitContinuationD extends ContinuationImpl {
	public Object result;
	public int state;
	public final IntentRouter owner;

	public FlowEmitContinuationD(IntentRouter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps the low bits, so 4 becomes Integer.MIN_VALUE + 4.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
