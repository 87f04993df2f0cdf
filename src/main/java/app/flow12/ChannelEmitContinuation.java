/*
 * Holds the suspended state of an emit call on a FlowCollector; when resumed, it runs that emit
 * again with itself as the continuation.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
	public Object result;
	public int state;
	public final kotlinx.coroutines.flow.FlowCollector owner;

	public ChannelEmitContinuation(kotlinx.coroutines.flow.FlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit and keeps the low bits, so a state of 2 becomes Integer.MIN_VALUE + 2.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
