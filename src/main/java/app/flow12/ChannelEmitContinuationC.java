/*
 * Keeps a suspended FlowCollector emit call alive; on resumption it stores the incoming value and
 * re-enters owner.emit, returning whatever that call returns.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuationC extends ContinuationImpl {
	public Object result;
	public int state;
	public final kotlinx.coroutines.flow.FlowCollector owner;

	public ChannelEmitContinuationC(kotlinx.coroutines.flow.FlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit while keeping the low bits, so 3 becomes Integer.MIN_VALUE + 3.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
