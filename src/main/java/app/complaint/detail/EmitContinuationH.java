/*
 * Saves the state of a suspended ComplaintDetailEffectMapper emit call; resuming it re-enters emit
 * with this object as the continuation.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.galsalix.ComplaintDetailEffectMapper;

public final class EmitContinuationH extends ContinuationImpl {
	public Object result;
	public final ComplaintDetailEffectMapper collector;
	public int label;

	public EmitContinuationH(ComplaintDetailEffectMapper complaintDetailEffectMapper, Continuation continuation) {
		super(continuation);
		this.collector = complaintDetailEffectMapper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// Null is passed as the value, so the resumed value reaches emit only through this
		// object's result field.
		return this.collector.emit(null, this);
	}
}
