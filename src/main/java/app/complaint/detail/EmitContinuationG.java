/*
 * Saves the state of a suspended emit call on any FlowCollector; resuming it calls that
 * collector's emit again with this object as the continuation.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationG extends ContinuationImpl {
	public Object result;
	public final FlowCollector collector;
	public int label;

	public EmitContinuationG(FlowCollector cancellationReasonContinuation, Continuation continuation) {
		super(continuation);
		this.collector = cancellationReasonContinuation;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// Null is passed as the value, so the resumed value reaches emit only through result.
		return this.collector.emit(null, this);
	}
}
