/*
 * Continuation frame for QuickOrderIntentFilter.emit; on resumption it saves the result, marks
 * label's top bit, and calls emit again with null and itself.
 */
package app.quickorder.flow;

public final class EmitContinuationJ0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public final QuickOrderIntentFilter flow;

	public EmitContinuationJ0(final QuickOrderIntentFilter flow, final kotlin.coroutines.Continuation completion) {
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
