/*
 * Lets a suspended emit resume: invokeSuspend saves the incoming value in result, sets the sign
 * bit of continuationState and calls collector.emit again with null and this object.
 */
package app.forms;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Continuation of a suspended emit call on the collector.
 */
public final class FormResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;

  public int continuationState;

  public final FlowCollector collector;

  public FormResultContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells emit this is a resume rather than a fresh call.
    continuationState |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
