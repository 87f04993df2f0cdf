/*
 * Continuation that resumes OrderIntentMapper.emit: when resumed it records the result, sets the
 * top bit of label and re-enters emit with null and this continuation.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow.OrderIntentMapper;

public final class OrderIntentDeliverContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final OrderIntentMapper mapper;

  public OrderIntentDeliverContinuation(OrderIntentMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only the sign bit is added, so label 1 becomes 0x80000001.
    this.label = this.label | Integer.MIN_VALUE;
    return this.mapper.emit(null, this);
  }
}
