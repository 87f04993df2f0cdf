/*
 * Continuation that resumes emit on the held OrderIntentMapper: invokeSuspend saves the result,
 * marks label with its sign bit and calls emit with null and this continuation.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow.OrderIntentMapper;

public final class OrderIntentForwardContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final OrderIntentMapper mapper;

  public OrderIntentForwardContinuation(OrderIntentMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The low bits are kept, so label 3 becomes 0x80000003.
    this.label = this.label | Integer.MIN_VALUE;
    return this.mapper.emit(null, this);
  }
}
