/*
 * Continuation that re-enters MappingCollector.emit: invokeSuspend keeps the result in a field,
 * sets the top bit of label and calls emit with null and this continuation.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.support.MappingCollector;

public final class MappingForwardContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final MappingCollector collector;

  public MappingForwardContinuation(MappingCollector collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit changes, so label 3 becomes 0x80000003.
    this.label = this.label | Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
