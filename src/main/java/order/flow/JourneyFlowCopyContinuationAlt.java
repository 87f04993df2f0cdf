/*
 * Stores the resume state of a suspended emit of the owning FlowCollector and hands itself back to
 * that emit when resumed.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyFlowCopyContinuationAlt extends ContinuationImpl {
	public Object result;
	public int label;
	public final FlowCollector owner;

	public JourneyFlowCopyContinuationAlt(FlowCollector owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark this call as a resumption
		this.label |= Integer.MIN_VALUE;
		// Setting bit 31 keeps the lower label bits, so a label of 2 reads as 0x80000002.
		return this.owner.emit((Object) null, (Continuation) this);
	}
}
