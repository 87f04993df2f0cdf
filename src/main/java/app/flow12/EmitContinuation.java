/*
 * Resumes a suspended StateUpdateCollector emit call by storing the result, flagging state and
 * calling owner.emit again with itself.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object result;
	public int state;
	public final StateUpdateCollector owner;

	public EmitContinuation(StateUpdateCollector owner, Continuation continuation) {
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
