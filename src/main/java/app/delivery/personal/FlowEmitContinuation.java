/*
 * Holds the suspended state of a FlowCollector emit call: invokeSuspend stores the resumed value
 * in result, marks continuationState as resumed, then re-enters emit with this object.
 */
package app.delivery.personal;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int continuationState;

  public final FlowCollector collector;

  public FlowEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit tells emit it is being resumed rather than called fresh.
    continuationState |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
