/*
 * Continuation for FlowCollector.emit: invokeSuspend saves the delivered result, sets the sign bit
 * of label and calls emit on the same collector, passing null as the value and itself as the
 * continuation.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateEmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector collector;

  public UpdateEmitContinuation(FlowCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit is added, so label 1 becomes 0x80000001.
    this.label = this.label | Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
