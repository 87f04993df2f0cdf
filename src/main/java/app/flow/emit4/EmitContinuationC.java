/*
 * Continuation frame for IntentEffectMapper.emit: on resumption it stores the incoming result,
 * marks label with its top bit, and re-enters emit passing null and itself.
 */
package app.flow.emit4;

import app.complaint.IntentEffectMapper;

public final class EmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public final IntentEffectMapper flow;

	public EmitContinuationC(final IntentEffectMapper flow, final kotlin.coroutines.Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
