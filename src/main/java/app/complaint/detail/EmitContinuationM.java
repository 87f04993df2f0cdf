/*
 * Saves the state of a suspended ComplaintEmitter emit call; resuming it re-enters emit with this
 * object as the continuation.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationM extends ContinuationImpl {
	public Object result;
	public final ComplaintEmitter collector;
	public int label;

	public EmitContinuationM(ComplaintEmitter complaintEmitter, Continuation continuation) {
		super(continuation);
		this.collector = complaintEmitter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of label
		// unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
