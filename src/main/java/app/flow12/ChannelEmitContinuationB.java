/*
 * Carries a FlowCollector emit call across a suspension: invokeSuspend saves the resumed value in
 * result, marks state and calls owner.emit again with a null value and itself.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// StateCollector wrapper emitContinuation
public final class ChannelEmitContinuationB extends ContinuationImpl {
	public Object result;
	public int state;
	public final kotlinx.coroutines.flow.FlowCollector owner;

	public ChannelEmitContinuationB(kotlinx.coroutines.flow.FlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit makes state negative whatever its low bits hold, e.g. 1 becomes
		// Integer.MIN_VALUE + 1.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
