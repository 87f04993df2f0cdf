/*
 * Continuation for re-entering OrderIntentMapper.emit: it stores the result passed on resumption,
 * sets the sign bit of label and calls emit again with null and itself.
 */
package app.productdetail4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow.OrderIntentMapper;

public final class OrderIntentEmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final OrderIntentMapper mapper;

  public OrderIntentEmitContinuation(OrderIntentMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Label 0 becomes 0x80000000, since only the top bit is set.
    this.label = this.label | Integer.MIN_VALUE;
    return this.mapper.emit(null, this);
  }
}
