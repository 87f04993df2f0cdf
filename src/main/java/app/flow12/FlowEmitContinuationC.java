/*
 * Carries an IntentRouter emit call across suspension and re-enters owner.emit with this object
 * once resumed, returning that call's result.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow11.IntentRouter;

public final class FlowEmitContinuationC extends ContinuationImpl {
	public Object result;
	public int state;
	public final IntentRouter owner;

	public FlowEmitContinuationC(IntentRouter owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit and keeps the low bits, so 0 becomes Integer.MIN_VALUE.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
