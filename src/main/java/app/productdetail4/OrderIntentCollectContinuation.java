/*
 * Continuation for OrderIntentMapper.emit: invokeSuspend saves the delivered result, sets the sign
 * bit of label and calls emit on the same mapper with null and itself.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow.OrderIntentMapper;

public final class OrderIntentCollectContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final OrderIntentMapper mapper;

  public OrderIntentCollectContinuation(OrderIntentMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 2 becomes 0x80000002, since the low bits are left alone.
    this.label = this.label | Integer.MIN_VALUE;
    return this.mapper.emit(null, this);
  }
}
