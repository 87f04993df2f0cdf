/*
 * Resumable frame for a suspended FlowCollector.emit call: on resume it stores the result, flags
 * state and calls emit again with itself as the continuation.
 */
package app.navigation10;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int state;
  public final FlowCollector collector;
  
  public CollectContinuationB(
      FlowCollector collector, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.collector = collector;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR sets only the sign bit and keeps the lower bits of state.
    this.state |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
